/*
 * Stores one payment made against an order as a Room row in order_payment_table, so it can be
 * saved and synced. The sync interfaces read the row's id, dbSyncStatus and updatedAt through the
 * three overrides.
 */
package io.dradazo.parrot_pos.database.models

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
 * The orderId index lets queries for an order's payments avoid scanning the whole table.
 */
@Entity(
    tableName = "order_payment_table",
    indices = [Index(value = ["orderId"])],
)
/**
 * The converters store change as a Double, so it loses any precision beyond a double. State and
 * paymentType are stored as enum names, so renaming a constant makes valueOf throw on existing
 * rows.
 */
@TypeConverters(
    DBOrderPaymentConverters::class,
)
data class DBOrderPayment(
    @PrimaryKey val id: String,
    val referenceId: String?,
    val orderId: String,
    val splitCheckId: String?,
    val ownerId: String?,
    val state: DBOrderPaymentState,
    val source: DBOrderPaymentSource,
    val paymentType: DBOrderPaymentType,
    val paymentTypeName: String?,
    val paymentTypeNameId: String?,
    val amount: Int,
    val tip: Int,
    val currencyCode: String,
    val exchangeRate: Double,
    val foreignCurrencyCode: String,
    val foreignAmount: Int,
    val updatedAt: Date,
    val createdAt: Date,
    val change: BigDecimal,
    val parrotPayTransactionUuid: String,
    val dbSyncStatus: DBSyncStatus,
) : SyncableItem, DBSyncObject {

    /**
     * Sync identity is the primary key, so it stays unique per row.
     */
    override val syncId: String
        get() = this.id

    override val syncStatus: DBSyncStatus
        get() = this.dbSyncStatus

    override val syncUpdatedAt: Date
        get() = this.updatedAt
}
