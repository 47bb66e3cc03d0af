/*
 * The states an order item can be in; only ACTIVE items appear in Order.activeItems.
 */
package io.dradazo.parrot_pos.domain

enum class OrderItemState {
    ACTIVE, VOIDED, TRANSFERRED
}
