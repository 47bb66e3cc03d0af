/*
 * Bundles an order id with its card reward usages; the create and update order data are optional
 * and default to null when omitted.
 */
package io.dradazo.local_comm.domain.requests

import io.dradazo.local_comm.domain.entities.LocalAPICardRewardUsage

data class UpdateCardReward(
    val orderId: String,
    val createOrderData: CreateOrderData? = null,
    val updateOrderData: UpdateOrderData? = null,
    val cardRewardUsage: List<LocalAPICardRewardUsage>
)
