/*
 * Local storage for void events, built on the generic sync data source over the same DAO so
 * inherited sync handling uses this table. It follows the same pattern as the transfer-item
 * source. UUID lookups and batch inserts are passed to the DAO inside safeCall and come back as
 * LocalResult values.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.parrot_pos.database.dao.VoidEventDao
import io.dradazo.parrot_pos.database.models.DBVoidEvent
import io.dradazo.parrot_pos.domain.datasource.local.LocalResult
import io.dradazo.parrot_pos.domain.datasource.local.VoidEventDataSource
import io.dradazo.parrot_pos.domain.sync.SyncState

class VoidEventDataSourceImpl(
    private val voidEventDao: VoidEventDao
) : SyncDataSourceImpl<DBVoidEvent>(voidEventDao), VoidEventDataSource {

    /**
     * Ties this source to the void-event sync state.
     */
    override fun getSyncState(): SyncState = SyncState.SyncVoidEvent

    override suspend fun getVoidEventByIDs(uuids: List<String>): LocalResult<List<DBVoidEvent>> {
        return safeCall {
            voidEventDao.getVoidEventsByIDs(uuids)
        }
    }

    override suspend fun insertVoidEvent(voidEventList: List<DBVoidEvent>): LocalResult<Boolean> {
        return safeCall {
            voidEventDao.insertAll(voidEventList)
            // This line runs only after insertAll returns, so true means the insert completed.
            true
        }
    }
}
