package io.dradazo.parrot_pos.ui.payment.newdesign.paymentsadded

import K0.stringResource
import T.Composable
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody2Text
import k.RowScope

/**
 * Holds composable lambdas as single object-level values so each call site reuses the same
 * instance instead of allocating a new lambda per recomposition.
 */
object `ComposableSingletons$PaymentItemContentKt` {

    internal val lambda_1: @Composable RowScope.() -> Unit = {
        ParrotBody2Text(text = stringResource(2132018879))
        Unit
    }

    /**
     * Preview content with fixed sample data; the callbacks are empty so the item renders without
     * any removal or change-as-tip behaviour.
     */
    internal val lambda_2 = @Composable {
        val payment = mockPaymentWithChange()
        PaymentItemContent(
            title = "PAGO 1",
            paymentWithChange = payment,
            onRemoveOrderPayment = {},
            onUsingChangeAsTip = {}
        )
    }
}
