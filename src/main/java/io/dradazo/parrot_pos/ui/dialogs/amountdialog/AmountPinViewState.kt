/*
 * Outcomes of a confirmed entry: an error message, or the amount to return.
 */
package io.dradazo.parrot_pos.ui.dialogs.amountdialog

sealed class AmountPinViewState {
    class DisplayError(val message: String) : AmountPinViewState()
    class DismissWithAmount(val amount: Int) : AmountPinViewState()
}
