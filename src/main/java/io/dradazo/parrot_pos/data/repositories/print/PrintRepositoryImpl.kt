/*
 * Stores print jobs as database tasks through a data source and turns pending tasks into
 * background work. addPrintTask inserts a task in the IDLE state. startCollect watches the data
 * source's task stream, claims each emitted task with tryUpdateToQueued and starts a ping worker
 * or a print worker for it. updatePrintStatus later deletes or rewrites the task depending on the
 * outcome and on a feature flag. The other methods delete tasks by printer, status or age, reprint
 * tasks within an optional time-to-live window and report status counts to the logger.
 */
package io.dradazo.parrot_pos.data.repositories.print

import android.content.Context
import io.dradazo.core.RepositoryResult
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.managers.DateManager
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.logkit.core.ScopedLogger
import io.dradazo.parrot_pos.background.print.PrintTaskWorker
import io.dradazo.parrot_pos.background.print.PrinterPingWorker
import io.dradazo.parrot_pos.database.enum_classes.DBPrintStatus
import io.dradazo.parrot_pos.database.models.DBPrintTask
import io.dradazo.parrot_pos.database.models.DBPrintTaskType
import io.dradazo.parrot_pos.domain.datasource.local.PrintTaskDataSource
import io.dradazo.parrot_pos.domain.print.PrintRequestInfo
import io.dradazo.parrot_pos.domain.print.PrintSource
import io.dradazo.parrot_pos.domain.print.PrintType
import io.dradazo.parrot_pos.domain.repositories.print.PrintRepository
import io.dradazo.parrot_pos.mappers.database.toDBPrintTaskType
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult
import io.dradazo.parrot_pos.utils.logs.PrintLogger
import io.dradazo.pos_printers.domain.PrinterErrorType
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.debounce
import timber.log.Timber

/**
 * The context is held only to start the background workers in startCollect.
 */
class PrintRepositoryImpl(
    val context: Context,
    private val printTaskDataSource: PrintTaskDataSource,
    private val loggerManager: LoggerManager,
    private val featureConfig: FeatureConfig,
    private val dateManager: DateManager,
    /**
     * Print-domain scoped logger.
     */
    private val printLogger: ScopedLogger<PrintLogger.Method>,
) : PrintRepository {

    private companion object {
        /**
         * Used in debounceIfAllRetrying: 2 seconds becomes 2000 ms when every task in an emission
         * is RETRYING.
         */
        const val SECONDS_DEBOUNCE_DURATION_RETRYING = 2L
        /**
         * Returned as-is as milliseconds; zero means the same in either unit and disables the
         * debounce wait.
         */
        const val DEFAULT_SECONDS_DEBOUNCE_DURATION = 0L

        /**
         * Subtracted from the TTL cutoff to give the second, earlier cutoff passed to
         * deleteExpiredPrintTasks.
         */
        val PRINTING_REAP_MARGIN = 30.minutes
    }

    /**
     * Picks the log state label for startCollect based on whether the task arrived while RETRYING;
     * the two lambdas below follow the same rule for error and success.
     */
    private val fetchStateNewTaskReceived = { status: DBPrintStatus ->
        if (status == DBPrintStatus.RETRYING) "NEW_TASK_RECEIVED_BY_RETRYING"
        else "NEW_TASK_RECEIVED"
    }

    private val fetchStateErrorPrinterTask = { status: DBPrintStatus ->
        if (status == DBPrintStatus.RETRYING) "ERROR_ENQUEUING_TASK_BY_RETRYING"
        else "ERROR_ENQUEUING_TASK"
    }
    private val fetchStateSuccessPrinterTask = { status: DBPrintStatus ->
        if (status == DBPrintStatus.RETRYING) "SUCCESS_ENQUEUING_TASK_BY_RETRYING"
        else "SUCCESS_ENQUEUING_TASK"
    }

    /**
     * Gives the debounce timeout in milliseconds for one emission of the task stream. An empty
     * list gives 0 and so does any mix containing a non-RETRYING task, so new work is never
     * delayed. Only a list made wholly of RETRYING tasks waits 2000 ms, which lets a newer
     * emission replace it within that window.
     */
    private fun debounceIfAllRetrying(tasks: List<DBPrintTask>): Long {
        if (tasks.isEmpty()) return DEFAULT_SECONDS_DEBOUNCE_DURATION
        val allRetrying = tasks.all { it.status == DBPrintStatus.RETRYING }
        if (allRetrying) return TimeUnit.SECONDS.toMillis(SECONDS_DEBOUNCE_DURATION_RETRYING)
        return DEFAULT_SECONDS_DEBOUNCE_DURATION
    }

    override suspend fun addPrintTask(
        content: String,
        printerId: String,
        openCashBox: Boolean,
        dbPrintTaskType: DBPrintTaskType,
        orderId: String?,
        printRequestInfo: PrintRequestInfo?,
    ): RepositoryResult<DBPrintTask> {
        // The task id doubles as the printRequestId when no request info is given.
        val taskId = UUID.randomUUID().toString()
        // Every new task starts IDLE with 0 retries. Without request info, source falls back to
        // "USER_MANUAL" and userRequestedAt falls back to the current date.
        val task = DBPrintTask(
            id = taskId,
            printerId = printerId,
            content = content,
            type = dbPrintTaskType,
            openCashBox = openCashBox,
            status = DBPrintStatus.IDLE,
            createdAt = dateManager.getCurrentDate(),
            updatedAt = dateManager.getCurrentDate(),
            retries = 0,
            orderId = orderId,
            printRequestId = printRequestInfo?.printRequestId ?: taskId,
            source = printRequestInfo?.source ?: "USER_MANUAL",
            userRequestedAt = printRequestInfo?.userRequestedAt ?: dateManager.getCurrentDate()
        )
        Timber.tag("PrintDispatcher")
            .i("PrintRepositoryImpl -> AddPrintTask printTaskId:${task.id} printerId:$printerId")
        // A failed insert is returned as an error; otherwise the stored task is returned.
        val result = printTaskDataSource.addPrintTask(task)
        if (result.isError) {
            return mapErrorRepositoryResult(result.getRequiredError())
        }
        return RepositoryResult(task)
    }

    override suspend fun deleteByPrinter(printerId: String): RepositoryResult<Unit> {
        val result = printTaskDataSource.deleteByPrinter(printerId)

        if (result.isError) {
            return mapErrorRepositoryResult(result.getRequiredError())
        }
        return RepositoryResult()
    }

    override suspend fun deleteByPrinterAndStatus(
        printerId: String,
        status: DBPrintStatus
    ): RepositoryResult<Unit> {
        val result = printTaskDataSource.deleteByPrinterAndStatus(printerId, status)

        if (result.isError) {
            return mapErrorRepositoryResult(result.getRequiredError())
        }
        return RepositoryResult()
    }

    /**
     * Returns the number of tasks reaped. It returns 0 when the TTL flag is off, when the data
     * source fails (the failure is logged rather than returned) or when the result is null.
     */
    override suspend fun deleteExpiredPrintTasks(): Int {
        val flag = featureConfig.posPrinterFlag
        if (!flag.printerTaskTtlEnabled) return 0
        // Example: with a TTL of 120 minutes and now at T, cutoffDate is T minus 120 min and
        // printingCutoffDate is T minus 150 min, because of the 30-minute margin.
        val cutoffDate = Date(
            dateManager.getCurrentDate().time -
                flag.printerTaskTtlMinutes.minutes.inWholeMilliseconds
        )
        val printingCutoffDate = Date(
            cutoffDate.time -
                PRINTING_REAP_MARGIN.inWholeMilliseconds
        )
        val result = printTaskDataSource.deleteExpiredPrintTasks(cutoffDate, printingCutoffDate)
        if (result.isError) {
            printLogger.e(
                PrintLogger.Method.PrintTasksReapedByTtl(0),
                result.getRequiredError().ensureErrorMessage,
            )
            return 0
        }
        return result.result ?: 0
    }

    override suspend fun deletePrint(printTask: DBPrintTask): RepositoryResult<Unit> {
        val result = printTaskDataSource.deletePrintTask(printTask)

        if (result.isError) {
            return mapErrorRepositoryResult(result.getRequiredError())
        }
        return RepositoryResult()
    }

    override suspend fun getPrintTask(printTaskId: String): RepositoryResult<DBPrintTask> {
        val result = printTaskDataSource.getPrintTask(printTaskId)

        if (result.isError) {
            return mapErrorRepositoryResult(result.getRequiredError())
        }
        return RepositoryResult(result.getRequiredResult())
    }

    /**
     * Asks the data source to reprint the printer's tasks of the given types. When the TTL flag is
     * on, only the window newer than the cutoff is reprinted and a metric records reprinted versus
     * skipped counts.
     */
    override suspend fun printAgainByPrinterAndType(
        printerId: String,
        types: List<PrintType>,
        source: PrintSource,
    ): RepositoryResult<Unit> {
        val flag = featureConfig.posPrinterFlag
        val ttlOn = flag.printerTaskTtlEnabled
        val dbTypes = types.map { it.toDBPrintTaskType() }
        // The same cutoff is used both for counting and for the reprint itself.
        val cutoff =
            if (ttlOn) dateManager.getCurrentDate().time -
                flag.printerTaskTtlMinutes.minutes.inWholeMilliseconds else null
        // Tasks older than the TTL window are skipped by the reprint; count them for the metric.
        val skipped =
            if (ttlOn && cutoff != null)
                // Only a null result is turned into 0 here; this count's error state is not
                // checked, so only a failure of the reprint itself aborts the method.
                printTaskDataSource.countTasksBeforeWindow(
                    printerId,
                    dbTypes,
                    cutoff,
                ).result ?: 0
            else 0

        // The cutoff is null when the TTL is off, which leaves the reprint unbounded by age.
        val result =
            printTaskDataSource.printAgainByPrinterAndType(printerId, dbTypes, source, cutoff)

        if (result.isError) {
            return mapErrorRepositoryResult(result.getRequiredError())
        }

        // The metric is sent only with the TTL on; the reprinted count falls back to 0 when the
        // result is null.
        if (ttlOn) {
            printLogger.metric(
                PrintLogger.Method.ReprintAllBoundedByTtl(
                    printerId,
                    result.result ?: 0,
                    skipped,
                    flag.printerTaskTtlMinutes,
                    source.name.lowercase(),
                ),
            )
        }

        return RepositoryResult<Unit>()
    }

    /**
     * Logs the per-status task counts and then deletes queued tasks. A failed count query or an
     * empty count list ends the method before the delete runs.
     */
    override suspend fun sendReport() {
        Timber.tag("PrintDispatcher").i("PrintDispatcher -> sendReport")
        val result = printTaskDataSource.getPrintStatusCount()

        if (result.isError) {
            Timber.tag("PrintDispatcher")
                .e("PrintDispatcher -> sendReport:" + result.getRequiredError().ensureErrorMessage)
            return
        }
        if (result.getRequiredResult().isEmpty()) {
            Timber.tag("PrintDispatcher").i("PrintDispatcher -> sendReport: nothing to do")
            return
        }

        // Sends a map from status name to count, for example {IDLE=3, RETRYING=1}.
        loggerManager.parrotInfo(
            "all_printer_logs",
            "print_report",
            "success",
            result.result?.associate { it.status.name to it.count } ?: emptyMap()
        )
        // The delete runs only after a non-empty report, and both its success (with the deleted
        // count) and its failure are logged.
        val queuedResult = printTaskDataSource.deletePrintsQueued()
        if (queuedResult.isError) {
            Timber.tag("PrintDispatcher").i("PrintDispatcher -> sendReport: nothing to do")
            loggerManager.parrotInfo(
                "all_printer_logs",
                "delete_queued",
                "ERROR",
                mapOf("message_error" to queuedResult.getRequiredError().ensureErrorMessage)
            )
        } else {
            loggerManager.parrotInfo(
                "all_printer_logs",
                "delete_queued",
                "SUCCESS",
                mapOf("deleted_count" to queuedResult.getRequiredResult())
            )
        }
    }

    /**
     * Suspends for as long as the data source's flow emits. Each emission is debounced by
     * debounceIfAllRetrying, then each task in it is claimed and dispatched in order. A failure
     * for one task is logged and the loop moves on to the next task.
     */
    override suspend fun startCollect() {
        printTaskDataSource.notifyPrintTask()
            .debounce(
                timeoutMillis = { tasks ->
                    debounceIfAllRetrying(tasks)
                }
            )
            .collect { prints ->
                prints.forEach { print ->
                    val updateResult = printTaskDataSource.tryUpdateToQueued(print.id, dateManager.getCurrentDate())
                    // If the claim fails, the error is logged and the task is skipped without
                    // starting any worker.
                    if (updateResult.isError) {
                        loggerManager.parrotError(
                            "all_printer_logs",
                            "print_worker",
                            fetchStateErrorPrinterTask(print.status),
                            mapOf(
                                "errorType" to PrinterErrorType.UPDATED,
                                "print_task_status" to print.status.name,
                                "message_error" to updateResult.getRequiredError().ensureErrorMessage,
                                "print_task_retries" to print.retries,
                                "PARROT_ORDER_ID" to print.orderId
                            ),
                            "printerLogsTracker"
                        )
                        return@forEach
                    }
                    // A result of 0 means the claim changed nothing, which is logged as "already
                    // queued". Skipping here keeps a later emission of the same task from starting
                    // a second worker.
                    if (updateResult.getRequiredResult() == 0) {
                        Timber.tag("PrintDispatcher").d("PrintRepositoryImpl -> Task ${print.id} already queued, skipping")
                        return@forEach
                    }
                    Timber.tag("PrintDispatcher").i("PrintRepositoryImpl -> QUEUED ID:${print.id}")
                    loggerManager.parrotInfo(
                        "all_printer_logs",
                        "print_worker",
                        fetchStateNewTaskReceived(print.status),
                        mapOf(
                            "print_task_id" to print.id,
                            "print_task_status" to print.status.name,
                            "print_task_retries" to print.retries,
                            "PARROT_ORDER_ID" to print.orderId
                        ),
                        "printerLogsTracker"
                    )

                    // PING tasks go to the ping worker with the printer and task ids. Every other
                    // type goes to the print worker with the task id and the max-retry policy
                    // flag.
                    when (print.type) {
                        DBPrintTaskType.PING -> {
                            PrinterPingWorker.startWorker(
                                context,
                                print.printerId,
                                print.id
                            )
                        }
                        else -> {
                            PrintTaskWorker.startWorker(
                                context,
                                print.id,
                                featureConfig.posFeatureFlag.ffPrintMaxRetryPolicy
                            )
                        }
                    }
                    // Success is logged once the worker start call has returned.
                    loggerManager.parrotInfo(
                        "all_printer_logs",
                        "print_worker",
                        fetchStateSuccessPrinterTask(print.status),
                        mapOf(
                            "print_task_id" to print.id,
                            "PARROT_ORDER_ID" to print.orderId
                        ),
                        "printerLogsTracker"
                    )
                }
            }
    }

    /**
     * Moves pending tasks from one printer to another through the data source. The returned count
     * is only logged, and the caller gets an empty result.
     */
    override suspend fun updatePendingPrints(
        oldPrinterId: String,
        newPrinterId: String,
        source: PrintSource,
    ): RepositoryResult<Unit> {
        Timber.i("updatePendingPrints $oldPrinterId $newPrinterId")
        val result = printTaskDataSource.updatePendingPrints(oldPrinterId, newPrinterId, source)
        if (result.isError) {
            return mapErrorRepositoryResult(result.getRequiredError())
        }
        Timber.i("updatePendingPrints success ${result.getRequiredResult()}")
        return RepositoryResult()
    }

    override suspend fun updatePrintStatus(
        printTask: DBPrintTask,
        newStatus: DBPrintStatus,
        retries: Int,
    ): RepositoryResult<Unit> {
        // SUCCESS always deletes the task. ERROR deletes it only when ffEnabledPendingPrints is
        // off. Every other case saves a copy with the new status and retries; for example, ERROR
        // with the flag on keeps the task as ERROR with the given retries.
        val result = if (newStatus == DBPrintStatus.SUCCESS
            || (newStatus == DBPrintStatus.ERROR && !featureConfig.posFeatureFlag.ffEnabledPendingPrints)
        ) {
            printTaskDataSource.deletePrintTask(printTask)
        } else {
            printTaskDataSource.updatePrintTask(
                printTask.copy(
                    status = newStatus, retries = retries
                )
            )
        }

        if (result.isError) {
            return mapErrorRepositoryResult(result.getRequiredError())
        }
        return RepositoryResult()
    }
}
