/*
 * Posts and cancels notifications on a single app channel. Construction registers that channel
 * with high importance on Android O and later, because there a channel must exist before
 * notifications posted to it are shown. Both builders target the same channel id.
 * createForegroundNotification only builds and returns a Notification for the caller, while
 * displayNotification builds an expandable big-text notification and posts it at once.
 */
package io.dradazo.core.managers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import io.dradazo.core.R
import java.util.Date

internal class ParrotNotificationManagerImpl(private val context: Context) :
    ParrotNotificationManager {

    private companion object {
        private const val MAIN_NOTIFICATION_CHANNEL_ID = "parrot_main_channel"
    }

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.resources.getString(R.string.title_main_notification_channel)
            val channel = NotificationChannel(MAIN_NOTIFICATION_CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH)
            context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
        }
    }

    override fun dismissNotification(notificationId: Int) {
        NotificationManagerCompat.from(context).cancel(notificationId)
    }

    override fun createForegroundNotification(
        title: Int,
        icon: Int,
        message: Int,
        color: Int
    ) = NotificationCompat.Builder(context, MAIN_NOTIFICATION_CHANNEL_ID).run {
        val res = context.resources
        // The title resource serves as both ticker and content title.
        setTicker(res.getString(title))
        setSmallIcon(icon)
        setContentTitle(res.getString(title))
        setContentText(res.getString(message))
        setColor(color)
        build()
    }

    override fun displayNotification(
        title: String,
        @DrawableRes icon: Int,
        @DrawableRes largeIcon: Int,
        @ColorInt color: Int,
        message: String
    ) {
        val notification = NotificationCompat.Builder(context, MAIN_NOTIFICATION_CHANNEL_ID).run {
            setTicker(title)
            // The large icon is decoded from the drawable resource into a new Bitmap on each call.
            setLargeIcon(BitmapFactory.decodeResource(context.resources, largeIcon))
            setSmallIcon(icon)
            setContentTitle(title)
            setContentText(message)
            setStyle(NotificationCompat.BigTextStyle().bigText(message))
            setColor(color)
            build()
        }

        val notificationManager = NotificationManagerCompat.from(context)
        // The id is the current epoch time in milliseconds cut to an Int, so calls made in
        // different milliseconds usually get different ids and stack rather than replace each
        // other.
        notificationManager.notify(Date().time.toInt(), notification)
    }

}
