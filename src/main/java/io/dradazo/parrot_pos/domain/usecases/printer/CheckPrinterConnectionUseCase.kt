/*
 * Asks PrintersManager whether a printer is connected, and turns any thrown Exception into a
 * ConnectionResult with ConnectionError.UNKNOWN, so callers get a result instead of an exception.
 */
package io.dradazo.parrot_pos.domain.usecases.printer

import io.dradazo.pos_printers.domain.ConnectionError
import io.dradazo.pos_printers.domain.ConnectionResult
import io.dradazo.pos_printers.domain.PrinterConnectionType
import io.dradazo.pos_printers.managers.PrintersManager
import javax.inject.Inject

class CheckPrinterConnectionUseCase @Inject constructor(
    private val printersManager: PrintersManager
) {
    suspend operator fun invoke(printerId: String, type: PrinterConnectionType): ConnectionResult {
        return try {
            printersManager.isConnected(printerId, type)
        } catch (e: Exception) {
            // The exception's message is passed through as is and may be null.
            ConnectionResult(ConnectionError.UNKNOWN, e.message)
        }
    }
}
