package io.dradazo.parrot_pos.ui.fullorder.tables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotButtonText

/** Text of the filled button of the number of customers dialog. */
@Composable
internal fun RowScope.NumberOfCustomersButtonText() {
  // Uses the accept string, so the filled button reads as the confirming action.
  ParrotButtonText(textRes = R.string.accept)
}
