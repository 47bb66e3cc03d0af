package io.dradazo.parrot_pos.ui.fullorder

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the [CreationExtras] for an `activityViewModels` delegate, falling back to the
 * activity's defaults.
 */
class ActivityCreationExtrasProvider(
  private val extrasProducer: (() -> CreationExtras)?,
  private val fragment: Fragment,
) : () -> CreationExtras {
  /**
   * A non-null producer result wins; the activity is consulted only otherwise, and then must be
   * attached.
   */
  override fun invoke(): CreationExtras =
    extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
