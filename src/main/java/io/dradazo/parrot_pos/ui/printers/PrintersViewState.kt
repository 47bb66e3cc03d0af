/*
 * Lists every state the printers screen can be in, as a sealed hierarchy so that a `when` over it
 * can be exhaustive. Singleton objects mark steps with no data, and classes carry the found
 * devices, a message or the Printer concerned.
 */
package io.dradazo.parrot_pos.ui.printers

import io.dradazo.parrot_pos.domain.Printer
import io.dradazo.pos_printers.domain.PrinterData

sealed class PrintersViewState {

    object Loading : PrintersViewState()

    object AskPrinterType : PrintersViewState()

    object Idle : PrintersViewState()

    object SearchIdle : PrintersViewState()

    object FirstTimeAskPrinterName : PrintersViewState()

    object DisplayAddBluetoothPrinter : PrintersViewState()

    object DisplayAddUSBPrinter : PrintersViewState()

    object DisplayAddTCPPrinter : PrintersViewState()

    object ConnectingToPrinter : PrintersViewState()

    object SuccessfullyAdded : PrintersViewState()

    /**
     * Plain classes, not data classes, so two instances holding equal lists or messages still
     * compare unequal.
     */
    class DisplayDevices(val devices: List<PrinterData>) : PrintersViewState()

    class AddPrinterFailed(val message: String) : PrintersViewState()

    class PrinterConnection(val printer: Printer) : PrintersViewState()

    class PrinterWarn(val message: String) : PrintersViewState()

    class PrinterError(val message: String) : PrintersViewState()

}
