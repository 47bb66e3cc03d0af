/*
 * Local storage for transfer items, built on the generic sync data source over the same DAO so
 * inherited sync handling works on this table. Lookups by a list of UUIDs and batch saves go
 * straight to the DAO, each wrapped by safeCall into a LocalResult.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.parrot_pos.database.dao.TransferItemDao
import io.dradazo.parrot_pos.database.models.DBTransferItem
import io.dradazo.parrot_pos.domain.datasource.local.LocalResult
import io.dradazo.parrot_pos.domain.datasource.local.TransferItemDataSource
import io.dradazo.parrot_pos.domain.sync.SyncState

class TransferItemDataSourceImpl(
    private val transferItemDao: TransferItemDao
) : SyncDataSourceImpl<DBTransferItem>(transferItemDao), TransferItemDataSource {

    /**
     * Ties this source to the transfer-item sync state.
     */
    override fun getSyncState(): SyncState = SyncState.SyncTransferItem

    override suspend fun getTransferItemByIDs(uuids: List<String>): LocalResult<List<DBTransferItem>> {
        return safeCall {
            transferItemDao.getTransferItemsByIds(uuids)
        }
    }

    override suspend fun saveTransferItems(transferItems: List<DBTransferItem>): LocalResult<Boolean> {
        return safeCall {
            transferItemDao.insertAll(transferItems)
            // The insert gives back nothing to report, so a constant true is returned once
            // insertAll finishes without throwing.
            true
        }
    }
}
