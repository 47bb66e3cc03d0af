/*
 * Builds the POS notification lists shown by the UI and plays a throttled alarm sound. Order and
 * success notifications live in one state flow that callers replace or filter. Printer-error
 * notifications are derived from the printers repository's error flow. Both are merged into
 * posNotifications, which emits an empty list while the showNewNotification flag is off. Analytics
 * events are logged when a notification is added and when an alarm plays.
 */
package io.dradazo.parrot_pos.managers.impl

import android.content.Context
import android.media.MediaPlayer
import io.dradazo.analytics.AnalyticsJsonBuilder
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.di.modules.IoDispatcher
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.preferences.OrderStatus
import io.dradazo.parrot_pos.domain.repositories.PrintersRepository
import io.dradazo.parrot_pos.managers.NotificationType
import io.dradazo.parrot_pos.managers.PosNotificationManager
import io.dradazo.parrot_pos.ui.theme.components.notification.PosNotificationModel
import io.dradazo.parrot_pos.ui.theme.components.notification.PosNotificationType
import io.dradazo.parrot_pos.ui.theme.components.notification.decorator.PosNotificationDecorator
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import timber.log.Timber

class PosNotificationManagerImpl(
    private val context: Context,
    private val printersRepository: PrintersRepository,
    private val notificationDecorator: PosNotificationDecorator,
    private val tracking: AnalyticsManager,
    private val featureConfig: FeatureConfig,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : PosNotificationManager {

    companion object {
        const val MIN_NOTIFICATION_TIME_SECONDS = 5
    }

    /**
     * Epoch milliseconds of the last alarm; only onAlarm reads and writes it.
     */
    private var lastAlarm = Date().time

    /**
     * Holds at most one entry after either add method, because each replaces the whole list.
     */
    private val orderNotifications =
        MutableStateFlow(emptyList<PosNotificationModel>())

    private val printerNotifications = printersRepository.getPrintersWithError().map {
        Timber.tag("PosNotification").i("printer -> ${it.size}")
        notificationDecorator.createPrinterNotification(it)
    }

    /**
     * With the flag off, each repository emission maps to an empty list rather than being skipped.
     */
    override val printerPinNotification: Flow<List<PosNotificationModel>> = printersRepository.getPrintersWithError().map {
        if (featureConfig.deprecateFeatureConfig.showNewNotification) {
            Timber.tag("PosNotification").i("printerPin -> ${it.size}")
            notificationDecorator.createPrinterPinNotification(it)
        } else {
            emptyList()
        }
    }

    /**
     * combine emits only once both sources have emitted; orderNotifications starts with an empty
     * list, so the first output waits on the printer flow.
     */
    override val posNotifications: Flow<List<PosNotificationModel>> =
        combine(orderNotifications, printerNotifications) { orderNotifications, printers ->
            Timber.tag("PosNotification")
                .i("combine -> ${orderNotifications.size} ${printers.size}")
            if (featureConfig.deprecateFeatureConfig.showNewNotification) {
                (orderNotifications + printers)
                    .sortedWith { posNotification, _ ->
                        if (posNotification.notificationType == NotificationType.SUCCESS) {
                            -1
                        } else {
                            1
                        }
                    }
            } else {
                emptyList()
            }
        }.distinctUntilChanged()

    private fun sendNotificationEvent(screen: String) {
        tracking.logProperties(
            "printer_notification_showed",
            AnalyticsJsonBuilder()
                .put("notification_displayed", screen)
        )
    }

    override suspend fun addOrderNotification(orderStatus: OrderStatus, order: Order) {
        Timber.tag("PosNotifications")
            .i("addOrderNotification -> ${orderStatus.name} ${order.id}")
        tracking.logEvent("show_float_notification")
        // tryEmit on a MutableStateFlow does not suspend, and it replaces the list rather than
        // appending.
        orderNotifications.tryEmit(listOf(notificationDecorator.createOrderNotification(orderStatus,order)))
    }

    override suspend fun addSuccessNotification(message: String) {
        Timber.tag("PosNotifications")
            .i("addNotification -> $message")
        tracking.logEvent("show_float_notification")
        // The current list is ignored, so any earlier order notification is dropped.
        orderNotifications.update { list ->
            return@update listOf(notificationDecorator.createSuccessNotification(message))
        }
    }

    override suspend fun onAlarm(screen: String) {
        // Time since the last played alarm. lastAlarm starts at construction time, so no alarm
        // plays in roughly the first five seconds.
        val elapsedMillis = Date().time - lastAlarm
        // toSeconds truncates, so 5999 ms gives 5 and is skipped, while 6000 ms gives 6 and plays.
        if (TimeUnit.MILLISECONDS.toSeconds(elapsedMillis) > MIN_NOTIFICATION_TIME_SECONDS) {
            sendNotificationEvent(screen)

            //try to avoid possible multiple alarms
            lastAlarm = Date().time
            withContext(ioDispatcher) {
                // If create returns null, nothing plays, but the event and timestamp are already
                // recorded.
                MediaPlayer.create(context, R.raw.printer_failure)?.apply {
                    // Each alarm creates its own player and frees it when playback ends.
                    setOnCompletionListener {
                        this.release()
                    }
                    Timber.tag("PosNotification").i("Manager -> onAlarm")
                    this.start()
                }
            }
        }
    }

    override suspend fun removeNotification(id: String?) {
        // The list is read once, then filtered and emitted as a new list.
        val posNotifications = orderNotifications.value
        // With an id, only entries with that id are removed. With null, every PRINTER-type entry
        // is removed.
        id?.let {
            orderNotifications.tryEmit(posNotifications.filter {
                it.id != id
            })
        } ?: run {
            orderNotifications.tryEmit(posNotifications.filter {
                it.posNotificationType != PosNotificationType.PRINTER
            })
        }
    }
}
