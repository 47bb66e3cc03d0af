/*
 * Turns a transfer-item request into a new database row marked for sync, with both timestamps
 * supplied by the caller.
 */
package io.dradazo.parrot_pos.mappers.database

import io.dradazo.local_comm.domain.requests.TransferItemRequest
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBTransferItem
import java.util.Date
import java.util.UUID

/**
 * Each call generates a fresh random id, so mapping the same request twice yields two distinct
 * rows.
 */
fun TransferItemRequest.mapDBTransferItem(
    createdAt: Date,
    updatedAt: Date
): DBTransferItem = DBTransferItem(
    id = UUID.randomUUID().toString(),
    cashierId = cashierId,
    ownerId = ownerId,
    ownerName = ownerName,
    productCounter = this.productCounter,
    total = this.total,
    syncRequired = true,
    createdAt = createdAt,
    updatedAt = updatedAt,
    dbSyncStatus = DBSyncStatus.SYNC_REQUIRED
)
