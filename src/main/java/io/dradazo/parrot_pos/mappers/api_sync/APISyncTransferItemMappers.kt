/*
 * Converts transfer items between the local database model and the API sync entity. The API side
 * carries the same id in both uuid and id, and items read back are stored as already synced, with
 * status DONE and no sync required.
 */
package io.dradazo.parrot_pos.mappers.api_sync

import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.DBTransferItem
import io.dradazo.pos_services.parrot_api.entities.APITransferItemSync

import java.util.Date

fun DBTransferItem.toAPITransferItem(): APITransferItemSync {
    return APITransferItemSync(
        uuid = this.id,
        id = this.id,
        cashierId = this.cashierId,
        ownerId = this.ownerId,
        ownerName = this.ownerName,
        total = this.total,
        productCounter = this.productCounter,
        createdAt = this.createdAt,
        updatedAt = this.updatedAt
    )
}

/**
 * A missing updatedAt is replaced by the time of conversion, so the stored record always has a
 * timestamp.
 */
fun APITransferItemSync.toDBTransferItem(
): DBTransferItem {
    return DBTransferItem(
        id = this.id,
        cashierId = this.cashierId,
        ownerId = this.ownerId,
        ownerName = this.ownerName,
        productCounter = this.productCounter,
        total = this.total ,
        syncRequired = false,
        createdAt = this.createdAt,
        updatedAt = this.updatedAt ?: Date(),
        dbSyncStatus = DBSyncStatus.DONE
    )
}
