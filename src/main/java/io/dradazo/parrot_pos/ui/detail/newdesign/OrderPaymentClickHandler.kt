/*
 * Turns a payment tap into a RemovePaymentAuthorizationAction bound to that payment. It hands the
 * action to multipleEventsCutter.processEvent instead of calling the view model directly.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign

import io.dradazo.compose.utils.MultipleEventsCutter
import io.dradazo.parrot_pos.domain.OrderPayment

internal class OrderPaymentClickHandler(
    private val multipleEventsCutter: MultipleEventsCutter,
    private val viewModel: OrderAttributeViewModelV2,
) : (OrderPayment) -> Unit {
    @Override
    override fun invoke(payment: OrderPayment) {
      multipleEventsCutter.processEvent(
          RemovePaymentAuthorizationAction(viewModel = viewModel, payment = payment)
      )
    }
}
