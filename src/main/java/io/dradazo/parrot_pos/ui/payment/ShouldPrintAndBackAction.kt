/*
 * Finishes the payment screen: with printTicket set it saves the order, and otherwise it sets the
 * order status and navigates to main.
 */
package io.dradazo.parrot_pos.ui.payment

class ShouldPrintAndBackAction(
    private val printTicket: Boolean,
    private val viewModel: PaymentViewModelV2,
){
    suspend operator fun invoke() {
        if (printTicket) {
            viewModel.saveOrder(false, false)
        } else {
            viewModel.setOrderStatus()
            viewModel.navigateToEvent(
                PaymentNavigationEvent.NavigateToMain()
            )
        }
    }
}
