package io.dradazo.parrot_pos.ui.fullorder

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Returns the [Fragment]'s non-null [Fragment.getArguments], throwing [IllegalStateException]
 * when null.
 */
class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
  /**
   * Fails fast on null so callers never read keys from a missing bundle.
   */
  override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException(
    "Fragment $fragment has null arguments"
  )
}
