/*
 * Renders one row of a lazy list of discovered printers: the class is itself a composable
 * LazyItemScope function of an index. Each row looks up its printer, marks it selected when its IP
 * matches the reconnect selection, and sends reconnect or test-print actions.
 */
package io.dradazo.parrot_pos.ui.diagnostic.printerscan

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

import io.dradazo.pos_printers.domain.NetworkPrinterInfo

class PrinterReconnectItems(
    private val items: List<NetworkPrinterInfo>,
    private val viewState: PrinterScanViewState,
    private val onAction: (PrinterScanAction) -> Unit
): @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must fall within items, so the list's item count has to come from this same
        // list.
        val printer = items[index]
        val isSelected = viewState.selectedPrinterForReconnect == printer.ipAddress
        PrinterFoundItem(
            printer = printer,
            isSelected = isSelected,
            testPrintState = viewState.testPrintState,
            onConnectClick = {
                onAction(PrinterScanAction.OnReconnectPrinter(printer.ipAddress))
            },
            onTestPrintClick = {
                onAction(PrinterScanAction.OnSendTest(printer.ipAddress))
            }
        )
        HorizontalDivider()
    }
}
