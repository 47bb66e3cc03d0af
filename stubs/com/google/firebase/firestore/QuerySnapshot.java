// Stand-in for Cloud Firestore's QuerySnapshot (firebase-firestore, not served).
package com.google.firebase.firestore;

public class QuerySnapshot {

    QuerySnapshot() {
    }
}
