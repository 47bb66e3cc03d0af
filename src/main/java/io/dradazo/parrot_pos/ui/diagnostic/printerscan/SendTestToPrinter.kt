/*
 * Click callback that sends OnSendTest with this scanned printer's ipAddress through onAction.
 */
package io.dradazo.parrot_pos.ui.diagnostic.printerscan

import io.dradazo.pos_printers.domain.NetworkPrinterInfo

internal class SendTestToPrinter(private val onAction: (PrinterScanAction) -> Unit, private val printer: NetworkPrinterInfo) : () -> Unit {
    override fun invoke() {
        onAction(PrinterScanAction.OnSendTest(printer.ipAddress))
    }
}
