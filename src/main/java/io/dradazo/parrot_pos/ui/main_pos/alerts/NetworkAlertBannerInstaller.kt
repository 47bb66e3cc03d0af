/*
 * Re-parents the activity's current content view into a vertical LinearLayout beneath a Compose
 * banner, so it only has an effect once setContentView has run.
 */
package io.dradazo.parrot_pos.ui.main_pos.alerts

import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.ui.platform.ViewCompositionStrategy

/**
 * Wraps the activity's existing content in a vertical layout with the network
 * alert banner placed above it.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
fun ComponentActivity.installNetworkAlertBanner() {
    val contentFrame = findViewById<FrameLayout>(android.R.id.content)!!
    // With no child in the content frame, nothing is changed and no banner is shown.
    val rootView = contentFrame.getChildAt(0) ?: return
    // A view can have only one parent, so it is detached before the wrapper adds it.
    contentFrame.removeView(rootView)

    val bannerView =
        ComposeView(this).apply {
            layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                )
            // Disposes the composition when the view tree's lifecycle owner is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The activity window's width size class picks the banner theme.
                val windowSize = calculateWindowSizeClass(this@installNetworkAlertBanner)
                NetworkAlertBannerHost(theme = windowSize.widthSizeClass)
            }
        }

    val wrapper =
        LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                )
            addView(bannerView)
            // Zero height with weight 1 lets the original content fill all the height the banner
            // leaves.
            addView(
                rootView,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    0,
                    1f,
                ),
            )
        }

    contentFrame.addView(wrapper)
}
