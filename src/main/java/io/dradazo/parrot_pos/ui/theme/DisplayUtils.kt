/*
 * Reads the current display's pixel size and density, then estimates the physical screen diagonal
 * in inches from the per-axis dpi.
 */
package io.dradazo.parrot_pos.ui.theme

import android.app.Activity
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import kotlin.math.hypot

fun getScreenSize(activity: Activity): ScreenSize {
    val windowManager = activity.windowManager
    val displayMetrics = DisplayMetrics()
    // Uses the activity's display on API 30 and above, and the window manager's default display on
    // older versions.
    val display =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) activity.display else windowManager?.defaultDisplay
    display?.getMetrics(displayMetrics)
    val screenDensity = displayMetrics.densityDpi
    val screenHeight = displayMetrics.heightPixels
    val screenWidth = displayMetrics.widthPixels

    return ScreenSize(screenWidth, screenHeight, screenDensity)
}

fun getRealDeviceSize(screenSize: ScreenSize, resources: Resources): Double {
    // Pixels divided by dpi give inches per axis; for example, 1080/420 and 2340/420 give about
    // 2.57 and 5.57, a diagonal near 6.14.
    return hypot(
        (screenSize.width / resources.displayMetrics.xdpi).toDouble(),
        (screenSize.height / resources.displayMetrics.ydpi).toDouble()
    )
}
