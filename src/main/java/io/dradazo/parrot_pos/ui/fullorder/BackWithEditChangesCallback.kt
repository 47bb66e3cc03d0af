/*
 * Routes every back press to the fragment's onNavigate as NavigateBackWithConfirmation.
 */
package io.dradazo.parrot_pos.ui.fullorder

import androidx.activity.OnBackPressedCallback

/**
 * Passing true makes the callback enabled as soon as it is created.
 */
class BackWithEditChangesCallback internal constructor(private val fragment: MenuFragment) : OnBackPressedCallback(true) {

  override fun handleOnBackPressed() {
    fragment.onNavigate(MenuNavigationEvent.NavigateBackWithConfirmation)
  }
}
