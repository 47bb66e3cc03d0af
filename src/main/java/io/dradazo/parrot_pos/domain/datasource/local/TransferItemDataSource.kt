/*
 * Syncable local store of transfer items, with bulk save and an id lookup that returns typed
 * transfer rows.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.parrot_pos.database.models.DBTransferItem

interface TransferItemDataSource : SyncDataSource<DBTransferItem> {
    suspend fun saveTransferItems(transferItems: List<DBTransferItem>): LocalResult<Boolean>
    suspend fun getTransferItemByIDs(uuids: List<String>): LocalResult<List<DBTransferItem>>
}
