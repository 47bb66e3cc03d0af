/*
 * Asks the print repository to send a report from a background job that WorkManager runs at most
 * once at a time. Callers enqueue it through the companion's startWorker, and the Hilt worker
 * factory supplies the repository when WorkManager builds the worker.
 */
package io.dradazo.parrot_pos.background.print

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.dradazo.parrot_pos.domain.repositories.print.PrintRepository
import timber.log.Timber

@HiltWorker
class PrintReportWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted val params: WorkerParameters,
    private val printRepository: PrintRepository
) : CoroutineWorker(context, params) {

    companion object {
        private const val TAG = "PRINT_REPORT_WORKER"

        private const val NOTIFICATION_ID = 4233

        private const val PRINT_TASK_ID_KEY = "PRINT_TASK_ID"

        /**
         * Uses a unique chain with KEEP, so a call made while a report job is still pending or
         * running is dropped rather than queued.
         */
        fun startWorker(context: Context) {
            Timber.tag("PrintDispatcher").i("PrintReportWorker -> startWorker:")
            WorkManager.getInstance(context)
                .beginUniqueWork(
                    TAG,
                    ExistingWorkPolicy.KEEP,
                    OneTimeWorkRequestBuilder<PrintReportWorker>().build()
                ).enqueue()
        }
    }

    /**
     * Reports success once sendReport returns, so WorkManager never schedules a retry for a run
     * that got that far.
     */
    override suspend fun doWork(): Result {
        printRepository.sendReport()
        return Result.success()
    }
}
