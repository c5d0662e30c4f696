// Stand-in for the Firebase Realtime Database client: the error a failed operation reports. The
// in-memory database never fails, so nothing creates one.
package com.google.firebase.database;

public class DatabaseError {
}
