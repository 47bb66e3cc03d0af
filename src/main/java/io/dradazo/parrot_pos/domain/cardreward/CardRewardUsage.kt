/*
 * Records one card reward use against an order; movementId is optional.
 */
package io.dradazo.parrot_pos.domain.cardreward

data class CardRewardUsage(
        val id: String,
        val amount: Long,
        val orderId: String,
        val status: CardRewardStatus,
        val movementId: String? = null
)
