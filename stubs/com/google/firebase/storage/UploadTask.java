/*
 * Stand-in for Firebase Storage's UploadTask, written for this app: only its TaskSnapshot, the result
 * of StorageReference.putFile, which gives back the reference that was written.
 */
package com.google.firebase.storage;

public final class UploadTask {

    private UploadTask() {
    }

    public static class TaskSnapshot {

        private final StorageReference storage;

        TaskSnapshot(StorageReference storage) {
            this.storage = storage;
        }

        public StorageReference getStorage() {
            return storage;
        }
    }
}
