/*
 * Tracks Firestore sync events in the firestore_event table by channel and status. Pending events
 * are read in two groups, the DELIVERY channel and every other channel. Each group is read either
 * as a blocking list or as a Flow that emits again when the table changes. updateStatus then moves
 * a batch of eventIds to a new status, and deleteDoneEvents clears finished rows.
 */
package io.dradazo.parrot_pos.database.dao.sync

import androidx.room.Dao
import androidx.room.Query
import io.dradazo.parrot_pos.database.models.sync.DBChannel
import io.dradazo.parrot_pos.database.models.sync.DBFirestoreEvent
import io.dradazo.parrot_pos.database.models.sync.DBSyncEventStatus
import io.dradazo.parrot_pos.database.models.sync.DBSyncEventType
import kotlinx.coroutines.flow.Flow

@Dao
interface FirestoreEventDao : SyncDao<DBFirestoreEvent> {
    /**
     * Updates every listed eventId in one statement. Ids that do not exist are ignored, and an
     * empty list changes nothing.
     */
    @Query("UPDATE firestore_event SET status = :dbSyncEventStatus WHERE eventId in (:ids)")
    fun updateStatus(ids: List<String>, dbSyncEventStatus: DBSyncEventStatus)

    /**
     * The status defaults to DONE. Passing another status deletes the events with that status
     * instead.
     */
    @Query("DELETE FROM firestore_event WHERE status = :status")
    fun deleteDoneEvents(status: DBSyncEventStatus = DBSyncEventStatus.DONE)

    /**
     * Snapshot counterpart of notifySyncForDelivery, with the same filter: PENDING events on the
     * DELIVERY channel.
     */
    @Query("SELECT * from firestore_event WHERE status =:status AND channel = :channel")
    fun getDeliveryEvents(channel: DBChannel = DBChannel.DELIVERY, status: DBSyncEventStatus = DBSyncEventStatus.PENDING): List<DBFirestoreEvent>

    /**
     * Room re-runs this query and emits a new list whenever firestore_event changes, even when the
     * change does not affect delivery events.
     */
    @Query("SELECT * from firestore_event WHERE status = :status AND channel = :channel")
    fun notifySyncForDelivery(channel: DBChannel = DBChannel.DELIVERY, status: DBSyncEventStatus = DBSyncEventStatus.PENDING): Flow<List<DBFirestoreEvent>>

    /**
     * Returns events of every status for the channel.
     */
    @Query("SELECT * from firestore_event WHERE channel = :channel ")
    fun getFirestoreEventByChannelFlow(channel: DBChannel): Flow<List<DBFirestoreEvent>>

    /**
     * A null eventId never matches, so the result is null.
     */
    @Query("SELECT * from firestore_event WHERE eventId =:eventId ")
    fun getFirestoreEventById(eventId: String?): DBFirestoreEvent?

    @Query("SELECT * from firestore_event WHERE channel = :channelId AND status = :status")
    fun getFirestoreEventsByChannel(channelId: String?, status: DBSyncEventStatus = DBSyncEventStatus.PENDING): List<DBFirestoreEvent>

    /**
     * The inverse channel filter of getDeliveryEvents. Together the two return every pending event
     * whose channel is not NULL. Rows with a NULL channel match neither `=` nor `!=`.
     */
    @Query("SELECT * from firestore_event WHERE status =:status AND channel != :channel")
    fun getFirestoreEvents(channel: DBChannel = DBChannel.DELIVERY, status: DBSyncEventStatus = DBSyncEventStatus.PENDING): List<DBFirestoreEvent>

    /**
     * The defaults pick events that are both finished (DONE) and of type DELETED on the given
     * channel.
     */
    @Query("SELECT * from firestore_event WHERE channel = :channelId AND status = :status AND type = :type")
    fun getFirestoreEventsToDeleteByChannel(channelId: String?, status: DBSyncEventStatus = DBSyncEventStatus.DONE, type: DBSyncEventType = DBSyncEventType.DELETED): List<DBFirestoreEvent>

    @Query("SELECT COUNT(eventId) FROM firestore_event")
    fun getCount(): Int

    /**
     * Flow form of getFirestoreEvents, covering pending events on every channel except DELIVERY.
     */
    @Query("SELECT * from firestore_event WHERE status = :status AND channel != :channel")
    fun notifySyncForOthers(channel: DBChannel = DBChannel.DELIVERY, status: DBSyncEventStatus = DBSyncEventStatus.PENDING): Flow<List<DBFirestoreEvent>>

    /**
     * Compares status with the literal 'PENDING' instead of a bound parameter. It also spans every
     * channel, unlike notifySyncForDelivery and notifySyncForOthers.
     */
    @Query("SELECT `firestore_event`.`eventId` AS `eventId`, `firestore_event`.`channel` AS `channel`, `firestore_event`.`status` AS `status`, `firestore_event`.`timestamp` AS `timestamp`, `firestore_event`.`type` AS `type`, `firestore_event`.`range` AS `range`, `firestore_event`.`uuids` AS `uuids` from firestore_event WHERE status = 'PENDING'")
    override fun notifySync(): Flow<List<DBFirestoreEvent>>
}
