/*
 * Holds one immutable snapshot of the printer scan screen, with scan, printer list, connection and
 * test print tracked as separate states.
 */
package io.dradazo.parrot_pos.ui.diagnostic.printerscan

import io.dradazo.parrot_pos.domain.Printer
import io.dradazo.pos_printers.domain.NetworkPrinterInfo
import kotlin.collections.emptyList

/**
 * Defaults describe a fresh screen: no scan running, printers loading, nothing discovered or
 * selected.
 */
data class PrinterScanViewState(
    val scanState: ScanState = ScanState.Idle,
    val printersState: PrintersState = PrintersState.Loading,
    val connectionState: ConnectionState = ConnectionState.Idle,
    val discoveredPrinters: List<NetworkPrinterInfo> = emptyList(),
    val selectedPrinter: Printer? = null,
    val selectedPrinterForReconnect: String? = null, // Track which printer is being reconnected
    val testPrintState: TestPrintState = TestPrintState.Idle
)
