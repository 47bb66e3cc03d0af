/*
 * Adapts CartViewModel.onSelectSeparation to a function that takes the separation id and forwards
 * it unchanged.
 */
package io.dradazo.parrot_pos.ui.fullorder

import io.dradazo.parrot_pos.ui.fullorder.cart.CartViewModel

class SelectSeparationAction(
    private val viewModel: CartViewModel,
) : (String) -> Unit {
    override fun invoke(sepId: String) {
        viewModel.onSelectSeparation(sepId)
    }
}
