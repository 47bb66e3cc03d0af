/*
 * Turns the area-table DAO flow into local-sync states, debounced and skipped when the list is
 * unchanged.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.parrot_pos.database.dao.views.AreaTableViewDao
import io.dradazo.parrot_pos.database.models.sync.DBChangeObject
import io.dradazo.parrot_pos.domain.datasource.local.AreaTableDataSource
import io.dradazo.parrot_pos.domain.sync.LocalSyncState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import timber.log.Timber

class AreaTableDataSourceImpl(
    private val areaTableViewDao: AreaTableViewDao,
) : AreaTableDataSource {
    /**
     * Written in map and read in filter, so a list equal to the last one emitted produces no new
     * sync state.
     */
    var lastObjects = emptyList<DBChangeObject>()
    override suspend fun notifyLocalSync(): Flow<LocalSyncState> {
        // Lists arriving at 0 ms and 1000 ms yield one item, the second, at about 4000 ms.
        return areaTableViewDao.getOrderTableFlow().debounce(3000L).filter {
            it != lastObjects
        }.map {
            lastObjects = it
            Timber.tag("LocalSync")
                .i("AreaTableDataSourceImpl -> notifyLocalSync:${it.size}")

            LocalSyncState.SyncLocalAreaTable(it)
        }
    }
}
