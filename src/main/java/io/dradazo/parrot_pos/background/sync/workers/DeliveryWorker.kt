/*
 * Downloads one order for the delivery channel as background work, with one unit of work per event
 * id. startWork enqueues an expedited one-time request that carries the event id. WorkManager
 * later runs doWork, which passes the id to FullOrderDownloadTask, logs the outcome, and returns
 * success or, through validateRetry, either a retry or a final failure. getForegroundInfo supplies
 * the notification that may be shown while the expedited work runs.
 */
package io.dradazo.parrot_pos.background.sync.workers

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.hilt.work.HiltWorker
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.dradazo.core.ParrotNotificationManager
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.background.sync.task.download.FullOrderDownloadTask
import io.dradazo.parrot_pos.domain.sync.Channel
import timber.log.Timber
import java.util.concurrent.TimeUnit

@HiltWorker
class DeliveryWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted val params: WorkerParameters,
    private val deliveryTask: FullOrderDownloadTask,
    private val loggerManager: LoggerManager,
    private val featureConfig: FeatureConfig,
) : CoroutineWorker(context, params) {
    private val channel = Channel.DELIVERY

    /**
     * runAttemptCount is 0 on the first run, so runs with counts 0 through 5 ask for a retry and
     * the run with count 6 fails for good. That allows at most seven executions per event id.
     */
    private fun validateRetry(): Result {
        return if (runAttemptCount <= MAX_ATTEMPT_RETRY) {
            Result.retry()
        } else {
            Result.failure()
        }
    }

    override suspend fun doWork(): Result {
        Timber.tag("SyncFlow").i("DeliveryWorker is started")

        // This is null when the request was enqueued without the key, and the null is passed as is
        // to the task and to the logs.
        val eventId = inputData.getString(EVENT_ID_KEY)

        try {
            val result = deliveryTask.execute(channel, uuid = eventId)

            return if (result.isSuccess()) {
                Timber.tag("SyncFlow").i("DeliveryWorker success")
                // Success is logged only when full sync logging is enabled, while both error paths
                // below always log.
                if (featureConfig.posLogFlag.logSyncFull) {
                    loggerManager.parrotInfo(
                        message = "sync_api_v2",
                        method = "delivery_task",
                        state = "success",
                        customAttributes = mapOf(
                            "sync_version" to "SyncV2",
                            "channel" to channel,
                            "event_type" to "download",
                            "object_id" to eventId
                        ),
                        tagKey = "syncApi"
                    )
                }

                Result.success()
            } else {
                Timber.tag("SyncFlow").e("DeliveryWorker error:$result")
                loggerManager.parrotError(
                    message = "sync_api_v2",
                    method = "delivery_task",
                    state = "error",
                    customAttributes = mapOf(
                        "sync_version" to "SyncV2",
                        "channel" to channel,
                        "error" to result.toString(),
                        "event_type" to "download",
                        "object_id" to eventId
                    )
                )

                // A task that reports failure without throwing goes through the same attempt limit
                // as a thrown exception.
                validateRetry()
            }


        } catch (e: Exception) {
            // A thrown exception is logged with the current attempt count, and control then leaves
            // the catch and reaches the retry check after the try block.
            Timber.tag("SyncFlow").e("DeliveryWorker error:${e.message}")
            loggerManager.parrotError(
                message = "sync_api_v2",
                method = "delivery_task",
                state = "error",
                customAttributes = mapOf(
                    "sync_version" to "SyncV2",
                    "channel" to channel,
                    "error" to e.message,
                    "event_type" to "download",
                    "object_id" to eventId,
                    "worker_attempt" to runAttemptCount
                )
            )
        }

        return validateRetry()
    }

    /**
     * WorkManager can request this when it runs the expedited request as foreground work. The
     * fixed id means each run posts to the same notification.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val notification = ParrotNotificationManager.createForegroundNotification(
            applicationContext,
            R.string.sync_to_web,
            R.drawable.ic_download,
            R.string.working_background_sync,
            ContextCompat.getColor(applicationContext, R.color.blue_primary)
        )
        return ForegroundInfo(NOTIFICATION_DELIVERY_ID, notification)
    }

    companion object {
        private const val EVENT_ID_KEY = "EVENT_ID_KEY"
        private const val TAG = "DELIVERY_WORKER_"
        /**
         * This is the backoff in seconds, and with the exponential policy the wait doubles on each
         * retry: 10, 20, 40 seconds and so on.
         */
        private const val RETRY_DELAY = 10L
        private const val MAX_ATTEMPT_RETRY = 5
        private const val NOTIFICATION_DELIVERY_ID = 4232

        fun startWork(context: Context, eventId: String) {

            Timber.tag("SyncFlow").i("Start DeliveryWorker EventId:$eventId")

            val workManager = WorkManager.getInstance(context)

            // When expedited quota is used up, the request runs as ordinary work instead of being
            // rejected. No network constraint is set, so a run may start offline and rely on the
            // task result and retries.
            val request =
                OneTimeWorkRequestBuilder<DeliveryWorker>().setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL, RETRY_DELAY, TimeUnit.SECONDS
                    ).setInputData(workDataOf(EVENT_ID_KEY to eventId)).build()

            // KEEP drops this request while work with the same event-based name is still pending
            // or running. Repeated calls for one event therefore produce a single download, and
            // after it finishes the same id can be enqueued again.
            workManager.beginUniqueWork(
                "$TAG$eventId", ExistingWorkPolicy.KEEP, request
            ).enqueue()
        }
    }
}
