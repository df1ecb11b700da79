/*
 * Stand-in for Firebase's Query, written for this app's in-process database replacement: a location
 * in the tree, optionally narrowed by orderByChild(key).equalTo(value) to the children whose child
 * `key` holds exactly that string. Children are always given in key order. Listeners stay attached
 * until removed, and fire with the current data, then again on every change of what they see, on the
 * main thread.
 */
package com.google.firebase.database;

public class Query {

    final Repo repo;
    final String[] path;
    final String orderByChild;
    final String equalTo;

    Query(Repo repo, String[] path, String orderByChild, String equalTo) {
        this.repo = repo;
        this.path = path;
        this.orderByChild = orderByChild;
        this.equalTo = equalTo;
    }

    public Query orderByChild(String path) {
        if (path == null) throw new NullPointerException("Key can't be null");
        // A second orderByChild replaces the first here; Firebase throws IllegalArgumentException
        // when orderBy calls are combined.
        return new Query(repo, this.path, path, equalTo);
    }

    public Query equalTo(String value) {
        if (orderByChild == null) throw new IllegalArgumentException("equalTo needs orderByChild first");
        return new Query(repo, path, orderByChild, value);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        repo.listen(this, listener, null, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        repo.listen(this, listener, null, true);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        repo.listen(this, null, listener, false);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        repo.unlisten(this, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        repo.unlisten(this, listener);
    }

    String key() {
        return path.length == 0 ? null : path[path.length - 1];
    }
}
