/*
 * Shows a modal confirmation dialog whose title and message come from string resources, centred,
 * with an OK button and an optional Cancel button at the bottom right. The dialog keeps no state
 * and does not close itself. Its callbacks only report the user's choice. Back presses and taps
 * outside are turned off, so the buttons are the only way out.
 */
package io.dradazo.compose.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.DialogProperties
import io.dradazo.compose.theme.ParrotTheme

/**
 * Title and description are string resource ids, resolved at composition. Passing null for
 * onCancelClick makes the dialog offer only OK.
 */
@Composable
fun SimpleDialog(
    @StringRes title: Int,
    @StringRes description: Int,
    onAcceptClick: () -> Unit,
    onCancelClick: (() -> Unit)? = null
) {
    // The dismiss request goes to the cancel callback when one is given and is ignored otherwise.
    // Since back and outside dismissal are disabled below, this path sees little use.
    AlertDialog(
        onDismissRequest = { onCancelClick?.invoke() },
        buttons = {
            Row(
                modifier = Modifier
                    .padding(ParrotTheme.dimens.mediumSpacing)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Cancel appears only when a callback is given. Without it, the End arrangement
                // leaves OK alone at the right edge.
                if (onCancelClick != null)
                    TextButton(
                        onClick = onCancelClick,
                        colors = ButtonDefaults.textButtonColors(contentColor = ParrotTheme.colors.error)
                    ) {
                        Text(text = stringResource(id = android.R.string.cancel))
                    }
                // OK is always shown and always comes after Cancel. Both buttons use the theme's
                // error colour.
                TextButton(
                    onClick = onAcceptClick,
                    colors = ButtonDefaults.textButtonColors(contentColor = ParrotTheme.colors.error)
                ) {
                    Text(text = stringResource(id = android.R.string.ok))
                }
            }
        },
        title = {
            Text(
                text = stringResource(id = title),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        },
        text = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = description),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )

                // Adds mediumSpacing below the message so it does not sit against the button row.
                Spacer(modifier = Modifier.height(ParrotTheme.dimens.mediumSpacing))
            }
        },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    )

}
