/*
 * Base for download tasks that write fetched remote items into a local table through one
 * SyncDataSource. saveItems, overriding the PagingDownloadTask member, maps every incoming item
 * with the subclass's mapToDBObject. It reads the stored rows sharing those sync ids and passes
 * both sets to compareData, which picks the rows to write and sets their status through
 * updateStatus. Only that chosen list is saved. A failed read or save turns into TaskResult.Error
 * carrying the data source's error message.
 */
package io.dradazo.parrot_pos.background.sync.task

import io.dradazo.core.utils.SyncableItem
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.sync.DBSyncObject
import io.dradazo.parrot_pos.domain.datasource.local.FirestoreEventDataSource
import io.dradazo.parrot_pos.domain.datasource.local.LocalResult
import io.dradazo.parrot_pos.domain.datasource.local.SyncDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.FirestoreDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.SyncManager
import kotlinx.coroutines.CoroutineDispatcher

abstract class DownloadTask<T: DBSyncObject, R : SyncableItem>(
    private val syncDataSource: SyncDataSource<T>,
    syncApiDataSource: SyncApiDataSource,
    firestoreEventDataSource: FirestoreEventDataSource,
    firestoreDataSource: FirestoreDataSource,
    syncManager: SyncManager,
    ioDispatcher: CoroutineDispatcher
) : PagingDownloadTask<R>(
    syncManager,
    firestoreEventDataSource,
    syncApiDataSource,
    firestoreDataSource,
    ioDispatcher
) {

    /**
     * Protected so subclasses can write rows without reaching the private data source.
     */
    protected suspend fun saveDBObjects(
        dbSyncObjects: List<T>
    ): LocalResult<Boolean> {
        return syncDataSource.saveItems(dbSyncObjects)
    }

    abstract fun mapToDBObject(syncableItem: R): T
    abstract fun updateStatus(dbObject: T, dbSyncStatus: DBSyncStatus): T
    override suspend fun saveItems(
        syncableItems: List<R>,
        sendNotification: Boolean,
        isStartup: Boolean
    ): TaskResult {
        val dbObjects = syncableItems.map {
            mapToDBObject(it)
        }.toList()

        // Existing rows are fetched by the incoming sync ids so compareData can weigh stored state
        // against the freshly mapped rows.
        val getResult =
            syncDataSource.getSyncObjectsById(syncableItems.map { it.syncId })
        // A failed lookup returns before anything is written.
        if (getResult.isError) return TaskResult.Error(Exception(getResult.getRequiredError().ensureErrorMessage))

        val itemsToSave =
            compareData(getResult.getRequiredResult(), dbObjects) { dbObject: T, status: DBSyncStatus ->
                updateStatus(dbObject, status)
            }

        // Only the rows compareData returned are saved, not every mapped row.
        val saveResult = saveDBObjects(
            itemsToSave
        )
        if (saveResult.isError) return TaskResult.Error(Exception(saveResult.getRequiredError().ensureErrorMessage))
        return TaskResult.Success()
    }

}
