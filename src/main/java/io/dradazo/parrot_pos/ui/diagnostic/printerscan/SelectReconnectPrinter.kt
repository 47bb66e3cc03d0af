/*
 * Click callback that sends OnSelectPrinterForReconnect with this scanned printer's ipAddress
 * through onAction.
 */
package io.dradazo.parrot_pos.ui.diagnostic.printerscan

import io.dradazo.pos_printers.domain.NetworkPrinterInfo

internal class SelectReconnectPrinter(private val onAction: (PrinterScanAction) -> Unit, private val printer: NetworkPrinterInfo) : () -> Unit {
    override fun invoke() {
        onAction(PrinterScanAction.OnSelectPrinterForReconnect(printer.ipAddress))
    }
}
