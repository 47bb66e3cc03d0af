/*
 * Applies rows flagged for sync to the main channel and then marks those rows done. execute checks
 * the SyncManager switch and loads the flagged rows from the SyncDataSource. It passes them to the
 * subclass's updateMainChannelObjects and, unless that returns an error, sets each loaded row to
 * DONE by its syncId.
 */
package io.dradazo.parrot_pos.background.sync.task

import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.sync.DBSyncObject
import io.dradazo.parrot_pos.domain.datasource.local.SyncDataSource
import io.dradazo.parrot_pos.domain.sync.Channel
import io.dradazo.parrot_pos.domain.sync.Range
import io.dradazo.parrot_pos.managers.SyncManager
import timber.log.Timber

abstract class UpdateMainChannelTask<T : DBSyncObject>(
    private val syncDataSource: SyncDataSource<T>,
    private val syncManager: SyncManager,
) : SyncTask {
    abstract suspend fun updateMainChannelObjects(syncRequiredList: List<T>): TaskResult
    suspend fun getSyncRequiredList(): List<T> {
        val result = syncDataSource.getSyncRequiredList()

        // A failed read is logged and becomes an empty list, so execute goes on with no rows
        // instead of returning an error.
        if (result.isError) {
            Timber.e(result.getRequiredError().ensureErrorMessage)
            return emptyList()
        }
        return result.getRequiredResult()
    }

    override fun isSyncEnabled(): Boolean {
        return syncManager.isNewSyncEnabled
    }

    suspend fun updateAllSyncRequired(): TaskResult {
        // Marks all rows done in one data-source call, whichever rows were read; on failure the
        // logged message is wrapped in a new Exception for the result.
        val result = syncDataSource.updateAllToDone()
        if (result.isError) {
            Timber.e(result.getRequiredError().ensureErrorMessage)
            return TaskResult.Error(Exception(result.getRequiredError().ensureErrorMessage))
        }
        return TaskResult.Success()
    }

    suspend fun updateRangeSyncRequired(range: Range): TaskResult {
        TODO("Not yet implemented")
    }

    suspend fun updateSyncRequiredByUUID(
        uuidList: List<String>,
        dbSyncStatus: DBSyncStatus
    ): TaskResult {
        // The status is passed through unchanged; execute sends DONE for the rows it just applied.
        val result =
            syncDataSource.updateSyncRequiredByUUID(uuidList = uuidList, dbSyncStatus = dbSyncStatus)
        if (result.isError) {
            Timber.e(result.getRequiredError().ensureErrorMessage)
            return TaskResult.Error(Exception(result.getRequiredError().ensureErrorMessage))
        }

        return TaskResult.Success()
    }

    override suspend fun execute(
        channel: Channel,
        range: Range?,
        isStartup: Boolean,
        uuid: String?,
        sendNotification: Boolean
    ): TaskResult {
        // When the switch is off, the task reports Success without reading or changing any row.
        if (!isSyncEnabled()) {
            Timber.tag("SyncFlow").i("UploadTask channel:${channel} upload disable")
            return TaskResult.Success()
        }
        val syncRequiredList = getSyncRequiredList()

        // If applying the rows fails, its error is returned and the rows are not marked done.
        val updateResult = updateMainChannelObjects(syncRequiredList)
        if (updateResult is TaskResult.Error) {
            return updateResult
        }

        val uuidList = mutableListOf<String>()
        syncRequiredList.forEach { uuidList.add(it.syncId) }

        // A failure here is logged inside the call and returned as the task result.
        return updateSyncRequiredByUUID(
            uuidList = uuidList,
            dbSyncStatus = DBSyncStatus.DONE
        )
    }

}
