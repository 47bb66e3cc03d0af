/*
 * Defines a Room table row that ties one kitchen command to an order and an order item, and
 * records its kitchen area, kitchen state, quantity, timestamps and sync status. The sync
 * interfaces read straight from the row's own columns. The paired converter class stores the state
 * enum as text.
 */
package io.dradazo.parrot_pos.database.models.kds

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import io.dradazo.core.utils.SyncableItem
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBOrder
import io.dradazo.parrot_pos.database.models.DBOrderItem
import io.dradazo.parrot_pos.database.models.sync.DBSyncObject
import java.math.BigDecimal
import java.util.Date

/**
 * With NO_ACTION, deleting a referenced command, order or order item fails while rows still point
 * to it. The single composite index serves lookups that filter on orderId first, not commandId
 * alone.
 */
@Entity(
    tableName = "order_kds_item_table",
    foreignKeys = [ForeignKey(
        onDelete = ForeignKey.NO_ACTION,
        entity = DBKdsCommand::class,
        parentColumns = ["id"],
        childColumns = ["commandId"]
    ),
        ForeignKey(
            onDelete = ForeignKey.NO_ACTION,
            entity = DBOrder::class,
            parentColumns = ["id"],
            childColumns = ["orderId"]
        ),
        ForeignKey(
            onDelete = ForeignKey.NO_ACTION,
            entity = DBOrderItem::class,
            parentColumns = ["id"],
            childColumns = ["orderItemId"]
        )
    ],
    indices = [Index(
        "orderId",
        "orderItemId",
        "commandId"
    )]
)
/**
 * Needed so kdsState can be stored as text.
 */
@TypeConverters(DBKdsOrderItemConverters::class)
data class DBKdsOrderItem(
    @PrimaryKey
    val id: String,
    val commandId: String,
    val orderId: String,
    val orderItemId: String,
    val kitchenAreaId: String,
    var kdsState: DBOrderKdsState,
    val quantity: BigDecimal?,
    val updatedAt: Date,
    val createdAt: Date,
    val finishedAt: Date? = null,
    val dbSyncStatus: DBSyncStatus,
) : SyncableItem, DBSyncObject {
    /**
     * These getters let the sync code use this row without extra columns, so syncId equals the
     * primary key.
     */
    override val syncId: String get() = id
    override val syncStatus: DBSyncStatus get() = dbSyncStatus
    override val syncUpdatedAt: Date get() = updatedAt
}
