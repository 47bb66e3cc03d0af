/*
 * Processes a queued ping task: it loads the task by id, looks up its printer, runs the
 * connectivity check with MAC validation, logs the connection outcome and stores the task as
 * SUCCESS. Every path that gets past the task lookup marks the task SUCCESS with its retry count
 * unchanged, whether the printer is missing, the ping errors or the ping returns data. An
 * ErrorMessage is returned only when the task lookup fails or a status write fails. The printer
 * logger receives the connection result only on the path where the ping returns data, through
 * logPingResult.
 */
package io.dradazo.parrot_pos.domain.usecases.printer

import io.dradazo.core.domain.Outcome
import io.dradazo.logkit.core.ScopedLogger
import io.dradazo.parrot_pos.database.enum_classes.DBPrintStatus
import io.dradazo.parrot_pos.di.modules.PrinterLoggerScope
import io.dradazo.parrot_pos.domain.Printer
import io.dradazo.parrot_pos.domain.repositories.PrintersRepository
import io.dradazo.parrot_pos.domain.repositories.print.PrintRepository
import io.dradazo.parrot_pos.utils.logs.PrinterLogger
import io.dradazo.pos_printers.domain.ConnectionResult
import javax.inject.Inject
import timber.log.Timber

/**
 * Use case for processing PING type print tasks.
 * Tests printer connectivity and updates status.
 */
class ProcessPingTaskUseCase @Inject constructor(
    private val printRepository: PrintRepository,
    private val printersRepository: PrintersRepository,
    private val printerPingUseCase: PrinterPingUseCase,
    @PrinterLoggerScope private val printerLoggerScope: ScopedLogger<PrinterLogger.Method>
) {

    /**
     * Processes a PING task by testing printer connectivity.
     *
     * @param printTaskId The print task ID to process
     * @return Outcome indicating success or failure
     */
    suspend operator fun invoke(printTaskId: String): Outcome<Unit> {
        Timber.tag("ProcessPingTaskUseCase").i("Processing PING task: $printTaskId")

        // Get task
        val taskResult = printRepository.getPrintTask(printTaskId)
        // A failed task lookup ends processing without writing any status and forwards the
        // repository's error message.
        if (taskResult.isError) {
            Timber.tag("ProcessPingTaskUseCase").w("PING task not found: $printTaskId")
            return Outcome.ErrorMessage(taskResult.requireError.message)
        }

        // From here the task is known to exist, so its printerId and retries are read directly.
        val task = taskResult.requireResult

        // Get printer
        val printer = printersRepository.getPrinter(task.printerId)
        // A null printer does not leave the task open: it is closed as SUCCESS with its retries
        // kept, and no ping is attempted.
        if (printer == null) {
            Timber.tag("ProcessPingTaskUseCase").w("PING: Printer not found: ${task.printerId}")
            // Mark as SUCCESS even without a printer
            printRepository.updatePrintStatus(
                printTask = task,
                newStatus = DBPrintStatus.SUCCESS,
                retries = task.retries
            ).let { updateResult ->
                if (updateResult.isError) {
                    Timber.tag("ProcessPingTaskUseCase").e("Failed to update task status: ${updateResult.requireError.message}")
                    // In this branch, only a failed status write turns the result into an error.
                    return Outcome.ErrorMessage(updateResult.requireError.message)
                }
            }
            return Outcome.Completed
        }

        // Perform ping test
        val pingResult = printerPingUseCase(printer = printer, validateMacAddress = true)
        // A ping that errors is logged to Timber only, not to the printer logger, and the task
        // still closes as SUCCESS.
        if (pingResult is Outcome.ErrorMessage) {
            Timber.tag("ProcessPingTaskUseCase").e("PING failed: ${pingResult.message}")
            // Even if ping fails, mark PING as SUCCESS
            printRepository.updatePrintStatus(
                printTask = task,
                newStatus = DBPrintStatus.SUCCESS,
                retries = task.retries
            ).let { updateResult ->
                if (updateResult.isError) {
                    return Outcome.ErrorMessage(updateResult.requireError.message)
                }
            }
            return Outcome.Completed
        }

        // Any outcome other than ErrorMessage is read here as Success, to reach its newStatus and
        // connectionResult.
        val pingData = (pingResult as Outcome.Success).data

        Timber.tag("ProcessPingTaskUseCase").i("PING result for ${printer.id}: ${pingData.newStatus}")

        // Log ping result
        logPingResult(printer, pingData.connectionResult)

        // Mark task as SUCCESS regardless of ping result
        printRepository.updatePrintStatus(
            printTask = task,
            newStatus = DBPrintStatus.SUCCESS,
            retries = task.retries
        ).let { updateResult ->
            if (updateResult.isError) {
                // The connection outcome has already been logged at this point, so a failed write
                // here reports an error after the ping itself went through.
                Timber.tag("ProcessPingTaskUseCase").e("Failed to update task status: ${updateResult.requireError.message}")
                return Outcome.ErrorMessage(updateResult.requireError.message)
            }
        }

        Timber.tag("ProcessPingTaskUseCase").i("PING task completed: $printTaskId")
        return Outcome.Completed
    }

    /**
     * Logs the ping result to the printer logger.
     */
    fun logPingResult(
        printer: Printer,
        pingResult: ConnectionResult
    ) {
        // The log entry names PING as its source and uses an empty MAC address when the printer
        // has none.
        val logMethod = PrinterLogger.Method.ConnectPrinter(
            printerId = printer.id,
            printerName = printer.name,
            macAddress = printer.macAddress ?: "",
            printerConnection = printer.printerConnection.name,
            source = "PING"
        )
        // Successful connections go to the info level; failures go to the error level with the
        // detail message, or an empty string when there is none.
        when (pingResult.isSuccess) {
            true -> {
                printerLoggerScope.i(logMethod)
            }
            false -> {
                printerLoggerScope.e(logMethod, pingResult.detailErrorMessage ?: "")
            }
        }
    }
}
