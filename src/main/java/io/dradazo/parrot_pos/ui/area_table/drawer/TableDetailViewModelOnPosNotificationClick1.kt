/*
 * Routes a tap on a notification. A printer notification first asks verifyAuthorization to check
 * the CAN_VIEW_SETTINGS permission. Any other notification type opens the order whose id the
 * notification carries.
 */
package io.dradazo.parrot_pos.ui.area_table.drawer

import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.ui.theme.components.notification.PosNotificationModel
import io.dradazo.parrot_pos.ui.theme.components.notification.PosNotificationType

internal suspend fun TableDetailViewModel.onPosNotificationClick1(posNotificationModel: PosNotificationModel) {
    if (posNotificationModel.posNotificationType == PosNotificationType.PRINTER) {
        val permissions = arrayListOf(Permission.CAN_VIEW_SETTINGS)
        verifyAuthorization(permissions, 3496)
    } else openOrderFromNotification(orderId = posNotificationModel.id)
}
