/*
 * Exposes the notification stream from PosNotificationManager, logs an analytics event when a
 * notification is clicked, and forwards alarm and removal requests to the manager inside
 * viewModelScope coroutines. These coroutines are cancelled with the view model. Subclasses may
 * override onPosNotificationClick, but an override that does not call super stops the click event
 * from being logged.
 */
package io.dradazo.parrot_pos.common.notification

import androidx.lifecycle.viewModelScope
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.core.domain.Dispatcher
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel
import io.dradazo.parrot_pos.managers.PosNotificationManager
import io.dradazo.parrot_pos.ui.theme.components.notification.PosNotificationModel
import io.dradazo.parrot_pos.ui.theme.components.notification.PosNotificationType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseNotificationViewModel(
    private val tracking: AnalyticsManager,
    private val posNotificationManager: PosNotificationManager,
    @Dispatcher.IoDispatcher private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BaseAuthorizationViewModel(dispatcher = dispatcher) {

    val posNotifications = posNotificationManager.posNotifications

    /**
     * Printer-type clicks log one event name, and every other notification type logs the
     * float-notification event.
     */
    private fun sendNotificationClickedEvent(isPrinter: Boolean) {
        if (isPrinter) {
            tracking.logEvent("printer_notification_clicked")
        } else {
            tracking.logEvent("show_float_notification")
        }
    }

    fun onAlarm() = viewModelScope.launch {
        posNotificationManager.onAlarm("operation")
    }

    open fun onPosNotificationClick(posNotificationModel: PosNotificationModel) {
        sendNotificationClickedEvent(
            isPrinter = posNotificationModel.posNotificationType == PosNotificationType.PRINTER
        )
    }

    /**
     * A null id is passed unchanged to removeNotification, so the manager decides what a null id
     * removes.
     */
    fun resetNotification(id: String? = null) = viewModelScope.launch {
        posNotificationManager.removeNotification(id)
    }
}
