/*
 * Builds the dialogs shown when deleting printer-related items. DeleteExpoConfirmationDialog hands
 * fixed resource strings and both callbacks to ParrotDialog. PrinterDeleteWithKitchenAreasDialog
 * places DeleteWithKitchenAreasContent inside a Dialog that ignores back presses and outside taps,
 * so from within the dialog only its button closes it, and that button calls onDismissRequest. The
 * preview draws the content alone under the app theme.
 */
package io.dradazo.parrot_pos.ui.theme.components.printer

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Button
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotDialog
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text

/**
 * Cancel only dismisses; onPositiveClick
 * is not called on cancel.
 */
@Composable
fun DeleteExpoConfirmationDialog(onPositiveClick: () -> Unit, onDismissRequest:() -> Unit) {
    // All four texts come from string resources, and both callbacks pass through unchanged, so any
    // action on confirm belongs to the caller.
    ParrotDialog(
        title = stringResource(R.string.title_ps_delete_expo),
        subtitle = stringResource(R.string.body_ps_delete_expo),
        positiveButtonLabel = stringResource(R.string.positive),
        negativeButtonLabel = stringResource(R.string.cancel),

        onPositiveClick = onPositiveClick,
        onDismissRequest = onDismissRequest
    )
}


/**
 * The title and button label fall back to resource strings; message has no default and becomes the
 * bold middle of the body text.
 */
@Composable
internal fun DeleteWithKitchenAreasContent(
    title: String = stringResource(R.string.title_ps_delete_kitchen),
    message: String,
    buttonText: String = stringResource(R.string.understand),
    onContinue: () -> Unit
) {
    Column(
        modifier = Modifier.padding(ParrotTheme.dimens.xlargeSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ParrotH3Text(text = title)
        ParrotBody1Text(
            modifier = Modifier.padding(top = ParrotTheme.dimens.largeSpacing),
            textAlign = TextAlign.Left,
            annotatedText = buildAnnotatedString {
                // No separator is added before the message, so any space or colon must already end
                // this resource string.
                append(stringResource(R.string.body_ps_delete_kitchen))
                withStyle(SpanStyle(
                    fontWeight = FontWeight.Black
                )) {
                    // The period and space come from here, so a message such as "Grill, Bar" shows
                    // as "Grill, Bar. " followed by the advice text; a message that already ends
                    // in a period would show two.
                    append("$message. ")
                }
                append(stringResource(R.string.body_ps_delete_kitchen_advice))
            },
        )
        // SpaceAround with a single child centres the button across the full width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ParrotTheme.dimens.largeSpacing),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Button(
                onClick = onContinue,
            ) {
                // Kotlin's uppercase() uses invariant-locale rules, so the label's capitals do not
                // follow the device locale.
                Text(buttonText.uppercase())
            }
        }
    }
}

@Composable
@PreviewFontScale
fun DeleteWithKitchenAreasPreview() {
    // PreviewFontScale renders this at several font scales, and the Medium width class fixes the
    // theme's sizing for each of them.
    POSThemeV2(sizeClass = WindowWidthSizeClass.Medium, content = {
        DeleteWithKitchenAreasContent(
            title = stringResource(R.string.title_ps_delete_kitchen),
            message = stringResource(R.string.msg_ps_delete_kitchen_info),
            buttonText = stringResource(R.string.understand),
            onContinue = {}
        )
    })
}

@Composable
fun PrinterDeleteWithKitchenAreasDialog(
    kitchenAreas: String,
    onDismissRequest: () -> Unit,
){
    // Turning off both dismiss paths keeps the notice open until the button is pressed.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        // The white, medium-shaped Surface gives the dialog its visible card, since Dialog only
        // supplies the window.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = ParrotTheme.shapes.medium,
            color = Color.White,
            content = {
                DeleteWithKitchenAreasContent(
                    message = kitchenAreas,
                    onContinue = onDismissRequest
                )
            }
        )
    }
}
