/*
 * Renders two printer connection rows stacked in a column, in both light and dark themes, to
 * compare a connected printer with details hidden against a disconnected one with details shown.
 */
package io.dradazo.parrot_pos.ui.diagnostic.printers

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import io.dradazo.parrot_pos.domain.PrinterStatus
import io.dradazo.parrot_pos.ui.printers.mockKitchenAreas
import io.dradazo.parrot_pos.ui.printers.mockPrinter

@PreviewLightDark
@Composable
private fun PrinterConnectionItemsPreview() {
    val kitchenArea = mockKitchenAreas()
    val printer1 =
        mockPrinter(
            printerStatus = PrinterStatus.CONNECTED,
            printReceipt = true,
            hasErrors = false,
            kitchenAreas = listOf(kitchenArea),
        )
    // Passed the same arguments as printer1 except status, so the rows differ only by status and
    // the showDetails flag.
    val printer2 =
        mockPrinter(
            printerStatus = PrinterStatus.DISCONNECTED,
            printReceipt = true,
            hasErrors = false,
            kitchenAreas = listOf(kitchenArea),
        )
    Column {
        // The empty onTestConnection lambdas mean a test tap does nothing in the preview.
        PrinterConnectionItem(printer = printer1, showDetails = false, onTestConnection = {})
        PrinterConnectionItem(printer = printer2, showDetails = true, onTestConnection = {})
    }

}
