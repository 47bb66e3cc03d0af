package io.dradazo.parrot_pos.ui.fullorder

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Returns a [ViewModelStore]-providing lambda for an owner-lambda [viewModels] delegate.
 * The store is owned by the object returned from the [ownerDelegate], not the calling `Fragment`.
 */
class OwnerViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
  /**
   * Resolving the lazy owner here keeps its creation deferred until the store is needed.
   */
  override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
