/*
 * Status of a card reward usage: applied or cancelled.
 */
package io.dradazo.parrot_pos.domain.cardreward

enum class CardRewardStatus {
    APPLIED,
    CANCELLED
}
