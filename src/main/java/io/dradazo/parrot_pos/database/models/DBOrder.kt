/*
 * Room entity for one row of order_table, which also serves as a sync record through DBSyncObject.
 * The constructor fields become columns, and the @Ignore properties in the body hold runtime-only
 * flags. getVersion folds a chosen subset of fields into a string so callers can detect a change
 * that matters. isStateFinished groups four states as terminal.
 */
package io.dradazo.parrot_pos.database.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.sync.DBSyncObject
import io.dradazo.pos_services.parrot_api.entities.PaymentSpec
import java.util.Date

/**
 * Index values name columns by property name, so renaming a property means updating these strings.
 * The composite index covers filters on cashierId, state and createdAt together.
 */
@Entity(
    tableName = "order_table",
    indices = [
        Index(value = ["orderReference"]),
        Index(value = ["cashierId"]),
        Index(value = ["state"]),
        Index(value = ["createdAt"]),
        Index(value = ["cashierId", "state", "createdAt"])
    ]
)
/**
 * Room uses OrderConverters for this entity's field types that it cannot store by itself.
 */
@TypeConverters(OrderConverters::class)
data class DBOrder(
    @PrimaryKey val id: String,
    val orderNumber: Int,
    val orderReference: String,
    val state: DBOrderState,
    val provider: DBOrderProvider,
    val orderType: DBOrderType,
    val orderTypeName: String?,
    val orderTypeNameId: String?,
    val source: DBOrderSource,
    val tabName: String?,
    val ownerId: String?,
    val ownerName: String?,
    val eaterId: String?,
    val eaterName: String?,
    val eaterPhone: String?,
    val total: Int,
    val remaining: Int,
    val itemsTotal: Int,
    val currencyCode: String,
    val deliveryAddress: String?,
    val specialInstructions: String?,
    val providerId: String?,
    val shortId: String?,
    val eta: Date,
    val updatedAt: Date,
    val createdAt: Date,
    val startedAt: Long,
    val finishedAt: Date?,
    val brandId: String?,
    val alreadySeen: Boolean,
    val discountsAmount: Int,
    val serviceChargesAmount: Int,
    val areaTableId: String?,
    val areaTableName: String?,
    val serviceAreaId: String?,
    val serviceAreaName: String?,
    val customersCount: Int?,
    @ColumnInfo(defaultValue = "0") val receiptPrinted: Boolean,
    val cashierId: String?,
    val cashRegisterId: String,
    val managedAction: DBOrderAction,
    val deliveryEstimatedPickupTime: Date,
    val deliveryLatitude: Double?,
    val deliveryLongitude: Double?,
    val paymentSpec: PaymentSpec,
    val deliveryIndex: String,
    val quickService: Boolean,
    val dbSyncStatus: DBSyncStatus,
    val deliveryCode: String,
) : DBSyncObject{

    // Hash over the fields that mark a visible change of the order, as a string
    fun getVersion(): String{
        // Each step multiplies by 31 and adds the next field, and Int overflow wraps silently.
        // Null fields add 0. For example, id hash 1 and state hash 2 give 33 after the next line.
        // Fields left out, such as eaterName or receiptPrinted, never change the version, and
        // different orders can collide.
        var result = id.hashCode()
        result = result * 31 + state.hashCode()
        result = result * 31 + (tabName?.hashCode() ?: 0)
        result = result * 31 + (ownerId?.hashCode() ?: 0)
        result = result * 31 + (specialInstructions?.hashCode() ?: 0)
        // Int amounts are added as they are, since an Int's hash is its own value.
        result = result * 31 + total
        result = result * 31 + itemsTotal
        result = result * 31 + discountsAmount
        result = result * 31 + serviceChargesAmount
        result = result * 31 + remaining
        result = result * 31 + (customersCount?.hashCode() ?: 0)
        result = result * 31 + (cashierId?.hashCode() ?: 0)
        result = result * 31 + (finishedAt?.hashCode() ?: 0)
        result = result * 31 + (areaTableId?.hashCode() ?: 0)
        result = result * 31 + (serviceAreaId?.hashCode() ?: 0)
        return result.toString()
    }
    // These body properties are not columns. They are outside equals, hashCode and copy, so a copy
    // resets them to their defaults.
    @Ignore
    var onlineNotificationAvailable: Boolean = false
    @Ignore
    var alreadySendNotification: Boolean = false
    @Ignore
    var coursing: String? = null
    @Ignore
    var readyForPickup: Boolean = false

    // Any other state counts as still open.
    fun isStateFinished(): Boolean{
        return state == DBOrderState.FINISHED || state == DBOrderState.VOIDED || state == DBOrderState.CANCELED || state == DBOrderState.DENIED
    }

    // The sync identity is the primary key, and sync timing follows updatedAt.
    override val syncId: String
        get() = id
    override val syncStatus: DBSyncStatus
        get() = dbSyncStatus
    override val syncUpdatedAt: Date
        get() = updatedAt
}
