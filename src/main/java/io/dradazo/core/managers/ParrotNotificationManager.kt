/*
 * Declares the notification operations: posting one built from plain strings and drawable
 * resources, cancelling one by id, and building a Notification from string resource ids and
 * returning it without posting it.
 */
package io.dradazo.core.managers

import android.app.Notification
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

interface ParrotNotificationManager {
    fun displayNotification(
        title: String,
        @DrawableRes icon: Int,
        @DrawableRes largeIcon: Int,
        @ColorInt color: Int,
        message: String
    )

    fun dismissNotification(notificationId: Int)

    fun createForegroundNotification(
        @StringRes title: Int,
        @DrawableRes icon: Int,
        @StringRes message: Int,
        @ColorInt color: Int
    ): Notification
}
