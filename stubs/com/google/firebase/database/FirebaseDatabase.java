// Stand-in for the Firebase Realtime Database, which no registry here serves. The tree is a JSON
// file: its path comes from the system property firebase.database.json, default
// stubs/database.json.
package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseDatabase {
    private final Object root;

    private FirebaseDatabase(Object root) {
        this.root = root;
    }

    /** Reads the JSON file anew, so each start of the app sees the tree as the file holds it. */
    public static FirebaseDatabase getInstance() {
        String path = System.getProperty("firebase.database.json", "stubs/database.json");
        try {
            String json = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
            return new FirebaseDatabase(toValue(new JSONObject(json)));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read the database file " + path, e);
        }
    }

    /** A reference to the node at a "/"-separated path. */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    /** The value at the path, or null where a part of it is missing. */
    Object valueAt(String path) {
        Object node = root;
        for (String key : path.split("/")) {
            if (key.isEmpty()) continue;
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    /** Objects become maps in file order; whole numbers are Long, as the real database gives them. */
    private static Object toValue(Object json) throws JSONException {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toValue(object.get(key)));
            }
            return map;
        }
        if (json instanceof Integer) return ((Integer) json).longValue();
        return json == JSONObject.NULL ? null : json;
    }
}
