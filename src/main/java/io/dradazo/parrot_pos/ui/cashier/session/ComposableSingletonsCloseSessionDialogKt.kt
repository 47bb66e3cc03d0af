/*
 * Holds a preview lambda that draws CloseSessionContent centred inside a full-width column. It
 * feeds that content a fixed list of two cash registers, so the dialog body can be seen without
 * live data.
 */
package io.dradazo.parrot_pos.ui.cashier.session

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import io.dradazo.parrot_pos.domain.CashRegisterWithOrders

object ComposableSingletonsCloseSessionDialogKt {
    // Sample content showing two cash registers with pending orders
    internal val closeSessionContentPreview: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Companion.CenterHorizontally,
        ) {
            // The first register is marked selected and the second is not. Both have zero current
            // orders and only draft orders, 20 and 10. The empty lambda passed as the second
            // argument means any callback the content fires does nothing here.
            CloseSessionContent(
                listOf(
                    CashRegisterWithOrders(
                        uuid = "",
                        name = "Principal",
                        selected = true,
                        currentOrdersCount = 0,
                        currentDraftOrdersCount = 20,
                    ),
                    CashRegisterWithOrders(
                        uuid = "",
                        name = "Panaderia",
                        selected = false,
                        currentOrdersCount = 0,
                        currentDraftOrdersCount = 10,
                    ),
                ),
                {},
            )
        }
    }
}
