/*
 * Room entity for the closing_summary table. Each row ties a cashier session to a payment type and
 * holds reported, expected and difference amounts, both locally and in a foreign currency with an
 * exchange rate. It exposes its id, sync status and update time to SyncableItem and DBSyncObject.
 */
package io.dradazo.parrot_pos.database.models.money

import androidx.room.Entity
import androidx.room.PrimaryKey
import io.dradazo.core.utils.SyncableItem
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.sync.DBSyncObject
import java.util.Date

@Entity(tableName = "closing_summary")
data class DBClosingSummary(
    @PrimaryKey val id: String,
    val cashierSessionId: String,
    val paymentTypeNameId: String,
    val paymentTypeName: String,
    val reportedAmount: Int,
    val expectedAmount: Int,
    val differenceAmount: Int,
    val count: Int,
    val sortPosition: Int,
    val currencyCode: String,
    val exchangeRate: Double,
    val foreignCurrencyCode: String,
    val foreignReportedAmount: Int,
    val foreignExpectedAmount: Int,
    val foreignDifferenceAmount: Int,
    val amountIncludesTip: Boolean,
    val createAt: Date,
    val updateAt: Date,
    val dbSyncStatus: DBSyncStatus
) : SyncableItem, DBSyncObject {
    override val syncId: String
        get() = id
    override val syncStatus: DBSyncStatus
        get() = dbSyncStatus
    /**
     * Returns a new Date built from the stored millis, so a caller who mutates the result leaves
     * updateAt unchanged.
     */
    override val syncUpdatedAt: Date
        get() = Date(updateAt.time)
}
