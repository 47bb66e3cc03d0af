/*
 * Runs a forced download of POS data as a unique WorkManager job. The job first asks the server to
 * enable sync, then runs the setting task alone, then runs every force-download task concurrently
 * over a date range. It reports a percentage through setProgress. The companion enqueues the job
 * under TAG with KEEP, so a request made while one is still queued or running is dropped. The
 * concurrent tasks share one progress counter guarded by a mutex. The first task error fails the
 * whole job and cancels the remaining tasks.
 */
package io.dradazo.parrot_pos.background.sync.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.dradazo.core.domain.Dispatcher
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.managers.DateManager
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.background.sync.task.ChannelTaskFactory
import io.dradazo.parrot_pos.background.sync.task.SyncTask
import io.dradazo.parrot_pos.background.sync.task.download.BrandProviderDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.CashMovementDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.CashSessionDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.CashierSessionDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.EaterDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.FullOrderDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.KitchenTicketDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.OrderRetentionDownloadTask
import io.dradazo.parrot_pos.background.sync.task.download.TransferItemDownloadTask
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.domain.sync.Channel
import io.dradazo.parrot_pos.domain.sync.Range
import io.dradazo.parrot_pos.managers.POSConfigManager
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

@HiltWorker
class ForceDownloadWorker @AssistedInject constructor(
    @Assisted
    val context: Context,
    @Assisted
    val params: WorkerParameters,
    private val channelTaskFactory: ChannelTaskFactory,
    private val loggerManager: LoggerManager,
    private val posConfigManager: POSConfigManager,
    private val dateManager: DateManager,
    @Dispatcher.IoDispatcher
    private val ioDispatcher: CoroutineDispatcher,
    private val syncApiDataSource: SyncApiDataSource,
    private val featureConfig: FeatureConfig,
) : CoroutineWorker(context, params) {

    /**
     * Total number of steps: the setting task plus one per download task. It is set in doWork
     * before any task runs, so it is never zero when progress is computed.
     */
    private var downloadSize: Int = 0
    /**
     * Count of finished steps, incremented only under progressMutex.
     */
    private var indexGral: Int = 0
    /**
     * Starts at 1 so the first report, sent before any task runs, is not 0.
     */
    private var progress = 1
    private val progressMutex = Mutex()
    /**
     * Filled in doWork before downloadSize is computed, so the total matches the list that runs.
     */
    private lateinit var downloadTasks: List<SyncTask>

    companion object {
        private const val PERCENTAGE = 100

        const val PARAM_PROGRESS = "Progress"
        const val TAG = "FORCE_DOWNLOAD_WORKER"
        private const val PARAM_INITIAL_SYNC = "isInitialSync"
        // Shared by all instances and overwritten by each start call. The latest caller's screen
        // is what the logs report.
        var viewName: String? = null

        fun startForceDownloadWork(
            context: Context,
            screen: String? = null,
            isInitialSync: Boolean = false
        ): UUID {
            Timber.tag("SyncFlow").i("Star ForceDownloadWorker:$TAG")
            viewName = screen
            // Initial sync has no network constraint and may start offline. Any other sync waits
            // for a connected network.
            val constraints = when {
                isInitialSync -> {
                    Constraints.Builder().build()
                }

                else -> {
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                }
            }

            val request = OneTimeWorkRequestBuilder<ForceDownloadWorker>()
                .setInputData(
                    Data.Builder()
                        .put(PARAM_INITIAL_SYNC, isInitialSync)
                        .build()
                )
                .addTag(TAG)
                .setConstraints(constraints)
                .build()

            // With KEEP, if work named TAG already exists, this request is discarded and the
            // existing work continues.
            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    TAG,
                    ExistingWorkPolicy.KEEP,
                    request
                )

            // If KEEP discarded the request, this id matches no enqueued work.
            return request.id
        }

        // Same enqueue as startForceDownloadWork, but it returns observable status instead of an
        // id.
        fun startWork(
            context: Context,
            screen: String? = null,
            isInitialSync: Boolean = false
        ): LiveData<WorkInfo> {

            Timber.tag("SyncFlow").i("Star ForceDownloadWorker:$TAG")
            viewName = screen
            val constraints = when {
                isInitialSync -> {
                    Constraints.Builder().build()
                }

                else -> {
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                }
            }


            val instance = WorkManager.getInstance(context)
            val request = OneTimeWorkRequestBuilder<ForceDownloadWorker>()
                .setInputData(
                    Data.Builder()
                        .put(PARAM_INITIAL_SYNC, isInitialSync)
                        .build()
                )
                .addTag(TAG)
                .setConstraints(constraints)
                .build()

            instance
                .enqueueUniqueWork(
                    TAG,
                    ExistingWorkPolicy.KEEP,
                    request
                )

            val result = MediatorLiveData<WorkInfo>()
            // Prefers the info for this request's id. When KEEP kept an older job, this id is
            // absent, so it falls back to the first info under the unique name.
            result.addSource(instance.getWorkInfosForUniqueWorkLiveData(TAG)) { infos ->
                (infos.find { it.id == request.id } ?: infos.firstOrNull())?.let { result.value = it }
            }
            return result
        }

        // Cancels whatever work is currently enqueued under TAG, whichever call started it.
        fun stopWork(context: Context) {
            Timber.tag("SyncFlow").i("Stop ForceDownloadWorker:$TAG")

            WorkManager.getInstance(context)
                .cancelUniqueWork(TAG)
        }
    }

    override suspend fun doWork(): Result {
        val isInitialSync = inputData.getBoolean(PARAM_INITIAL_SYNC, false)
        // If the server call fails, the job fails before any progress is reported or any task
        // runs.
        val isSyncEnabled = enableSyncSetting()
        if (!isSyncEnabled) {
            Timber.tag("SyncFlow")
                .e("ForceDownloadWorker -> could not enable sync")

            return Result.failure()
        }

        setProgress(
            workDataOf(
                PARAM_PROGRESS to progress
            )
        )

        // A separate scope with SupervisorJob, so a failing child does not cancel the worker's own
        // coroutine. Siblings are not cancelled automatically either, hence the explicit
        // cancelChildren calls below.
        val scope = CoroutineScope(ioDispatcher + SupervisorJob())
        downloadTasks = channelTaskFactory.getForceDownloadTasks()
        // The setting task counts as one more step of the total
        downloadSize = downloadSize + 1 + downloadTasks.size

        try {
            // Awaited at once, so the setting task finishes, or throws into the catch below,
            // before the range is read or any download starts.
            scope.async {
                executeTask(channelTaskFactory.getSettingTask(), isInitialSync = isInitialSync)
            }.await()

            // The range runs from the date derived from synchronizedDays up to the current date,
            // and every download task shares it.
            val synchronizedDate = dateManager
                .getSynchronizedDate(posConfigManager.syncSettings.synchronizedDays)
            val currentDate = dateManager.currentDate
            val range = Range(synchronizedDate, currentDate)
            Timber.tag("SyncFlow").i("ForceDownloadWorker is Started")
            Timber.tag("SyncFlow").i("ForceDownloadWorker -> start progress: $progress%")
            // Lazy deferreds do not start here. awaitAll starts each one, so all download tasks
            // then run concurrently on the IO dispatcher.
            val items = downloadTasks.map {
                scope.async(start = CoroutineStart.LAZY) {
                    executeTask(it, range, isInitialSync)
                }
            }
            // Throws as soon as any task fails, without waiting for the rest.
            items.awaitAll()
        } catch (e: Exception) {
            Timber.tag("SyncFlow").e(
                "ForceDownloadWorker -> finish progress error: $progress% ($indexGral/$downloadSize) :  ${e.message}",

            )

            loggerManager.parrotError(
                "sync_api_v2",
                "force_download",
                "error",
                mapOf(
                    "sync_version" to "SyncV2",
                    "error" to e.message,
                    "event_type" to "force_download",
                    "screen" to (viewName ?: "")
                )

            )

            // Stops the download tasks still running. Under SupervisorJob they would otherwise
            // keep going after the job has already failed.
            scope.coroutineContext.cancelChildren()
            return Result.failure()
        }


        // Covers the case where WorkManager stopped the worker while the tasks completed without
        // throwing. The job is reported as failed, not success.
        if (isStopped) {

            Timber.tag("SyncFlow").e("ForceDownloadWorker -> finish progress stopped: $progress%")
            scope.coroutineContext.cancelChildren()
            return Result.failure()
        }

        Timber.tag("SyncFlow").i("ForceDownloadWorker -> finish progress: $progress%")

        return Result.success(
            workDataOf(
                PARAM_PROGRESS to progress
            )
        )
    }

    private suspend fun enableSyncSetting(): Boolean {
        val data = syncApiDataSource.enableSync(true)
        return !data.isError()
    }

    /**
     * Each call is one progress step. Any failure leaves as a CancellationException, which
     * awaitAll in doWork rethrows into its catch.
     */
    private suspend fun executeTask(task: SyncTask, range: Range? = null, isInitialSync: Boolean) {
        try {
            // A channel string with no matching enum constant throws here, and the catch below
            // turns it into a CancellationException.
            val channel = Channel.valueOf(task.channel.uppercase())
            Timber.tag("SyncFlow").i("ForceDownloadWorker is Started Channel:${channel.name}")

            // True only for these nine download task types. The setting task and any other type
            // pass false.
            val force = task is EaterDownloadTask ||
                    task is FullOrderDownloadTask ||
                    task is CashSessionDownloadTask ||
                    task is CashierSessionDownloadTask ||
                    task is OrderRetentionDownloadTask ||
                    task is TransferItemDownloadTask ||
                    task is KitchenTicketDownloadTask ||
                    task is BrandProviderDownloadTask ||
                    task is CashMovementDownloadTask

            // Notifications are suppressed during initial sync.
            val showLoading = !isInitialSync
            val response = task.execute(channel, range, force, sendNotification = showLoading)
            if (response.isError()) {

                loggerManager.parrotError(
                    "sync_api_v2",
                    "force_download",
                    "error",
                    mapOf(
                        "sync_version" to "SyncV2",
                        "channel" to channel,
                        "error" to response.toString(),
                        "event_type" to "force_download",
                        "screen" to (viewName ?: "")
                    )
                )

                // This exception is caught by the outer catch of this method and rethrown with the
                // channel name prefixed to its message.
                throw CancellationException(response.toString())
            } else {

                loggerManager.parrotInfo(
                    "sync_api_v2",
                    "force_download",
                    "success",
                    mapOf(
                        "sync_version" to "SyncV2",
                        "channel" to channel,
                        "event_type" to "force_download",
                        "screen" to (viewName ?: "")
                    ),
                    "syncApi"
                )
            }

            // The lock makes increment, percentage and report one step, so concurrent tasks
            // neither lose a count nor report progress out of order.
            progressMutex.withLock {
            indexGral += 1
            // Integer division. With 10 steps, the first finished step gives 100 * 1 / 10 = 10,
            // and the last gives 100. With 8 steps, the first gives 12.
            progress = PERCENTAGE * indexGral / downloadSize

            setProgress(
                workDataOf(
                    PARAM_PROGRESS to progress
                )
            )
            Timber.tag("SyncFlow")
                .i("ForceDownloadWorker -> progress: $progress% ($indexGral/$downloadSize)")
            }
        } catch (e: Exception) {
            // Keeps the original exception as the cause and puts the channel first in the message,
            // so the error logged in doWork shows which channel failed.
            throw CancellationException("${task.channel}${e.message}", e)
        }
    }
}
