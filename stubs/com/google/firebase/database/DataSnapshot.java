// Stand-in for the Firebase Realtime Database's DataSnapshot (see FirebaseDatabase).
package com.google.firebase.database;

import java.util.Map;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** The child under the key; a missing child has a null value. */
    public DataSnapshot child(String childKey) {
        Object child = value instanceof Map ? ((Map<?, ?>) value).get(childKey) : null;
        return new DataSnapshot(child);
    }

    /** The value: a String, Long, Double, Boolean, a Map for an object, or null. */
    public Object getValue() {
        return value;
    }

    public <T> T getValue(Class<T> type) {
        return type.cast(value);
    }
}
