/*
 * Holds the result of one ping: the printer that was checked, its raw connection result, and the
 * status derived from that result.
 */
package io.dradazo.parrot_pos.domain.usecases.printer

import io.dradazo.parrot_pos.domain.Printer
import io.dradazo.parrot_pos.domain.PrinterStatus
import io.dradazo.pos_printers.domain.ConnectionResult

data class PrinterPingResult(
    val printer: Printer,
    val connectionResult: ConnectionResult,
    val newStatus: PrinterStatus
) {
    /**
     * Reads the connection result rather than newStatus, so any status other than CONNECTED gives
     * false here.
     */
    val isSuccess: Boolean
        get() = connectionResult.isSuccess
}
