/*
 * Closed set of view states: idle, loading, or an error carrying its message.
 */
package io.dradazo.parrot_pos.ui.fullorder.cardreward

sealed class CardRewardViewState {
    data object Idle : CardRewardViewState()
    data object Loading : CardRewardViewState()
    data class Error(val message: String) : CardRewardViewState()
}
