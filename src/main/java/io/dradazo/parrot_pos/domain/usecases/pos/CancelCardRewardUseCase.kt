/*
 * Cancels a card reward, given either as a DiscountUsage or as the order it is applied to, and
 * returns an Outcome. The DiscountUsage overload of invoke runs only when the network is reported
 * available, and it always takes the pre-order path. The order-id overload first confirms that a
 * reward is applied to the order, then loads it and hands it to updateCardReward. Repository
 * errors become ErrorMessage outcomes, while a missing reward counts as Completed.
 */
package io.dradazo.parrot_pos.domain.usecases.pos

import io.dradazo.core.domain.Outcome
import io.dradazo.parrot_pos.background.connectivity.ConnectivityObserverManager
import io.dradazo.parrot_pos.background.connectivity.ConnectivityStatus
import io.dradazo.parrot_pos.domain.DiscountUsage
import io.dradazo.parrot_pos.domain.repositories.CardRewardRepository
import io.dradazo.pos_services.parrot_api.requests.CardRewardState
import javax.inject.Inject

class CancelCardRewardUseCase @Inject constructor(
    private val cardRewardRepository: CardRewardRepository,
    private val connectivityManager: ConnectivityObserverManager
) {


    private suspend fun cardRewardExists(orderId: String): Boolean {

        val hasRewardResult = cardRewardRepository.posByAppliedToExists(orderId)
        // A failed existence check is treated as no reward, so the method returns false instead of
        // an error.
        val hasReward = if (hasRewardResult.isError) null else hasRewardResult
        return hasReward?.result ?: false
    }

    suspend operator fun invoke(cardReward: DiscountUsage, cashierSessionId: String?): Outcome<*> {
        // Any status other than Available returns an error resource without touching the
        // repository.
        return if (connectivityManager.currentNetworkStatus == ConnectivityStatus.Available) {
            // A null cashier session id is sent as an empty string.
            updateCardRewardForPreOrder(cardReward, cashierSessionId ?: "")
        } else {
            Outcome.Error(io.dradazo.parrot_pos.R.string.error_system_pay_session_update_no_connectivity)
        }
    }

    suspend fun updateCardReward(
        cardReward: DiscountUsage?,
        cashierSessionId: String,
        cancelCardRewardFlow: CancelCardRewardFlow
    ): Outcome<*> {

        // With no reward there is nothing to cancel, so this reports success.
        cardReward ?: return Outcome.Completed

        // PRE_ORDER marks the reward movement CANCELLED; ORDER_DETAIL cancels the discount usage
        // itself.
        return if (cancelCardRewardFlow == CancelCardRewardFlow.PRE_ORDER) {

            updateCardRewardForPreOrder(cardReward, cashierSessionId)
        } else {

            // A repository error is reported; otherwise this branch reports Completed.
            val result = cardRewardRepository.posCancelDiscountUsage(cardReward, cashierSessionId)
            if (result.isError) Outcome.ErrorMessage(result.requireError.displayableError ?: "") else Outcome.Completed
        }
    }

    suspend fun updateCardRewardForPreOrder(cardReward: DiscountUsage, cashierSessionId: String): Outcome<*> {
        val result =
            cardRewardRepository.posUpdateCardRewardMovement(cardReward, cashierSessionId, CardRewardState.CANCELLED)

        // The repository's displayable error is passed on, or an empty string when it has none.
        if (result.isError) {
            return Outcome.ErrorMessage(result.requireError.displayableError ?: "")
        }

        return Outcome.Completed
    }

    /**
     * Unlike the DiscountUsage overload, this path does not check connectivity.
     */
    suspend operator fun invoke(
        orderId: String,
        cashierSessionId: String,
        cancelCardRewardFlow: CancelCardRewardFlow
    ): Outcome<*> {

        // An order without a reward completes with no update.
        if (!cardRewardExists(orderId)) return Outcome.Completed

        val cardRewardResult = cardRewardRepository.posFilterByAppliedToId(orderId)
        // A failed lookup or an empty result also ends as Completed.
        val cardReward = (if (cardRewardResult.isError) null else cardRewardResult)?.result
        cardReward ?: return Outcome.Completed

        return updateCardReward(cardReward, cashierSessionId, cancelCardRewardFlow)
    }
}
