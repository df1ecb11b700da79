/*
 * Stand-in for Firebase Authentication's AuthResult, written for this app: the result of
 * FirebaseAuth.signInWithCredential.
 */
package com.google.firebase.auth;

public interface AuthResult {

    FirebaseUser getUser();
}
