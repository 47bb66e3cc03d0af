/*
 * Stores an order's notification status in the local database, stamped with the current date from
 * the date manager.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.requests.OrderNotificationStatusRequest
import io.dradazo.parrot_pos.database.dao.OrderNotificationStatusDao
import io.dradazo.parrot_pos.database.models.DBNotificationStatus
import io.dradazo.parrot_pos.domain.repositories.OrderNotificationRepository

internal class OrderNotificationRepositoryImpl(
    private val orderNotificationStatusDao: OrderNotificationStatusDao,
    private val dateManager: DateManager
) : OrderNotificationRepository {

    override suspend fun localOrderNotificationStatusUpdate(
        orderId: String,
        orderNotificationStatus: OrderNotificationStatusRequest
    ) {
        // valueOf needs the request's status to match a DBNotificationStatus constant name
        // exactly, including case. Any other string throws IllegalArgumentException before the DAO
        // is called, so nothing is written.
        orderNotificationStatusDao.updateStatusByOrderId(orderId, DBNotificationStatus.valueOf(orderNotificationStatus.status), dateManager.getCurrentDate())
    }
}
