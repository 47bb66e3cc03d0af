/*
 * Declares what an upload task adds to SyncTask: a chunk size, per-status counts, and calls that
 * change row status for all rows, a range or a list of UUIDs.
 */
package io.dradazo.parrot_pos.background.sync.task

import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.sync.StatusCount
import io.dradazo.parrot_pos.domain.datasource.local.LocalResult
import io.dradazo.parrot_pos.domain.sync.Range

interface UploadSyncTask : SyncTask {

    val chunkSize: Int

    suspend fun getDBSyncStatus(): LocalResult<List<StatusCount>>

    suspend fun updateAllToDone(): TaskResult

    suspend fun updateOnProcess(range: Range):  LocalResult<Int>


    /**
     * Without an explicit status, the listed rows are flagged SYNC_REQUIRED again.
     */
    suspend fun updateSyncRequiredByUUID(
        uuidList: List<String>,
        dbSyncStatus: DBSyncStatus = DBSyncStatus.SYNC_REQUIRED
    ): TaskResult

    suspend fun updateRangeSyncRequired(range: Range): TaskResult

}
