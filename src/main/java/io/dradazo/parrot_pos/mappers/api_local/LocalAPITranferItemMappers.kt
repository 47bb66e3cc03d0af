/*
 * Converts a transfer item database row into the local API TransferItem by copying seven fields
 * one to one, including productCounter and createdAt.
 */
package io.dradazo.parrot_pos.mappers.api_local

import io.dradazo.local_comm.domain.entities.TransferItem
import io.dradazo.parrot_pos.database.models.DBTransferItem

fun mapLocalAPITransferItem(input: DBTransferItem): TransferItem {
    return TransferItem(
        id = input.id,
        cashierId = input.cashierId,
        ownerId = input.ownerId,
        ownerName = input.ownerName,
        total = input.total,
        productCounter = input.productCounter,
        createdAt = input.createdAt,
    )
}
