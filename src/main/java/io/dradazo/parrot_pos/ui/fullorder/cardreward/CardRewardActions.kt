/*
 * A sealed set of card-reward user events, so a `when` over them can be exhaustive. The data
 * classes carry a code, amount or discount, and the data objects are signals with no payload.
 */
package io.dradazo.parrot_pos.ui.fullorder.cardreward

import io.dradazo.parrot_pos.domain.DiscountUsage

sealed class CardRewardActions {
    data class OnCodeChanged(val code: String) : CardRewardActions()
    /**
     * The amount is a Long, the same type as AddCardRewardState.amount.
     */
    data class OnAmountChanged(val amount: Long) : CardRewardActions()

    data object OnValidateCode : CardRewardActions()

    data object OnCleanCode : CardRewardActions()

    data object OnAddCardReward : CardRewardActions()

    data class OnRemoveDiscount(val discount: DiscountUsage) : CardRewardActions()

    data object OnCancelClicked : CardRewardActions()
    data object OnSaveCardReward : CardRewardActions()
}
