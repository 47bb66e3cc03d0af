/*
 * Stores one order line as a Room row in order_item_table and exposes it to sync code through
 * SyncableItem and DBSyncObject. Its sync properties read directly from the row's id, dbSyncStatus
 * and updatedAt.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import io.dradazo.core.utils.SyncableItem
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.sync.DBSyncObject
import java.math.BigDecimal
import java.util.Date

/**
 * The orderId and parentId indexes speed up queries that filter on those columns. The ColumnInfo
 * defaults of 0.0 go into the table schema, while Kotlin defaults such as createKdsCommand = true
 * apply only to constructor calls.
 */
@Entity(
    tableName = "order_item_table",

    indices = [Index("orderId"), Index("parentId")],
)
/**
 * Room cannot store BigDecimal, Date or List<String> columns by itself, so these converters must
 * handle every such field here.
 */
@TypeConverters(DBOrderItemConverters::class)
data class DBOrderItem(
    @PrimaryKey
    val id: String,
    val orderId: String,

    val parentId: String?,

    val parentSku: String?,

    val productId: String?,

    val optionId: String?,
    val name: String,
    val state: DBOrderItemState,
    val itemType: DBOrderItemType,
    val sectionTitle: String?,


    @ColumnInfo(defaultValue = "0.0")
    val serving: BigDecimal,
    val servingUnit: DBOrderItemServingUnit,
    val quantity: BigDecimal,
    val totalPrice: Int,
    val currencyCode: String,
    val specialInstructions: String?,
    val updatedAt: Date,
    val createdAt: Date,
    val taxes: List<String>,
    val sku: String,
    val transferCount: Int,
    val menuId: String?,
    val dbSyncStatus: DBSyncStatus,
    @ColumnInfo(defaultValue = "0.0")
    val totalUnits: BigDecimal,

    val commandAt: Date?,
    val commandBy: String?,
    val commandByName: String?,
    val productPrice: BigDecimal,
    val category: String?,
    val createKdsCommand: Boolean = true,
    val separationName: String? = null
) : SyncableItem, DBSyncObject {


    /**
     * Sync identity is the primary key, so no two rows share a syncId.
     */
    override val syncId get() = id

    override val syncStatus: DBSyncStatus
        get() = dbSyncStatus

    /**
     * A copy() that leaves updatedAt unchanged reports the same sync time.
     */
    override val syncUpdatedAt: Date
        get() = updatedAt
}
