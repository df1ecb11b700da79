/*
 * Part of this app's in-process replacement of the Firebase Realtime Database (not a Firebase class):
 * the tree and its listeners. A node is null (absent), a String, Long, Double, Boolean, or a non-empty
 * TreeMap in Firebase key order (integer keys first by value, then the others as strings). A write
 * copies the maps along its path and never changes a map in place, so snapshots stay as they were.
 * After each write every listener whose data changed gets its events, posted to the main thread; a
 * removed listener gets none, not even those already posted.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

final class Repo {

    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = index(a), y = index(b);
        if (x != null && y != null) return x.compareTo(y);
        if (x != null) return -1;
        if (y != null) return 1;
        return a.compareTo(b);
    };

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Registration> registrations = new ArrayList<>();
    private Object root;

    private static final class Registration {
        final Query query;
        final ValueEventListener valueListener;
        final ChildEventListener childListener;
        Object seen;
        boolean started;
        volatile boolean removed;

        Registration(Query query, ValueEventListener valueListener, ChildEventListener childListener) {
            this.query = query;
            this.valueListener = valueListener;
            this.childListener = childListener;
        }
    }

    /** The integer value of a key written as a plain integer ("0", "12", "-3"), else null. */
    static Integer index(String key) {
        try {
            int value = Integer.parseInt(key);
            return String.valueOf(value).equals(key) ? value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static void checkKey(String key) {
        for (char c : key.toCharArray()) {
            if (c == '.' || c == '#' || c == '$' || c == '[' || c == ']' || c == '/' || c < 32 || c == 127) {
                throw new DatabaseException("Invalid key: " + key + ". Keys must not contain '/', '.', '#', '$', '[', or ']'");
            }
        }
    }

    static TreeMap<String, Object> newMap() {
        return new TreeMap<>(KEY_ORDER);
    }

    synchronized void write(String[] path, Object node) {
        root = put(root, path, 0, node);
        for (Registration registration : registrations) {
            if (overlaps(registration.query.path, path)) update(registration);
        }
    }

    synchronized void listen(Query query, ValueEventListener valueListener, ChildEventListener childListener,
                             boolean once) {
        Registration registration = new Registration(query, valueListener, childListener);
        update(registration);
        if (!once) registrations.add(registration);
    }

    /** Removes the listener from the query's location, as Firebase does (its other locations keep it). */
    synchronized void unlisten(Query query, Object listener) {
        registrations.removeIf(registration -> {
            boolean match = (registration.valueListener == listener || registration.childListener == listener)
                    && Arrays.equals(registration.query.path, query.path);
            if (match) registration.removed = true;
            return match;
        });
    }

    private static Object put(Object node, String[] path, int depth, Object value) {
        if (depth == path.length) return value;
        TreeMap<String, Object> map = newMap();
        if (node instanceof Map) map.putAll(castMap(node));
        Object child = put(map.get(path[depth]), path, depth + 1, value);
        if (child == null) map.remove(path[depth]);
        else map.put(path[depth], child);
        return map.isEmpty() ? null : map;
    }

    private Object read(String[] path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = castMap(node).get(key);
        }
        return node;
    }

    private Object view(Query query) {
        Object node = read(query.path);
        if (query.orderByChild == null || !(node instanceof Map)) return node;
        String[] childPath = query.orderByChild.split("/");
        TreeMap<String, Object> matching = newMap();
        for (Map.Entry<String, Object> entry : castMap(node).entrySet()) {
            Object value = entry.getValue();
            for (String key : childPath) {
                value = value instanceof Map ? castMap(value).get(key) : null;
            }
            if (value != null && value.equals(query.equalTo)) matching.put(entry.getKey(), entry.getValue());
        }
        return matching.isEmpty() ? null : matching;
    }

    private static boolean overlaps(String[] a, String[] b) {
        for (int i = 0; i < Math.min(a.length, b.length); i++) {
            if (!a[i].equals(b[i])) return false;
        }
        return true;
    }

    /** Posts the events that take the registration from what it last saw to the data now. */
    private void update(Registration registration) {
        Object before = registration.seen;
        Object now = view(registration.query);
        if (registration.started && Objects.equals(before, now)) return;
        registration.seen = now;
        registration.started = true;
        // No path here ever calls onCancelled; Firebase calls it when the server refuses a
        // listener, as by security rules.
        if (registration.valueListener != null) {
            DataSnapshot snapshot = new DataSnapshot(registration.query.key(), now);
            post(registration, () -> registration.valueListener.onDataChange(snapshot));
            return;
        }
        ChildEventListener listener = registration.childListener;
        Map<String, Object> old = before instanceof Map ? castMap(before) : newMap();
        Map<String, Object> current = now instanceof Map ? castMap(now) : newMap();
        for (Map.Entry<String, Object> entry : old.entrySet()) {
            if (!current.containsKey(entry.getKey())) {
                DataSnapshot snapshot = new DataSnapshot(entry.getKey(), entry.getValue());
                post(registration, () -> listener.onChildRemoved(snapshot));
            }
        }
        String previous = null;
        for (Map.Entry<String, Object> entry : current.entrySet()) {
            DataSnapshot snapshot = new DataSnapshot(entry.getKey(), entry.getValue());
            String previousKey = previous;
            if (!old.containsKey(entry.getKey())) {
                post(registration, () -> listener.onChildAdded(snapshot, previousKey));
            } else if (!old.get(entry.getKey()).equals(entry.getValue())) {
                post(registration, () -> listener.onChildChanged(snapshot, previousKey));
            }
            previous = entry.getKey();
        }
    }

    private void post(Registration registration, Runnable event) {
        main.post(() -> {
            if (!registration.removed) event.run();
        });
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> castMap(Object node) {
        return (Map<String, Object>) node;
    }
}
