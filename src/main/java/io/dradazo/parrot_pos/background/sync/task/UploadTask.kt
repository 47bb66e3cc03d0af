package io.dradazo.parrot_pos.background.sync.task

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.dradazo.local_comm.services.adapters.BigDecimalAdapter
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.sync.DBSyncObject
import io.dradazo.parrot_pos.database.models.sync.StatusCount
import io.dradazo.parrot_pos.domain.datasource.local.LocalResult
import io.dradazo.parrot_pos.domain.datasource.local.SyncDataSource
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.domain.sync.Channel
import io.dradazo.parrot_pos.domain.sync.Range
import io.dradazo.parrot_pos.managers.SyncManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.Date
import java.util.concurrent.CancellationException

/**
 * The base upload task that define the core functionality of uploading syncObjects
 * Upload Flow
 * validate if sync enable
 * get List that required sync
 * upload it in chunks, on success mark the uploaded items as PROCESSING
 * if error on uploading to server make it as SYNC_REQUIRED
 **/
abstract class UploadTask<T : DBSyncObject>(
    private val syncApiDataSource: SyncApiDataSource,
    private val syncDataSource: SyncDataSource<T>,
    private val syncManager: SyncManager,
    private val ioDispatcher: CoroutineDispatcher
) : UploadSyncTask {
    protected val moshiFactory: Moshi = Moshi.Builder()
        .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
        .add(BigDecimalAdapter())
        .add(KotlinJsonAdapterFactory()).build()

    /**
     * Gets the chunked result of sync data to push to the server
     */
    abstract suspend fun getSyncData(requireSyncList: List<T>): String

    override fun isSyncEnabled(): Boolean {
        return syncManager.isNewSyncEnabled
    }

    /**
     * Get the default chunked maxsize
     */
    override val chunkSize: Int get() = CHUNKED_SIZE

    /**
     * Execute the upload to the server
     */
    override suspend fun execute(
        channel: Channel,
        range: Range?,
        isStartup: Boolean,
        uuid: String?,
        sendNotification: Boolean
    ): TaskResult {
        if (!isSyncEnabled()) {
            Timber.tag("SyncFlow").i("UploadTask channel:${channel} upload disable")
            return TaskResult.Success()
        }
        val scope = CoroutineScope(ioDispatcher + SupervisorJob())
        var relatedIds: List<String> = emptyList()
        // A null uuid passes an empty list, which asks the data source for all sync-required
        // objects; otherwise only that one object is requested.
        val requireSyncList = try {
            if (uuid == null) {
                getSyncRequiredList(emptyList())
            } else {
                getSyncRequiredList(listOf(uuid))
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            return TaskResult.Error(ex)
        }
        // Nothing to send counts as success, so no scope work or logging happens.
        if (requireSyncList.isEmpty()) {
            return TaskResult.Success()
        }
        // Captured before the try so both catch blocks can requeue every item fetched for this
        // run, not only the chunk that failed.
        relatedIds = requireSyncList.map { it.syncId }
        try {
            // For example, 120 pending items with a chunk size of 50 give three uploads of 50, 50
            // and 20.
            val chunkResults = requireSyncList.chunked(chunkSize).map {
                // LAZY deferreds start when awaitAll awaits them; the SupervisorJob keeps one
                // failing chunk from cancelling its sibling chunks through the scope.
                scope.async(start = CoroutineStart.LAZY) { upload(it) }
            }.awaitAll()
            chunkResults.firstOrNull { it is TaskResult.Error }?.let { return it }
            Timber.tag("SyncFlow")
                .i("UploadTask -> channel:${channel.name} chunked:${chunkSize} success")
            return TaskResult.Success()
        } catch (ex: CancellationException) {
            Timber.tag("SyncFlow").e("UploadTask ->channel:${channel.name} cancelled")
            // Stops chunk uploads still running or not yet started before their items are
            // requeued.
            scope.coroutineContext.cancelChildren()
            // NonCancellable lets the requeue's suspending database calls run even though the
            // caller's coroutine is already cancelled; without it they would throw at once and
            // items would stay in SENDING.
            withContext(NonCancellable) {
                requeueInterruptedItems(relatedIds)
            }
            // Rethrowing keeps cancellation propagating to the caller instead of turning it into a
            // TaskResult.Error.
            throw ex
        } catch (ex: Exception) {
            Timber.tag("SyncFlow")
                .e("UploadTask ->channel:${channel.name} error:${ex.message} ")
            // A failed chunk makes awaitAll throw while other chunks may still be running; they
            // are cancelled so the requeue does not race with their status updates.
            scope.coroutineContext.cancelChildren()
            withContext(NonCancellable) {
                requeueInterruptedItems(relatedIds)
            }
            return TaskResult.Error(ex)
        }
    }

    override suspend fun getDBSyncStatus(): LocalResult<List<StatusCount>> {
        return syncDataSource.getDBSyncStatus()
    }

    /**
     * Upload list of sync objects to server
     */
    private suspend fun upload(chunkedList: List<T>): TaskResult {
        val TAG = "SyncFlow"
        Timber.tag(TAG).i("UploadTask channel:${channel} uploadSize:${chunkedList.size}")

        val uploadBytes = getSyncData(chunkedList)
        val result = syncApiDataSource.uploadData(channel, uploadBytes)
        if (result.isError) {
            //upload fail
            Timber.tag(TAG).i("UploadTask Error")
            val currentIds = chunkedList.map { it.syncId }
            // A failed chunk goes back to SYNC_REQUIRED so a later run picks it up again; other
            // chunks are unaffected.
            updateSyncRequiredByUUID(currentIds, DBSyncStatus.SYNC_REQUIRED)
            // The returned Error is not thrown, so awaitAll in execute still treats this chunk as
            // completed and execute reports the Error afterwards.
            return TaskResult.Error(Exception(result.error?.message))
        } else {
            Timber.tag(TAG).i("UploadTask Success")
            //upload success
            val currentIds = chunkedList.map { it.syncId }
            updateSyncRequiredByUUID(currentIds, DBSyncStatus.PROCESSING)
            return TaskResult.Success()
        }
    }

    /**
     * Gets the List of Sync objects that required sync
     */
    private suspend fun getSyncRequiredList(uuids: List<String>): List<T> {
        val dbResult = syncDataSource.getSyncObjectsToUpload(uuids)
        // A database error is logged and thrown, which makes execute report an Error.
        return if (dbResult.isError) {
            Timber.e(dbResult.getRequiredError().ensureErrorMessage)
            throw Exception(dbResult.getRequiredError().ensureErrorMessage)
        } else dbResult.getRequiredResult()
    }

    /**
     * Update all sync completed to DONE
     */
    override suspend fun updateAllToDone(): TaskResult {
        val result = syncDataSource.updateAllToDone()
        return if (result.isError) {
            Timber.e(result.getRequiredError().ensureErrorMessage)
            TaskResult.Error(Exception(result.getRequiredError().ensureErrorMessage))
        } else TaskResult.Success()
    }

    override suspend fun updateOnProcess(range: Range): LocalResult<Int> {
        return syncDataSource.updateOnProcess(range)
    }

    /**
     * Update Range sync objects that related to channel to SYNC_REQUIRED
     */
    override suspend fun updateRangeSyncRequired(range: Range): TaskResult {
        val result = syncDataSource.updateSyncRequiredByRange(range)
        return if (result.isError) {
            Timber.e(result.getRequiredError().ensureErrorMessage)
            TaskResult.Error(Exception(result.getRequiredError().ensureErrorMessage))
        } else TaskResult.Success()
    }

    /**
     * Update sync objects to the given status, for DONE and PROCESSING only
     * the items currently in the previous status
     */
    override suspend fun updateSyncRequiredByUUID(
        uuidList: List<String>,
        dbSyncStatus: DBSyncStatus
    ): TaskResult {
        // For other statuses, such as SYNC_REQUIRED, every given id is updated without a status
        // check.
        var validatedIds = uuidList
        when (dbSyncStatus) {
            DBSyncStatus.DONE -> {
                // Only rows currently in PROCESSING may become DONE, so a row that was requeued or
                // never sent is not marked finished.
                validatedIds = validateStatus(uuidList, DBSyncStatus.PROCESSING)
            }

            DBSyncStatus.PROCESSING -> {
                // Only rows currently in SENDING may become PROCESSING.
                validatedIds = validateStatus(uuidList, DBSyncStatus.SENDING)
            }

            else -> Unit
        }
        val result = syncDataSource.updateSyncRequiredByUUID(validatedIds, dbSyncStatus)
        if (result.isError) {
            return TaskResult.Error(Exception(result.getRequiredError().ensureErrorMessage))
        }
        return TaskResult.Success()
    }

    /**
     * Moves the items still in SENDING back to SYNC_REQUIRED
     */
    private suspend fun requeueInterruptedItems(relatedIds: List<String>) {
        // Only rows still in SENDING are requeued, so chunks that already finished and moved to
        // PROCESSING or SYNC_REQUIRED keep their status.
        val safeRequeueIds = validateStatus(relatedIds, DBSyncStatus.SENDING)
        if (safeRequeueIds.isEmpty()) return
        Timber.tag("SyncFlow")
            .i("UploadTask -> channel:${channel} requeue interrupted:${safeRequeueIds.size}")
        syncDataSource.updateSyncRequiredByUUID(
            uuidList = safeRequeueIds,
            dbSyncStatus = DBSyncStatus.SYNC_REQUIRED
        )
    }

    /**
     * Validate status of the sync objects
     */
    private suspend fun validateStatus(
        uuidList: List<String>,
        dbSyncStatus: DBSyncStatus
    ): List<String> {
        val dbResult = syncDataSource.getSyncObjectsById(uuidList)
        // A lookup failure yields no ids, so the caller updates nothing rather than guessing
        // statuses.
        if (dbResult.isError) return emptyList()

        val filterSyncObjects = dbResult.getRequiredResult().filter {
            it.syncStatus == dbSyncStatus
        }
        return filterSyncObjects.map { it.syncId }
    }

    companion object {
        /**
         * Subclasses can override getChunkSize to use a different size.
         */
        private const val CHUNKED_SIZE: Int = 50
    }
}
