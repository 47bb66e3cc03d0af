package io.dradazo.parrot_pos.ui.theme.components.printer

import androidx.compose.runtime.Composable

/**
 * Holds a fixed composable that shows the delete dialog content with a sample kitchen-area list and
 * a no-op continue.
 */
object ComposableSingletonsPrinterDialogs {
    internal val lambda1: @Composable () -> Unit =
        {
            DeleteWithKitchenAreasContent(
                message = "Frios, Plancha, Asador, Alberca",
                onContinue = { },
            )
        }
}
