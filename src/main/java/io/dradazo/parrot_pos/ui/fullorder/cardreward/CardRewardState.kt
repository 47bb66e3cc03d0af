/*
 * Bundles the card reward UI's state into one immutable value: view and dialog states, nested
 * validation and add states, the chosen reward, applied discount usages and integer totals.
 */
package io.dradazo.parrot_pos.ui.fullorder.cardreward

import io.dradazo.parrot_pos.domain.DiscountUsage
import io.dradazo.parrot_pos.domain.cardreward.CardReward

/**
 * Every field has a default, so a no-argument call gives an idle, non-loading state with nothing
 * selected.
 */
data class CardRewardState(
    val viewState: CardRewardViewState = CardRewardViewState.Idle,
    val dialogState: CardRewardDialogState = CardRewardDialogState.Idle,
    val isLoading: Boolean = false,
    val validateCardRewardState: ValidateCardRewardState = ValidateCardRewardState(),
    val addCardRewardState: AddCardRewardState = AddCardRewardState(),
    val isSaveButtonEnabled: Boolean = false,
    val cardReward: CardReward? = null,
    val total: Int = 0,
    val remaining: Int = 0,
    val cardRewards: List<DiscountUsage> = emptyList(),
    val totalReward: Int = 0,
    val totalPayments: Int = 0,
)
