/*
 * Room entity for one cash movement row in the cash_movement table, which sync code reads through
 * the SyncableItem and DBSyncObject views defined at the end.
 */
package io.dradazo.parrot_pos.database.models.money

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import io.dradazo.core.utils.SyncableItem
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBOrderProvider
import io.dradazo.parrot_pos.database.models.sync.DBSyncObject
import java.util.Date

@Entity(tableName = "cash_movement")
@TypeConverters(DBMoneyConverters::class)
data class DBCashMovement @JvmOverloads constructor(

    @PrimaryKey
    val id: String,
    val cashierSessionId: String,
    val cashRegisterId: String,
    val movementType: DBMovementType,
    val movementReason: DBMovementReason,
    val provider: DBOrderProvider,
    var paymentTypeNameId: String,
    val amount: Int,
    @Ignore var storeReason: String? = null,
    val storeReasonId: String,
    val comment: String,
    val currencyCode: String,

    val cashierId: String,
    val cashierName: String,

    val tipTargetUuid: String,
    val tipTargetName: String,

    val createdAt: Date,
    val updatedAt: Date,
    val dbSyncStatus: DBSyncStatus
) : SyncableItem, DBSyncObject {

    /**
     * Sync identity is the primary key.
     */
    override val syncId: String get() = id
    override val syncStatus: DBSyncStatus get() = dbSyncStatus
    /**
     * A new Date is built from the millisecond value on each call, so callers that mutate the
     * result leave updatedAt unchanged.
     */
    override val syncUpdatedAt: java.util.Date get() = java.util.Date(updatedAt.time)
}
