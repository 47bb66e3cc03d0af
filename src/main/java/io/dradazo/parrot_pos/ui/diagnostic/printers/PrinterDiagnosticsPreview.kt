/*
 * Previews the printer diagnostics content in light and dark themes with two mock printers: one
 * connected with a kitchen area, and one built from mockPrinter defaults.
 */
package io.dradazo.parrot_pos.ui.diagnostic.printers

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import io.dradazo.parrot_pos.domain.PrinterStatus
import io.dradazo.parrot_pos.ui.printers.LoadState
import io.dradazo.parrot_pos.ui.printers.mockKitchenAreas
import io.dradazo.parrot_pos.ui.printers.mockPrinter

@PreviewLightDark
@Composable
private fun PrinterDiagnosticsPreview() {
    // Sets hasError to true while kitchen areas are marked Loaded, so the error state shows
    // alongside a loaded list, and both callbacks do nothing.
    PrinterDiagnosticContent(
        list = listOf(
            mockPrinter(
                printerStatus = PrinterStatus.CONNECTED,
                isLoading = false,
                kitchenAreas = listOf(mockKitchenAreas()),
            ),
            mockPrinter(),
        ),
        kitchenAreasLoadState = LoadState.Loaded,
        hasError = true,
        onHistoryClick = {},
        onTestConnection = {},
    )
}
