/*
 * Contract for stored DBFirestoreEvent records: saving them, reading them by id or by channel,
 * setting one SyncEventStatus on many ids, and deleting done events. Sync progress is exposed as
 * Flows of SyncState and SyncStatus, and two properties give event lists.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.parrot_pos.database.models.sync.DBFirestoreEvent
import io.dradazo.parrot_pos.domain.SyncStatus
import io.dradazo.parrot_pos.domain.sync.SyncEventStatus
import io.dradazo.parrot_pos.domain.sync.SyncState
import kotlinx.coroutines.flow.Flow

interface FirestoreEventDataSource {
    suspend fun notifySync(): Flow<SyncState>

    /**
     * Not suspending and declared non-null, so callers receive a DBFirestoreEvent directly.
     */
    fun getFireStoreEvent(eventId: String): DBFirestoreEvent

    /**
     * Applies the same status to every id in the list in one call.
     */
    fun updateFirestoreEventStatus(eventIds: List<String>, syncEventStatus: SyncEventStatus)

    suspend fun deleteDoneEvents()


    suspend fun saveFirestoreEvents(eventList: List<DBFirestoreEvent>): Unit

    val firestoreEvents: List<DBFirestoreEvent>

    val deliveryEvents: List<DBFirestoreEvent>

    val syncStatus: Flow<SyncStatus>

    suspend fun getFirestoreEventsByChannel(channel: String): List<DBFirestoreEvent>

    /**
     * Channel lookup kept separate from getFirestoreEventsByChannel, with the same parameter and
     * result types.
     */
    suspend fun getFirestoreEventsToDeleteByChannel(channel: String): List<DBFirestoreEvent>

}
