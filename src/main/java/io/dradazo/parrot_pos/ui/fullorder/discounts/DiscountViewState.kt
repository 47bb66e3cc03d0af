/*
 * Sealed discount view states: either idle or a message to show.
 */
package io.dradazo.parrot_pos.ui.fullorder.discounts

sealed class DiscountViewState {
    object Idle : DiscountViewState()

    class ShowMessage(
        val message: String,
    ) : DiscountViewState()
}
