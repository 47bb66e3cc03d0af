/*
 * Function object that hands each DiscountViewState to the fragment's onDiscountViewState,
 * returning that call's result.
 */
package io.dradazo.parrot_pos.ui.fullorder

import io.dradazo.parrot_pos.ui.fullorder.discounts.DiscountViewState

internal class DiscountViewStateObserver(private val fragment: MenuFragment) : (DiscountViewState) -> Unit {
  override fun invoke(event: DiscountViewState) = fragment.onDiscountViewState(event)
}
