package io.dradazo.parrot_pos.ui.fullorder.tables

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/** Preview of the number of customers dialog without a preset number of customers. */
@Preview
@Composable
internal fun NumberOfCustomersDefaultPreview() {
  // Back press and outside taps never close it, so the preview always shows the dialog; the
  // dismiss callback stays empty.
  Dialog(
      onDismissRequest = {},
      properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
      content = { NumberOfCustomersDefaultPreviewContent() },
  )
}
