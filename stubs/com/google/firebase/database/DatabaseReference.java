/*
 * Stand-in for Firebase's DatabaseReference, written for this app's in-process database replacement:
 * a path in the tree, with child(path) (slash paths too), push() (unique keys that sort in creation
 * order), setValue (null, boxed values, strings, lists, maps and model objects mapped as Firebase maps
 * them) and removeValue. Writes apply at once; the returned Task is already complete.
 */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DatabaseReference extends Query {

    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static long lastPushTime;
    private static long pushCount;

    DatabaseReference(Repo repo, String[] path) {
        super(repo, path, null, null);
    }

    public DatabaseReference child(String pathString) {
        if (pathString == null) throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
        List<String> segments = new ArrayList<>(Arrays.asList(path));
        for (String segment : pathString.split("/")) {
            if (segment.isEmpty()) continue;
            Repo.checkKey(segment);
            segments.add(segment);
        }
        return new DatabaseReference(repo, segments.toArray(new String[0]));
    }

    /**
     * The key is the time in milliseconds (8 characters) then a counter (12 characters), both
     * written with characters in ASCII order, so keys made later compare greater.
     */
    public DatabaseReference push() {
        StringBuilder key = new StringBuilder();
        synchronized (DatabaseReference.class) {
            lastPushTime = Math.max(lastPushTime, System.currentTimeMillis());
            // The tail is a process-wide counter, not random as in Firebase push keys.
            pushCount++;
            append(key, lastPushTime, 8);
            append(key, pushCount, 12);
        }
        return child(key.toString());
    }

    private static void append(StringBuilder out, long value, int length) {
        char[] chars = new char[length];
        for (int i = length - 1; i >= 0; i--) {
            chars[i] = PUSH_CHARS.charAt((int) (value & 63));
            value >>>= 6;
        }
        out.append(chars);
    }

    public String getKey() {
        return key();
    }

    public Task<Void> setValue(Object value) {
        repo.write(path, Mapper.toNode(value));
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        repo.write(path, null);
        return Tasks.forResult(null);
    }
}
