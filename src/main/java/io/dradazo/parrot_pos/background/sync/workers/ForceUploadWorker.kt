/*
 * Schedules and runs a worker that enqueues an UploadWorker for each channel the task factory
 * lists for forced upload. The companion offers two entry points: a one-time unique job under TAG,
 * and a unique periodic job that repeats every 24 hours and first fires at the next 6 o'clock
 * hour. Only the periodic request writes its worker type into input data, so doWork uses that type
 * to choose the extra path. On that path it calls the upload task's updateOnProcess over a range
 * from the epoch to the synchronized date, then logs a count for each sync status.
 */
package io.dradazo.parrot_pos.background.sync.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.dradazo.analytics.AnalyticsJsonBuilder
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.managers.DateManager
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.background.sync.task.ChannelTaskFactory
import io.dradazo.parrot_pos.domain.sync.Range
import timber.log.Timber
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

@HiltWorker
class ForceUploadWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted val params: WorkerParameters,
    private val channelTaskFactory: ChannelTaskFactory,
    private val tracking: AnalyticsManager,
    private val dateManager: DateManager,
    private val loggerManager: LoggerManager,
    private val featureConfig: FeatureConfig
) : CoroutineWorker(context, params) {
    companion object {
        const val TAG = "FORCE_UPLOAD_WORKER"
        private const val WORKER_TYPE_KEY = "WORKER_TYPE"
        private const val PERIODIC_TAG = "PERIODIC_FORCE_UPLOAD_WORKER"
        private const val HOURS_IN_DAY = 24
        private const val DESIRED_HOUR_OF_THE_DAY_FOR_WORK = 6L
        private const val REPEAT_INTERVAL_IN_HOURS = 24L

        // Hours remaining until the next desired hour of the day
        private fun getDelay(): Long {
            val currentCal = Calendar.getInstance()
            val hourOfDay = currentCal[Calendar.HOUR_OF_DAY].toLong()

            // Any time within the 6 o'clock hour takes the else branch, giving 24 - 6 + 6 = 24
            // hours, so the first run is the next day.
            return if (hourOfDay < DESIRED_HOUR_OF_THE_DAY_FOR_WORK) {
                DESIRED_HOUR_OF_THE_DAY_FOR_WORK - hourOfDay
            } else {
                HOURS_IN_DAY - hourOfDay + DESIRED_HOUR_OF_THE_DAY_FOR_WORK
            }
        }

        fun startPeriodicWork(context: Context) {
            Timber.tag("SyncFlow").i("Star PeriodicForceUploadWorker")
            val constraints = Constraints.Builder().build()
            val downloadRequest = PeriodicWorkRequestBuilder<ForceUploadWorker>(
                REPEAT_INTERVAL_IN_HOURS,
                TimeUnit.HOURS
            ).setConstraints(constraints).setInitialDelay(getDelay(), TimeUnit.HOURS)
                .setInputData(
                    Data.Builder().put(WORKER_TYPE_KEY, WorkerType.PERIODIC_WORKER.name).build()
                ).build()

            // With KEEP, an already enqueued periodic job and its schedule stay unchanged, so
            // repeated calls do not reset the initial delay.
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    PERIODIC_TAG,
                    ExistingPeriodicWorkPolicy.KEEP,
                    downloadRequest
                )
        }

        fun startWork(context: Context) {
            Timber.tag("SyncFlow").i("Star ForceUploadWorker")
            val uploadWorkRequest: OneTimeWorkRequest =
                OneTimeWorkRequestBuilder<ForceUploadWorker>().addTag(TAG).build()

            // With KEEP, a request is dropped while a job under TAG is still pending or running.
            WorkManager.getInstance(context)
                .enqueueUniqueWork(TAG, ExistingWorkPolicy.KEEP, uploadWorkRequest)
        }

        private enum class WorkerType { PERIODIC_WORKER, DEFAULT }
    }

    override suspend fun doWork(): Result {
        // A one-time request carries no type, so it falls back to DEFAULT; an unknown name makes
        // valueOf throw, which also yields DEFAULT.
        val workTypeName = inputData.getString(WORKER_TYPE_KEY) ?: WorkerType.DEFAULT.toString()
        val workerType = try {
            WorkerType.valueOf(workTypeName)
        } catch (e: Exception) {
            WorkerType.DEFAULT
        }
        Timber.tag("SyncFlow").i("ForceUploadWorker is started")
        tracking.logProperties(
            "migration_sync_force_upload",
            AnalyticsJsonBuilder()
                .add(emptyMap())
        )
        for (channel in channelTaskFactory.getForceUploadChannels()) {
            Timber.tag("SyncFlow").i("ForceUpload:$channel")
            val uploadTask = channelTaskFactory.getUploadTask(channel)
            // The upload is enqueued for every listed channel whatever the worker type; uploadTask
            // is used only in the periodic branch below.
            UploadWorker.startWork(context, channel)

            if (workerType == WorkerType.PERIODIC_WORKER) {
                val currentDate = dateManager.getSynchronizedDate(1)
                // Date(0L) is the epoch, so the range covers everything up to the synchronized
                // date.
                val oldRange = Range(Date(0L), currentDate)
                val updateOnProcess = uploadTask.updateOnProcess(oldRange)
                // A count of -1 in the log marks a failed updateOnProcess call, which does not
                // stop the loop.
                val modifiedWorkCount =
                    if (updateOnProcess.isError) -1 else updateOnProcess.getRequiredResult()
                loggerManager.parrotInfo(
                    "sync_api_v2",
                    "force_upload",
                    "success",
                    mapOf(
                        "sync_version" to "SyncV2",
                        "channel" to channel,
                        "range" to oldRange,
                        "worker_type" to workerType,
                        "objects_updated" to modifiedWorkCount
                    )
                )

                // If the status query fails, the per-status report for this channel is skipped
                // without any log entry.
                val statuses = uploadTask.getDBSyncStatus()
                if (!statuses.isError) {
                    // One log entry is written per status key, with that key's count.
                    for ((key, value) in statuses.getRequiredResult()) {
                        loggerManager.parrotInfo(
                            "sync_api_v2",
                            "sync_report",
                            "worker_type",
                            mapOf(
                                "sync_version" to "SyncV2",
                                "channel" to channel,
                                "worker_type" to workerType,
                                "status" to key,
                                "count" to value
                            )
                        )
                    }
                }
            }
        }
        // Success is returned even when updates or status queries failed, so WorkManager never
        // retries this job.
        return Result.success()
    }
}
