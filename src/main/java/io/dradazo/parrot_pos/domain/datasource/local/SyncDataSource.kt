/*
 * Generic sync contract over one row type T. Rows are saved, read by id or by sync need, and
 * marked done, marked by uuid with a DBSyncStatus, or marked by Range. Progress can be observed
 * through Flows of SyncStatus and SyncState.
 */
package io.dradazo.parrot_pos.domain.datasource.local

import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.sync.StatusCount
import io.dradazo.parrot_pos.domain.SyncStatus
import io.dradazo.parrot_pos.domain.sync.Range
import io.dradazo.parrot_pos.domain.sync.SyncState
import kotlinx.coroutines.flow.Flow

interface SyncDataSource<T> {

    suspend fun saveItems(dbItems: List<T>): LocalResult<Boolean>
    suspend fun getSyncObjectsById(idList: List<String>): LocalResult<List<T>>
    suspend fun getDBSyncStatus(): LocalResult<List<StatusCount>>
    suspend fun getSyncRequiredList(): LocalResult<List<T>>
    /**
     * uuidList defaults to an empty list, so callers may omit it.
     */
    suspend fun getSyncObjectsToUpload(uuidList: List<String> = emptyList()): LocalResult<List<T>>
    suspend fun updateAllToDone(): LocalResult<Boolean>
    suspend fun updateSyncRequiredByUUID(
        uuidList: List<String>,
        dbSyncStatus: DBSyncStatus,
    ): LocalResult<Boolean>

    suspend fun updateSyncRequiredByRange(range: Range): LocalResult<Boolean>
    /**
     * This is a plain function that returns a Flow, while notifySync must be called from a
     * coroutine.
     */
    fun getSyncStatus(): Flow<SyncStatus>
    suspend fun notifySync(): Flow<SyncState>
    suspend fun updateOnProcess(range: Range): LocalResult<Int>
}
