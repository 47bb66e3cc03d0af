package io.dradazo.parrot_pos.ui.fullorder

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * Returns a [CreationExtras]-providing lambda for an owner-lambda [viewModels] delegate.
 * Consults the owner's default [CreationExtras] when it implements
 * [HasDefaultViewModelProviderFactory]; otherwise returns [CreationExtras.Empty].
 */
class OwnerCreationExtrasProvider(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // An explicit producer overrides the owner's defaults even when the owner supplies them.
    extrasProducer?.invoke()?.let { return it }
    // Owners without default extras yield CreationExtras.Empty, so factories must cope without
    // saved state or arguments.
    return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
      ?.defaultViewModelCreationExtras
      ?: CreationExtras.Empty
  }
}
