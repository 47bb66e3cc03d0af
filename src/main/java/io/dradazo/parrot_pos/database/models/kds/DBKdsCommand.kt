/*
 * Room row in order_kds_command that ties a numbered position to an order and the cashier who
 * placed it, with creation, update and optional finish times. It also serves as SyncableItem and
 * DBSyncObject, mapping its own fields to the sync identity, status and timestamp those interfaces
 * need.
 */
package io.dradazo.parrot_pos.database.models.kds

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import io.dradazo.core.utils.SyncableItem
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBOrder
import io.dradazo.parrot_pos.database.models.sync.DBSyncObject
import java.util.Date

/**
 * orderId must match an existing DBOrder id, and NO_ACTION means deleting a referenced order fails
 * rather than cascading; the composite index serves lookups by orderId alone or with cashierId.
 */
@Entity(tableName = "order_kds_command", foreignKeys = [
    ForeignKey(
        entity = DBOrder::class,
        parentColumns = arrayOf("id"),
        childColumns = arrayOf("orderId"),
        onDelete = ForeignKey.NO_ACTION
    )
], indices = [
    Index(value = ["orderId", "cashierId"]),
])
data class DBKdsCommand(
    @PrimaryKey
    val id: String,
    val orderId: String,
    val position: Int,
    val updatedAt: Date,
    val createdAt: Date,
    val finishedAt: Date? = null,
    val cashierId: String,  //The user from where it was ordered
    val dbSyncStatus: DBSyncStatus,
) : SyncableItem, DBSyncObject {

    // Computed getters with no backing field, so Room stores no extra columns for them.
    override val syncId: String
        get() = id
    override val syncStatus: DBSyncStatus
        get() = dbSyncStatus
    override val syncUpdatedAt: Date
        get() = updatedAt
}
