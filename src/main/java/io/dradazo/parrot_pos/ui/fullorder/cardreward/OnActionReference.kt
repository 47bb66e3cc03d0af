/*
 * Action handler that forwards each CardRewardActions value unchanged to the view model's
 * onAction.
 */
package io.dradazo.parrot_pos.ui.fullorder.cardreward

private class OnActionReference(private val viewModel: CardRewardViewModel) : (CardRewardActions) -> Unit {
    override fun invoke(action: CardRewardActions) {
        viewModel.onAction(action)
    }
}
