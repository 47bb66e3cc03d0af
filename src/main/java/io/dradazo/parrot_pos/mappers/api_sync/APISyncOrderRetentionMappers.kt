/*
 * Converts order retention records between the database model and the sync API in both directions.
 * total, tip, retention and tipToPay become amount, tipAmount, retentionAmount and tipAmountToPay,
 * while the DB retentionAmount travels as retentionPercentage. A round trip therefore puts each
 * value back in its own field.
 */
package io.dradazo.parrot_pos.mappers.api_sync

import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.retention.DBOrderRetention
import io.dradazo.parrot_pos.database.models.retention.DBOrderRetentionState
import io.dradazo.pos_services.parrot_api.entities.APIOrderRetentionSync

fun DBOrderRetention.toAPIOrderRetentionSync(storeId: String): APIOrderRetentionSync {
    // A null ownerId is sent as an empty string, and storeId comes from the caller, not from the
    // record.
    return APIOrderRetentionSync(
        id = this.id,
        cashierId = this.cashierId,
        orderId = this.orderId,
        ownerId = this.ownerId.orEmpty(),
        paymentTypeId = this.paymentTypeId,
        amount = this.total,
        tipAmount = this.tip,
        retentionAmount = this.retention,
        tipAmountToPay = this.tipToPay,
        state = this.state.name,
        retentionPercentage = this.retentionAmount,
        retentionType = this.retentionType,
        createdAt = this.createdAt,
        updatedAt = this.updatedAt,
        cashMovement = this.cashMovementId,
        storeId = storeId
    )
}

fun APIOrderRetentionSync.toDBOrderRetention(
    dbSyncStatus: DBSyncStatus = DBSyncStatus.DONE
): DBOrderRetention {
    // storeId is dropped, and ownerId is kept as received, so an empty one stays empty. The state
    // string must name a DBOrderRetentionState or valueOf throws, and dbSyncStatus defaults to
    // DONE.
    return DBOrderRetention(
        id = this.id,
        cashierId = this.cashierId,
        orderId = this.orderId,
        ownerId = this.ownerId,
        paymentTypeId = this.paymentTypeId,
        total = this.amount,
        tip = this.tipAmount,
        retention = this.retentionAmount,
        tipToPay = this.tipAmountToPay,
        state = DBOrderRetentionState.valueOf(this.state),
        retentionAmount = this.retentionPercentage,
        retentionType = this.retentionType,
        createdAt = this.createdAt,
        updatedAt = this.updatedAt,
        cashMovementId = this.cashMovement,
        dbSyncStatus = dbSyncStatus
    )
}
