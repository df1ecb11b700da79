/*
 * Stand-in for Firebase's DatabaseError, written for this app's in-process database replacement. The
 * app only receives it in onCancelled, which a local tree never calls (no permission or network
 * failure can happen here).
 */
package com.google.firebase.database;

public class DatabaseError {

    private DatabaseError() {
    }
}
