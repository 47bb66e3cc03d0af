/*
 * Runs one channel's download task over each requested range in a background job. startWork packs
 * the channel name and the JSON-encoded ranges into input data. It queues one unique job per
 * channel, which needs a connected network and waits 10 seconds before starting. doWork decodes
 * both values, asks ChannelTaskFactory for the channel's download task and runs it once per range
 * in order. It logs each outcome separately.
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
import com.google.gson.Gson
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.background.sync.task.ChannelTaskFactory
import io.dradazo.parrot_pos.domain.sync.Channel
import io.dradazo.parrot_pos.domain.sync.Range
import timber.log.Timber
import java.util.concurrent.TimeUnit

@HiltWorker
class ForceChannelDownloadWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted val params: WorkerParameters,
    private val channelTaskFactory: ChannelTaskFactory,
    private val loggerManager: LoggerManager,
) :
    CoroutineWorker(context, params) {

    companion object {
        private const val TAG = "FORCE_DOWNLOAD_WORKER_"
        private const val CHANNEL_KEY = "CHANNEL_KEY"
        private const val RANGES_KEY = "RANGE_KEY"
        fun startWork(context: Context, channel: Channel, ranges: List<Range>) {
            // Each channel gets its own work name, so jobs for different channels run
            // independently. With KEEP, a second call for the same channel while its job is still
            // pending is ignored, even if its ranges differ.
            val workName = TAG + channel.name
            Timber.tag("SyncFlow").i("Star Force Download Worker:$workName")

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            WorkManager
                .getInstance(context)
                .beginUniqueWork(
                    workName,
                    ExistingWorkPolicy.KEEP,
                    OneTimeWorkRequestBuilder<ForceChannelDownloadWorker>()
                        .setInputData(workDataOf(CHANNEL_KEY to channel.name,
                            RANGES_KEY to ranges.map { Gson().toJson(it) }.toTypedArray()))
                        .setConstraints(constraints)
                        .setInitialDelay(10, TimeUnit.SECONDS)
                        .build()
                ).enqueue()
        }
    }

    override suspend fun doWork(): Result {
        // Channel.valueOf throws for a name that isn't a Channel constant. So a missing key and an
        // unknown name both end up as NOT_DEFINED, and a download task is still requested for it.
        val channel = try {
            Channel.valueOf(inputData.getString(CHANNEL_KEY) ?: "NOT_DEFINED")
        } catch (e: Exception) {
            Channel.NOT_DEFINED
        }

        Timber.tag("SyncFlow").i("ForceChannelDownloadWorker is Started Channel:$channel")
        // If no array was stored, ranges is null, the loop below is skipped and the job still
        // reports success.
        val ranges = inputData.getStringArray(RANGES_KEY)?.map {
            Gson().fromJson(
                it,
                Range::class.java
            )
        }
        val task = channelTaskFactory.getDownloadTask(channel)
        // Ranges run one after another, and a failed range does not stop the ones after it.
        ranges?.forEach { range ->
            task.execute(channel, range).apply {
                when {
                    isSuccess -> loggerManager.parrotInfo(
                        "sync_api_v2",
                        "force_download",
                        "success",
                        mapOf(
                            "sync_version" to "SyncV2",
                            "channel" to channel,
                            "event_type" to "force_download",
                            "range" to range,
                            "status" to "DONE",
                        ),
                        "syncApi",
                    )

                    else -> loggerManager.parrotError(
                        "sync_api_v2",
                        "force_download",
                        "error",
                        mapOf(
                            "sync_version" to "SyncV2",
                            "channel" to channel,
                            "error" to toString(),
                            "event_type" to "force_download",
                            "range" to range,
                            "status" to "DONE",
                        )
                    )
                }
            }
        }

        // Success is returned even when every range failed, so WorkManager never retries this job.
        // Failures appear only in the logs.
        return Result.success()
    }
}
