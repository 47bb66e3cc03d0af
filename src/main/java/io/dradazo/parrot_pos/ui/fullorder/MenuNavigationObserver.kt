/*
 * Forwards each MenuNavigationEvent to the fragment's onNavigate, unchanged.
 */
package io.dradazo.parrot_pos.ui.fullorder

internal class MenuNavigationObserver(private val fragment: MenuFragment) : (MenuNavigationEvent) -> Unit {
  override fun invoke(event: MenuNavigationEvent) = fragment.onNavigate(event)
}
