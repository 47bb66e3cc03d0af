/*
 * Pairs a separation name with the order items assigned to it.
 */
package io.dradazo.parrot_pos.domain.separation

import io.dradazo.parrot_pos.domain.OrderItem

data class SeparationState(
    val name: String,
    val items: List<OrderItem>,
)
