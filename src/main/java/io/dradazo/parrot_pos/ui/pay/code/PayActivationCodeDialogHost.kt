/*
 * Shows a non-dismissable activation-code dialog over whichever activity is resumed, whenever
 * PayActivationCodeEvents holds a non-null code. After attach registers this singleton for
 * activity lifecycle callbacks, each resume adds one tagged ComposeView to the activity's content
 * view. That view collects events.flow and draws the dialog, and closing the dialog calls
 * events.consume. Activities that resume before attach runs get no overlay until their next
 * resume.
 */
package io.dradazo.parrot_pos.ui.pay.code

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import io.dradazo.designsystem.theme.ParrotMaterialTheme
import io.dradazo.designsystem.theme.colors.ParrotMaterialThemeColors
import io.dradazo.designsystem.theme.colors.lightParrotMaterialColorsV2
import io.dradazo.parrot_pos.events.PayActivationCodeEvents
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PayActivationCodeDialogHost @Inject constructor(
    private val events: PayActivationCodeEvents,
) : Application.ActivityLifecycleCallbacks {

    fun attach(application: Application) {
        // Registering twice would make each callback run twice per activity; the tag check on
        // resume keeps that from adding a second overlay.
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) {
        val contentView = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        // Without a view-tree lifecycle owner the ComposeView could neither collect with lifecycle
        // nor be disposed, so the overlay waits for a later resume.
        if (contentView.findViewTreeLifecycleOwner() == null) return

        // Attach the dialog overlay only once per content view
        if (contentView.findViewWithTag<View>(COMPOSE_VIEW_TAG) == null) {
            val overlay = ComposeView(activity).apply {
                tag = COMPOSE_VIEW_TAG
                // The composition is released when the view tree's lifecycle is destroyed, which
                // is why onActivityDestroyed needs no cleanup.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent { ActivationDialog() }
            }
            contentView.addView(overlay)
        }
    }

    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit

    @Composable
    private fun ActivationDialog() {
        // A null value means there is no code to show, so nothing is drawn; the dialog appears
        // when the flow emits a code and goes away when it returns to null.
        val code = events.flow.collectAsStateWithLifecycle().value ?: return
        ParrotMaterialTheme(
            colors = ParrotMaterialThemeColors(lightParrotMaterialColorsV2),
        ) {
            // Back press and outside taps are disabled, so only onClose or a null flow value
            // removes the dialog; remember keeps one consume reference across recompositions.
            Dialog(
                onDismissRequest = remember(events) { events::consume },
                properties = DialogProperties(
                    dismissOnBackPress = false,
                    dismissOnClickOutside = false,
                ),
            ) {
                PayActivationCodeContent(
                    code = code,
                    onClose = remember(events) { events::consume },
                )
            }
        }
    }

    private companion object {
        /**
         * Used on resume to detect an existing overlay, so it must not match any other view inside
         * the content view.
         */
        const val COMPOSE_VIEW_TAG = "PayActivationCodeDialogComposeView"
    }
}
