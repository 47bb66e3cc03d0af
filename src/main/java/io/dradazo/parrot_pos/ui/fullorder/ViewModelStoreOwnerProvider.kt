/*
 * Wraps ownerProducer as a function object; each invoke calls it again, so nothing is cached.
 */
package io.dradazo.parrot_pos.ui.fullorder

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the [ViewModelStoreOwner] produced by [ownerProducer].
 */
class ViewModelStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
