/*
 * Room row for the split_check table, keyed by id and linked to an order through orderId; sync
 * code reads it through SyncableItem and DBSyncObject, which map id, dbSyncStatus and updatedAt
 * onto their sync properties.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import io.dradazo.core.utils.SyncableItem
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.sync.DBSyncObject
import java.util.Date

@Entity(tableName = "split_check")
@TypeConverters(SplitCheckConverters::class)
data class DBSplitCheck(
    @PrimaryKey
    val id: String,
    val orderId: String,
    val displayName: String,
    val incrementalPosition: Int,
    val total: Int,
    val splitType: String?,
    val status: SplitCheckStatus,
    val syncRequired: Boolean,
    val currencyCode: String,
    val createdAt: Date,
    val updatedAt: Date,
    val dbSyncStatus: DBSyncStatus,
):SyncableItem,DBSyncObject {
    /**
     * The sync key reuses the primary key, so sync code and Room find a row by the same value.
     */
    override val syncId: String
        get() = id
    override val syncStatus: DBSyncStatus
        get() = dbSyncStatus
    override val syncUpdatedAt: Date
        get() = updatedAt
}
