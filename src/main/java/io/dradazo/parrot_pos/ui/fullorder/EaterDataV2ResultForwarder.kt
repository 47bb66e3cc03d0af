/*
 * Forwards each Bundle it is invoked with to the fragment's onEaterDataV2Result.
 */
package io.dradazo.parrot_pos.ui.fullorder

import android.os.Bundle

internal class EaterDataV2ResultForwarder(private val fragment: MenuFragment) : (Bundle) -> Unit {
  override fun invoke(event: Bundle) = fragment.onEaterDataV2Result(event)
}
