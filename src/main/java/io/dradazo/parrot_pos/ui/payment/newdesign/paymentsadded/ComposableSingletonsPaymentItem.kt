/*
 * Holds a preview lambda that renders PaymentItem with mock payment data and empty removal and
 * change-as-tip callbacks.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign.paymentsadded

import T.Composable

object `ComposableSingletons$PaymentItemKt` {

    internal val lambda_1 = @Composable {
        val payment = mockPaymentWithChange()
        PaymentItem(
            title = "PAGO 1",
            paymentWithChange = payment,
            onRemoveOrderPayment = {},
            onUsingChangeAsTip = {}
        )
    }
}
