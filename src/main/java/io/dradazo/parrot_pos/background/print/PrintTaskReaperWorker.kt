/*
 * Schedules deletion of expired print tasks through two independent WorkManager entries: an hourly
 * periodic job and a one-shot job for app startup. Both run the same doWork, which asks the
 * repository how many tasks it deleted. The input data tells the runs apart, and only a positive
 * count is reported as a metric.
 */
package io.dradazo.parrot_pos.background.print

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.dradazo.logkit.core.ScopedLogger
import io.dradazo.parrot_pos.di.modules.PrintLoggerScope
import io.dradazo.parrot_pos.domain.repositories.print.PrintRepository
import io.dradazo.parrot_pos.utils.logs.PrintLogger
import timber.log.Timber
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.time.toJavaDuration

/**
 * Periodically deletes expired print tasks. Also runs once at app startup via
 * [runOnceAtStartup]; the source of each run is reported in the reaping metric.
 */
@HiltWorker
class PrintTaskReaperWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted val params: WorkerParameters,
    private val printRepository: PrintRepository,
    @PrintLoggerScope private val printLogger: ScopedLogger<PrintLogger.Method>,
) : CoroutineWorker(context, params) {

    companion object {
        private const val TAG = "PRINT_TASK_REAPER_WORKER"
        /**
         * Uses a name distinct from TAG so the startup run and the periodic schedule never replace
         * or block each other under their KEEP policies.
         */
        private const val ONE_SHOT_TAG = "PRINT_TASK_REAPER_ONE_SHOT_WORKER"

        private const val KEY_SOURCE = "SOURCE"
        private const val SOURCE_PERIODIC = "periodic"
        private const val SOURCE_STARTUP = "startup"

        /**
         * One hour between periodic runs.
         */
        private val REPEAT_INTERVAL = 1.toDuration(DurationUnit.HOURS)

        fun startWork(context: Context) {
            val requestBuilder =
                PeriodicWorkRequestBuilder<PrintTaskReaperWorker>(
                    REPEAT_INTERVAL.toJavaDuration()
                ).setInputData(workDataOf(KEY_SOURCE to SOURCE_PERIODIC))

            // KEEP leaves an existing periodic schedule and its timing untouched, so calling this
            // on every launch does not restart the hourly clock.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                TAG,
                ExistingPeriodicWorkPolicy.KEEP,
                requestBuilder.build()
            )
        }

        fun runOnceAtStartup(context: Context) {
            val request = OneTimeWorkRequestBuilder<PrintTaskReaperWorker>()
                .setInputData(workDataOf(KEY_SOURCE to SOURCE_STARTUP))
                .build()

            // While an earlier startup run is still pending or running, this request is ignored;
            // once that run has finished, a new call enqueues again.
            WorkManager.getInstance(context).enqueueUniqueWork(
                ONE_SHOT_TAG,
                ExistingWorkPolicy.KEEP,
                request
            )
        }

        /**
         * Cancels only the periodic schedule; a queued startup run under ONE_SHOT_TAG is
         * unaffected.
         */
        fun cancelWork(context: Context) {
            WorkManager.getInstance(context).cancelUniqueWork(TAG)
        }
    }

    override suspend fun doWork(): Result {
        // Runs without a source in their input data are reported as periodic.
        val source = inputData.getString(KEY_SOURCE) ?: SOURCE_PERIODIC
        Timber.tag("PrintDispatcher").i("PrintTaskReaperWorker -> reaping expired print tasks")
        val reaped = printRepository.deleteExpiredPrintTasks()
        // A run that deletes nothing emits no metric, whereas one that deletes 3 tasks from the
        // startup request logs a count of 3 with the source "startup".
        if (reaped > 0) {
            printLogger.metric(PrintLogger.Method.PrintTasksReapedByTtl(reaped, source))
        }
        return Result.success()
    }
}
