/*
 * Runs a printer PING task in the background through ProcessPingTaskUseCase. startWorker builds a
 * one-time expedited request that carries the task id and is tagged with TAG and the printer id.
 * It enqueues that request under the unique name "PRINT_WORKER", so requests run one after
 * another. doWork reads the id back, runs the use case and logs the outcome. getForegroundInfo
 * supplies the notification that expedited work can need.
 */
package io.dradazo.parrot_pos.background.print

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.dradazo.core.ParrotNotificationManager
import io.dradazo.core.domain.Outcome
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.usecases.printer.ProcessPingTaskUseCase

import timber.log.Timber

@HiltWorker
class PrinterPingWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted val params: WorkerParameters,
    private val processPingTaskUseCase: ProcessPingTaskUseCase
) :
    CoroutineWorker(context, params) {

    companion object {
        /**
         * Input-data key that links the id written by startWorker to the read in doWork.
         */
        private const val PRINT_TASK_ID = "PRINT_TASK_ID"
        private const val NOTIFICATION_ID = 4233
        /**
         * Shared tag that lets all ping requests be queried or cancelled together.
         */
        const val TAG = "PRINTER_PING_WORKER"


        /**
         * Starts a worker to perform a PING on a given printer.
         *
         * @param context The context in which the worker is started.
         * @param printerId The unique identifier of the printer.
         * @param printerTaskId The unique identifier of the PING task to be performed.
         */
        fun startWorker(context: Context, printerId: String, printerTaskId: String) {
            Timber.Forest.tag("PrintDispatcher")
                .i("PrinterPingWorker -> startWorker:printerId:$printerId task:$printerTaskId")

            // If the expedited quota is used up, RUN_AS_NON_EXPEDITED runs the request as ordinary
            // work instead of rejecting it.
            val pingPrinter = OneTimeWorkRequest.Builder(PrinterPingWorker::class.java)
                .addTag(TAG)
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .apply {
                    // Tagging by printer id lets the work for one printer be looked up on its own.
                    addTag(printerId)
                }
                .setInputData(workDataOf(PRINT_TASK_ID to printerTaskId))
                .build()
            // With APPEND_OR_REPLACE the new request waits behind unfinished work under the same
            // name. A failed or cancelled chain is replaced instead, so it does not block later
            // pings.
            WorkManager.getInstance(context)
                .beginUniqueWork(
                    "PRINT_WORKER",
                    ExistingWorkPolicy.APPEND_OR_REPLACE, pingPrinter
                ).enqueue()

        }
    }

    override suspend fun doWork(): Result {
        // A missing id becomes an empty string and is still passed to the use case.
        val taskId = inputData.getString(PRINT_TASK_ID) ?: ""
        Timber.Forest.tag("PrintDispatcher").i("PrinterPingWorker -> doWork task:$taskId")
        val outcome = processPingTaskUseCase(taskId)

        when (outcome) {
            is Outcome.Completed -> {
                Timber.Forest.tag("PrintDispatcher")
                    .i("PrinterPingWorker -> PING task completed: $taskId")
            }

            is Outcome.ErrorMessage -> {
                Timber.Forest.tag("PrintDispatcher")
                    .e("PrinterPingWorker -> PING task failed: $taskId - ${outcome.message}")
            }

            else -> {
                Timber.Forest.tag("PrintDispatcher")
                    .w("PrinterPingWorker -> Unexpected outcome type for task: $taskId")
            }
        }
        // Success is returned whatever the outcome, so WorkManager never retries and the chain
        // goes on.
        return Result.success()
    }

    /**
     * WorkManager asks for this when expedited work has to run as a foreground service.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val notification = ParrotNotificationManager.createForegroundNotification(
            applicationContext,
            title = R.string.notification_title,
            icon = R.drawable.ic_launcher_foreground,
            message = R.string.notification_channel_name,
            color = ContextCompat.getColor(applicationContext, R.color.accent)
        )

        return ForegroundInfo(
            NOTIFICATION_ID, notification
        )
    }

}
