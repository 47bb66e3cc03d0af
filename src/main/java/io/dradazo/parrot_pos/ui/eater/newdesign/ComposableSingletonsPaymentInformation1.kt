/*
 * Renders PaymentInformation with fixed sample values: cash payment, a zero tip and shipping cost,
 * loading on, community points off, and a charge click that does nothing.
 */
package io.dradazo.parrot_pos.ui.eater.newdesign

import androidx.compose.runtime.Composable
import io.dradazo.local_comm.domain.entities.DeliveryPaymentType

@Composable
internal fun CreateNewPaymentInformation() {
    PaymentInformation(
        actionText = "Guardar datos",
        shippingCost = "$0.00",
        onChargeClick = { },
        canUseCommunityPoints = false,
        isLoading = true,
        canAddTip = true,
        paymentType = DeliveryPaymentType.CASH,
        tip = "0.00",
    )
}
