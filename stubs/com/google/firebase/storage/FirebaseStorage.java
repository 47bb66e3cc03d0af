// Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage, not served): a
// plain stand-in for the file server. Its bucket is a folder on this device
// (<java.io.tmpdir>/firebase-storage); an upload copies the file there and nothing is sent.
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {

    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private final File bucket = new File(System.getProperty("java.io.tmpdir"), "firebase-storage");

    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference(bucket);
    }
}
