/*
 * Receives Firebase Cloud Messaging data messages and routes them by their event key to one of
 * three actions matching the NotificationNames values. Each message's id, type, event, payload and
 * POS role are first logged through Timber and the injected logger. NOTIFICATION events decode the
 * payload JSON into a ParrotNotification with Gson and display it, SYNC events start
 * FetchEventsWorker only on a main-role POS, and RESTART_FIRESTORE events hand the application
 * context to the injected restart dispatcher. Any other or missing event is only logged.
 */
package io.dradazo.parrot_pos.background.notification

import androidx.core.content.ContextCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import io.dradazo.core.ParrotNotificationManager
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.background.sync.FirestoreRestartDispatcher
import io.dradazo.parrot_pos.background.sync.workers.FetchEventsWorker
import io.dradazo.parrot_pos.managers.POSConfigManager

import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint
class PushNotificationServices : Hilt_PushNotificationServices() {

    @Inject
    lateinit var firestoreRestartDispatcher: FirestoreRestartDispatcher

    @Inject
    lateinit var loggerManager: LoggerManager

    @Inject
    lateinit var posConfigManager: POSConfigManager

    /**
     * Returns null both for a missing payload and for JSON that Gson rejects; the parse error is
     * logged rather than rethrown.
     */
    private fun parseParrotNotification(payload: String?): ParrotNotification? {
        if (payload == null) return null
        return try {
            Gson().fromJson(
                payload,
                ParrotNotification::class.java
            )
        } catch (e: Exception) {
            Timber.tag("PushNotification").e(e)
            null
        }
    }

    private fun showNotification(payload: String) {
        // Nothing is displayed when parsing fails, and a null title or description is shown as an
        // empty string.
        parseParrotNotification(payload = payload)?.let { parrotNotification ->
            ParrotNotificationManager.displayNotification(
                appContext = this,
                title = parrotNotification.title ?: "",
                icon = R.drawable.app_icon,
                largeIcon = R.drawable.parrot_icon,
                color = ContextCompat.getColor(this, R.color.flamingo),
                message = parrotNotification.description ?: ""
            )
        }
    }

    private companion object {
        // Define keys for the data payload.
        const val EVENT_KEY = "event"
        const val PAYLOAD_KEY = "payload"
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val event = message.data[EVENT_KEY]
        val payload = message.data[PAYLOAD_KEY]
        Timber.tag("PushNotification")
            .i("Event:$event payload:$payload")


        loggerManager.parrotInfo(
            message = "pos_notification",
            method = "firebase_notification",
            state = "success",
            mapOf(
                "id" to message.messageId,
                "type" to message.messageType,
                "event" to event,
                "payload" to payload,
                "pos_role" to posConfigManager.role
            ),
            tagKey = "pos_notification_flag"
        )
        // A message with no event key gives a null event, which matches no branch and falls to
        // else.
        when (event) {
            NotificationNames.NOTIFICATION.event -> {
                payload?.let { showNotification(it) }
            }

            NotificationNames.SYNC_EVENTS.event -> {
                // Non-main roles ignore sync events.
                if (posConfigManager.role.isMain()) FetchEventsWorker.startWork(context = this)
            }

            NotificationNames.RESTART_FIRESTORE.event -> {
                firestoreRestartDispatcher.invoke(applicationContext)
            }

            else -> Unit
        }
        // The base handler runs only after this message has been routed.
        super.onMessageReceived(message)
    }

}
