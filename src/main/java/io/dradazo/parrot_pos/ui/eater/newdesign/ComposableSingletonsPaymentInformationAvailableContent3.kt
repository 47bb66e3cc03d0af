/*
 * Renders PaymentInformationAvailableContent with cash payment, tip and coupon enabled, a zero tip
 * and shipping cost, and loading on. Every callback is empty, so tip and payment type changes are
 * ignored.
 */
package io.dradazo.parrot_pos.ui.eater.newdesign

import androidx.compose.runtime.Composable
import io.dradazo.local_comm.domain.entities.DeliveryPaymentType

@Composable
@Suppress("FunctionName")
internal fun CreatePaymentInformationAvailableContent() {
    PaymentInformationAvailableContent(
        shippingCost = "$0.00",
        paymentType = DeliveryPaymentType.CASH,
        onPaymentTypeChange = { },
        canAddTip = true,
        onAddTipClick = { },
        canApplyCoupon = true,
        tip = "0.00",
        onTipChange = { },
        isLoading = true,
    )
}
