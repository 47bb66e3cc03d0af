/*
 * Declares notification operations: two observable lists of notification models, plus suspend
 * calls that add, remove or raise notifications.
 */
package io.dradazo.parrot_pos.managers

import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.preferences.OrderStatus
import io.dradazo.parrot_pos.ui.theme.components.notification.PosNotificationModel
import kotlinx.coroutines.flow.Flow

interface PosNotificationManager {
    val printerPinNotification: Flow<List<PosNotificationModel>>
    /**
     * The id defaults to null; what a null id removes is left to the implementation.
     */
    suspend fun removeNotification(id: String? = null)
    val posNotifications: Flow<List<PosNotificationModel>>
    suspend fun addOrderNotification(orderStatus: OrderStatus, order: Order)
    suspend fun addSuccessNotification(message: String)
    suspend fun onAlarm(screen: String)
}
