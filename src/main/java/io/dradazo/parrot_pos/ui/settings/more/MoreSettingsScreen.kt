/*
 * Renders a settings screen with a save button, a switch that turns manual time entry on or off,
 * and a text field for that time. MoreSettingsScreen reads the current values from
 * MoreSettingsViewModel and sends every user event back to it. MoreSettingsContent holds no state
 * of its own: it draws only what its parameters say and reports each change through a callback.
 * Because of that split, the preview can drive the same layout with fixed values and empty
 * callbacks.
 */
package io.dradazo.parrot_pos.ui.settings.more


import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import io.dradazo.compose.theme.ParrotRed
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH5Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotSubtitle1Text
import io.dradazo.parrot_pos.ui.theme.components.PosLabelledSwitch
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

/**
 * Connects the view model to the stateless content, wrapping each view-model call in a lambda so
 * the content never depends on the view model type.
 */
@Composable
fun MoreSettingsScreen(
    viewModel: MoreSettingsViewModel,
    themeType: WindowWidthSizeClass,
) {
    // The window width class is passed to the theme so spacing and typography can follow the
    // device size.
    POSThemeV2(themeType) {
        MoreSettingsContent(
            timeText = viewModel.timeText,
            isTimeoutEnabled = viewModel.isTimeoutEnabled,
            isTimeError = viewModel.isTimeError,
            isButtonEnabled = viewModel.isButtonEnabled,
            onTimeoutStatusChange = {
                viewModel.onTimeoutStatusChange(it)
            },
            onTimeChange = {
                viewModel.onTimeChange(it)
            },
            onSaveTime = {
                viewModel.onSave()
            }
        )
    }
}

/**
 * The displayed text only changes when the caller feeds a new timeText back in after onTimeChange,
 * because the field always shows the value it is given.
 */
@Composable
internal fun MoreSettingsContent(
    timeText: String,
    isTimeoutEnabled: Boolean,
    isTimeError: Boolean,
    isButtonEnabled: Boolean,
    onTimeoutStatusChange: (Boolean) -> Unit,
    onTimeChange: (String) -> Unit,
    onSaveTime: () -> Unit,
) {
    // The controller can be null when no software keyboard is available, which is why every use
    // below goes through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // The error string is read here in the composition scope and reused inside the supporting-text
    // slot of the field.
    val timeError = stringResource(R.string.time_error)

    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(ParrotTheme.dimens.xxxlargeSpacing),
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this column all the row width left over, so the save button keeps
            // its natural size at the right end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.smallSpacing),
            ) {
                ParrotH3Text(
                    text = stringResource(R.string.force_qr),
                )
                ParrotSubtitle1Text(text = stringResource(R.string.force_qr_sub_text))
            }
            // The keyboard is hidden before onSaveTime runs, so saving also closes any open input;
            // the button can be pressed only while isButtonEnabled is true.
            Button(
                onClick = {
                    keyboardController?.hide()
                    onSaveTime()
                },
                enabled = isButtonEnabled,
                shape = ParrotTheme.shapes.small,
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Black,
                    disabledContentColor = Color.Unspecified
                )
            ) {
                Text(text = stringResource(id = R.string.save))
            }
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.spacing8),
        ) {
            ParrotH5Text(
                text = stringResource(R.string.trusted_network),
            )
            ParrotBody1Text(
                text = stringResource(R.string.force_ssid_sub_text),
            )
        }
        // The same isTimeoutEnabled flag that drives this switch also enables the text field
        // below, so the time can be edited only while the switch is on.
        PosLabelledSwitch(
            checked = isTimeoutEnabled,
            onCheckedChange = onTimeoutStatusChange,
            rightLabel = {
                Text(
                    text = stringResource(R.string.set_time_manually),
                )
            }
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.spacing8),
        ) {
            ParrotBody1Text(
                text = stringResource(R.string.force_ssid_sub_text_warn),
            )
            // Every keystroke is passed on unchanged with no filtering here. The decimal keyboard
            // only suggests digits and does not block other input, so validity comes back solely
            // through isTimeError.
            TextField(
                value = timeText,
                onValueChange = { newText ->
                    onTimeChange(newText)
                },
                modifier = Modifier,
                enabled = isTimeoutEnabled,
                // The error message is only shown while the entered time is invalid
                supportingText = {
                    if (isTimeError) {
                        Text(text = timeError)
                    }
                },
                isError = isTimeError,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Decimal,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        keyboardController?.hide()
                    }
                ),
                colors = TextFieldDefaults.colors(
                    focusedIndicatorColor = Color.Black,
                    errorIndicatorColor = ParrotRed
                )
            )
        }
    }
}

/**
 * Shows the content at medium width with fixed values; the callbacks do nothing, so taps and edits
 * leave the preview unchanged.
 */
@Composable
fun MoreSettingsPreview() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        // With "9999", the switch on and no error, the preview shows a filled, editable field with
        // no supporting text and an enabled button.
        MoreSettingsContent(
            timeText = "9999",
            isTimeoutEnabled = true,
            isTimeError = false,
            isButtonEnabled = true,
            onTimeoutStatusChange = {},
            onTimeChange = {},
            onSaveTime = {}
        )
    }
}
