/*
 * Flattens three different reward-usage sources into one uniform record of id, reward id, state
 * and amount, so logger events such as BulkCardReward can carry lists of the same shape. Each
 * companion factory maps one source type, and callers pick the factory that matches the object
 * they hold.
 */
package io.dradazo.parrot_pos.utils.logs

import io.dradazo.local_comm.domain.entities.LocalAPICardRewardUsage
import io.dradazo.parrot_pos.domain.DiscountUsage
import io.dradazo.pos_services.parrot_api.requests.CardRewardRequest

data class CardRewardLoggingData(
    val id: String,
    val cardRewardId: String,
    val state: String,
    val amount: Long,
) {

    companion object {

        fun fromCardRewardUsage(usage: LocalAPICardRewardUsage): CardRewardLoggingData {
            return CardRewardLoggingData(
                id = usage.id,
                cardRewardId = usage.id,
                state = usage.status,
                amount = usage.amount,
            )
        }

        fun fromDiscountUsage(usage: DiscountUsage): CardRewardLoggingData {
            return CardRewardLoggingData(
                id = usage.id,
                cardRewardId = usage.cardRewardId ?: "",
                state = usage.state.name,
                amount = usage.amount.toLong(),
            )
        }

        fun fromCardRewardRequest(request: CardRewardRequest): CardRewardLoggingData {
            return CardRewardLoggingData(
                id = request.cardRewardId,
                cardRewardId = request.cardRewardId,
                state = request.status,
                amount = request.amount.toLong(),
            )
        }
    }
}
