// Stand-in for Cloud Storage for Firebase's OnPausedListener (firebase-storage, not served).
package com.google.firebase.storage;

public interface OnPausedListener<ProgressT> {
    void onPaused(ProgressT snapshot);
}
