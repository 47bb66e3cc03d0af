/*
 * Enumerates order actions, from NOT_ACTION through three separate close variants.
 */
package io.dradazo.parrot_pos.database.models

enum class DBOrderAction {
    NOT_ACTION,
    DENY_ORDER,
    VOID_ORDER,
    FORCE_CLOSE,
    PAYMENT_CLOSE,
    AUTOMATIC_CLOSE;
}
