/*
 * Runs a one-time background job, allowed only while a network is connected, that executes the
 * upload task for a single sync channel. startWork stores the channel's enum name as input and
 * enqueues unique work per channel after a delay the caller can set. doWork turns the name back
 * into a Channel, runs the task the factory gives for it, and maps the outcome to the worker
 * Result. Both outcomes go to analytics and to the logger manager. A success is reported only when
 * the full-sync logging flag is on, while a failure is always reported.
 */
package io.dradazo.parrot_pos.background.sync.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.dradazo.analytics.AnalyticsJsonBuilder
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.background.sync.task.ChannelTaskFactory
import io.dradazo.parrot_pos.domain.sync.Channel
import timber.log.Timber
import java.util.concurrent.TimeUnit

@HiltWorker
class UploadWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted val params: WorkerParameters,
    private val channelTaskFactory: ChannelTaskFactory,
    private val tracking: AnalyticsManager,
    private val loggerManager: LoggerManager,
    private val featureConfig: FeatureConfig
): CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // A missing key and an unknown name (caught below) both fall back to Channel.NOT_DEFINED.
        val channelName = inputData.getString(CHANNEL_KEY) ?: "NOT_DEFINED"
        val channel = try {
            Channel.valueOf(channelName)
        } catch (ex: Exception) {
            Channel.NOT_DEFINED
        }

        Timber.tag("SyncFlow").i("Upload Worker:$channel is Started")

        tracking.logProperties(
            "worker",
            AnalyticsJsonBuilder()
                .add(mapOf("channel" to channel, "type" to "upload", "status" to "start"))
        )

        var task =  channelTaskFactory.getUploadTask(channel)
        Timber.tag("SyncFlow").i("Upload Task:$task")

        val res = task.execute(channel)

        return if (res.isSuccess) {
            Timber.tag("SyncFlow").i("UploadTask -> chunked success")
            // Success telemetry depends on logSyncFull. With the flag off, a successful upload
            // leaves only the Timber line above, while the error branch below has no such check.
            if (featureConfig.posLogFlag.logSyncFull){
                tracking.logProperties(
                    "worker",
                    AnalyticsJsonBuilder()
                        .add(mapOf("channel" to channel, "type" to "upload", "status" to "success"))
                )
                loggerManager.parrotInfo(
                    message = "sync_api_v2",
                    method = "upload_task", state = "success",
                    customAttributes = mapOf(
                        "sync_version" to "SyncV2",
                        "channel" to channel
                    ), tagKey = "syncApi"
                )
            }

            Result.success()
        } else {
            Timber.tag("SyncFlow").i("UploadTask -> chunked error:${res.toString()}")
            tracking.logProperties(
                "worker",
                AnalyticsJsonBuilder()
                    .add(mapOf("channel" to channel, "type" to "upload", "status" to "error"))
            )
            // The text of res is attached as the error attribute, so the logged entry carries
            // whatever description the task result gives of the failure.
            loggerManager.parrotError(
                message = "sync_api_v2",
                method = "upload_task", state = "error",
                customAttributes = mapOf(
                    "sync_version" to "SyncV2",
                    "channel" to channel, "error" to res.toString(), "event_type" to "upload"
                )
            )
            // WorkManager does not retry a failure result, so this upload stays failed until
            // startWork is called again.
            Result.failure()
        }
    }

    companion object {
        private const val TAG = "UPLOAD_WORKER_"
        private const val CHANNEL_KEY = "CHANNEL_KEY"

        /**
         * delayTime is in seconds. The default gives a 10-second initial delay, and 0 lets the
         * upload start as soon as the network constraint is met.
         */
        fun startWork(context: Context, channel: Channel, delayTime: Long = 10) {
            val workerTag = "${TAG}${channel.name}"
            Timber.tag("SyncFlow").i("Star Upload Worker:$workerTag")
            val constraint = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val task = OneTimeWorkRequest.Builder(UploadWorker::class.java)
                .setInputData(workDataOf(CHANNEL_KEY to channel.name))
                .setConstraints(constraint)
                .setInitialDelay(delayTime, TimeUnit.SECONDS)
                .build()

            // KEEP leaves an unfinished upload already queued or running for the same channel in
            // place and drops this request. Repeated calls therefore neither postpone nor
            // duplicate the pending upload, and their delayTime is ignored meanwhile.
            WorkManager.getInstance(context)
                .beginUniqueWork(workerTag, ExistingWorkPolicy.KEEP, task)
                .enqueue()
        }
    }
}
