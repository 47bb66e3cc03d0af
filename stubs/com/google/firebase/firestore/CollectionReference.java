// Stand-in for Cloud Firestore's CollectionReference (firebase-firestore, not served): the
// documents of one collection path and the snapshot listeners on it.
package com.google.firebase.firestore;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class CollectionReference {

    private final FirebaseFirestore firestore;
    private final String path;
    final Map<String, Map<String, Object>> documents = new ConcurrentHashMap<>();
    private final List<EventListener<QuerySnapshot>> listeners = new CopyOnWriteArrayList<>();

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, this, path + "/" + documentPath, documentPath);
    }

    /** As Firestore does, the listener hears the current snapshot first, then every change. */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        listeners.add(listener);
        listener.onEvent(new QuerySnapshot(), null);
        return () -> listeners.remove(listener);
    }

    void changed() {
        for (EventListener<QuerySnapshot> listener : listeners) {
            listener.onEvent(new QuerySnapshot(), null);
        }
    }
}
