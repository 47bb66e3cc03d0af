/*
 * Forwards each OrderNavigationEvent to the fragment's onParentNavigate, keeping no state of its
 * own.
 */
package io.dradazo.parrot_pos.ui.fullorder

import io.dradazo.parrot_pos.ui.order.OrderNavigationEvent

internal class ParentNavigationObserver(private val fragment: MenuFragment) : (OrderNavigationEvent) -> Unit {
  override fun invoke(event: OrderNavigationEvent) = fragment.onParentNavigate(event)
}
