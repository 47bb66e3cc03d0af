/*
 * Holds one reusable composable that shows CashierLinkScreen with linked and back callbacks that
 * do nothing.
 */
package io.dradazo.parrot_pos.ui.cashier.secondary

import androidx.compose.runtime.Composable

object ComposableSingletonsCashierLinkInstructionsScreenKt {
    // Link screen with no-op callbacks
    internal val lambda_1: @Composable () -> Unit = {
        CashierLinkScreen(onCashierLinked = {}, onBack = {})
    }
}
