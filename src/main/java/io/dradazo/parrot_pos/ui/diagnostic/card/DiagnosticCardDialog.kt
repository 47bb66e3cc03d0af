/*
 * Shows the diagnostic card in a dialog built from the view model's state, which is collected with
 * lifecycle awareness. The diagnostic is refreshed once when the dialog enters composition, and
 * every dismiss event from the view model closes it. Each user action first goes to the view
 * model, then to a side effect such as opening Wi-Fi settings, the manual IP callback or
 * dismissal.
 */
package io.dradazo.parrot_pos.ui.diagnostic.card

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import io.dradazo.arch.ext.openWifiSettings
import io.dradazo.designsystem.theme.ParrotMaterialTheme
import io.dradazo.designsystem.theme.colors.ParrotMaterialThemeColors
import io.dradazo.designsystem.theme.colors.lightParrotMaterialColorsV2

/**
 * Modal dialog hosting the diagnostic card driven by [DiagnosticCardViewModel]. Refreshes the
 * diagnostic when shown and closes when the view model emits a dismiss event.
 */
@Composable
@Suppress(
    "ViewModelForwarding",
    "ViewModels Are Not Allowed",
)
fun DiagnosticCardDialog(
    onDismiss: () -> Unit,
    /**
     * Invoked when the user taps the manual IP action. Passing `null` (the default) hides the button.
     */
    onConfigureManualIp: (() -> Unit)? = null,
    viewModel: DiagnosticCardViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val state by viewModel.viewState.collectAsStateWithLifecycle()

    // Keyed on Unit, so the refresh runs once per entry into composition and not again on
    // recomposition.
    LaunchedEffect(Unit) { viewModel.refresh() }
    LaunchedEffect(Unit) {
        // This collector lives as long as the dialog is composed and is cancelled when it leaves
        // composition.
        viewModel.dismissEvent.collect { onDismiss() }
    }

    // Turning off the platform default width lets the Surface's widthIn cap decide the width
    // instead.
    Dialog(
        onDismissRequest = onDismiss,
        properties =
            DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
                usePlatformDefaultWidth = false,
            ),
    ) {
        // Applies the Parrot theme with the light V2 colors to the dialog content.
        ParrotMaterialTheme(colors = ParrotMaterialThemeColors(lightParrotMaterialColorsV2)) {
            Surface(
                modifier =
                    Modifier
                        .widthIn(
                            max = ParrotMaterialTheme.dimens.components.card.maxWidth,
                        ).padding(ParrotMaterialTheme.dimens.padding.xl),
                shape = ParrotMaterialTheme.shapes.extraLarge,
                color = ParrotMaterialTheme.materialColors.surfaceContainerHigh,
            ) {
                // The manual IP option is only offered when a callback was supplied, and vertical
                // scrolling keeps tall content reachable inside the dialog.
                DiagnosticCardContent(
                    state = state,
                    onAction = { action -> context.handle(action, viewModel, onDismiss, onConfigureManualIp) },
                    allowManualIp = onConfigureManualIp != null,
                    modifier =
                        Modifier.verticalScroll(
                            rememberScrollState(),
                        ),
                )
            }
        }
    }
}

/**
 * Declared on Context because openWifiSettings needs a Context. Every branch reports the action to
 * the view model before its side effect.
 */
private fun Context.handle(
    action: DiagnosticCardAction,
    viewModel: DiagnosticCardViewModel,
    onDismiss: () -> Unit,
    onConfigureManualIp: (() -> Unit)?,
) {
    when (action) {
        DiagnosticCardAction.OnRetryClicked -> viewModel.handleAction(action)
        DiagnosticCardAction.OnOpenWifiSettingsClicked -> {
            viewModel.handleAction(action)
            openWifiSettings()
        }
        DiagnosticCardAction.OnConfigureManualIpClicked -> {
            viewModel.handleAction(action)
            // With a null callback this branch only notifies the view model.
            onConfigureManualIp?.invoke()
        }
        DiagnosticCardAction.OnDismissClicked -> {
            viewModel.handleAction(action)
            // Closes the dialog directly through the caller's callback.
            onDismiss()
        }
    }
}
