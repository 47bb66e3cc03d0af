/*
 * Navigation outcomes the card reward fragment handles: Idle does nothing, and NavigateToPay
 * carries the order for payment.
 */
package io.dradazo.parrot_pos.ui.fullorder.cardreward

import io.dradazo.parrot_pos.domain.Order

sealed class CardRewardNavigationState {
    data object Idle : CardRewardNavigationState()

    data class NavigateToPay(val order: Order) : CardRewardNavigationState()
    data object NavigateToMain : CardRewardNavigationState()
    data object NavigateBack : CardRewardNavigationState()
}
