/*
 * Contract for saving the order status setting and observing it as a flow.
 */
package io.dradazo.parrot_pos.managers

import io.dradazo.parrot_pos.domain.preferences.OrderStatus

import kotlinx.coroutines.flow.Flow

interface SettingsManager {
    suspend fun setOrderStatus(orderStatus: OrderStatus)
    val orderStatusFlow: Flow<OrderStatus>
}
