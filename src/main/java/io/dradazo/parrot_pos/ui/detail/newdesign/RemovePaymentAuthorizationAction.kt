/*
 * Zero-argument callback bound to one payment. Each invocation asks the view model to verify
 * authorization for removing that payment.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign

import io.dradazo.parrot_pos.domain.OrderPayment

internal class RemovePaymentAuthorizationAction(
    private val viewModel: OrderAttributeViewModelV2,
    private val payment: OrderPayment,
) : () -> Unit {
    @Override
    override fun invoke() {
      viewModel.verifyRemovePaymentAuthorization(payment)
    }
}
