/*
 * Previews the number of customers dialog with four customers preset, wrapping
 * NumberOfCustomersFourPreviewContent in a Dialog.
 */
package io.dradazo.parrot_pos.ui.fullorder.tables

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/** Preview of the number of customers dialog with four customers. */
@Preview
@Composable
internal fun NumberOfCustomersFourPreview() {
  // Back press and outside taps are both turned off, so neither one asks to dismiss the preview.
  Dialog(
      onDismissRequest = {},
      properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
      content = { NumberOfCustomersFourPreviewContent() },
  )
}
