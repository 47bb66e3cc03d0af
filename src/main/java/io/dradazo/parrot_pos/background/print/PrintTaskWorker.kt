/*
 * Runs one stored print task per WorkManager job and writes the outcome back to the task and its
 * printer. startWorker puts each job on a single uniquely named chain, so jobs queued through it
 * run one after another, each carrying a task id and a retry limit as input data. doWork loads the
 * task and drops it if it is older than the configured TTL. It then either gives up because the
 * stored retry count has reached the limit, parks the task as an error while its printer is in
 * maintenance, or marks it PRINTING, calls the printer and stores SUCCESS, RETRYING or ERROR with
 * an updated count. The retry count lives on the stored task, so each run sees what earlier runs
 * wrote.
 */
package io.dradazo.parrot_pos.background.print

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.hilt.work.HiltWorker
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
import io.dradazo.core.managers.DateManager
import io.dradazo.logkit.core.ScopedLogger
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.database.enum_classes.DBPrintStatus
import io.dradazo.parrot_pos.di.modules.PrintLoggerScope
import io.dradazo.parrot_pos.domain.PrinterStatus
import io.dradazo.parrot_pos.domain.repositories.PrintersRepository
import io.dradazo.parrot_pos.domain.repositories.print.PrintRepository
import io.dradazo.parrot_pos.interactors.PrintInteractor
import io.dradazo.parrot_pos.utils.logs.PrintLogger
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Dependencies other than the context and worker parameters come from Hilt through assisted
 * injection, so the worker can only be built by the Hilt worker factory and not by WorkManager's
 * default one.
 */
@HiltWorker
class PrintTaskWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted val params: WorkerParameters,
    private val printRepository: PrintRepository,
    private val printersRepository: PrintersRepository,
    private val printInteractor: PrintInteractor,
    private val dateManager: DateManager,
    private val featureConfig: FeatureConfig,
    @PrintLoggerScope private val printLogger: ScopedLogger<PrintLogger.Method>,
) : CoroutineWorker(
    context,
    params
) {
    /**
     * The key constants are shared by startWorker, which writes the input data, and doWork, which
     * reads it, so a key renamed in one place must be renamed in both.
     */
    companion object {
        private const val TAG = "PRINT_WORKER"
        private const val PRINT_TASK_ID_KEY = "PRINT_TASK_ID"
        private const val PRINT_MAX_RETRIES = "PRINT_MAX_RETRIES"
        /**
         * Any limit at or below this value turns off the retry limit: a failed task is then stored
         * as ERROR with zero retries, and the max-retries branch is never entered.
         */
        private const val NO_RETRY_VALUE = 0
        /**
         * Used only when the input data has no retry-limit entry, for example work enqueued
         * without that key.
         */
        private const val DEFAULT_MAX_RETRIES = 3L
        private const val MAX_RETRIES_REACHED = "MAX_RETRIES_REACHED"
        /**
         * Fixed id for the foreground notification, so every run of this worker reuses the same
         * notification slot.
         */
        private const val NOTIFICATION_ID = 4233

        /**
         * Enqueues a print job for an already stored task; the caller passes only the id, and
         * doWork reloads the task from the repository when the job runs.
         */
        fun startWorker(
            context: Context,
            printTaskId: String,
            printMaxRetries: Long
        ) {
            Timber.tag("PrintDispatcher").i("PrintTaskWorker -> startWorker:$printTaskId")
            // APPEND_OR_REPLACE adds the request to the end of the existing chain named TAG; if
            // that chain has failed or been cancelled, it is replaced instead. Expedited execution
            // falls back to normal work once the expedited quota runs out.
            WorkManager.getInstance(context)
                .beginUniqueWork(
                    TAG,
                    ExistingWorkPolicy.APPEND_OR_REPLACE,
                    OneTimeWorkRequestBuilder<PrintTaskWorker>()
                        .addTag(TAG)
                        .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                        .setInputData(
                            workDataOf(
                                PRINT_TASK_ID_KEY to printTaskId,
                                PRINT_MAX_RETRIES to printMaxRetries,
                            )
                        )
                        .build()
                )
                .enqueue()
        }

    }

    /**
     * Every path returns Result.success(), so WorkManager itself never retries. Retrying is
     * tracked through the task's stored retries and status. The only exception is a cancellation
     * during the printer call, which is rethrown.
     */
    override suspend fun doWork(): Result {
        // Wall-clock start time, used to fill workerDurationMillis in every log entry this run
        // writes.
        val start = System.currentTimeMillis()
        // A missing id becomes an empty string, which is passed to the repository lookup
        // unchanged.
        val printTaskId = inputData.getString(PRINT_TASK_ID_KEY).orEmpty()
        // The limit is read as a Long, matching the Long that startWorker stores; for example, no
        // entry gives 3.
        val maxRetries = inputData.getLong(PRINT_MAX_RETRIES, DEFAULT_MAX_RETRIES)
        Timber.tag("PrintDispatcher").i("PrintTaskWorker -> Started:$printTaskId")

        // The lookup returns a wrapper rather than throwing; isError, requireError and
        // requireResult select the branch and supply the log message.
        val printWithErrorsHandling = printRepository.getPrintTask(printTaskId)
        // For example, a limit of 3 turns the limit on, while 0 or a negative value turns it off.
        val retryWithLimitEnabled = maxRetries > NO_RETRY_VALUE
        if (printWithErrorsHandling.isError()) {
            Timber.tag("PrintDispatcher").i("PrintTaskWorker -> Error:$printTaskId")
            val duration = System.currentTimeMillis() - start
            printLogger.w(
                PrintLogger.Method.ProcessPrintTask(
                    printTaskId = printTaskId,
                    orderId = null,
                    printerId = "",
                    printerName = null,
                    printerConnectionType = null,
                    printTaskType = "",
                    currentRetries = 0,
                    maxRetries = maxRetries,
                    errorType = "TASK_ERROR",
                    errorMessage = printWithErrorsHandling.requireError.message,
                    workerDurationMillis = duration,
                    printRequestId = null,
                    source = null,
                    endToEndDurationMillis = null,
                ),
                "not_found"
            )
            // A task that cannot be loaded is only logged; returning success lets the chain move
            // on to the next queued job.
            return Result.success()
        } else {
            val printTask = printWithErrorsHandling.requireResult

            // The printer may be null; every later use goes through a null check or a safe call.
            val printer = printersRepository.getPrinter(printTask.printerId)

            val printerTtlFlag = featureConfig.posPrinterFlag
            if (printerTtlFlag.printerTaskTtlEnabled) {
                // The age is measured from when the user asked to print if that is known,
                // otherwise from when the task was created.
                val anchorAt = printTask.userRequestedAt ?: printTask.createdAt
                val ageMs = (dateManager.currentDate.time - anchorAt.time).toDuration(DurationUnit.MILLISECONDS)
                // The check is strictly greater: with a 10-minute TTL, a task 11 minutes old is
                // deleted, while one exactly 10 minutes old is still printed.
                if (ageMs > printerTtlFlag.printerTaskTtlMinutes.toDuration(DurationUnit.MINUTES)) {
                    Timber.tag("PrintDispatcher").i("PrintTaskWorker -> expired by TTL:$printTaskId age=${ageMs}")
                    printLogger.w(
                        PrintLogger.Method.PrintTaskExpiredByTtl(
                            printTaskId = printTaskId,
                            orderId = printTask.orderId,
                            printerId = printTask.printerId,
                            printTaskType = printTask.type.name.lowercase(),
                            status = printTask.status.name.lowercase(),
                            ageMillis = ageMs.inWholeMilliseconds,
                            ttlMinutes = printerTtlFlag.printerTaskTtlMinutes,
                            source = printTask.source?.lowercase(),
                        ),
                        "expired"
                    )
                    // An expired task is removed from storage rather than marked, so it cannot be
                    // picked up again.
                    printRepository.deletePrint(printTask)
                    return Result.success()
                }
            }

            // With limit 3, stored retries 0, 1 or 2 enter this branch, while 3 falls to the
            // max-retries branch. With the limit off, every run enters it whatever the count is.
            if (!retryWithLimitEnabled || printTask.retries < maxRetries) {
                // During maintenance the task is set to ERROR with its count unchanged, so a
                // maintenance stop does not use up a retry.
                if (printer != null && printer.isMaintenance) {
                    Timber.tag("PrintDispatcher").i("PrintTaskWorker -> printer maintenance:$printTaskId")
                    printRepository.updatePrintStatus(
                        printTask = printTask,
                        newStatus = DBPrintStatus.ERROR,
                        retries = printTask.retries
                    )
                    // Auto-discovery is requested only for a network printer that has a MAC
                    // address and is currently DISCONNECTED.
                    if (printer.isNetworkPrinter && printer.macAddress.isNullOrEmpty().not() && printer.status == PrinterStatus.DISCONNECTED) {
                        printersRepository.callAutoDiscovery(printer.id)
                    }
                    return Result.success()
                }
                // mark the task as printing before calling the printer
                val printingStatus = printRepository.updatePrintStatus(
                    printTask = printTask,
                    newStatus = DBPrintStatus.PRINTING,
                    retries = printTask.retries
                )
                // If the PRINTING status cannot be stored, the printer is never called and the
                // task is left as it was.
                if (printingStatus.isError()) {
                    val duration = System.currentTimeMillis() - start
                    // The end-to-end age is null when the task has no user request time; createdAt
                    // is not used as a fallback here.
                    val requestAgeMs = printTask.userRequestedAt?.let { dateManager.currentDate.time - it.time }
                    printLogger.w(
                        PrintLogger.Method.ProcessPrintTask(
                            printTaskId = printTaskId,
                            orderId = printTask.orderId,
                            printerId = printTask.printerId,
                            printerName = printer?.name,
                            printerConnectionType = printer?.printerConnection?.name,
                            printTaskType = printTask.type.name,
                            currentRetries = printTask.retries,
                            maxRetries = maxRetries,
                            errorType = "UPDATED",
                            errorMessage = printingStatus.requireError.message,
                            workerDurationMillis = duration,
                            printRequestId = printTask.printRequestId,
                            source = printTask.source,
                            endToEndDurationMillis = requestAgeMs,
                        ),
                        "error"
                    )
                    Timber.tag("PrintDispatcher")
                        .i("PrintTaskWorker -> update:$printTaskId error:${printingStatus.requireError.message}")
                    return Result.success() // Invalid status so don't retry
                }
                // printer call
                val printResult = try {
                    Timber.tag("PrintDispatcher").i("PrintTaskWorker -> Print:$printTaskId")
                    printInteractor.print(
                        printerId = printTask.printerId,
                        content = printTask.content,
                        openCashBox = printTask.openCashBox,
                    )
                } catch (e: Exception) {
                    // Cancellation is rethrown so that stopping the worker cancels the coroutine
                    // instead of being treated as a print failure.
                    if (e is CancellationException) throw e
                    Timber.tag("PrintDispatcher").e(e, "PrintTaskWorker -> Error:$printTaskId")
                    val duration = System.currentTimeMillis() - start
                    val requestAgeMs = printTask.userRequestedAt?.let { dateManager.currentDate.time - it.time }
                    printLogger.e(
                        PrintLogger.Method.ProcessPrintTask(
                            printTaskId = printTaskId,
                            orderId = printTask.orderId,
                            printerId = printTask.printerId,
                            printerName = printer?.name,
                            printerConnectionType = printer?.printerConnection?.name,
                            printTaskType = printTask.type.name,
                            currentRetries = printTask.retries,
                            maxRetries = maxRetries,
                            errorType = "UNKNOWN",
                            errorMessage = e.message.orEmpty(),
                            workerDurationMillis = duration,
                            printRequestId = printTask.printRequestId,
                            source = printTask.source,
                            endToEndDurationMillis = requestAgeMs,
                        ),
                        e.message.orEmpty()
                    )
                    // After logging, the task is stored as a failed attempt and the work ends
                    // without error, so the unique chain continues with the next request.
                    val failedRetries = if (retryWithLimitEnabled) printTask.retries + 1 else NO_RETRY_VALUE
                    // This uses the same rule as the normal failure path: with limit 3 and stored
                    // retries 2, the count becomes 3 and 3 <= 3 gives RETRYING.
                    printRepository.updatePrintStatus(
                        printTask = printTask,
                        newStatus = if (retryWithLimitEnabled && failedRetries <= maxRetries) DBPrintStatus.RETRYING else DBPrintStatus.ERROR,
                        retries = failedRetries
                    )
                    return Result.success()
                }
                // A success keeps the stored count. A failure with the limit on adds one, and a
                // failure with the limit off resets the count to zero.
                val retries = when {
                    printResult.isSuccess -> printTask.retries
                    retryWithLimitEnabled -> printTask.retries + 1
                    else -> NO_RETRY_VALUE
                }
                // A count equal to the limit still retries. The next run then sees retries ==
                // maxRetries, fails the check at the top of the branch and lands in the
                // max-retries branch.
                val isRetry = retryWithLimitEnabled && retries <= maxRetries
                val printStatus = when {
                    printResult.isSuccess -> DBPrintStatus.SUCCESS
                    isRetry -> DBPrintStatus.RETRYING
                    else -> DBPrintStatus.ERROR
                }
                val duration = System.currentTimeMillis() - start
                val requestAgeMs = printTask.userRequestedAt?.let { dateManager.currentDate.time - it.time }
                // A success is sent as a metric. A failure goes out as a warning whose nextRetry
                // holds the new count only when another attempt will follow.
                if (printResult.isSuccess) {
                    Timber.tag("PrintDispatcher").i("PrintTaskWorker -> Print success:$printTaskId")
                    printLogger.metric(
                        PrintLogger.Method.ProcessPrintTask(
                            printTaskId = printTaskId,
                            orderId = printTask.orderId,
                            printerId = printResult.printerId,
                            printerName = printResult.printerName,
                            printerConnectionType = printResult.printerConnectionType,
                            printTaskType = printTask.type.name,
                            currentRetries = printTask.retries,
                            maxRetries = maxRetries,
                            workerDurationMillis = duration,
                            printRequestId = printTask.printRequestId,
                            source = printTask.source,
                            endToEndDurationMillis = requestAgeMs,
                        )
                    )
                } else {
                    printLogger.w(
                        PrintLogger.Method.ProcessPrintTask(
                            printTaskId = printTaskId,
                            orderId = printTask.orderId,
                            printerId = printResult.printerId,
                            printerName = printResult.printerName,
                            printerConnectionType = printResult.printerConnectionType,
                            printTaskType = printTask.type.name,
                            currentRetries = printTask.retries,
                            maxRetries = maxRetries,
                            errorType = printResult.errorType.name,
                            errorMessage = printResult.detailErrorMessage,
                            nextRetry = if (isRetry) retries else null,
                            workerDurationMillis = duration,
                            printRequestId = printTask.printRequestId,
                            source = printTask.source,
                            endToEndDurationMillis = requestAgeMs,
                        ),
                        "error"
                    )
                    Timber.tag("PrintDispatcher")
                        .i("PrintTaskWorker -> Print $printTaskId error:${printResult.message}")
                }
                // The final status is stored only after logging, so the log records the outcome
                // even when this write fails.
                val updateResult = printRepository.updatePrintStatus(
                    printTask = printTask,
                    newStatus = printStatus,
                    retries = retries
                )
                // If the final status cannot be stored, the run ends before the printer status is
                // updated, so the printer's state reflects only runs whose results were saved.
                if (updateResult.isError()) {
                    val duration = System.currentTimeMillis() - start
                    val requestAgeMs = printTask.userRequestedAt?.let { dateManager.currentDate.time - it.time }
                    // This entry reports the new retry count rather than the stored one, because
                    // that count was the value the failed write tried to save.
                    printLogger.w(
                        PrintLogger.Method.ProcessPrintTask(
                            printTaskId = printTaskId,
                            orderId = printTask.orderId,
                            printerId = printResult.printerId,
                            printerName = printResult.printerName,
                            printerConnectionType = printResult.printerConnectionType,
                            printTaskType = printTask.type.name,
                            currentRetries = retries,
                            maxRetries = maxRetries,
                            errorType = "DELETED",
                            errorMessage = updateResult.requireError.message,
                            workerDurationMillis = duration,
                            printRequestId = printTask.printRequestId,
                            source = printTask.source,
                            endToEndDurationMillis = requestAgeMs,
                        ),
                        "invalid"
                    )
                    Timber.tag("PrintDispatcher")
                        .i("PrintTaskWorker -> delete:$printTaskId error:${updateResult.requireError.message}")
                    return Result.success() // Invalid status so retry doesn't work
                }
                // The printer's own status is updated from the print result and its error type,
                // whether the print succeeded or failed.
                printersRepository.updatePrinterStatus(
                    printerId = printTask.printerId,
                    isSuccess = printResult.isSuccess,
                    errorType = printResult.errorType
                )
                Timber.tag("PrintDispatcher").i("PrintTaskWorker -> Finished:$printTaskId")
                return Result.success()
            } else {
                Timber.tag("PrintDispatcher").i("PrintTaskWorker -> max retries reached:$printTaskId")
                // The task is set to ERROR with its count unchanged; nothing else resets it, so
                // this run ends its retry cycle.
                printRepository.updatePrintStatus(
                    printTask = printTask,
                    newStatus = DBPrintStatus.ERROR,
                    retries = printTask.retries
                )
                // The auto-discovery rule matches the maintenance branch; a missing printer skips
                // it.
                if (printer != null) {
                    if (printer.isNetworkPrinter && printer.macAddress.isNullOrEmpty()
                            .not() && printer.status == PrinterStatus.DISCONNECTED
                    ) {
                        printersRepository.callAutoDiscovery(printer.id)
                    }
                }
                val duration = System.currentTimeMillis() - start
                val requestAgeMs = printTask.userRequestedAt?.let { dateManager.currentDate.time - it.time }
                // Logged at error level with the stored count, which here has already reached the
                // limit.
                printLogger.e(
                    PrintLogger.Method.ProcessPrintTask(
                        printTaskId = printTaskId,
                        orderId = printTask.orderId,
                        printerId = printTask.printerId,
                        printerName = printer?.name,
                        printerConnectionType = printer?.printerConnection?.name,
                        printTaskType = printTask.type.name,
                        currentRetries = printTask.retries,
                        maxRetries = maxRetries,
                        errorMessage = "MAX_RETRIES_REACHED",
                        workerDurationMillis = duration,
                        printRequestId = printTask.printRequestId,
                        source = printTask.source,
                        endToEndDurationMillis = requestAgeMs,
                    ),
                    MAX_RETRIES_REACHED
                )
                return Result.success() // Retries count are finished so request is finished
            }
        }
    }

    /**
     * Provides the notification WorkManager shows when it runs this expedited work as a foreground
     * service, built from the app's print-status strings, icon and primary color.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val notification =
            ParrotNotificationManager.createForegroundNotification(
                appContext = applicationContext,
                title = R.string.work_manager_print_tasks_status_title,
                icon = R.drawable.notification_print,
                message = R.string.work_manager_print_tasks_status_description,
                color = ContextCompat.getColor(
                    applicationContext,
                    io.dradazo.core.R.color.primaryColor
                ),
            )
        return ForegroundInfo(NOTIFICATION_ID, notification)
    }
}
