/*
 * Closed set of four view states: idle, success or error carrying a message, or close.
 */
package io.dradazo.parrot_pos.ui.cashier.movements

/**
 * Being sealed, a when over these states needs no else branch.
 */
sealed class CashMovementViewState {
    data object Idle : CashMovementViewState()
    data class Success(val message: String) : CashMovementViewState()
    data class Error(val message: String) : CashMovementViewState()
    data object Close : CashMovementViewState()

}
