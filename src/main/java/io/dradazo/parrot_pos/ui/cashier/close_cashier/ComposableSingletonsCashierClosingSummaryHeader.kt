/*
 * Keeps two ready-made composable lambdas that draw CashierClosingSummaryHeader with literal
 * titles; only the second passes isLastChild = true.
 */
package io.dradazo.parrot_pos.ui.cashier.close_cashier

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCashierClosingSummaryHeader {
    internal val lambda1: @Composable () -> Unit = { ->
        CashierClosingSummaryHeader(
            title = "Efectivo",
            isLastChild = false,
        )
    }

    internal val lambda2: @Composable () -> Unit = { ->
        CashierClosingSummaryHeader(
            title = "Tarjeta",
            isLastChild = true,
        )
    }
}
