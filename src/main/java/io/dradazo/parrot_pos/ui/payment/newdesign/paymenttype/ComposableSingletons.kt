package io.dradazo.parrot_pos.ui.payment.newdesign.paymenttype

import androidx.compose.runtime.Composable

/**
 * Shared composable lambda that shows the payment types section with mock data.
 */
internal object `ComposableSingletons$PaymentTypesListSectionKt` {

    /**
     * Kept in one object field, so each use gets the same lambda instance instead of a new one.
     */
    internal val lambda_1: @Composable () -> Unit = {
        PaymentTypesListSection(
            title = "M\u00e9todo de pago",
            paymentTypes = mockPaymentTypes(),
            onPaymentOptionPressed = { }
        )
    }
}
