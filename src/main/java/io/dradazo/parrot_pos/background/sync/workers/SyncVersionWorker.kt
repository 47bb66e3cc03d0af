/*
 * Downloads the data of a set of sync channels in the background and records a sync version once
 * all of them succeed. startWorker packs channel names and a version number into the input data
 * and enqueues one network-bound unique request. doWork turns the names back into download tasks,
 * runs them concurrently through executeTask, and maps the first failure to a logged, failed
 * result.
 */
package io.dradazo.parrot_pos.background.sync.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.dradazo.core.domain.Dispatcher
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.background.sync.task.ChannelTaskFactory
import io.dradazo.parrot_pos.background.sync.task.SyncTask
import io.dradazo.parrot_pos.domain.sync.Channel
import io.dradazo.parrot_pos.managers.version.SyncVersionManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancelChildren
import timber.log.Timber

@HiltWorker
class SyncVersionWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted val params: WorkerParameters,
    private val channelTaskFactory: ChannelTaskFactory,
    private val syncVersionManager: SyncVersionManager,
    private val loggerManager: LoggerManager,
    @Dispatcher.IoDispatcher
    private val ioDispatcher: CoroutineDispatcher,
) : CoroutineWorker(context, params) {

    // Runs the download task of one channel; any failure is rethrown as a CancellationException
    private suspend fun executeTask(task: SyncTask, lastVersion: Int) {
        // The throw for an error result below is caught by this same catch, so its message is
        // wrapped again with the channel prefix.
        try {
            // A channel string with no matching Channel constant makes valueOf throw, which also
            // ends in the catch below.
            val localChannel = Channel.valueOf(task.channel.uppercase())
            Timber.tag("SyncFlow").i("SyncVersionWorker -> sync Channel:${localChannel.name}")
            val result = task.execute(localChannel, sendNotification = true, isStartup = false)
            // lastVersion is passed in only so the error log carries it.
            if (result.isError()) {
                loggerManager.parrotError(
                    "sync_api_v2",
                    "syncVersionManager",
                    "error",
                    mapOf(
                        "sync_version" to "SyncV2",
                        "lastVersion" to lastVersion,
                        "channel" to localChannel,
                        "error" to result.toString()
                    )
                )
                throw CancellationException(result.toString())
            }
        } catch (e: Exception) {
            throw CancellationException("${task.channel}${e.message}", e)
        }
    }

    override suspend fun doWork(): Result {
        Timber.tag("SyncFlow").i("SyncVersionWorker -> workerStarted")
        // A missing channel array gives null, which skips the task step entirely, so the version
        // is still saved and success returned.
        val channelsToSync =
            inputData.getStringArray(PARAM_CHANNELS_TO_SYNC)
                ?.map { Channel.valueOf(it) }
                ?.map { channelTaskFactory.getDownloadTask(it) }
        val lastVersion = inputData.getInt(PARAM_LAST_VERSION, 0)
        Timber.tag("SyncFlow").i("SyncVersionWorker -> Channels:$channelsToSync")
        // SupervisorJob keeps one failing task from cancelling its siblings inside this scope;
        // stopping them is left to the catch block.
        val scope = CoroutineScope(ioDispatcher + SupervisorJob())
        return try {
            channelsToSync?.map {
                // awaitAll starts each lazy deferred, so all tasks run at once on the IO
                // dispatcher, and it throws as soon as one of them fails.
                scope.async(start = CoroutineStart.LAZY) {
                    executeTask(it, lastVersion)
                }
            }?.awaitAll()
            // Reached only when every task finished without throwing; the saved value is a fixed
            // constant, independent of the input data.
            syncVersionManager.saveVersion(50024600)
            Result.success()

        } catch (e: Exception) {
            loggerManager.parrotError(
                "sync_api_v2",
                "syncVersionManager",
                "error",
                mapOf(
                    "sync_version" to "SyncV2",
                    "error" to e.message,
                    "screen" to (ForceDownloadWorker.viewName ?: ""),
                    "lastVersion" to lastVersion
                )
            )
            // The scope is not tied to the worker's own job, so tasks still running after the
            // first failure must be cancelled here.
            scope.coroutineContext.cancelChildren()
            Result.failure()
        }
    }

    companion object {
        private const val TAG = ""

        /**
         * Keys shared by startWorker, which writes the input data, and doWork, which reads it.
         */
        const val PARAM_LAST_VERSION = "lastVersion"
        const val PARAM_CHANNELS_TO_SYNC = "channelsToSync"
        fun startWorker(
            context: Context,
            channelsToSync: List<Channel>,
            lastVersion: Int
        ) {
            Timber.tag("SyncFlow").i("SyncVersionWorker -> starWorker")
            val myWork = OneTimeWorkRequestBuilder<SyncVersionWorker>().setInputData(
                workDataOf(
                    PARAM_CHANNELS_TO_SYNC to channelsToSync.map {
                        // Enum names travel as strings and are turned back into Channel values
                        // with valueOf in doWork.
                        it.name
                    }.toTypedArray(),
                    PARAM_LAST_VERSION to lastVersion
                )
            ).setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            ).build()
            // With KEEP, while work of this unique name is unfinished the new request is dropped,
            // so its channels are not synced by it.
            WorkManager.getInstance(context)
                .enqueueUniqueWork(TAG, ExistingWorkPolicy.KEEP, myWork)
        }
    }
}
