/*
 * Stand-in for Firebase's DatabaseException, written for this app's in-process database replacement:
 * thrown when a value cannot be written or mapped to the asked class.
 */
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {

    DatabaseException(String message) {
        super(message);
    }

    DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
