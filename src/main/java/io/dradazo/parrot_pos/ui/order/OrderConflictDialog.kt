/*
 * Shows a modal message with a single full-width red button. The screen is split into stateless
 * content and a dialog wrapper, so the content can be previewed alone.
 */
package io.dradazo.parrot_pos.ui.order

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import io.dradazo.compose.theme.WhiteSmoke
import io.dradazo.compose.theme.parrotRed
import io.dradazo.parrot_pos.R

/**
 * The order changed on another device while it was edited here: the message says so, and the button leaves.
 */
@Composable
fun OrderConflictContent(title: String, onDismiss: () -> Unit = {}) {
    // An 8 dp rounded surface forms the card behind the text and button.
    Surface(shape = androidx.compose.foundation.shape.RoundedCornerShape(8.dp)) {
        // 24 dp padding, with 16 dp between message and button, both centred horizontally.
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = title, textAlign = TextAlign.Center)
            // Clicking runs onDismiss; when the content is used alone, the default is a no-op.
            Button(
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(backgroundColor = parrotRed),
                onClick = onDismiss
            ) {
                // The label comes from dialog_button_remove, drawn in WhiteSmoke on the red
                // background.
                Text(text = stringResource(id = R.string.dialog_button_remove), color = WhiteSmoke)
            }
        }
    }
}

/**
 * Shown when saving meets a conflicting order; back press and outside taps do not close it, only the button.
 */
@Composable
fun OrderConflictDialog(message: String, onDismiss: () -> Unit) {
    // The dialog stays up as long as this composable is called, so onDismiss must change whatever
    // state stops calling it.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        // The message is passed as the content's title.
        OrderConflictContent(title = message, onDismiss = onDismiss)
    }
}

/**
 * Preview only, with a fixed sample title and the default no-op dismiss.
 */
@Preview
@Composable
private fun OrderConflictDialogPreview() {
    // wrapContentSize keeps the Box to the card's size in the preview.
    Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.Center) {
        OrderConflictContent(title = "Order locked")
    }
}
