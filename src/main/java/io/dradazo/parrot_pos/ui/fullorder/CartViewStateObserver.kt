/*
 * Function object that forwards each CartViewState it receives to the fragment's onCartViewState.
 */
package io.dradazo.parrot_pos.ui.fullorder

import io.dradazo.parrot_pos.ui.fullorder.cart.CartViewState

internal class CartViewStateObserver(private val fragment: MenuFragment) : (CartViewState) -> Unit {
  override fun invoke(event: CartViewState) = fragment.onCartViewState(event)
}
