/*
 * Stand-in for Firebase Authentication (not served by any registry here; sign-in services are not
 * rebuilt), written for this app: it signs in whoever hands it a credential, the uid being the
 * credential's token, and keeps that user signed in (in the app's preferences) until signOut. Nothing
 * else signs anyone in. Only the members the app calls.
 */
package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static final String UID = "uid";

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        String uid = preferences().getString(UID, null);
        return uid == null ? null : new FirebaseUser(uid);
    }

    public String getUid() {
        FirebaseUser user = getCurrentUser();
        return user == null ? null : user.getUid();
    }

    public void signOut() {
        preferences().edit().remove(UID).commit();
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential == null || credential.token == null || credential.token.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("The supplied auth credential is malformed"));
        }
        // Any non-empty token signs in as its own uid; Firebase checks it with its server and
        // assigns the uid.
        preferences().edit().putString(UID, credential.token).commit();
        FirebaseUser user = new FirebaseUser(credential.token);
        return Tasks.forResult(() -> user);
    }

    private static SharedPreferences preferences() {
        Context application;
        try {
            application = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("No running application to keep the signed-in user in", e);
        }
        return application.getSharedPreferences("firebase_auth", Context.MODE_PRIVATE);
    }
}
