/*
 * Room table row recording one notification status for an order, with creation and update dates
 * and a sync status. It implements SyncableItem and DBSyncObject by mapping their sync id, status
 * and update time onto its own stored id, dbSyncStatus and updatedAt.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import io.dradazo.core.utils.SyncableItem
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.sync.DBSyncObject
import java.util.Date

@Entity(tableName = "order_notification_status")
@TypeConverters(OrderNotificationConverters::class)
data class DBOrderNotificationStatus(
    @PrimaryKey val id: String,
    val orderId: String,
    val status: DBNotificationStatus,
    val createdAt: Date,
    val updatedAt: Date,
    val dbSyncStatus: DBSyncStatus,
) : SyncableItem, DBSyncObject {
    /**
     * Computed getters with no backing field; each read returns the matching stored value.
     */
    override val syncId: String
        get() = id
    override val syncStatus: DBSyncStatus
        get() = dbSyncStatus
    override val syncUpdatedAt: Date
        get() = updatedAt
}
