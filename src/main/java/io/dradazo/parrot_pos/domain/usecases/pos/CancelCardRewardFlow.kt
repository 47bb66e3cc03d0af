/*
 * Lists the two flows that decide how a card reward is cancelled.
 */
package io.dradazo.parrot_pos.domain.usecases.pos

enum class CancelCardRewardFlow {
    PRE_ORDER,
    ORDER_DETAIL
}
