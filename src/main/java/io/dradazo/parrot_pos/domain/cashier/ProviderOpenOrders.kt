/*
 * Pairs an order provider with its open-order count and integer total.
 */
package io.dradazo.parrot_pos.domain.cashier

import io.dradazo.parrot_pos.domain.OrderProvider

data class ProviderOpenOrders(
    val provider: OrderProvider,
    val ordersCount: Int,
    val ordersTotal: Int,
)
