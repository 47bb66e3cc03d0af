/*
 * Zero-argument callback bound to one payment-with-change entry. Invoking it asks the view model
 * to print that entry's split ticket.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign

import io.dradazo.parrot_pos.ui.payment.OrderPaymentWithChange

internal class PrintSplitTicketAction(
    private val viewModel: OrderAttributeViewModelV2,
    private val item: OrderPaymentWithChange,
) : () -> Unit {
    @Override
    override fun invoke() {
      viewModel.printSplitTicket(item)
    }
}
