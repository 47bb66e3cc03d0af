/*
 * Draws NoPaymentInformationAvailableContent with isLoading true, recalculation allowed, a zero
 * shipping cost and a no-op charge callback.
 */
package io.dradazo.parrot_pos.ui.eater.newdesign

import androidx.compose.runtime.Composable

@Composable
@Suppress("FunctionName")
internal fun CreateNoPaymentInformationAvailableContent() {
    NoPaymentInformationAvailableContent(
        canRecalculateShipping = true,
        shippingCost = "$0.00",
        onChargeClick = { },
        isLoading = true,
    )
}
