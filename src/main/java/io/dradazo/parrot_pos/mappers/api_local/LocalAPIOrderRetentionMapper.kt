/*
 * Converts order retentions in both directions between the local API entity and the database
 * model. state is carried across by enum constant name, so valueOf throws if the two enums do not
 * share a name. Going into the database, cashMovementId is stored and the row is flagged for sync.
 * Coming back out, neither cashMovementId nor the sync status is passed on.
 */
package io.dradazo.parrot_pos.mappers.api_local

import io.dradazo.local_comm.domain.entities.LocalAPIOderRetentionState
import io.dradazo.local_comm.domain.entities.LocalAPIOrderRetention
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.retention.DBOrderRetention
import io.dradazo.parrot_pos.database.models.retention.DBOrderRetentionState

/**
 * Every row produced here gets SYNC_REQUIRED, whatever its previous sync state was. Saving the
 * result therefore marks the retention as pending sync.
 */
fun LocalAPIOrderRetention.toDBOrderRetention(): DBOrderRetention =
    DBOrderRetention(
        id = id,
        cashierId = cashierId,
        orderId = orderId,
        ownerId = ownerId,
        paymentTypeId = paymentTypeId,
        total = total,
        tip = tip,
        retention = retention,
        tipToPay = tipToPay,
        state = DBOrderRetentionState.valueOf(state.name),
        retentionType = retentionType,
        retentionAmount = retentionAmount,
        createdAt = createdAt,
        updatedAt = updatedAt,
        cashMovementId = cashMovementId,
        dbSyncStatus = DBSyncStatus.SYNC_REQUIRED
    )

/**
 * cashMovementId and dbSyncStatus are not passed to the constructor, so they are not carried back
 * to the local API.
 */
fun DBOrderRetention.toLocalAPIOrderPending(): LocalAPIOrderRetention =
    LocalAPIOrderRetention(
        id = id,
        cashierId = cashierId,
        orderId = orderId,
        ownerId = ownerId,
        paymentTypeId = paymentTypeId,
        total = total,
        tip = tip,
        retention = retention,
        tipToPay = tipToPay,
        state = LocalAPIOderRetentionState.valueOf(state.name),
        retentionType = retentionType,
        retentionAmount = retentionAmount,
        createdAt = createdAt,
        updatedAt = updatedAt,
    )
