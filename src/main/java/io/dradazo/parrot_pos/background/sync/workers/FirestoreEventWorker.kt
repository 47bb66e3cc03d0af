/*
 * Reads pending sync events from the sync repository and handles them in a background job, first
 * grouped by channel and then by event type. Some handlers only schedule another worker (delete,
 * download, forced download, report, database). Others mark local records by UUID or by range
 * through tasks from ChannelTaskFactory, and upload errors also requeue parent records. When a
 * group's handler succeeds, the events' new status is written to the local repository and then to
 * Firebase; when it fails, the group is only logged. The companion's startWork enqueues this
 * worker as unique work after a 10-second delay.
 */
package io.dradazo.parrot_pos.background.sync.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.background.sync.task.ChannelTaskFactory
import io.dradazo.parrot_pos.background.sync.task.TaskResult
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.domain.datasource.local.CashierDataSource
import io.dradazo.parrot_pos.domain.datasource.local.OrderDataSource
import io.dradazo.parrot_pos.domain.repositories.FirebaseRepository
import io.dradazo.parrot_pos.domain.repositories.sync.SyncRepository
import io.dradazo.parrot_pos.domain.sync.Channel
import io.dradazo.parrot_pos.domain.sync.Range
import io.dradazo.parrot_pos.domain.sync.SyncEvent
import io.dradazo.parrot_pos.domain.sync.SyncEventStatus
import io.dradazo.parrot_pos.domain.sync.SyncEventType
import io.dradazo.parrot_pos.managers.POSConfigManager
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Hilt builds the worker through assisted injection: WorkManager supplies context and params, and
 * the other dependencies come from the graph.
 */
@HiltWorker
class FirestoreEventWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted val params: WorkerParameters,
    private val channelTaskFactory: ChannelTaskFactory,
    private val syncRepository: SyncRepository,
    private val firebaseRepository: FirebaseRepository,
    private val posConfigManager: POSConfigManager,
    private val loggerManager: LoggerManager,
    private val cashierDataSource: CashierDataSource,
    private val orderDataSource: OrderDataSource
) : CoroutineWorker(context, params) {

    /**
     * Util: resuelve los "parents" de unos child-uuids ya persistidos localmente.
     */
    private suspend fun getParentIds(channel: Channel, childIds: List<String>): List<String> {
        // FULL_ORDER children are looked up as orders and yield cashierId, CASH_REGISTER_SESSION
        // children are looked up as cashier records and yield cashSessionId, and other channels
        // yield nothing. Nulls, blanks and duplicates are then dropped, so three orders sharing
        // one cashierId give a single parent ID, and a null result from the data source gives an
        // empty list.
        return when (channel) {
            Channel.FULL_ORDER ->
                orderDataSource.getSyncObjectsById(childIds).result.orEmpty().map { it.cashierId }
            Channel.CASH_REGISTER_SESSION ->
                cashierDataSource.getSyncObjectsById(childIds).result.orEmpty().map { it.cashSessionId }
            else -> emptyList()
        }.filterNotNull().filter { it.isNotBlank() }.distinct()
    }

    /**
     * No work is done here, so CONCILIATION events always succeed and are later marked DONE.
     */
    private fun onConciliation(channel: Channel, syncEvents: List<SyncEvent>): TaskResult {
        return TaskResult.Success()
    }

    private suspend fun onConciliationError(
        channel: Channel,
        syncEvents: List<SyncEvent>
    ): TaskResult {
        // Events without uuids are skipped, and the lists are joined without removing duplicates,
        // unlike the upload handlers.
        val uuids = syncEvents.mapNotNull {
            it.uuids
        }.flatten()

        val task = channelTaskFactory.getConciliationTask(channel)

        // The channel's conciliation task flags the records back to SYNC_REQUIRED.
        return task.updateSyncRequiredByUUID(uuids, DBSyncStatus.SYNC_REQUIRED)
    }

    private suspend fun onConciliationSuccess(
        channel: Channel,
        syncEvents: List<SyncEvent>
    ): TaskResult {
        val uuids = syncEvents.mapNotNull {
            it.uuids
        }.flatten()

        val task = channelTaskFactory.getConciliationTask(channel)

        // Same collection as onConciliationError, but the records are marked DONE.
        return task.updateSyncRequiredByUUID(uuids, DBSyncStatus.DONE)
    }

    private fun onDelete(
        channel: Channel,
        syncEvents: List<SyncEvent>
    ): TaskResult {

        // Only the channel reaches DeleteWorker, and success is returned as soon as it is
        // enqueued, so doWork sets these events to PENDING rather than DONE.
        DeleteWorker.startWork(
            context = context,
            channel = channel
        )

        return TaskResult.Success()
    }

    private fun onDownload(
        channel: Channel,
        syncEvents: List<SyncEvent>
    ): TaskResult {

        // Success means only that DownloadWorker was enqueued for the channel, so doWork sets
        // these events to PENDING_TO_DOWNLOAD.
        DownloadWorker.startWork(
            context = context,
            channel = channel
        )

        return TaskResult.Success()
    }

    private suspend fun onError(
        channel: Channel,
        syncEvents: List<SyncEvent>
    ): TaskResult {

        // addDelayTime for the channel is paired with resetDelayTime in onSuccess.
        syncRepository.addDelayTime(channel)

        // Re-encolamos los padres de los eventos que fallaron.
        requeueMissingParents(channel, syncEvents)

        // Duplicates across events are removed: events listing "a","b" and "b" give ["a","b"].
        val uuids = syncEvents.mapNotNull {
            it.uuids
        }.flatten().distinct()

        val task = channelTaskFactory.getUploadTask(channel)

        // Called without a status argument, unlike onSuccess, which passes DONE.
        return task.updateSyncRequiredByUUID(uuids)
    }

    private fun onForceDownload(
        channel: Channel,
        syncEvents: List<SyncEvent>
    ): TaskResult {

        // Events without a range are dropped, and all remaining ranges go to a single
        // ForceChannelDownloadWorker request.
        val ranges = syncEvents.mapNotNull {
            it.range
        }

        ForceChannelDownloadWorker.startWork(
            context = context,
            channel = channel,
            ranges = ranges
        )

        return TaskResult.Success()
    }

    private suspend fun onForceUpload(
        channel: Channel,
        syncEvents: List<SyncEvent>
    ): TaskResult {

        val task = channelTaskFactory.getUploadTask(channel)

        // Each range is marked on its own, and the task results are ignored, so this handler
        // always reports success.
        syncEvents.forEach { event ->
            event.range?.let { range ->
                task.updateRangeSyncRequired(range)
            }
        }

        return TaskResult.Success()
    }

    private fun onMaintenance(channel: Channel, syncEvents: List<SyncEvent>): TaskResult {

        // Only the DATABASE channel raises the maintenance dialog flag; events on other channels
        // still succeed and become DONE.
        if (channel == Channel.DATABASE) {
            posConfigManager.saveForceShowMaintenanceDialog(true)
        }

        return TaskResult.Success()
    }

    private fun onReport(
        channel: Channel
    ): TaskResult {

        // The events are not passed on, only the channel.
        ReportWorker.startWork(
            context = context,
            channel = channel
        )

        return TaskResult.Success()
    }

    private suspend fun onSuccess(
        channel: Channel,
        syncEvents: List<SyncEvent>
    ): TaskResult {

        // Clears the delay that onError builds up for this channel.
        syncRepository.resetDelayTime(channel)

        val uuids = syncEvents.mapNotNull {
            it.uuids
        }.flatten().distinct()

        val task = channelTaskFactory.getUploadTask(channel)

        return task.updateSyncRequiredByUUID(uuids, DBSyncStatus.DONE)
    }

    private suspend fun onUpload(
        channel: Channel,
        syncEvents: List<SyncEvent>
    ): TaskResult {

        // DATABASE uploads are delegated wholesale to DataBaseWorker without reading the events,
        // while other channels mark the listed UUIDs through the upload task.
        when (channel) {
            Channel.DATABASE -> {
                DataBaseWorker.startWork(context)
                return TaskResult.Success()
            }

            else -> {
                val uuids = syncEvents.mapNotNull {
                    it.uuids
                }.flatten().distinct()

                val task = channelTaskFactory.getUploadTask(channel)

                return task.updateSyncRequiredByUUID(uuids)
            }
        }

    }

    /**
     * Walks one level up the chain FULL_ORDER to CASH_REGISTER_SESSION, and CASH_REGISTER_SESSION
     * to CASH_SESSION. Other channels return before any lookup.
     */
    private suspend fun requeueMissingParents(channel: Channel, syncEvents: List<SyncEvent>) {
        // Re-encolar el padre de los hijos que fallaron.
        val parentChannel = when (channel) {
            Channel.FULL_ORDER -> Channel.CASH_REGISTER_SESSION
            Channel.CASH_REGISTER_SESSION -> Channel.CASH_SESSION
            else -> return
        }
        val failedUuids = syncEvents.mapNotNull { it.uuids }.flatten().distinct()
        val parentIds = getParentIds(channel, failedUuids)
        // When no parent can be resolved from local data, nothing is queued.
        if (parentIds.isEmpty()) return
        Timber.tag("SyncFlow").i("Requeue $parentChannel parents of $channel:$parentIds")
        // The returned TaskResult is ignored, so a failed requeue does not change onError's
        // result.
        channelTaskFactory.getUploadTask(parentChannel).updateSyncRequiredByUUID(parentIds)
    }

    /**
     * Always returns success, even when groups fail, so WorkManager does not retry. Failed groups
     * keep their previous status.
     */
    override suspend fun doWork(): Result {
        Timber.tag("SyncFlow").i("FirestoreEventWork is started")

        // Log de inicio del worker de eventos
        loggerManager.parrotInfo(
            message = "sync_api_v2",
            method = "firestore_worker",
            state = "STARTED",
            customAttributes = mapOf(
                "sync_version" to "SyncV2",
                "worker_id" to this.id
            ),
            tagKey = "syncApi"
        )

        val events = syncRepository.getFirestoreEvents()

        // Grouping lets each handler process all events of one channel and type in a single call.
        val eventsGroupByChannel = events.groupBy {
            it.channel
        }

        eventsGroupByChannel.forEach { event ->

            val channel = event.key
            val eventsByChannel = event.value
            val eventsGroupByType = eventsByChannel.groupBy {
                it.type
            }

            eventsGroupByType.forEach { typeEvent ->
                val type = typeEvent.key
                val eventsByType = typeEvent.value

                // Types not listed here count as successful and are marked DONE with no other
                // action.
                val taskResult = when (type) {
                    SyncEventType.UPLOAD_SUCCESS -> onSuccess(channel, eventsByType)
                    SyncEventType.UPLOAD_ERROR -> onError(channel, eventsByType)
                    SyncEventType.UPLOAD -> onUpload(channel, eventsByType)
                    SyncEventType.FORCE_UPLOAD -> onForceUpload(channel, eventsByType)
                    SyncEventType.DOWNLOAD -> onDownload(channel, eventsByType)
                    SyncEventType.DELETED -> onDelete(channel, eventsByType)
                    SyncEventType.FORCE_DOWNLOAD -> onForceDownload(channel, eventsByType)
                    SyncEventType.REPORT -> onReport(channel)
                    SyncEventType.CONCILIATION -> onConciliation(channel, eventsByType)
                    SyncEventType.CONCILIATION_SUCCESS -> onConciliationSuccess(
                        channel,
                        eventsByType
                    )

                    SyncEventType.CONCILIATION_ERROR -> onConciliationError(channel, eventsByType)
                    SyncEventType.MAINTENANCE -> onMaintenance(channel, eventsByType)
                    else -> TaskResult.Success()
                }

                if (taskResult.isSuccess()) {
                    // DOWNLOAD and DELETED groups get intermediate statuses because their real
                    // work is still pending in the worker they scheduled.
                    val status: SyncEventStatus = when (type) {
                        SyncEventType.DOWNLOAD -> SyncEventStatus.PENDING_TO_DOWNLOAD
                        SyncEventType.DELETED -> SyncEventStatus.PENDING
                        else -> SyncEventStatus.DONE
                    }
                    // The local status is written before the Firebase one.
                    syncRepository.updateSyncEventStatus(
                        syncEvents = eventsByType,
                        newStatus = status
                    )
                    firebaseRepository.updateSyncEventStatus(
                        syncEvents = eventsByType,
                        newStatus = status
                    )
                } else {
                    // The log carries the event IDs joined with ", " and the failed TaskResult.
                    loggerManager.parrotError(
                        message = "sync_api_v2",
                        method = "firestore_worker",
                        state = "ERROR",
                        customAttributes = mapOf(
                            "sync_version" to "SyncV2",
                            "channel" to channel,
                            "type" to type,
                            "worker_id" to this.id,
                            "event_id" to eventsByType.joinToString {
                                it.id
                            },
                            "message_error" to taskResult
                        ),
                    )
                }
            }
        }

        return Result.success()
    }

    companion object {
        private const val TAG = "FIRESTORE_EVENT_WORKER"

        fun startWork(
            context: Context,
        ) {
            // The 10-second initial delay leaves time for events to accumulate before a run.
            val request =
                OneTimeWorkRequest.Builder(FirestoreEventWorker::class.java)
                    .setInitialDelay(10, TimeUnit.SECONDS)
                    .build()

            // With KEEP, a call made while work under TAG is still enqueued or running is dropped,
            // so repeated triggers collapse into one run.
            WorkManager
                .getInstance(context)
                .beginUniqueWork(
                    TAG,
                    ExistingWorkPolicy.KEEP,
                    request
                )
                .enqueue()
        }
    }
}
