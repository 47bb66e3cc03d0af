/*
 * Models the printer list as loading, loaded, or the named outcome of a reconnect attempt.
 */
package io.dradazo.parrot_pos.ui.diagnostic.printerscan

import io.dradazo.parrot_pos.domain.Printer

sealed class PrintersState {
    data object Loading : PrintersState()
    data class Success(val printers: List<Printer>) : PrintersState()
    data class ReconnectionFailed(val printerName: String) : PrintersState()
    /**
     * Unlike ReconnectionFailed, the name here may be null.
     */
    data class ReconnectionSuccess(val printerName: String?) : PrintersState()
}
