/*
 * Holds reusable composable lambdas for the cashier link screen: its title, its back icon and a
 * sample rendering of CashierLinkContent. Each is a val in an object, so it is built once and
 * every caller gets the same instance.
 */
package io.dradazo.parrot_pos.ui.cashier.secondary

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object ComposableSingletonsCashierLinkScreenKt {
    /**
     * The title is a string resource drawn at 20sp in bold.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Text(
            text = stringResource(2132017208),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )
    }

    /**
     * "Back" is the icon's content description, which accessibility services read out.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Icon(Icons.Filled.ArrowBack, "Back")
    }

    // Link content with sample state and no-op callbacks
    internal val lambda_3: @Composable () -> Unit = {
        CashierLinkContent(
            CashierLinkState(CashierLinkViewState.LinkCashier, cashRegisterName = "Mezanine"),
            {},
            {},
            {},
            {}
        )
    }
}
