/*
 * Supplies sample CardRewardState values for Compose previews. One discount usage and one card
 * reward are built once per provider instance and shared by the states that use them. The states
 * step from idle and loading to a state with a card reward, then a list with one usage, and
 * finally that list with totals filled in.
 */
package io.dradazo.parrot_pos.ui.fullorder.cardreward

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountState
import io.dradazo.parrot_pos.domain.DiscountUsage
import io.dradazo.parrot_pos.domain.cardreward.CardReward
import io.dradazo.parrot_pos.domain.catalogs.DiscountAmountType
import io.dradazo.parrot_pos.domain.catalogs.DiscountScope

import java.util.Date

class CardRewardScreenStateProvider: PreviewParameterProvider<CardRewardState> {
    /**
     * Sample usage with a percentage amount type and a discount amount of 100, scoped to the order
     * and tied to a card reward id. Both dates hold the time this provider was created.
     */
    val discountUsage = DiscountUsage(
        id = "",
        discountId = "",
        discountAmountType = DiscountAmountType.PERCENTAGE,
        discountAmount = 100f,
        appliedToId = "",
        appliedById = "",
        appliedByName = "",
        authorizedById = "",
        authorizedByName = null,
        scope = DiscountScope.ORDER,
        amount = 100,
        updatedAt = Date(),
        createdAt = Date(),
        title = "",
        state = DBDiscountState.APPLIED,
        isRestricted = false,
        cardRewardId = "",
        cardRewardMovementId = null,
        comment = null
    )
    /**
     * Sample card reward with a balance of 100. Its expiry is kept as a plain date string, not a
     * Date.
     */
    val cardReward = CardReward(
        id = "",
        keyReward = "",
        balanceAmount = 100,
        expiredAt = "10/10/2025",
        comment = null,
    )
    /**
     * A new sequence is built on each read; the last state has a total and remaining of 36000,
     * with 10000 in rewards and 5000 in payments.
     */
    override val values: Sequence<CardRewardState>
        get() = sequenceOf(
            CardRewardState(viewState = CardRewardViewState.Idle),
            CardRewardState(viewState = CardRewardViewState.Loading),
            CardRewardState(cardReward = cardReward),
            CardRewardState(cardRewards = listOf(discountUsage)),
            CardRewardState(
                total = 36000,
                remaining = 36000,
                cardRewards = listOf(discountUsage),
                totalReward = 10000,
                totalPayments = 5000
            )
        )

}
