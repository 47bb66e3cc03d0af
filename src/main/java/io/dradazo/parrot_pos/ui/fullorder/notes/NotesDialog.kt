/*
 * A note editor. NotesDialog keeps a local draft seeded from the incoming note and drives the
 * stateless NotesContent, which draws the title, a fixed-height text field and Cancel / Save. Only
 * Save sends the draft out, and the dialog does not close itself, so closing after a save is left
 * to the caller.
 */
package io.dradazo.parrot_pos.ui.fullorder.notes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.PosTheme
import io.dradazo.parrot_pos.ui.theme.components.ParrotButtonText
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text

/**
 * Edits a note: it starts from [notes]; Save hands the edited text to [onConfirmNotes], Cancel and
 * an outside tap close it unchanged.
 */
@Composable
fun NotesDialog(
    notes: String,
    onConfirmNotes: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Remembered without a key, so a new notes value passed while the dialog is open does not
    // reset the draft; the draft is lost when the dialog leaves composition.
    var text by remember { mutableStateOf(notes) }
    Dialog(onDismissRequest = onDismiss) {
        NotesContent(
            notes = text,
            onNotesChange = { text = it },
            onCancel = onDismiss,
            onSave = { onConfirmNotes(text) },
        )
    }
}

/**
 * Holds no state; the no-op defaults let it be shown with only the text.
 */
@Composable
fun NotesContent(
    notes: String,
    onNotesChange: (String) -> Unit = {},
    onCancel: () -> Unit = {},
    onSave: () -> Unit = {},
) {
    Surface(shape = ParrotTheme.shapes.medium, color = Color.White) {
        Column(
            modifier = Modifier
                .width(PosTheme.dimens.orderTypeWidth)
                .padding(ParrotTheme.dimens.xlargeSpacing),
            verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.largeSpacing),
        ) {
            ParrotH3Text(id = R.string.cart_note)
            OutlinedTextField(
                value = notes,
                onValueChange = onNotesChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp),
            )
            Row(horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing)) {
                OutlinedButton(onClick = onCancel, modifier = Modifier.weight(1f)) {
                    ParrotButtonText(id = R.string.cancel)
                }
                Button(onClick = onSave, modifier = Modifier.weight(1f)) {
                    ParrotButtonText(id = R.string.save)
                }
            }
        }
    }
}
