/*
 * Passes each MenuNavigationEvent unchanged to the fragment's onNavigate.
 */
package io.dradazo.parrot_pos.ui.fullorder

internal class MenuNavigationObserverAlt(private val fragment: MenuFragment) : (MenuNavigationEvent) -> Unit {
  override fun invoke(event: MenuNavigationEvent) = fragment.onNavigate(event)
}
