/*
 * Function object that forwards each MenuViewState it receives to the fragment's onMenuViewState.
 */
package io.dradazo.parrot_pos.ui.fullorder

import io.dradazo.parrot_pos.ui.fullorder.menu.MenuViewState

internal class MenuViewStateObserver(private val fragment: MenuFragment) : (MenuViewState) -> Unit {
  override fun invoke(event: MenuViewState) = fragment.onMenuViewState(event)
}
