/*
 * Stand-in for Firebase Authentication's FirebaseUser, written for this app: the signed-in user of
 * the FirebaseAuth stand-in. Only the uid is known; a sign-in here brings no name, email or phone.
 */
package com.google.firebase.auth;

public class FirebaseUser {

    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Always null, unlike Firebase's provider name.
     */
    public String getDisplayName() {
        return null;
    }

    public String getEmail() {
        return null;
    }

    public String getPhoneNumber() {
        return null;
    }
}
