/*
 * Stand-in for Firebase Storage (not served by any registry here), written for this app: a small
 * replacement that keeps the uploaded files on this machine, in the app's files folder under
 * "firebase_storage", and hands back file:// download URLs that Glide loads and that
 * getReferenceFromUrl resolves back. Only the members the app calls.
 */
package com.google.firebase.storage;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class FirebaseStorage {

    private static FirebaseStorage instance;

    final Context context;

    private FirebaseStorage(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseStorage getInstance() {
        Context application = currentApplication();
        if (application == null) throw new IllegalStateException("No running application to keep the files of");
        if (instance == null || instance.context != application) instance = new FirebaseStorage(application);
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    /** Takes a download URL made here and gives the reference it was made for. */
    public StorageReference getReferenceFromUrl(String fullUrl) {
        if (fullUrl == null) throw new IllegalArgumentException("The storage Uri could not be parsed: null");
        Uri uri = Uri.parse(fullUrl);
        String root = root().getAbsolutePath() + "/";
        String path = uri.getPath();
        if (!"file".equals(uri.getScheme()) || path == null || !path.startsWith(root) || path.length() == root.length()) {
            throw new IllegalArgumentException("The storage Uri could not be parsed: " + fullUrl);
        }
        return getReference().child(path.substring(root.length()));
    }

    File root() {
        return new File(context.getFilesDir(), "firebase_storage");
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
