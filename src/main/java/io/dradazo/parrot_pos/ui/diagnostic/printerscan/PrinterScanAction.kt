/*
 * The closed set of intents the printer scan screen sends to its handler. Objects carry no data,
 * while the data classes name their target by IP address, or by a Printer domain object for
 * selection.
 */
package io.dradazo.parrot_pos.ui.diagnostic.printerscan

import io.dradazo.parrot_pos.domain.Printer

/**
 * Actions that can be triggered from the UI
 */
sealed class PrinterScanAction {
    /**
     * User action to start a thorough scan
     */
    data object OnStartThoroughScan : PrinterScanAction()

    data object OnCancelScan : PrinterScanAction()
    /**
     * Selecting only marks a printer. Reconnecting is a separate action, and the row's connect
     * button sends OnReconnectPrinter directly.
     */
    data class OnSelectPrinterForReconnect(val printerIp: String) : PrinterScanAction()
    data class OnReconnectPrinter(val printerIp: String) : PrinterScanAction()
    data class OnSendTest(val printerIp: String) : PrinterScanAction()
    data object OnShowErrorContent : PrinterScanAction()
    data object OnPrintAll : PrinterScanAction()
    data class OnRetryConnection(val printerIp: String, val printerName: String) :
        PrinterScanAction()

    data class OnSelectPrinter(val printer: Printer) : PrinterScanAction()
    data object OnDismiss : PrinterScanAction()
    data object OnGetPrinters : PrinterScanAction()
}
