// Stand-in for the Firebase Realtime Database's snapshot (see FirebaseDatabase): the value at a path
// as it stood when the listener was told.
package com.google.firebase.database;

import java.util.Map;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public DataSnapshot child(String path) {
        Object node = value;
        for (String key : path.split("/")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return new DataSnapshot(node);
    }

    public boolean exists() {
        return value != null;
    }

    public <T> T getValue(Class<T> valueType) {
        // Only casts here; Firebase would also convert the data into the given class.
        return valueType.cast(value);
    }
}
