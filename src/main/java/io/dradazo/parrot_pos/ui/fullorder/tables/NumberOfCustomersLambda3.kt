package io.dradazo.parrot_pos.ui.fullorder.tables

import androidx.compose.runtime.Composable

/** Preview content of [NumberOfCustomersContent] without a preset number of customers. */
@Composable
internal fun NumberOfCustomersDefaultPreviewContent() {
  // The first argument is null, so no number of customers is preset.
  NumberOfCustomersContent(
      null,
      6,
      2132017757,
      {},
      {},
      true,
      false,
      emptyList(),
      null,
  )
}
