/*
 * Plain holder for a card reward's balance, expiry and comment.
 */
package io.dradazo.parrot_pos.domain.cardreward

data class CardReward(
        val id:String,
        val keyReward:String,
        val balanceAmount: Long,
        val expiredAt: String,
        val comment: String?
)
