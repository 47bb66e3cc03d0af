/*
 * Lists the three states the view model posts and the dialog handles.
 */
package io.dradazo.parrot_pos.ui.dialogs.opencashierdialog

sealed class OpenCashierViewState {
    class DisplayError(val message: String) : OpenCashierViewState()
    class ConfirmDialog(val amount: Int) : OpenCashierViewState()
    object CloseDialog : OpenCashierViewState()
}
