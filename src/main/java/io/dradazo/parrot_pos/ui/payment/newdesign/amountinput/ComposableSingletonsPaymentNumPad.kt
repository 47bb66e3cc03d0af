/*
 * Holds one composable lambda in an object field. It lays out PaymentNumPad inside a plain Column
 * with no-op button and manual-amount callbacks, so presses do nothing.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign.amountinput

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsPaymentNumPad {
    // Start of group: Composable functions
    var lambda_1: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
        ) {
            PaymentNumPad(
                onButtonClick = {},
                onManualAmountClicked = {},
            )
        }
    }
    // End of group: Composable functions
}
