/*
 * Shows the notice that follows an inactivity timeout, as a dialog over the PIN screen.
 * TimeoutDialog puts TimeoutContent inside a Compose Dialog and uses onDismiss both as the accept
 * action and as the dismiss request. TimeoutContent keeps the checkbox state itself and forwards
 * every change to the caller. The preview renders the content with no-op callbacks.
 */
package io.dradazo.parrot_pos.ui.pin.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text

/**
 * The notice shown on the PIN screen after the inactivity timeout closed the session. The box
 * reports "don't show again" through [onCheckedChange]; accepting or dismissing calls [onDismiss].
 */
@Composable
fun TimeoutDialog(
    onCheckedChange: (Boolean) -> Unit,
    onDismiss: () -> Unit,
) {
    // Tapping outside or pressing back calls the same onDismiss as the accept button.
    Dialog(onDismissRequest = onDismiss) {
        TimeoutContent(onCheckedChange, onDismiss)
    }
}

@Composable
fun TimeoutContent(
    onCheckedChange: (Boolean) -> Unit,
    onAccept: () -> Unit,
) {
    // The caller is only told about changes, so the checkbox keeps its own state. It starts
    // unchecked and resets whenever the content leaves composition.
    var dontShowAgain by remember { mutableStateOf(false) }
    Card(modifier = Modifier.testTag("timeoutDialog")) {
        Column(
            modifier = Modifier.padding(ParrotTheme.dimens.largeSpacing),
            verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing)
        ) {
            ParrotH3Text(text = stringResource(R.string.timeout_dialog_title))
            ParrotBody1Text(text = stringResource(R.string.timeout_dialog_message))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The local state is updated first, so the box redraws, and then the caller is
                // told the new value.
                Checkbox(
                    checked = dontShowAgain,
                    onCheckedChange = {
                        dontShowAgain = it
                        onCheckedChange(it)
                    },
                    modifier = Modifier.testTag("timeoutDialogDontShowAgain")
                )
                ParrotBody1Text(text = stringResource(R.string.timeout_dialog_dont_show_again))
            }
            // Accept sits at the end of the column; in TimeoutDialog, onAccept is the dismiss
            // callback.
            Button(
                onClick = onAccept,
                modifier = Modifier
                    .align(Alignment.End)
                    .testTag("timeoutDialogAccept")
            ) {
                Text(stringResource(R.string.action_accept))
            }
        }
    }
}

/**
 * The preview passes empty lambdas, so tapping in it only toggles the local checkbox state.
 */
@Preview
@Composable
private fun TimeoutContentPreview() {
    Box(
        modifier = Modifier.wrapContentSize(),
        contentAlignment = Alignment.Center
    ) {
        TimeoutContent({}, {})
    }
}
