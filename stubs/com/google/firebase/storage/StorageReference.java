// Stand-in for the Firebase Storage client: a reference to a place in the bucket.
package com.google.firebase.storage;

public class StorageReference {
}
