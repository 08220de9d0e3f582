// Stand-in for the Firebase Realtime Database (com.google.firebase:firebase-database, a server, and
// not served here): one tree of values in memory for the process. A write tells every listener at,
// above or below the written path, on the main thread, with the tree as it stands after the write.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private final Map<String, Object> root = new HashMap<>();
    private final List<Map.Entry<String, ValueEventListener>> listeners = new ArrayList<>();

    public static FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    void listen(String path, ValueEventListener listener) {
        listeners.add(Map.entry(path, listener));
        tell(path, listener, copy(root));
    }

    @SuppressWarnings("unchecked")
    void write(String path, Object value) {
        String[] keys = path.split("/");
        Map<String, Object> node = root;
        for (int i = 0; i < keys.length - 1; i++) {
            Object next = node.get(keys[i]);
            if (!(next instanceof Map)) {
                next = new HashMap<String, Object>();
                node.put(keys[i], next);
            }
            node = (Map<String, Object>) next;
        }
        // A null value stays as a key mapped to null, which snapshots read as missing; Firebase
        // removes the key instead.
        node.put(keys[keys.length - 1], copy(value));
        Map<String, Object> after = copy(root);
        for (Map.Entry<String, ValueEventListener> entry : listeners) {
            String at = entry.getKey();
            // Tells every overlapping listener even when its value did not change; Firebase raises
            // events only on a real change.
            if (at.equals(path) || at.startsWith(path + "/") || path.startsWith(at + "/")) {
                tell(at, entry.getValue(), after);
            }
        }
    }

    private static void tell(String path, ValueEventListener listener, Map<String, Object> tree) {
        DataSnapshot snapshot = new DataSnapshot(tree).child(path);
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }

    @SuppressWarnings("unchecked")
    private static <T> T copy(T value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            out.put(String.valueOf(entry.getKey()), copy(entry.getValue()));
        }
        return (T) out;
    }
}
