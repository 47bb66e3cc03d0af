package io.dradazo.parrot_pos.ui.fullorder.cardreward

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import io.dradazo.parrot_pos.database.models.catalogs.DBDiscountState
import io.dradazo.parrot_pos.domain.DiscountUsage
import io.dradazo.parrot_pos.domain.cardreward.CardReward
import io.dradazo.parrot_pos.domain.catalogs.DiscountAmountType
import io.dradazo.parrot_pos.domain.catalogs.DiscountScope

import java.util.Date

/**
 * Preview states: idle, loading, loaded reward, one applied discount, and amount limits.
 */
class CardRewardScreenStateProvider: PreviewParameterProvider<CardRewardState> {
    /**
     * Sample discount: 100 percent, order scope, already applied, no authorization required.
     */
    val discountUsage = DiscountUsage(
        discountId = "",
        discountName = "",
        discountAmountType = DiscountAmountType.PERCENTAGE,
        discountAmount = 100f,
        id = "",
        orderDetailsId = "",
        cardRewardId = "",
        chuuId = "",
        posUid = "",
        scope = DiscountScope.ORDER,
        amount = 100,
        createdAt = Date(),
        updatedAt = Date(),
        userId = "",
        state = DBDiscountState.APPLIED,
        isRequireAuthorization = false,
        authorizedById = "",
        reason = "",
        devicePrinterId = ""
    )
    /**
     * Sample reward with amount 100 and a fixed expiry string.
     */
    val cardReward = CardReward(
        id = "",
        payMethodId = "",
        balanceAmount = 100,
        expiredAt = "10/10/2025",
        posUid = "",
    )
    /**
     * A new sequence is built on each read; the last state sets minAmount equal to maxAmount, both
     * 36000, with a 10000 limit and a 5000 threshold.
     */
    override val values: Sequence<CardRewardState>
        get() = sequenceOf(
            CardRewardState(viewState = CardRewardViewState.Idle),
            CardRewardState(viewState = CardRewardViewState.Loading),
            CardRewardState(cardReward = cardReward),
            CardRewardState(discountUsages = listOf(discountUsage)),
            CardRewardState(
                minAmount = 36000,
                maxAmount = 36000,
                discountUsages = listOf(discountUsage),
                amountLimit = 10000,
                amountThreshold = 5000
            )
        )

}
