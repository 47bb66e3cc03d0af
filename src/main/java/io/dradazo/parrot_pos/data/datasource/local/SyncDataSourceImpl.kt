/*
 * Exposes a generic SyncDao through the SyncDataSource contract, with subclasses fixing the object
 * type and supplying the SyncState that tags status and notification output. Every suspend call
 * runs its DAO work inside safeCall, whose value is returned as the LocalResult. Status counts
 * reach callers as a debounced Flow. Upload selection marks the chosen rows SENDING before
 * returning them, and updateOnProcess then applies range updates for both PROCESSING and SENDING.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.core.common.ext.chunkedIds
import io.dradazo.core.common.ext.orZero
import io.dradazo.parrot_pos.database.dao.sync.SyncDao
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.sync.DBSyncObject
import io.dradazo.parrot_pos.database.models.sync.StatusCount
import io.dradazo.parrot_pos.domain.SyncStatus
import io.dradazo.parrot_pos.domain.datasource.local.LocalResult
import io.dradazo.parrot_pos.domain.datasource.local.SyncDataSource
import io.dradazo.parrot_pos.domain.sync.Range
import io.dradazo.parrot_pos.domain.sync.SyncState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import timber.log.Timber

abstract class SyncDataSourceImpl<T : DBSyncObject>(private val syncDao: SyncDao<T>) :
    BaseDataSource(),SyncDataSource<T> {

    /**
     * Read on every status emission and every notification, so a subclass must be able to answer
     * at any time.
     */
    abstract fun getSyncState(): SyncState


    override fun getSyncStatus(): Flow<SyncStatus> {

        // The debounce waits for the DAO flow to stay quiet for MIN_REFRESH_TIME; a burst of table
        // changes within 2 seconds yields only its last list.
        return syncDao.getDBSyncStatusList()
            .debounce(MIN_REFRESH_TIME)
            .map { list->
                val count = list.find { it.status == DBSyncStatus.SYNC_REQUIRED }?.count.orZero()
                val sending = list.find { it.status == DBSyncStatus.SENDING }?.count.orZero()
                val processing = list.find { it.status == DBSyncStatus.PROCESSING }?.count.orZero()
                val done = list.find { it.status == DBSyncStatus.DONE}?.count.orZero()
                SyncStatus(getSyncState().channel, count, sending, processing, done)
            }
    }

    override suspend fun getDBSyncStatus(): LocalResult<List<StatusCount>> = safeCall { syncDao.getDBSyncStatus() }

    override suspend fun getSyncObjectsById(idList: List<String>): LocalResult<List<T>> {
        return safeCall {
            idList.chunkedIds { syncDao.getSyncObjectsById(it)
            }
        }
    }

    override suspend fun getSyncObjectsToUpload(uuidList: List<String>): LocalResult<List<T>> {
        return safeCall {
            // An empty id list selects every sync-required row instead of an id lookup.
            val items = if (uuidList.isEmpty()) syncDao.getSyncRequiredList()
            else uuidList.chunkedIds { syncDao.getSyncObjectsById(it) }
            // Mark the selected items as being sent, in chunks
            items.chunked(CHUNKED_SIZE) {
                val ids = it.map { it.syncId }
                syncDao.updateSyncRequiredById(ids, DBSyncStatus.SENDING)
            }
            items
        }
    }

    override suspend fun getSyncRequiredList(): LocalResult<List<T>> {
        return safeCall { syncDao.getSyncRequiredList() }
    }

    override suspend fun notifySync(): Flow<SyncState> {
        // Empty DAO emissions are dropped, so only a non-empty change logs and re-emits the
        // subclass state.
        return syncDao.notifySync().filter { it.isNotEmpty() }.map {
            Timber.tag("SyncFlow").i("NotifySync: ${getSyncState()} Size:${it.size}")
            getSyncState()
        }
    }

    override suspend fun saveItems(dbItems: List<T>): LocalResult<Boolean> {
        return safeCall {
            syncDao.insertAll(dbItems)
            true
        }
    }

    override suspend fun updateAllToDone(): LocalResult<Boolean> {
        return safeCall {
            syncDao.updateAllSyncRequired()
            true
        }
    }

    override suspend fun updateOnProcess(
        range: Range
    ): LocalResult<Int> {
        // The result is the sum of both DAO counts, so 3 rows for PROCESSING plus 2 for SENDING
        // returns 5.
        return safeCall {
            syncDao.updateSyncStatusByRange(
                range.startSync.time,
                range.endSync.time,
                DBSyncStatus.PROCESSING
            ) + syncDao.updateSyncStatusByRange(
                range.startSync.time,
                range.endSync.time,
                DBSyncStatus.SENDING
            )
        }
    }

    override suspend fun updateSyncRequiredByRange(range: Range): LocalResult<Boolean> {
        return safeCall {
            syncDao.updateSyncRequiredByRange(
                range.startSync.time, range.endSync.time
            )
            true
        }
    }

    override suspend fun updateSyncRequiredByUUID(
        uuidList: List<String>, dbSyncStatus: DBSyncStatus
    ): LocalResult<Boolean> {
        return safeCall {
            // With 120 ids this issues three DAO updates of 50, 50 and 20 ids.
            uuidList.chunked(CHUNKED_SIZE).forEach {
                syncDao.updateSyncRequiredById(it, dbSyncStatus)
            }
            true
        }
    }

    companion object {
        /**
         * Debounce window in milliseconds for getSyncStatus.
         */
        const val MIN_REFRESH_TIME = 2000L
        /**
         * Upper bound on ids per DAO update call.
         */
        private const val CHUNKED_SIZE = 50
    }
}
