/*
 * Room entity in firestore_event recording one sync event by eventId, with channel, status, type,
 * timestamp, optional date range and optional uuid list.
 */
package io.dradazo.parrot_pos.database.models.sync

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.util.Date

@Entity(tableName = "firestore_event")
@TypeConverters(DBSyncEventConverters::class)
data class DBFirestoreEvent(
    @PrimaryKey val eventId : String,
    val channel : DBChannel,
    val status : DBSyncEventStatus,
    val timestamp : Date,
    val type :  DBSyncEventType,
    val range : DBRange?,
    val uuids : List<String>?,
)
