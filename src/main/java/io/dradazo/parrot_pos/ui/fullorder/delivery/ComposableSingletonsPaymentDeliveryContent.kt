package io.dradazo.parrot_pos.ui.fullorder.delivery

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import H.v4
import io.dradazo.local_comm.domain.entities.DeliveryPaymentType
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotH6Text
import io.dradazo.compose.theme.ParrotTheme

// Composable lambdas shared by PaymentDeliveryContent.
object ComposableSingletonsPaymentDeliveryContent {

    internal val `lambda-1`: @Composable () -> Unit = {
        ParrotH6Text(text = "0.00")
    }

    /**
     * The backslash escapes Kotlin string templating, so the text is a literal dollar sign.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        ParrotH6Text(text = "\$")
    }

    /**
     * Runs in an AnimatedVisibility scope, so this text shows only while its visibility condition
     * holds. It uses the theme error colour.
     */
    internal val `lambda-3`: @Composable AnimatedVisibilityScope.() -> Unit = {
        v4.l(text = stringResource(R.string.customer_amount_warning), color = ParrotTheme.colors.error)
    }

    /**
     * Sample call with cash selected and an empty received amount. userAmountGreaterThanTotalToPay
     * is null, so the field's isError is false and the call starts without the error state.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        PaymentDeliveryContent(
            totalToPay = "0.00",
            type = DeliveryPaymentType.CASH,
            onClickPaymentType = remember<(DeliveryPaymentType) -> Unit> { {} },
            cashFromClient = "",
            onCashFromClientChange = remember<(String) -> Unit> { {} },
            userAmountGreaterThanTotalToPay = null
        )
    }
}
