package io.dradazo.parrot_pos.ui.fullorder.tables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotButtonText

/** Text of the outlined button of the number of customers dialog. */
@Composable
internal fun RowScope.NumberOfCustomersOutlinedButtonText() {
  // Uses the cancel string, so the outlined button reads as the way to back out.
  ParrotButtonText(textRes = R.string.cancel)
}
