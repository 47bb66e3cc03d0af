/*
 * Checks whether a stored printer is still reachable and records the result as its status,
 * re-finding network printers whose address has changed. invoke loads the printer and asks the
 * printers manager whether it is connected. handleConnectionResult maps success to CONNECTED and a
 * permission error to PERMISSIONS, and sends every other result to tryToReconnect. tryToReconnect
 * scans the network for the printer's MAC address; on a match it moves the printer and its pending
 * prints to the new IP-based id and marks it CONNECTED, otherwise it marks it DISCONNECTED.
 * callStart is shared by all these steps and is reset on each invoke, so every logged duration
 * counts from the start of the current call.
 */
package io.dradazo.parrot_pos.domain.usecases.printer

import io.dradazo.core.domain.Outcome
import io.dradazo.core.utils.or
import io.dradazo.logkit.core.ScopedLogger
import io.dradazo.parrot_pos.di.modules.PrinterLoggerScope
import io.dradazo.parrot_pos.domain.Printer
import io.dradazo.parrot_pos.domain.PrinterStatus
import io.dradazo.parrot_pos.domain.print.PrintSource
import io.dradazo.parrot_pos.domain.repositories.PrintersRepository
import io.dradazo.parrot_pos.domain.repositories.print.PrintRepository
import io.dradazo.parrot_pos.utils.logs.PrinterLogger
import io.dradazo.pos_printers.domain.ConnectionError
import io.dradazo.pos_printers.domain.ConnectionResult
import io.dradazo.pos_printers.managers.NetworkPrinterScanner
import io.dradazo.pos_printers.managers.PrintersManager
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

/**
 * All results are written through the repositories; invoke turns any exception thrown along the
 * path into Outcome.ErrorMessage instead of rethrowing it.
 */
class PrinterDiscoveryUseCase @Inject constructor(
    private val printersManager: PrintersManager,
    private val printersRepository: PrintersRepository,
    private val printRepository: PrintRepository,
    private val networkPrinterScanner: NetworkPrinterScanner,
    @param:PrinterLoggerScope
    private val printerLoggerScope: ScopedLogger<PrinterLogger.Method>,
) {
    // region invoke

    val start = System.currentTimeMillis()
    /**
     * Holds the construction time only until the first invoke overwrites it.
     */
    private var callStart = start
    /**
     * Time since the current call began; callStart is reset at the start of each invocation.
     */
    private val duration: Long get() = Date().time - callStart

    suspend operator fun invoke(printerId: String): Outcome<Unit> {
        // Resetting here makes duration relative to this call, so a log written 250 ms after this
        // line reports 250.
        callStart = System.currentTimeMillis()
        Timber.i("Processing auto-discovery for printer: $printerId")
        printerLoggerScope.i(
            PrinterLogger.Method.ScanNetwork(
                printerId = printerId,
                printerName = "",
                macAddress = "",
                durationMs = duration
            ),
            "start"
        )
        // A null printer means the id is unknown, so the call ends with an error and no status is
        // written.
        val printer = printersRepository.getPrinter(printerId)
        if (printer == null) {
            printerLoggerScope.i(
                PrinterLogger.Method.ScanNetwork(
                    printerId = printerId,
                    printerName = "",
                    macAddress = "",
                    durationMs = duration
                ),
                "not_found"
            )
            Timber.w("Printer not found: $printerId")
            return Outcome.ErrorMessage("Printer not found: $printerId")
        }

        // The try covers the connection check, the status handling, the reconnect scan and the
        // pending-print update, so a failure in any repository call ends up as an ErrorMessage
        // carrying the exception message or the fallback text.
        return try {
            val connectionResult = checkConnection(printer)
            handleConnectionResult(printer, connectionResult)
            // This success entry is written whenever handling finishes without throwing, including
            // when the printer ended up DISCONNECTED.
            printerLoggerScope.i(
                PrinterLogger.Method.ScanNetwork(
                    printerId = printer.id,
                    printerName = printer.name,
                    macAddress = printer.macAddress.orEmpty(),
                    durationMs = duration
                )
            )
            Outcome.Completed
        } catch (e: Exception) {
            printerLoggerScope.e(
                PrinterLogger.Method.ScanNetwork(
                    printerId = printer.id,
                    printerName = printer.name,
                    macAddress = printer.macAddress.orEmpty(),
                    durationMs = duration
                ),
                message = e.message.or()
            )
            Timber.e(e, "Error processing auto-discovery for printer: $printerId")
            Outcome.ErrorMessage(e.message ?: "Unknown error occurred")
        }
    }

    // endregion

    // region checkConnection

    private suspend fun checkConnection(printer: Printer): ConnectionResult {
        return printersManager.isConnected(
            id = printer.id,
            printerConnectionType = printer.printerConnection
        )
    }

    // endregion

    // region handleConnectionResult

    private suspend fun handleConnectionResult(
        printer: Printer,
        connectionResult: ConnectionResult
    ) {
        // Branches are checked in order: a non-success result stops at PERMISSIONS only when its
        // error is PERMISSION, and every other failure goes on to the reconnect path.
        when {
            connectionResult.isSuccess -> {
                Timber.i("Printer successfully connected: ${printer.id}")
                printersRepository.updatePrinterStatus(
                    printerId = printer.id,
                    status = PrinterStatus.CONNECTED
                )
            }

            connectionResult.error == ConnectionError.PERMISSION -> {
                Timber.w("Permission error for printer: ${printer.id}")
                printersRepository.updatePrinterStatus(
                    printerId = printer.id,
                    status = PrinterStatus.PERMISSIONS
                )
            }

            else -> {
                tryToReconnect(printer)
            }
        }
    }

    // endregion

    // region tryToReconnect

    private suspend fun tryToReconnect(printer: Printer) {
        Timber.i("Attempting to reconnect printer with ID: ${printer.id}")

        // Only network printers can be found again by scanning, so any other printer goes straight
        // to DISCONNECTED.
        if (!printer.isNetworkPrinter) {
            Timber.i("Not a network printer. Setting status to DISCONNECTED.")
            printersRepository.updatePrinterStatus(printer.id, PrinterStatus.DISCONNECTED)
            return
        }

        val macAddress = printer.macAddress
        // The MAC address is the only key used to match scan results, so without one no scan is
        // attempted.
        if (macAddress.isNullOrBlank()) {
            Timber.w("Network printer ${printer.id} is missing a MAC address. Setting status to MAINTENANCE.")
            printersRepository.updatePrinterStatus(printer.id, PrinterStatus.DISCONNECTED)
            return
        }

        Timber.i("Searching for network printer with MAC: $macAddress")
        // Exactly one of the onSuccess and onFailure blocks below runs for this result.
        val scanResult = networkPrinterScanner.scanForPrintersList()

        scanResult.onSuccess { printerList ->
            val foundPrinter = printerList.find { it.macAddress == macAddress }

            if (foundPrinter != null) {
                Timber.i("Found printer with MAC: $macAddress at new IP: ${foundPrinter.ipAddress}")
                // The printer id holds its network address, so the new IP becomes the new id.
                val updatedPrinter = printer.copy(
                    foundPrinter.ipAddress,
                    status = PrinterStatus.CONNECTED
                )
                printerLoggerScope.i(
                    PrinterLogger.Method.ReconnectPrinter(
                        printerId = printer.id,
                        printerName = printer.name,
                        macAddress = printer.macAddress,
                        oldIpAddress = printer.id,
                        newIpAddress = updatedPrinter.id,
                        duration
                    )
                )
                // The IP change comes first because the status write below targets the new id, and
                // the pending prints are moved between the old and new ids in the step that
                // follows.
                printersRepository.updatePrinterIP(printer.id, updatedPrinter.id)

                // Now that the IP is updated, find and update any pending prints.
                updatePendingPrints(printer.id, updatedPrinter.id)
                printersRepository.updatePrinterStatus(
                    updatedPrinter.id,
                    updatedPrinter.status
                )
            } else {
                Timber.w("Could not find printer with MAC: $macAddress on the network.")
                printerLoggerScope.w(
                    PrinterLogger.Method.ReconnectPrinter(
                        printerId = printer.id,
                        printerName = printer.name,
                        macAddress = printer.macAddress,
                        oldIpAddress = printer.id,
                        newIpAddress = "",
                        duration
                    ),
                    "not_found"
                )
                // When the MAC is not on the network, the whole printer is saved as DISCONNECTED
                // and keeps its old id.
                val updatedPrinter = printer.copy(status = PrinterStatus.DISCONNECTED)
                printersRepository.updatePrinter(updatedPrinter)
            }
        }

        scanResult.onFailure { error ->
            Timber.e(error, "Failed to scan for network printers.")
            // A failed scan is recorded and logged but not rethrown, so invoke still returns
            // Completed.
            printersRepository.updatePrinterStatus(printer.id, PrinterStatus.DISCONNECTED)
            printerLoggerScope.e(
                PrinterLogger.Method.ScanNetwork(
                    printerId = printer.id,
                    printerName = printer.name,
                    macAddress = printer.macAddress,
                    durationMs = duration
                ),
                message = error.message.orEmpty()
            )
        }
    }

    // endregion

    // region updatePendingPrints

    private suspend fun updatePendingPrints(oldIp: String, newIp: String) {
        Timber.i("Updating pending prints from $oldIp to $newIp")
        // Pending prints are reassigned from the old id to the new one and tagged with the
        // automatic-retry source.
        val result = printRepository.updatePendingPrints(
            oldPrinterId = oldIp,
            newPrinterId = newIp,
            source = PrintSource.SYSTEM_AUTO_RETRY
        )

        // A failure here is only logged; the reconnect goes on and the printer is still marked
        // CONNECTED.
        if (result.isError) {
            Timber.e("Error updating pending prints: ${result.requireError.message}")
        } else {
            Timber.i("Pending prints updated successfully")
        }
    }

    // endregion
}
