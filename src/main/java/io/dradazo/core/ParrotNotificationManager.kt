package io.dradazo.core

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import java.util.Date

/**
 * Identifier for the main notification channel used across the application.
 * Defined on Android Oreo and above for categorizing notification settings.
 */
private const val MAIN_NOTIFICATION_CHANNEL_ID = "parrot_main_channel"

/**
 * Manages system notifications.
 *
 * This singleton handles notification channel initialization and the display of
 * system alerts, progress bars, and dismissals.
 */
object ParrotNotificationManager {
    /**
     * Initializes the main notification channel.
     *
     * For Android Oreo (API 26+), this creates the necessary [NotificationChannel].
     *
     * @param appContext The application context used to access system services and resources.
     */
    fun initialize(appContext: Context) {
        // Channels exist only from API 26 on; older versions post without registering one, so
        // nothing is created there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = appContext.resources.getString(R.string.title_main_notification_channel)
            // High importance lets notifications on this channel show as heads-up alerts; once the
            // channel exists, the user's settings override this value.
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(
                MAIN_NOTIFICATION_CHANNEL_ID,
                name,
                importance
            )
            val notificationManager = appContext.getSystemService(NotificationManager::class.java)
            // Creating a channel that already exists only updates its name, so calling this on
            // every start is harmless.
            notificationManager?.createNotificationChannel(channel)
        }
    }

    /**
     * Creates a standard foreground notification.
     *
     * It includes a title, icon, and main text.
     *
     * @param appContext The application context.
     * @param title String resource ID for the notification's title and ticker text.
     * @param icon Drawable resource ID for the small icon.
     * @param message String resource ID for the notification's content text.
     * @param color The background color of the small icon badge.
     * @return A configured [Notification] instance.
     */
    fun createForegroundNotification(
        appContext: Context,
        @StringRes title: Int, @DrawableRes icon: Int, @StringRes message: Int, @ColorInt color: Int
    ): Notification {
        val res = appContext.resources
        // Posting on this channel on API 26+ needs initialize() to have run first, or the system
        // will not show the notification.
        return NotificationCompat.Builder(appContext, MAIN_NOTIFICATION_CHANNEL_ID)
            .setTicker(res.getString(title))
            .setSmallIcon(icon)
            .setContentTitle(res.getString(title))
            .setContentText(res.getString(message))
            .setColor(color)
            .build()
    }

    /**
     * Creates a foreground notification that displays a progress bar.
     *
     * Automatically appends the percentage to the [message] and sets the
     * notification as ongoing (non-dismissible).
     *
     * @param appContext The application context.
     * @param title String resource ID for the notification title.
     * @param icon Drawable resource ID for the small icon.
     * @param message String resource ID for the text shown next to the percentage.
     * @param color The accent color for the notification.
     * @param progress The current progress (0-100).
     * @return A configured [Notification] instance with an active progress bar.
     */
    fun createForegroundNotificationWithProgress(
        appContext: Context,
        @StringRes title: Int, @DrawableRes icon: Int, @StringRes message: Int, @ColorInt color: Int,
        progress: Int
    ): Notification {
        val res = appContext.resources
        // Callers should keep progress within 0-100, because the bar's maximum is 100 and the
        // number is printed as given, for example 42 gives "Uploading 42%".
        return NotificationCompat.Builder(appContext, MAIN_NOTIFICATION_CHANNEL_ID)
            .setTicker(res.getString(title))
            .setSmallIcon(icon)
            .setContentTitle(res.getString(title))
            .setContentText(res.getString(message) + " " + progress.toString() + "%")
            .setColor(color)
            .setProgress(100, progress, false)
            .setOngoing(true)
            .build()
    }

    /**
     * Displays a simple push notification with a large icon and expandable text.
     *
     * @param appContext The application context.
     * @param title The notification title string.
     * @param icon The small icon resource ID.
     * @param largeIcon The large icon resource ID (decoded as a bitmap).
     * @param color The accent color.
     * @param message The detailed message content, supporting [NotificationCompat.BigTextStyle].
     */
    fun displayNotification(
        appContext: Context, title: String, @DrawableRes icon: Int, @DrawableRes largeIcon: Int,
        @ColorInt color: Int, message: String
    ) {
        // The large icon is decoded into a bitmap on every call, and the message appears both as
        // short text and as expanded big text.
        val builder = NotificationCompat.Builder(appContext, MAIN_NOTIFICATION_CHANNEL_ID)
            .setTicker(title)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    appContext.resources,
                    largeIcon
                )
            )
            .setSmallIcon(icon)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setColor(color)
        val notification = builder.build()
        val notificationManager = NotificationManagerCompat.from(appContext)
        // The ID is the current time in milliseconds cut down to an Int, so each call usually
        // posts a new notification. The ID is not returned, so these notifications cannot later be
        // updated or dismissed by ID.
        notificationManager.notify(Date().time.toInt(), notification)
    }

    /**
     * Updates an existing notification by its ID.
     *
     * @param appContext The application context.
     * @param notificationId The unique integer ID used when the notification was first posted.
     * @param notification The new [Notification] object to replace the old one.
     */
    fun updateNotification(
        appContext: Context, notificationId: Int,
        notification: Notification
    ) {
        val notificationManager = NotificationManagerCompat.from(appContext)
        // Posting with an ID that is already shown replaces that notification in place; an unused
        // ID posts a new one.
        notificationManager.notify(notificationId, notification)
    }

    /**
     * Cancels and removes a specific notification from the system tray.
     *
     * @param appContext The application context.
     * @param notificationId The unique integer ID of the notification to dismiss.
     */
    fun dismissNotification(appContext: Context, notificationId: Int) {
        val notificationManager = NotificationManagerCompat.from(appContext)
        // Cancelling an ID that is not currently shown does nothing.
        notificationManager.cancel(notificationId)
    }
}
