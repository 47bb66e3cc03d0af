package io.dradazo.parrot_pos.ui.fullorder

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's [ViewModelStore] for an `activityViewModels` delegate.
 */
class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
  /**
   * Throws IllegalStateException if the fragment is not attached to an activity.
   */
  override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
