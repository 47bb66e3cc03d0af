/*
 * Local access to stored Firestore sync events, delegating every read and write to
 * FirestoreEventDao. Plain getters return event lists, and two flows turn DAO change streams into
 * domain signals. syncStatus summarises delivery events by status, and notifySync emits a generic
 * sync trigger. Writes drop events already marked DONE and split status updates into batches.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.parrot_pos.database.dao.sync.FirestoreEventDao
import io.dradazo.parrot_pos.database.models.sync.DBChannel
import io.dradazo.parrot_pos.database.models.sync.DBFirestoreEvent
import io.dradazo.parrot_pos.database.models.sync.DBSyncEventStatus
import io.dradazo.parrot_pos.domain.SyncStatus
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource
import io.dradazo.parrot_pos.domain.mappers.toDBSyncEventStatus
import io.dradazo.parrot_pos.domain.sync.Channel
import io.dradazo.parrot_pos.domain.sync.SyncEventStatus
import io.dradazo.parrot_pos.domain.sync.SyncState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class FirestoreEventDataSourceImpl(
    private val firestoreEventDao: FirestoreEventDao
) : FirestoreEventDataSource {

    companion object{
        /**
         * Debounce window in milliseconds used by syncStatus.
         */
        const val MIN_REFRESH_TIME = 2000L
    }

    override suspend fun deleteDoneEvents() {
        firestoreEventDao.deleteDoneEvents()
    }

    override val deliveryEvents: List<DBFirestoreEvent> get() {
        return firestoreEventDao.getDeliveryEvents()
    }

    override fun getFireStoreEvent(eventId: String): DBFirestoreEvent {
        // The !! throws NullPointerException when no event has this id, so callers must pass an id
        // that exists.
        return firestoreEventDao.getFirestoreEventById(eventId)!!
    }

    override val firestoreEvents: List<DBFirestoreEvent> get() {
        return firestoreEventDao.getFirestoreEvents()
    }

    override suspend fun getFirestoreEventsByChannel(channel: String): List<DBFirestoreEvent> {
        return firestoreEventDao.getFirestoreEventsByChannel(channel)
    }

    override suspend fun getFirestoreEventsToDeleteByChannel(channel: String): List<DBFirestoreEvent> {
        return firestoreEventDao.getFirestoreEventsToDeleteByChannel(channel)
    }

    // Counts delivery events per status, at most once per MIN_REFRESH_TIME
    override val syncStatus: Flow<SyncStatus>
        get() =
            firestoreEventDao.getFirestoreEventByChannelFlow(DBChannel.DELIVERY).debounce(MIN_REFRESH_TIME).map {
                // A new list is emitted only after 2000 ms with no further change. The unnamed
                // second argument counts PENDING events, and PENDING_TO_DOWNLOAD counts as
                // processing. For example, the statuses [PENDING, DONE, PENDING] give 2 pending, 0
                // processing and 1 done.
                SyncStatus(
                    Channel.DELIVERY,
                    it.count { it.status == DBSyncEventStatus.PENDING },
                    processingCount = it.count { it.status == DBSyncEventStatus.PENDING_TO_DOWNLOAD },
                    doneCount = it.count { it.status == DBSyncEventStatus.DONE }
                )
            }

    override fun updateFirestoreEventStatus(
        eventIds: List<String>,
        syncEventStatus: SyncEventStatus
    ) {
        // Updates the ids in batches of 50
        eventIds.chunked(50) {
            // For example, 120 ids make three DAO calls of 50, 50 and 20, and an empty list makes
            // none.
            firestoreEventDao.updateStatus(
                it,
                syncEventStatus.toDBSyncEventStatus()
            )
        }

    }


    /**
     * Empty emissions are dropped, and each non-empty list maps to the same SyncFirestoreEvent
     * signal, discarding its contents.
     */
    override suspend fun notifySync(): Flow<SyncState> = firestoreEventDao.notifySyncForOthers().filter { it.isNotEmpty() }.map { SyncState.SyncFirestoreEvent }


    override suspend fun saveFirestoreEvents(eventList: List<DBFirestoreEvent>) {
        // Events already DONE are filtered out, so they never reach the DAO.
        firestoreEventDao.insertIgnoreAll(eventList.filter { it.status != DBSyncEventStatus.DONE})
    }

}
