/*
 * Lists the screens a payment flow can start from, or none.
 */
package io.dradazo.parrot_pos.ui.payment

enum class FromOriginToPayment {
    NONE,
    DETAIL,
    TABLES,
    MENU,
    CARD_REWARDS
}
