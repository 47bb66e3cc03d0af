package io.dradazo.parrot_pos.ui.cashier.open

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import io.dradazo.local_comm.domain.entities.CashierUnassignedOrders

/**
 * Holds a single composable lambda instance, so the ConfirmOpenCashierContent call below is shared
 * rather than rebuilt on each recomposition.
 */
internal object ComposableSingletonsConfirmOpenCashierDialogKt {
    internal val `lambda-1`: @Composable (() -> Unit) = composableLambdaInstance(
        1249438242,
        false,
        @Composable {
            // Uses fixed counts of two new orders and three open orders, with both
            // callbacks doing nothing.
            ConfirmOpenCashierContent(
                CashierUnassignedOrders(
                    newOrders = 2,
                    openOrders = 3
                ),
                {},
                {}
            )
        }
    )
}
