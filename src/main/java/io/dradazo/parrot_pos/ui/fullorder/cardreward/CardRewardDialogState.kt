/*
 * A sealed dialog state whose only case is Idle, an object with no payload.
 */
package io.dradazo.parrot_pos.ui.fullorder.cardreward

sealed class CardRewardDialogState {
    data object Idle : CardRewardDialogState()
}
