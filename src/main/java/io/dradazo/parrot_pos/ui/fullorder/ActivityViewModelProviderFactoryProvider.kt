package io.dradazo.parrot_pos.ui.fullorder

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default [ViewModelProvider.Factory] for an
 * `activityViewModels` delegate.
 */
class ActivityViewModelProviderFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
  /**
   * Throws IllegalStateException when called before the fragment is attached to an activity.
   */
  override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
