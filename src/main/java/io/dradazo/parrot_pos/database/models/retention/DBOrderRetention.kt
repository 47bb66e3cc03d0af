/*
 * Defines the Room table order_retention, with one row per retention record for an order. The
 * total, tip, retention and tipToPay amounts are integers, while retentionAmount is a Double. The
 * sync properties expose the row's own fields to SyncableItem and DBSyncObject.
 */
package io.dradazo.parrot_pos.database.models.retention

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import io.dradazo.core.utils.SyncableItem
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.sync.DBSyncObject
import java.util.Date

/**
 * The orderId index is not unique, so several retention rows may share one order.
 */
@Entity(tableName = "order_retention",indices = [
    Index("orderId")
])
/**
 * The state column is stored through these converters as the enum constant's name.
 */
@TypeConverters(DBOrderRetentionConverters::class)
data class DBOrderRetention (
    @PrimaryKey val id: String,
    val cashierId: String,
    val orderId: String,
    val ownerId: String?,
    val paymentTypeId: String,

    val total: Int,
    val tip: Int,
    val retention: Int,
    val tipToPay: Int,

    val state: DBOrderRetentionState,
    val retentionType: String,
    val retentionAmount: Double,
    val createdAt: Date,
    val updatedAt: Date,

    // Linked cash movement, if any
    val cashMovementId: String?,

    val dbSyncStatus: DBSyncStatus,
) : SyncableItem, DBSyncObject{
    /**
     * The sync id, status and timestamp read the stored id, dbSyncStatus and updatedAt directly.
     */
    override val syncId: String get() {
        return id
    }

    override val syncStatus: DBSyncStatus get() {
        return dbSyncStatus
    }

    override val syncUpdatedAt: Date get() {
        return updatedAt
    }

}
