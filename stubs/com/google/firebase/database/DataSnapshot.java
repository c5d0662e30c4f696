// Stand-in for the Firebase Realtime Database client: the data at one location, as it was read.
package com.google.firebase.database;

import com.google.gson.JsonElement;

public class DataSnapshot {
    private final FirebaseDatabase database;
    private final JsonElement value;

    DataSnapshot(FirebaseDatabase database, JsonElement value) {
        this.database = database;
        this.value = value;
    }

    public <T> T getValue(Class<T> valueType) {
        return database.gson.fromJson(value, valueType);
    }
}
