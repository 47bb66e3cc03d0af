/*
 * Lists the managedAction values an Order can carry, from NOT_ACTION to AUTOMATIC_CLOSE.
 */
package io.dradazo.parrot_pos.domain

enum class OrderAction {
    NOT_ACTION,
    DENY_ORDER,
    VOID_ORDER,
    FORCE_CLOSE,
    PAYMENT_CLOSE,
    AUTOMATIC_CLOSE,
}
