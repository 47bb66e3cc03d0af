/*
 * Passes Firestore sync-event reads and writes, the ping and the auth calls straight through to
 * two data sources, and adds one action of its own: subscribing the device to a Firebase Cloud
 * Messaging topic for the configured store. Only registerTopic reads POSConfigManager and the
 * logger. It needs a store to be configured when it runs, because the topic name is built from the
 * store id.
 */
package io.dradazo.parrot_pos.data.repositories

import com.google.firebase.auth.AuthResult
import com.google.firebase.messaging.FirebaseMessaging
import io.dradazo.core.RepositoryResult
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.domain.datasource.remote.FirebaseAuthApiDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource
import io.dradazo.parrot_pos.domain.repositories.FirebaseRepository
import io.dradazo.parrot_pos.domain.sync.SyncEvent
import io.dradazo.parrot_pos.domain.sync.SyncEventStatus
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.pos_services.sync.entities.APISyncEvent
import kotlinx.coroutines.flow.Flow

class FirebaseRepositoryImpl(
    private val firebaseAuthApiDataSource: FirebaseAuthApiDataSource,
    private val firestoreDataSource: FirestoreDataSource,
    private val posConfigManager: POSConfigManager,
    private val loggerManager: LoggerManager
) :
    FirebaseRepository {


    /**
     * This is a getter, not a stored field, so every read calls getFirestoreEvents again.
     */
    override val firestoreEvents: Flow<List<APISyncEvent>> get() =
        firestoreDataSource.getFirestoreEvents()

    override fun test() {
        firestoreDataSource.testFirestore()
    }

    override suspend fun updateSyncEvent(syncEvent: SyncEvent) {
        firestoreDataSource.updateSyncEvent(syncEvent)
    }

    override suspend fun updateSyncEventStatus(
        syncEvents: List<SyncEvent>,
        newStatus: SyncEventStatus
    ) {
        firestoreDataSource.updateSyncEventsStatus(syncEvents, newStatus)
    }

    override suspend fun ping() {
        firestoreDataSource.ping()
    }

    override suspend fun authenticate(token: String): AuthResult? {
        return firebaseAuthApiDataSource.authenticate(token)
    }

    /**
     * Also a getter, so it asks the data source each time it is read rather than caching the first
     * answer.
     */
    override val isFirebaseAuth get() = firebaseAuthApiDataSource.isFirebaseAuth()

    override suspend fun fetchEvents(): RepositoryResult<List<APISyncEvent>> {
        return firestoreDataSource.getApiEvents()
    }

    override fun registerTopic() {
        // For example, a store id of 42 gives the topic STORE_42.
        val topic = STORE_TOPIC + posConfigManager.store.id
        // subscribeToTopic returns a Task and this method returns before it completes, so the
        // caller never learns the outcome; it only reaches the listeners below.
        val task = FirebaseMessaging.getInstance().subscribeToTopic(
            topic
        )
        task.addOnSuccessListener {
            loggerManager.parrotInfo(
                "sync_api_v2",
                "register_topic",
                "SUCCESS",
                mapOf("topic" to topic),
                "syncApi"
            )
        }.addOnFailureListener { e ->
            loggerManager.parrotError(
                "sync_api_v2",
                "register_topic",
                "ERROR",
                mapOf("topic" to topic, "ERROR" to e.message)
            )
        }
    }

    private companion object {
        const val STORE_TOPIC = "STORE_"
    }

}
