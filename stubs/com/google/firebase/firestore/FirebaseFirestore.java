// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served): a plain
// stand-in for the database server, injected into the Firestore data source.
package com.google.firebase.firestore;

public class FirebaseFirestore {

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }
}
