/*
 * Declares the contract for turning printer lists, order status changes and plain messages into
 * notification models; the printer methods return lists, which the implementation leaves empty
 * when given no printers.
 */
package io.dradazo.parrot_pos.ui.theme.components.notification.decorator

import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.Printer
import io.dradazo.parrot_pos.domain.preferences.OrderStatus
import io.dradazo.parrot_pos.ui.theme.components.notification.PosNotificationModel

interface PosNotificationDecorator {

    fun createPrinterNotification(printers: List<Printer>): List<PosNotificationModel>

    fun createPrinterPinNotification(printers: List<Printer>): List<PosNotificationModel>

    fun createOrderNotification(orderStatus: OrderStatus, order: Order): PosNotificationModel

    fun createSuccessNotification(message: String): PosNotificationModel

}
