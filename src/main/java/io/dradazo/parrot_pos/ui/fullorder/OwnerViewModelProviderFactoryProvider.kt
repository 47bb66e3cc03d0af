package io.dradazo.parrot_pos.ui.fullorder

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Returns a [ViewModelProvider.Factory]-providing lambda for an owner-lambda
 * [viewModels] delegate. Defers to the owner when it implements
 * [HasDefaultViewModelProviderFactory]; otherwise falls back to this fragment's default.
 */
class OwnerViewModelProviderFactoryProvider(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
  /**
   * Reading ownerDelegate.value here forces the owner's lazy creation on first factory lookup.
   */
  override fun invoke(): ViewModelProvider.Factory {
    (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory?.let { return it }
    // Reached only when the owner lacks HasDefaultViewModelProviderFactory, so the factory may not
    // match the owner's store.
    return fragment.defaultViewModelProviderFactory
  }
}
