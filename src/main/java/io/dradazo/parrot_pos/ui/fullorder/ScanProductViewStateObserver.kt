/*
 * Function object that hands each ScanViewState to the fragment's onScanProductViewState, holding
 * no other state.
 */
package io.dradazo.parrot_pos.ui.fullorder

import io.dradazo.parrot_pos.ui.fullorder.menu.ScanViewState

internal class ScanProductViewStateObserver(private val fragment: MenuFragment) : (ScanViewState) -> Unit {
  override fun invoke(event: ScanViewState) = fragment.onScanProductViewState(event)
}
