/*
 * Holds three fixed composable lambdas, each rendering CashierClosingHeaderRow with a constant
 * label and two positional flags; each value is created once with the object and then reused.
 */
package io.dradazo.parrot_pos.ui.cashier.close_cashier

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCashierClosingHeaderRowComponent {
    internal val lambda1: @Composable () -> Unit = { ->
        CashierClosingHeaderRow("Forma de pago", false, true)
    }

    internal val lambda2: @Composable () -> Unit = { ->
        CashierClosingHeaderRow("Forma de pago", true, true)
    }

    internal val lambda3: @Composable () -> Unit = { ->
        CashierClosingHeaderRow("Total", false, true)
    }
}
