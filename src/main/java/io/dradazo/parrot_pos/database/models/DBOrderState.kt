/*
 * Lists every state an order row can be stored with.
 */
package io.dradazo.parrot_pos.database.models

enum class DBOrderState {
    CREATED,
    ACCEPTED,
    DENIED,
    FINISHED,
    CANCELED,
    OPEN,
    PAID,
    VOIDED
}
