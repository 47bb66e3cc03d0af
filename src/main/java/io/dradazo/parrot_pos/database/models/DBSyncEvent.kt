/*
 * Room row recording when a named sync last ran in a given direction, with its network error and
 * task status.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

/**
 * Unique (name, type): at most one row per pair.
 */
@Entity(
    tableName = "sync_event_table",
    indices = [
        Index(value = ["name", "type"], unique = true)
    ]
)
@TypeConverters(SyncEventConverters::class)
data class DBSyncEvent(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val name:String,
    val type:DBSyncStatusType,
    val lastSyncTime:Long,
    val networkErrorType:String?,
    val taskStatus:String?,
    val lastLogEventSent:Long
)
