// Stand-in for the Firebase Realtime Database client (not served here, and its server can't be
// had): one in-memory database per process, holding JSON trees that Gson maps to and from records.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Collections;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    final Gson gson = new Gson();
    private final JsonObject root = new JsonObject();
    private final List<Query> queries = new ArrayList<>();
    private final List<ChildEventListener> listeners = new ArrayList<>();
    private long lastKey;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<String>());
    }

    /** A key of the same length as the ones before it and greater than them, so it sorts last. */
    synchronized String newKey() {
        lastKey = Math.max(System.currentTimeMillis() * 1000, lastKey + 1);
        return "-" + lastKey;
    }

    synchronized JsonElement get(List<String> path) {
        JsonElement node = root;
        for (String name : path) {
            if (!node.isJsonObject()) {
                return null;
            }
            node = node.getAsJsonObject().get(name);
            if (node == null) {
                return null;
            }
        }
        return node;
    }

    synchronized void set(List<String> path, JsonElement value) {
        List<Integer> added = new ArrayList<>();
        for (int i = 0; i < queries.size(); i++) {
            List<String> at = queries.get(i).path;
            if (path.size() > at.size() && path.subList(0, at.size()).equals(at)
                    && get(path.subList(0, at.size() + 1)) == null) {
                added.add(i);
            }
        }
        JsonObject parent = root;
        for (String name : path.subList(0, path.size() - 1)) {
            JsonElement next = parent.get(name);
            if (next == null || !next.isJsonObject()) {
                next = new JsonObject();
                parent.add(name, next);
            }
            parent = next.getAsJsonObject();
        }
        parent.add(path.get(path.size() - 1), value);
        for (int i : added) {
            Query query = queries.get(i);
            deliver(query, listeners.get(i), get(path.subList(0, query.path.size() + 1)));
        }
    }

    /** Calls onChildAdded for every child there now, then again for each child added later. */
    synchronized void listen(Query query, ChildEventListener listener) {
        queries.add(query);
        listeners.add(listener);
        JsonElement node = get(query.path);
        if (node != null && node.isJsonObject()) {
            List<String> keys = new ArrayList<>(node.getAsJsonObject().keySet());
            Collections.sort(keys);
            for (String key : keys) {
                deliver(query, listener, node.getAsJsonObject().get(key));
            }
        }
    }

    synchronized void unlisten(ChildEventListener listener) {
        int i = listeners.indexOf(listener);
        if (i >= 0) {
            listeners.remove(i);
            queries.remove(i);
        }
    }

    /** A copy of the data at the query's location, holding only the children that match it. */
    synchronized JsonElement read(Query query) {
        JsonElement node = get(query.path);
        if (node == null || !node.isJsonObject()) {
            return node == null ? JsonNull.INSTANCE : node.deepCopy();
        }
        JsonObject matching = new JsonObject();
        for (String key : node.getAsJsonObject().keySet()) {
            if (query.matches(node.getAsJsonObject().get(key))) {
                matching.add(key, node.getAsJsonObject().get(key).deepCopy());
            }
        }
        return matching;
    }

    private void deliver(Query query, final ChildEventListener listener, JsonElement child) {
        if (!query.matches(child)) {
            return;
        }
        final DataSnapshot snapshot = new DataSnapshot(this, child.deepCopy());
        post(new Runnable() {
            @Override
            public void run() {
                listener.onChildAdded(snapshot, null);
            }
        });
    }

    /** Callbacks reach the app on the main thread, after the call that caused them has returned. */
    void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
