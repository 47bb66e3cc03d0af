/*
 * One-shot events the open-cashier screen reacts to: showing an error message, or one of two
 * navigations.
 */
package io.dradazo.parrot_pos.ui.cashier.openfullscreen

sealed class OpenCashierUiEffects {
    data class ShowError(val message: String) : OpenCashierUiEffects()
    object NavigateBack : OpenCashierUiEffects()
    object NavigateToSuccess : OpenCashierUiEffects()
}
