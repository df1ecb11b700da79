/*
 * Stand-in for Firebase Authentication's FacebookAuthProvider, written for this app: turns a Facebook
 * access token into the credential the FirebaseAuth stand-in signs in with.
 */
package com.google.firebase.auth;

public class FacebookAuthProvider {

    private FacebookAuthProvider() {
    }

    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential(accessToken);
    }
}
