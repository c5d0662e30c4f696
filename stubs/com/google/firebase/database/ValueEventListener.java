// Stand-in for the Firebase Realtime Database client: the listener of a location's whole data.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
