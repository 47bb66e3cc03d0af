// Stand-in for Cloud Storage for Firebase's StorageException (firebase-storage, not served): the
// error a failed upload to the stand-in bucket ends with.
package com.google.firebase.storage;

import com.google.firebase.FirebaseException;

public class StorageException extends FirebaseException {

    StorageException(Throwable cause) {
        super(String.valueOf(cause.getMessage()));
        initCause(cause);
    }
}
