/*
 * Room entity holding one time-clock record per row of the "time_clock" table, with its two enum
 * columns stored as text through DBTimeClockConverters. It serves as a SyncableItem and a
 * DBSyncObject by reading its own fields: syncId is the primary key, syncStatus is dbSyncStatus,
 * and syncUpdatedAt is updatedAt.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import io.dradazo.core.utils.SyncableItem
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.sync.DBSyncObject

import java.util.Date

@Entity(tableName = "time_clock")
@TypeConverters(DBTimeClockConverters::class)
data class DBTimeClock(
    @PrimaryKey val id: String,
    val ownerId: String,
    val managedAction: DBTimeClockAction,
    val registerType: DBTimeClockRegisterType,
    val createdAt: Date,
    val updatedAt: Date,
    val syncRequired: Boolean,
    val dbSyncStatus: DBSyncStatus,
    val forcedCloseId: String?
) : SyncableItem, DBSyncObject {
    /**
     * The sync identity and the row key are the same value, so changing id changes what the sync
     * layer matches.
     */
    override val syncId: String
        get() = id
    override val syncStatus: DBSyncStatus
        get() = dbSyncStatus
    override val syncUpdatedAt: Date
        get() = updatedAt
}
