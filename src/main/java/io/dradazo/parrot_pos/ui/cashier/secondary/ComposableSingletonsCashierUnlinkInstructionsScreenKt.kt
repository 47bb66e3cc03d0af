/*
 * Holds one reusable composable that shows CashierUnlinkScreen called with no arguments.
 */
package io.dradazo.parrot_pos.ui.cashier.secondary

import androidx.compose.runtime.Composable

object ComposableSingletonsCashierUnlinkInstructionsScreenKt {
    internal val lambda_1: @Composable () -> Unit = {
        CashierUnlinkScreen()
    }
}
