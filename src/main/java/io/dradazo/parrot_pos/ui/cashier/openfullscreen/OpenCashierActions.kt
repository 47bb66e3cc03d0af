package io.dradazo.parrot_pos.ui.cashier.openfullscreen

/**
 * What the open-cashier screen asks of its view model.
 */
sealed class OpenCashierActions {
    object OnScreenStarted : OpenCashierActions()
    data class OnAmountChanged(val paymentTypeId: String, val amount: Int) : OpenCashierActions()
    object OnOpenCashierClicked : OpenCashierActions()
    object OnBackClicked : OpenCashierActions()
}
