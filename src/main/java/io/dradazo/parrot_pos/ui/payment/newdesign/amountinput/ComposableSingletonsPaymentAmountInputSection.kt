/*
 * Keeps composable lambdas in object fields, each built once when the object is first used.
 * lambda_1 draws the pay button drawable, tinted parrotRed, with an empty content description.
 * lambda_2 is a RowScope heading that shows the amount label string.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign.amountinput

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import io.dradazo.compose.theme.parrotRed
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.OrderPaymentType
import io.dradazo.parrot_pos.domain.catalogs.PaymentTypeName
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text

import o0.s0_2

internal object ComposableSingletonsPaymentAmountInputSection {
    // Start of group: Composable functions
    var lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.paybuttonimage),
            contentDescription = "",
            tint = parrotRed,
        )
    }
    var lambda_2: @Composable RowScope.() -> Unit = {
        ParrotH3Text(
            text = stringResource(R.string.payment_method_amount_label),
            color = s0_2.b.k(),
        )
    }

    /**
     * Renders PaymentAmountInputSection with fixed sample arguments: literal amounts such as "500"
     * and "3000", no-op callbacks, an empty PaymentTypeName of type PAY, a 1920 screen width and
     * "Blue terminal" text. As a result, it draws without any live data.
     */
    var lambda_3: @Composable () -> Unit = {
        PaymentAmountInputSection(
            "Amount:",
            true,
            "500",
            "3000",
            "",
            "",
            "200",
            "300",
            { },
            {},
            {},
            {},
            true,
            {},
            true,
            true,
            PaymentTypeName(
                name = "",
                identifier = "",
                orderPaymentType = OrderPaymentType.PAY,
                systemType = true
            ),
            true,
            addTipText = "Add tip",
            screenWidth = 1920,
            terminalInfo = "Blue terminal",
            canSubmit = true,
        )
    }
    // End of group: Composable functions
}
