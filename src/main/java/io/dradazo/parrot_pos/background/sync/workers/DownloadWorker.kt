/*
 * Runs a delayed, network-bound download for a single sync channel. startWork stores the channel
 * name in the input data and enqueues unique work per channel. doWork turns the name back into a
 * Channel, asks ChannelTaskFactory for that channel's download task, runs it, and maps the result
 * to success or failure, logging along the way. A failed result ends the work with no retry.
 */
package io.dradazo.parrot_pos.background.sync.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.background.sync.task.ChannelTaskFactory
import io.dradazo.parrot_pos.domain.sync.Channel
import timber.log.Timber
import java.util.concurrent.TimeUnit

@HiltWorker
class DownloadWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted val params: WorkerParameters,
    private val channelTaskFactory: ChannelTaskFactory,
    private val loggerManager: LoggerManager,
    private val featureConfig: FeatureConfig,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // Missing or unknown channel names fall back to NOT_DEFINED
        val channelName = inputData.getString(CHANNEL_KEY) ?: Channel.NOT_DEFINED.name
        // valueOf matches exact enum names and throws for anything else, so a lower-case
        // "delivery" would also end up as NOT_DEFINED.
        val channel = try {
            Channel.valueOf(channelName)
        } catch (e: Exception) {
            Channel.NOT_DEFINED
        }

        Timber.tag("SyncFlow").i("DownloadWorker is Started Channel:$channel")

        // Nothing here catches exceptions, so an exception from the factory or the task leaves
        // doWork and WorkManager records the work as failed without these logs.
        val result =
            channelTaskFactory.getDownloadTask(channel)
                .execute(channel = channel)

        return if (result.isSuccess()) {
            if (featureConfig.posLogFlag.logSyncFull) {
                loggerManager.parrotInfo(
                    message = "sync_api_v2",
                    method = "download_task",
                    state = "success",
                    customAttributes = mapOf(
                        "sync_version" to "SyncV2",
                        "channel" to channel
                    ),
                    tagKey = "syncApi"
                )
            }

            Result.success()
        } else {
            loggerManager.parrotError(
                message = "sync_api_v2",
                method = "download_task",
                state = "error",
                customAttributes = mapOf(
                    "sync_version" to "SyncV2",
                    "channel" to channel,
                    "error" to result.toString(),
                    "event_type" to "upload"
                )
            )
            // This failure is final, and downloading this channel again needs a new startWork
            // call.
            Result.failure()
        }
    }

    companion object {
        private const val TAG = "DOWNLOAD_WORKER_"
        private const val CHANNEL_KEY = "CHANNEL_KEY"
        fun startWork(context: Context, channel: Channel) {
            val tag = "$TAG${channel.name}"
            Timber.tag("SyncFlow").i("Star Download Worker:$tag")

            val request = Constraints.Builder()
                .setRequiredNetworkType(androidx.work.NetworkType.CONNECTED)
                .build()

            val workManager = WorkManager.getInstance(context)
            // The work waits for a connected network and then 10 seconds. With KEEP, a second call
            // for the same channel 3 seconds later finds the first request still pending and is
            // dropped, so one download serves both calls.
            val workRequest = OneTimeWorkRequestBuilder<DownloadWorker>()
                .setInputData(workDataOf(CHANNEL_KEY to channel.name))
                .setConstraints(request)
                .setInitialDelay(10L, TimeUnit.SECONDS)
                .build()

            workManager.beginUniqueWork(
                tag,
                ExistingWorkPolicy.KEEP,
                workRequest
            ).enqueue()
        }
    }
}
