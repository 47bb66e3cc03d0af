/*
 * Adapts CartViewModel.onCreateSeparation to a no-argument function value that can be used as a
 * plain callback.
 */
package io.dradazo.parrot_pos.ui.fullorder

import io.dradazo.parrot_pos.ui.fullorder.cart.CartViewModel

class CreateSeparationAction(
    private val viewModel: CartViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onCreateSeparation()
    }
}
