/*
 * Stand-in for Firebase's ValueEventListener, written for this app's in-process database replacement.
 */
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
