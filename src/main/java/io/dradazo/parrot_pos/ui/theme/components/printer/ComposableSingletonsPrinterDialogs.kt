package io.dradazo.parrot_pos.ui.theme.components.printer

import androidx.compose.runtime.Composable

/**
 * Holds a fixed composable that shows the delete dialog content with a sample printer name and a
 * no-op cancel.
 */
object ComposableSingletonsPrinterDialogs {
    internal val lambda1: @Composable () -> Unit =
        {
            DeleteWithKitchenAreasContent(
                printerName = "Frios, Plancha, Asador, Alberca",
                onCancel = { },
            )
        }
}
