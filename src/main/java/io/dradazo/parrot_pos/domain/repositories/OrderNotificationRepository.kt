/*
 * Declares one suspend call that updates an order's notification status from an
 * OrderNotificationStatusRequest, keyed by order id.
 */
package io.dradazo.parrot_pos.domain.repositories

import io.dradazo.local_comm.domain.requests.OrderNotificationStatusRequest

interface OrderNotificationRepository {
    suspend fun localOrderNotificationStatusUpdate(
        orderId: String,
        orderNotificationStatus: OrderNotificationStatusRequest
    )
}
