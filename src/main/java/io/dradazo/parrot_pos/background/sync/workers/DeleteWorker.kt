/*
 * Runs a channel-specific delete task as a background job under WorkManager. startWork puts the
 * Channel name into the input data and enqueues a delayed, network-bound unique request for each
 * channel. doWork turns that name back into a Channel, gets the matching delete SyncTask from
 * ChannelTaskFactory and executes it. The task's result maps directly to Result.success or
 * Result.failure. Failures are always logged, while successes are logged only behind a
 * FeatureConfig flag.
 */
package io.dradazo.parrot_pos.background.sync.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.background.sync.task.ChannelTaskFactory
import io.dradazo.parrot_pos.background.sync.task.SyncTask
import io.dradazo.parrot_pos.domain.sync.Channel
import timber.log.Timber
import java.util.concurrent.TimeUnit

@HiltWorker
class DeleteWorker @AssistedInject constructor(@Assisted val context: Context,
                                               @Assisted val params: WorkerParameters,
                                               private val channelTaskFactory: ChannelTaskFactory,
                                               private val loggerManager: LoggerManager,
                                               private val featureConfig: FeatureConfig): CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // Missing input falls back to the NOT_DEFINED name, and the catch below maps any unknown
        // name to NOT_DEFINED, so doWork always goes on with some Channel.
        val channelStr = inputData.getString(CHANNEL_KEY) ?: Channel.NOT_DEFINED.name

        val channel = try {
            Channel.valueOf(channelStr)
        } catch (e: Exception) {
            Channel.NOT_DEFINED
        }
        Timber.tag("SyncFlow").i("DeleteWorker is Started Channel:$channel")

        // The same channel goes both to the factory and to execute, and NOT_DEFINED is passed to
        // the factory like any other value.
        val task: SyncTask = channelTaskFactory.getDeleteTask(channel)

        val result = task.execute(channel)
        return if (result.isSuccess) {
            // A success is logged only when posLogFlag.logSyncFull is true. With the flag off, a
            // successful delete leaves no log entry.
            if (featureConfig.posLogFlag.logSyncFull) {
                loggerManager.parrotInfo(
                    message = "sync_api_v2",
                    method = "delete_task",
                    state = "success",
                    customAttributes = mapOf(
                        "sync_version" to "SyncV2",
                        "channel" to channel,
                        "event_type" to "delete"
                    ),
                    tagKey = "syncApi"
                )
            }
            Result.success()
        } else {
            // Failures are logged regardless of the flag, with the whole result rendered by
            // toString under the "error" key.
            loggerManager.parrotError(
                message = "sync_api_v2",
                method = "delete_task",
                state = "error",
                customAttributes = mapOf(
                    "sync_version" to "SyncV2",
                    "channel" to channel,
                    "error" to result.toString(),
                    "event_type" to "delete"
                )
            )

            Result.failure()
        }

    }

    companion object {
        private const val CHANNEL_KEY = "CHANNEL_KEY"
        private const val TAG = "DELETE_WORKER_"
        /**
         * The unique name is TAG followed by the channel name, so each channel has its own slot,
         * and KEEP drops a new request while one for the same channel is still pending or running.
         * The 10-second initial delay and the connected-network constraint both apply before
         * doWork starts.
         */
        fun startWork(context: Context, channel: Channel){

            val tag = "$TAG${channel.name}"

            Timber.tag("SyncFlow").i("Star Delete Worker:$tag")

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            WorkManager.getInstance(context)
                .beginUniqueWork(
                    tag,
                    ExistingWorkPolicy.KEEP,
                    OneTimeWorkRequestBuilder<DeleteWorker>()
                        .setInputData(Data.Builder()
                            .put(CHANNEL_KEY, channel.name)
                            .build())
                        .setConstraints(constraints)
                        .setInitialDelay(10, TimeUnit.SECONDS)
                        .build()
                ).enqueue()
        }
    }
}
