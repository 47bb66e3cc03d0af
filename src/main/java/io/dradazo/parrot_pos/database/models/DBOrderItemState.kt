/*
 * Enumerates the three states an order item can be in: active, voided or transferred.
 */
package io.dradazo.parrot_pos.database.models

enum class DBOrderItemState {
    ACTIVE, VOIDED, TRANSFERRED
}
