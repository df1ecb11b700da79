/*
 * Stand-in for Firebase Authentication's AuthCredential, written for this app: the token handed to
 * FirebaseAuth.signInWithCredential.
 */
package com.google.firebase.auth;

public class AuthCredential {

    final String token;

    AuthCredential(String token) {
        this.token = token;
    }
}
