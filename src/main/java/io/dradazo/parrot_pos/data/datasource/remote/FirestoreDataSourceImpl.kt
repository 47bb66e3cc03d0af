/*
 * Uses the store's Firestore events collection only as a change signal: every snapshot triggers a
 * fresh fetch of the full event list from the sync API, and only successful fetches reach
 * collectors. Status changes go back through the same API, not Firestore, and the devices
 * collection only takes the test and ping writes. Every path is keyed by the current store id,
 * which is read again on each access.
 */
package io.dradazo.parrot_pos.data.datasource.remote

import com.google.firebase.firestore.FirebaseFirestore
import io.dradazo.core.RepositoryResult
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.network.domain.mapErrorRepositoryResult
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource
import io.dradazo.parrot_pos.domain.sync.SyncEvent
import io.dradazo.parrot_pos.domain.sync.SyncEventStatus
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.pos_services.sync.SyncApiService
import io.dradazo.pos_services.sync.entities.APISyncEvent
import io.dradazo.pos_services.sync.entities.APIUpdateSyncEvent
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Firestore tells the store's devices that its sync events changed; the events themselves, and
 * their status updates, go through the sync API (/api/v1/sync/event/).
 */
class FirestoreDataSourceImpl(
    private val firestore: FirebaseFirestore,
    private val syncApiService: SyncApiService,
    private val networkInteractor: NetworkInteractor,
    private val storeStatusInteractor: POSConfigManager,
    private val loggerManager: LoggerManager,
    private val featureConfig: FeatureConfig
) : FirestoreDataSource {

    private companion object {
        const val LOG_MESSAGE = "sync_api_v2"
        const val STORES = "stores"
        const val EVENTS = "events"
        const val DEVICES = "devices"
    }

    /**
     * A getter, so each call builds the reference from the store id current at that moment.
     */
    private val store get() = firestore.collection(STORES).document(storeStatusInteractor.store.id)

    override fun testFirestore() {
        store.collection(DEVICES).document("test").set(mapOf("timestamp" to Date()))
            .addOnSuccessListener { loggerManager.parrotInfo(LOG_MESSAGE, "testFirestore", "success") }
            .addOnFailureListener {
                loggerManager.parrotError(LOG_MESSAGE, "testFirestore", "error", mapOf("error" to it.message))
            }
    }

    override fun getFirestoreEvents(): Flow<List<APISyncEvent>> = callbackFlow {
        // The snapshot itself is ignored; only its arrival matters.
        val registration = store.collection(EVENTS).addSnapshotListener { _, error ->
            if (error != null) {
                // A listener error ends the flow, and collectors receive it as an exception.
                close(error)
                return@addSnapshotListener
            }
            // Each change starts its own fetch in the flow's scope, so fetches can overlap; a
            // failed fetch emits nothing.
            launch {
                val events = getApiEvents()
                if (!events.isError()) trySend(events.requireResult)
            }
        }
        // Removes the listener when the collector cancels or the flow closes.
        awaitClose { registration.remove() }
    }

    override suspend fun getApiEvents(): RepositoryResult<List<APISyncEvent>> {
        // The !! throws inside safeApiCall's block when the service returns null.
        val response = networkInteractor.safeApiCall { syncApiService.getEvents(storeStatusInteractor.store.id)!! }
        if (response.isError) {
            loggerManager.parrotError(LOG_MESSAGE, "getApiEvents", "error", mapOf("error" to response.requiredError.ensureErrorMessage))
            return mapErrorRepositoryResult(response.requiredError)
        }
        // Success is logged only when the full sync log flag is on.
        if (featureConfig.posLogFlag.logSyncFull) {
            loggerManager.parrotInfo(LOG_MESSAGE, "getApiEvents", "success")
        }
        // Unwraps the response's data list.
        return RepositoryResult(response.requiredResult.data)
    }

    override suspend fun ping() {
        // The returned Task is not awaited, so this returns as soon as the write is issued.
        store.collection(DEVICES).document("ping").set(mapOf("timestamp" to Date()))
    }

    /**
     * Resends the event's own current status.
     */
    override suspend fun updateSyncEvent(syncEvent: SyncEvent) =
        updateSyncEventsStatus(listOf(syncEvent), syncEvent.status)

    override suspend fun updateSyncEventsStatus(syncEvents: List<SyncEvent>, newStatus: SyncEventStatus) {
        // Every event gets the same status, sent by its enum name, and all of them go in one
        // request.
        val update = syncEvents.map { APIUpdateSyncEvent(it.id, newStatus.name) }
        val response = networkInteractor.safeApiCall { syncApiService.setEvents(storeStatusInteractor.store.id, update)!! }
        // A failed update is only logged; the function returns normally either way.
        if (response.isError) {
            loggerManager.parrotError(LOG_MESSAGE, "updateSyncEventsStatus", "error", mapOf("error" to response.requiredError.ensureErrorMessage))
        }
    }
}
