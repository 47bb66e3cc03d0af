// Stand-in for Cloud Firestore's DocumentReference (firebase-firestore, not served).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

/**
 * set runs the collection's listeners before it returns, while Firestore delivers snapshots
 * asynchronously, on the main thread.
 */
public class DocumentReference {

    private final FirebaseFirestore firestore;
    private final CollectionReference parent;
    private final String path;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, CollectionReference parent, String path, String id) {
        this.firestore = firestore;
        this.parent = parent;
        this.path = path;
        this.id = id;
    }

    public CollectionReference collection(String collectionPath) {
        return firestore.collection(path + "/" + collectionPath);
    }

    public Task<Void> set(Map<String, Object> data) {
        parent.documents.put(id, new HashMap<>(data));
        parent.changed();
        return Tasks.forResult(null);
    }
}
