package io.dradazo.parrot_pos.domain.usecases.printer

import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.domain.Outcome
import io.dradazo.logkit.core.ScopedLogger
import io.dradazo.parrot_pos.di.modules.PrinterLoggerScope
import io.dradazo.parrot_pos.domain.Printer
import io.dradazo.parrot_pos.domain.PrinterStatus
import io.dradazo.parrot_pos.domain.repositories.PrintersRepository
import io.dradazo.parrot_pos.utils.logs.PrinterLogger
import io.dradazo.pos_printers.domain.ConnectionError
import io.dradazo.pos_printers.domain.ConnectionResult
import io.dradazo.pos_printers.managers.NetworkPrinterScanner
import io.dradazo.pos_printers.managers.PrintersManager

import javax.inject.Inject

import timber.log.Timber

/**
 * Use case for checking printer connection and updating its status.
 * 
 * This use case:
 * 1. Optionally validates and updates MAC address for network printers without one
 * 2. Checks if the printer is currently connected
 * 3. Determines the appropriate status (CONNECTED, DISCONNECTED, PERMISSIONS, AUTO_DISCOVERY)
 * 4. Updates the printer status in the repository
 * 
 * Status determination rules:
 * - If connection succeeds, status is CONNECTED
 * - If connection fails with PERMISSION error, status is PERMISSIONS
 * - If network printer fails connection AND has a MAC address, and auto reconnection is enabled,
 *   auto discovery is triggered and status is AUTO_DISCOVERY
 * - In all other failure cases, status is DISCONNECTED
 */
class PrinterPingUseCase @Inject constructor(
    private val printersManager: PrintersManager,
    private val printersRepository: PrintersRepository,
    private val networkPrinterScanner: NetworkPrinterScanner,
    private val featureConfig: FeatureConfig,
    @PrinterLoggerScope private val printerLoggerScope: ScopedLogger<PrinterLogger.Method>
) {
    /**
     * Checks the connection status of a printer and updates its status accordingly.
     * 
     * @param printer The printer to check
     * @param validateMacAddress If true, validates and updates MAC address for network printers without one
     * @return Outcome.Success with PrinterPingResult if successful,
     *         Outcome.ErrorMessage with the error message if an exception occurred
     */
    suspend operator fun invoke(printer: Printer, validateMacAddress: Boolean = false): Outcome<PrinterPingResult> {
        // Any exception escaping the steps becomes an ErrorMessage, so callers never see a throw
        // from this call.
        return try {
            // Optionally validate MAC address
            var currentPrinter = printer
            // The lookup only runs when the caller asks for it and the network printer has no MAC
            // address yet, so a stored address is never overwritten here.
            if (validateMacAddress && shouldValidateMacAddress(currentPrinter)) {
                currentPrinter = validateAndUpdateMacAddress(currentPrinter)
            }

            // Check connection
            val connectionResult = checkConnection(currentPrinter)

            // Determine new status based on connection result
            val newStatus = determinePrinterStatus(currentPrinter, connectionResult)

            // Update printer status
            updatePrinterStatus(currentPrinter, newStatus, connectionResult)

            // Carries currentPrinter rather than the argument, so a MAC address found by the
            // lookup is visible to the caller.
            Outcome.Success(
                PrinterPingResult(
                    printer = currentPrinter,
                    connectionResult = connectionResult,
                    newStatus = newStatus
                )
            )
        } catch (e: Exception) {
            // Logs the id of the printer as passed in, which is the same id the looked-up printer
            // was loaded by.
            Timber.tag("PrinterPingUseCase").e(e, "Error executing ping for printer: ${printer.id}")
            Outcome.ErrorMessage(
                message = e.message ?: "Unknown error occurred"
            )
        }
    }

    /**
     * Checks the connection status of a printer.
     */
    private suspend fun checkConnection(printer: Printer): ConnectionResult {
        return try {
            // A thrown error here is turned into an UNKNOWN result instead of failing the whole
            // ping, so the status still gets written as a failure.
            printersManager.isConnected(printer.id, printer.printerConnection)
        } catch (e: Exception) {
            Timber.tag("PrinterPingUseCase").e(e, "Error checking connection for printer: ${printer.id}")
            ConnectionResult(
                error = io.dradazo.pos_printers.domain.ConnectionError.UNKNOWN,
                detailErrorMessage = e.message
            )
        }
    }

    /**
     * Determines the appropriate printer status based on connection result.
     * 
     * Rules:
     * - CONNECTED: if connection succeeds
     * - PERMISSIONS: if connection fails with PERMISSION error
     * - AUTO_DISCOVERY: if connection fails, is a network printer with a MAC address, and auto reconnection is enabled
     * - DISCONNECTED: for all other failure cases
     */
    private fun determinePrinterStatus(
        printer: Printer,
        connectionResult: ConnectionResult
    ): PrinterStatus {
        // Order matters: success wins first, then a permission error, so a permission failure
        // never triggers auto discovery.
        return when {
            connectionResult.isSuccess -> PrinterStatus.CONNECTED
            connectionResult.error == ConnectionError.PERMISSION -> PrinterStatus.PERMISSIONS
            // Requires a non-empty MAC address, so a network printer whose lookup found nothing
            // falls through to DISCONNECTED.
            printer.isNetworkPrinter &&
                    (!printer.macAddress.isNullOrEmpty()) &&
                    featureConfig.posPrinterFlag.printerAutoReconnection -> {
                // Side effect inside status selection: discovery starts before the AUTO_DISCOVERY
                // status is stored.
                printersRepository.callAutoDiscovery(printer.id)
                PrinterStatus.AUTO_DISCOVERY
            }
            else -> PrinterStatus.DISCONNECTED
        }
    }

    /**
     * Checks if MAC address validation should be performed.
     * Returns true if the printer is a network printer without a MAC address.
     */
    private fun shouldValidateMacAddress(printer: Printer): Boolean {
        // Null and empty count alike as having no MAC address.
        return printer.isNetworkPrinter &&
                (printer.macAddress.isNullOrEmpty())
    }

    /**
     * Updates the printer status in the repository.
     */
    private suspend fun updatePrinterStatus(
        printer: Printer,
        newStatus: PrinterStatus,
        connectionResult: ConnectionResult
    ) {
        // Written on every ping, including when the status did not change.
        printersRepository.updatePrinterStatus(printer.id, newStatus)
        Timber.tag("PrinterPingUseCase").i(
            "Updated printer ${printer.id} status to $newStatus " +
                    "(success: ${connectionResult.isSuccess})"
        )
    }

    /**
     * Looks up the MAC address of a network printer and stores the result,
     * returning the stored printer (or the given one if it can't be reloaded).
     */
    private suspend fun validateAndUpdateMacAddress(printer: Printer): Printer {
        Timber.tag("PrinterPingUseCase").i("Validating MAC address for printer: ${printer.id}")

        val foundMacAddress = networkPrinterScanner.findMacAddress(printer.id)
        
        if (foundMacAddress.isNullOrEmpty()) {
            // An empty string is logged when nothing was found, since the log entry needs a
            // non-null value.
            printerLoggerScope.w(PrinterLogger.Method.RegisterMacAddress(printer.id, printer.name, foundMacAddress ?: ""), "not_found")
        } else {
            printerLoggerScope.i(PrinterLogger.Method.RegisterMacAddress(printer.id, printer.name, foundMacAddress))
        }

        Timber.tag("PrinterPingUseCase").i("Found MAC address: $foundMacAddress for printer: ${printer.id}")
        // The printer is stored even when nothing was found, so a null or empty result is written
        // back as the MAC address.
        val updatedPrinter = printer.copy(macAddress = foundMacAddress)
        printersRepository.updatePrinter(updatedPrinter)

        // Falls back to the given printer, without the found address, if the stored one cannot be
        // read back.
        return printersRepository.getPrinter(printer.id) ?: printer
    }
}
