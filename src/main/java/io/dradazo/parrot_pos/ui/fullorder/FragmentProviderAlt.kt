package io.dradazo.parrot_pos.ui.fullorder

import androidx.fragment.app.Fragment

/**
 * Returns a lambda that always returns [fragment]. Used as the `viewModels` owner-producer.
 */
class FragmentProviderAlt(private val fragment: Fragment) : () -> Fragment {
  /**
   * Same instance on every call, so the fragment's own store is used.
   */
  override fun invoke(): Fragment = fragment
}
