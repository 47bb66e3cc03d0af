/*
 * Background job that reports the sync status for one channel. startWork enqueues a one-time
 * request with a unique name that waits for network and carries the channel name. WorkManager
 * later runs doWork, which parses that name back into a Channel. For channels other than DATABASE,
 * doWork asks the channel's upload task for status counts and, unless the result is an error, logs
 * them as one flat attribute map. For the DATABASE channel it runs a series of DataBaseTask
 * queries instead.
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
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.background.sync.task.ChannelTaskFactory
import io.dradazo.parrot_pos.background.sync.task.database.DataBaseTask
import io.dradazo.parrot_pos.domain.sync.Channel
import java.util.concurrent.TimeUnit
import timber.log.Timber

@HiltWorker
class ReportWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted val params: WorkerParameters,
    private val channelTaskFactory: ChannelTaskFactory, // ✅ Used for API-based tasks
    private val dataBaseTask: DataBaseTask,             // ✅ Used if channel is DATABASE
    private val loggerManager: LoggerManager
) :
    CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // Unknown channel names fall back to NOT_DEFINED
        val channel = try {
            // A missing input value is replaced with NOT_DEFINED's name before parsing, so valueOf
            // only throws for a name that matches no Channel constant.
            Channel.valueOf(inputData.getString(CHANNEL_KEY) ?: Channel.NOT_DEFINED.name)
        } catch (e: Exception) {
            Channel.NOT_DEFINED
        }
        Timber.tag("SyncFlow").i("Report Worker:${channel} is Started")
        if (channel != Channel.DATABASE) {
            val task = channelTaskFactory.getUploadTask(channel)
            val data = task.getDBSyncStatus()
            if (!data.isError) {
                // The map holds three fixed keys plus one entry per status, keyed by the status
                // enum name; for example, counts PENDING=3 and SYNCED=10 give five attributes. If
                // two results share a status, or a status name equals a fixed key, the later pair
                // wins.
                val countData =
                    mapOf(
                        "sync_version" to "SyncV2",
                        "channel" to channel,
                        "event_type" to "sync_report"
                    ) + data.getRequiredResult().map { it.status.name to it.count }
                loggerManager.parrotInfo(
                    message = "sync_api_v2",
                    method = "sync_report",
                    state = "SUCCESS",
                    customAttributes = countData,
                    tagKey = "syncApi"
                )
            }
        } else {
            dataBaseTask.getTotalOrders()
            dataBaseTask.getOldestOrder()
            dataBaseTask.getDataBaseSize(context, "db_parrot_pos")
            dataBaseTask.getAllData("Event")
        }
        // Success is returned on every path, including after an error status result, so
        // WorkManager never retries this report.
        return Result.success()
    }

    companion object {
        private const val TAG = "REPORT_WORKER_"
        private const val CHANNEL_KEY = "CHANNEL_KEY"

        /**
         * Enqueues a one-time report for the channel, delayed 5 seconds and requiring network
         */
        fun startWork(context: Context, channel: Channel) {
            // Each channel gets its own unique work name, for example REPORT_WORKER_DATABASE. With
            // KEEP, a call made while that channel's report is still unfinished is ignored rather
            // than queued.
            val tag = "$TAG${channel.name}"
            Timber.tag("SyncFlow").i("Star Upload Worker:${tag}")
            WorkManager.getInstance(context).beginUniqueWork(
                tag,
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequestBuilder<ReportWorker>().setInputData(
                    workDataOf(CHANNEL_KEY to channel.name)
                ).setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                ).setInitialDelay(5, TimeUnit.SECONDS)
                    .build()
            ).enqueue()
        }
    }
}
