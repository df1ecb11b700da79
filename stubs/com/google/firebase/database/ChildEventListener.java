/*
 * Stand-in for Firebase's ChildEventListener, written for this app's in-process database replacement.
 * previousChildName is the key of the child before this one in key order (null for the first).
 * onChildMoved is never called: children keep key order here.
 */
package com.google.firebase.database;

public interface ChildEventListener {

    void onChildAdded(DataSnapshot snapshot, String previousChildName);

    void onChildChanged(DataSnapshot snapshot, String previousChildName);

    void onChildRemoved(DataSnapshot snapshot);

    void onChildMoved(DataSnapshot snapshot, String previousChildName);

    void onCancelled(DatabaseError error);
}
