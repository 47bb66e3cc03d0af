// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served): a plain
// stand-in for the database server, injected into the Firestore data source. Documents live in
// this process only; a write reaches the listeners of its collection.
package com.google.firebase.firestore;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseFirestore {

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    final Map<String, CollectionReference> collections = new ConcurrentHashMap<>();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return collections.computeIfAbsent(collectionPath, path -> new CollectionReference(this, path));
    }
}
