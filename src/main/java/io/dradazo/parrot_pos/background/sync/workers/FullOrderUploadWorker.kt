/*
 * Enqueues and runs a one-time job that uploads a single order for a channel, requiring a
 * connected network. startWork writes the channel name and order id into input data, and doWork
 * reads them back. doWork then runs the full order upload task, logs the outcome, and maps it to
 * WorkManager success or failure.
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
import io.dradazo.parrot_pos.background.sync.task.upload.FullOrderUploadTask
import io.dradazo.parrot_pos.domain.sync.Channel
import timber.log.Timber

@HiltWorker
class FullOrderUploadWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted val params: WorkerParameters,
    private val fullOrderUploadTask: FullOrderUploadTask,
    private val loggerManager: LoggerManager,
    private val featureConfig: FeatureConfig
) : CoroutineWorker(context, params) {
    companion object {
        private const val TAG = "FULL_ORDER_UPLOAD_WORKER"
        private const val ORDER_ID_KEY = "ORDER_ID_KEY"
        private const val CHANNEL_KEY = "CHANNEL_KEY"

        fun startWork(context: Context, channel: Channel, orderId: String) {
            Timber.tag("SyncFlow").i("Star Download Worker:$TAG")
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            // The order id itself is the unique work name, so with KEEP a second call for the same
            // order is ignored while the first job is pending or running.
            WorkManager.getInstance(context).beginUniqueWork(
                orderId,
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequestBuilder<FullOrderUploadWorker>().setInputData(
                    Data.Builder()
                        .put(CHANNEL_KEY, channel.name)
                        .put(ORDER_ID_KEY, orderId).build()
                ).setConstraints(constraints).build()
            ).enqueue()
        }
    }

    override suspend fun doWork(): Result {
        // A missing key gives NOT_DEFINED's name, and an unrecognized name makes valueOf throw, so
        // both cases upload under NOT_DEFINED.
        val channelName = inputData.getString(CHANNEL_KEY) ?: Channel.NOT_DEFINED.name
        val channel = try {
            val name = channelName
            Channel.valueOf(name)
        } catch (e: Exception) {
            Channel.NOT_DEFINED
        }
        // This may be null if the key is absent; it is passed to the task and the logs unchanged.
        val orderId = inputData.getString(ORDER_ID_KEY)
        Timber.tag("SyncFlow").i("FullOrderWorker is Started Channel:$channel")
        val result = fullOrderUploadTask.execute(channel, null, false, orderId, false)
        // Only the task result's isSuccess decides between the success and failure paths.
        return if (result.isSuccess) {
            loggerManager.parrotInfo(
                "sync_api_v2",
                "upload_task",
                "success",
                mapOf(
                    "sync_version" to "SyncV2",
                    "channel" to channel,
                    "event_type" to "upload",
                    "object_id" to orderId
                ),
                "syncApi"
            )
            Result.success()
        } else {
            // The result's string form is logged as the error detail.
            loggerManager.parrotError(
                "sync_api_v2",
                "upload_task",
                "error",
                mapOf(
                    "sync_version" to "SyncV2",
                    "channel" to channel,
                    "error" to "$result",
                    "event_type" to "upload",
                    "object_id" to orderId
                )
            )
            // Failure ends the job without a retry; a new attempt needs another startWork call for
            // the order.
            Result.failure()
        }

    }
}
