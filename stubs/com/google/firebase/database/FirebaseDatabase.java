/*
 * Stand-in for the Firebase Realtime Database client (not served by any registry here), written for
 * this app: a small in-process replacement of the database server and its client, with only the
 * members the app calls. The data is one JSON-like tree kept in memory for the running application
 * (a new Application, as each Robolectric test has, starts with an empty tree and no listeners).
 */
package com.google.firebase.database;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private final Object application;
    final Repo repo = new Repo();

    private FirebaseDatabase(Object application) {
        this.application = application;
    }

    public static synchronized FirebaseDatabase getInstance() {
        Object application = currentApplication();
        // Unlike Firebase, a changed Application replaces the instance and its tree.
        if (instance == null || instance.application != application) {
            instance = new FirebaseDatabase(application);
        }
        return instance;
    }

    /** Accepted: the tree lives in memory, there is nothing to persist it against. */
    public void setPersistenceEnabled(boolean enabled) {
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(repo, new String[0]);
    }

    private static Object currentApplication() {
        try {
            return Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
