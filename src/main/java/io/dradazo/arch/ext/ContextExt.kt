/*
 * Context helpers for reading the app version, checking overlay and runtime permissions, opening
 * the Wi-Fi, app details and overlay permission settings screens, and showing toasts. Each
 * settings helper builds an Intent and starts it straight from the receiver.
 */
package io.dradazo.arch.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.core.content.PermissionChecker

/**
 * Both a missing package and a null versionName give "N/A".
 */
fun Context.appVersion(): String =
    try {
        @Suppress("DEPRECATION")
        packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES).versionName
            ?: "N/A"
    } catch (exception: PackageManager.NameNotFoundException) {
        "N/A"
    }

fun Context.drawOverOtherAppsEnabled(): Boolean = Settings.canDrawOverlays(this)

fun Context.openWifiSettings() {
    startActivity(
        Intent(Settings.ACTION_WIFI_SETTINGS),
    )
}

fun Context.openAppSettings() {
    startActivity(
        Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", packageName, null),
        ),
    )
}

/**
 * PermissionChecker also counts app-op denials, so any result other than PERMISSION_GRANTED gives
 * false.
 */
fun Context.permissionGranted(permission: String): Boolean =
    PermissionChecker.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * Both toast overloads show the toast through the application context. Kotlin picks the Activity
 * overload at compile time for Activity receivers.
 */
fun Activity.toast(message: CharSequence, isLengthShort: Boolean = true) {
    Toast.makeText(
        this.applicationContext,
        message,
        if (isLengthShort) Toast.LENGTH_SHORT else Toast.LENGTH_LONG,
    ).show()
}

fun Context.toast(message: CharSequence, isLengthShort: Boolean = true) {
    Toast.makeText(
        this.applicationContext,
        message,
        if (isLengthShort) Toast.LENGTH_SHORT else Toast.LENGTH_LONG,
    ).show()
}

fun Context.startOverlayPermissionActivity() {
    Intent(
        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
        Uri.parse("package:$packageName"),
    ).apply {
        // NEW_TASK lets this start from a context that is not an Activity.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(this)
    }
}
