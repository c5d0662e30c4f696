// Stand-in for the Firebase Realtime Database client: a location, with the filter that
// orderByChild(name).equalTo(value) sets.
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.List;

public class Query {
    final FirebaseDatabase database;
    final List<String> path;
    private final String orderBy;
    private final JsonPrimitive equalTo;

    Query(FirebaseDatabase database, List<String> path, String orderBy, JsonPrimitive equalTo) {
        this.database = database;
        this.path = path;
        this.orderBy = orderBy;
        this.equalTo = equalTo;
    }

    public Query orderByChild(String name) {
        return new Query(database, path, name, null);
    }

    public Query equalTo(String value) {
        return new Query(database, path, orderBy, new JsonPrimitive(value));
    }

    public Query equalTo(double value) {
        return new Query(database, path, orderBy, new JsonPrimitive(value));
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.listen(this, listener);
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) {
        database.unlisten(listener);
    }

    /** Reports the data here once, after the children that listeners added before it were given. */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        final DataSnapshot snapshot = new DataSnapshot(database, database.read(this));
        database.post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot);
            }
        });
    }

    /** A string matches only a string, a number only a number of the same value. */
    boolean matches(JsonElement child) {
        if (equalTo == null) {
            return true;
        }
        return child.isJsonObject() && equalTo.equals(child.getAsJsonObject().get(orderBy));
    }
}
