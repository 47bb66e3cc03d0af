/*
 * Shows a modal PIN maintenance dialog with four screens chosen by flags: an offer to run
 * maintenance, a loading screen, a success screen and a failure screen. MaintenanceDialog wraps
 * the content in a Dialog that can't be closed by back press or outside taps, and in the V2 theme.
 * It passes every flag and callback unchanged to MaintenanceDialogContent, which picks what to
 * draw. Nothing here changes the flags, so each screen change depends on the caller recomposing
 * with new values.
 */
package io.dradazo.parrot_pos.ui.pin.maintenance

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.whiteSmoke
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.databinding.OnboardingDownloadingProgressBinding
import io.dradazo.parrot_pos.ui.theme.PosTheme
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotButtonText
import io.dradazo.parrot_pos.ui.theme.components.ParrotH2Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH4Text
import io.dradazo.parrot_pos.ui.theme.material.PosLoading

/**
 * The dialog stays on screen for as long as this is composed. Back press and outside taps are
 * turned off, so among the controls shown here only the Skip button invokes onDismissRequest.
 */
@Composable
fun MaintenanceDialog(
    success: Boolean = false,
    showError: Boolean = false,
    showLoading: Boolean = false,
    showDeterminateProgress: Boolean = true,
    cleanupProgress: Float = 0f,
    onContinue: () -> Unit,
    onFinish: () -> Unit,
    onDismissRequest: () -> Unit
) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        // Passes a fixed medium width class rather than the window's own, so the theme gets the
        // same class on every device.
        POSThemeV2(WindowWidthSizeClass.Medium) {
            Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.Center) {
                // Arguments go by name, so the different parameter order of
                // MaintenanceDialogContent doesn't swap any of the Boolean flags.
                MaintenanceDialogContent(
                    success = success,
                    showError = showError,
                    showLoading = showLoading,
                    showDeterminateProgress = showDeterminateProgress,
                    cleanupProgress = cleanupProgress,
                    onContinue = onContinue,
                    onFinish = onFinish,
                    onDismissRequest = onDismissRequest
                )
            }
        }
    }
}

/**
 * Picks a layout from the flags. showLoading wins over the others, and the intro screen appears
 * only when showLoading, success and showError are all false. Trace: showLoading=false,
 * success=true, showError=false composes only the success column.
 */
@Composable
fun MaintenanceDialogContent(
    showLoading: Boolean = false,
    success: Boolean = false,
    showError: Boolean = false,
    showDeterminateProgress: Boolean = true,
    cleanupProgress: Float = 0f,
    onContinue: () -> Unit,
    onFinish: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // Width and height come from the theme dimens, so the surface keeps one size and switching
    // state doesn't resize the dialog.
    Surface(
        modifier = Modifier.size(PosTheme.dimens.maintenanceDialogWidth, PosTheme.dimens.maintenanceDialogHeight),
        shape = ParrotTheme.shapes.medium,
        color = Color.White
    ) {
        // Intro screen offering maintenance, with Skip and Continue side by side.
        if (!showLoading && !success && !showError) {
            Column(
                modifier = Modifier.padding(ParrotTheme.dimens.xlargeSpacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_error),
                    contentDescription = null,
                    modifier = Modifier.size(PosTheme.dimens.maintenanceDialogSize)
                )
                ParrotH2Text(
                    text = stringResource(R.string.pin_setup_maintenance_title)
                )
                ParrotH4Text(
                    text = stringResource(R.string.pin_setup_maintenance_subtitle),
                    modifier = Modifier.padding(
                        vertical = ParrotTheme.dimens.largeSpacing
                    )
                )
                // The row takes 70% of the column width and spreads the two fixed-width buttons
                // evenly within it.
                Row(
                    modifier = Modifier.fillMaxWidth(0.7f),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // Skip is a filled Button drawn white with a black border. It reuses
                    // onDismissRequest, so skipping and dismissing reach the caller through the
                    // same callback.
                    Button(
                        modifier = Modifier.width(PosTheme.dimens.orderTypeButtonWidth),
                        onClick = onDismissRequest,
                        border = BorderStroke(ButtonDefaults.OutlinedBorderSize, Color.Black),
                        colors = ButtonDefaults.buttonColors(backgroundColor = Color.White)
                        ) {
                        ParrotButtonText(id = R.string.action_skip, color = Color.Black)
                    }
                    // Continue is the only control that calls onContinue; what follows depends on
                    // the flags the caller sets next.
                    OutlinedButton(
                        modifier = Modifier.width(PosTheme.dimens.orderTypeButtonWidth),
                        shape = ParrotTheme.shapes.small,
                        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Black),
                        onClick = onContinue
                    ) {
                        ParrotButtonText(id = R.string.action_continue, color = whiteSmoke)
                    }
                }
            }
        }
        // This branch and the error branch test their flags independently of each other. If
        // success and showError are both true while not loading, both columns are composed inside
        // the surface.
        if (!showLoading && success) {
            Column(
                modifier = Modifier.padding(ParrotTheme.dimens.xlargeSpacing),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_check_green),
                    contentDescription = null,
                    modifier = Modifier.size(PosTheme.dimens.maintenanceDialogSize)
                )
                ParrotH2Text(
                    text = stringResource(R.string.pin_reset_success_title)
                )
                ParrotH4Text(
                    text = stringResource(R.string.pin_reset_success_subtitle),
                    modifier = Modifier.padding(
                        vertical = ParrotTheme.dimens.largeSpacing
                    )
                )

                // The success and error screens both end with a Finalize button calling onFinish,
                // so the caller tells the outcomes apart by its own flags, not by the callback.
                OutlinedButton(
                    modifier = Modifier.width(PosTheme.dimens.orderTypeButtonWidth),
                    shape = ParrotTheme.shapes.small,
                    colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Black),
                    onClick = onFinish
                ) {
                    ParrotButtonText(id = R.string.action_finalize, color = whiteSmoke)
                }
            }
        }
        // The error screen reuses the ic_error image from the intro screen, paired with the
        // failure strings.
        if (!showLoading && showError) {
            Column(
                modifier = Modifier.padding(ParrotTheme.dimens.xlargeSpacing),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_error),
                    contentDescription = null,
                    modifier = Modifier.size(PosTheme.dimens.maintenanceDialogSize)
                )
                ParrotH2Text(
                    text = stringResource(R.string.pin_setup_failed_title)
                )
                ParrotH4Text(
                    text = stringResource(R.string.pin_setup_failed_subtitle),
                    modifier = Modifier.padding(
                        vertical = ParrotTheme.dimens.largeSpacing
                    )
                )

                OutlinedButton(
                    modifier = Modifier.width(PosTheme.dimens.orderTypeButtonWidth),
                    shape = ParrotTheme.shapes.small,
                    colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Black),
                    onClick = onFinish
                ) {
                    ParrotButtonText(id = R.string.action_finalize, color = whiteSmoke)
                }
            }
        }
        // Loading shows whichever indicator showDeterminateProgress selects, with the loading
        // label below it.
        if (showLoading) {
            Column(
                modifier = Modifier.padding(ParrotTheme.dimens.xlargeSpacing),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (showDeterminateProgress) {
                    // The factory inflates the binding once. The trailing block runs again on each
                    // recomposition, so a new cleanupProgress updates the bar in place. toInt
                    // truncates: 0.425 gives 42, and 0.999 gives 99 rather than 100.
                    AndroidViewBinding(factory = OnboardingDownloadingProgressBinding::inflate) {
                        // progress is a fraction; the layout expects a percentage
                        this.progress = (cleanupProgress * 100f).toInt()
                    }
                } else {
                    // Indeterminate indicator; cleanupProgress is ignored on this path.
                    PosLoading()
                }
                ParrotH4Text(
                    text = stringResource(R.string.loading),
                    modifier = Modifier.padding(
                        top = ParrotTheme.dimens.largeSpacing
                    ),
                )
            }
        }
    }
}

/**
 * Each preview wraps its body in POSThemeV2 with the medium class, the same theme setup
 * MaintenanceDialog uses.
 */
@Preview
@Composable
fun MaintenanceDialogPreview() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
    }
}


@Preview
@Composable
fun MaintenanceDialogPreview1() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
    }
}

@Preview
@Composable
fun MaintenanceDialogPreview2() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
    }
}

@Preview
@Composable
fun MaintenanceDialogPreviewError() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
    }
}

@Preview
@Composable
fun MaintenanceDialogPreviewLoading() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
    }
}

@Preview
@Composable
fun MaintenanceDialogPreviewSuccess() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
    }
}
