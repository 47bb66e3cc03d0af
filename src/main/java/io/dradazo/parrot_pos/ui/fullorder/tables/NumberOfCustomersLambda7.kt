package io.dradazo.parrot_pos.ui.fullorder.tables

import androidx.compose.runtime.Composable

/** Preview content of [NumberOfCustomersContent] with nine customers. */
@Composable
internal fun NumberOfCustomersNinePreviewContent() {
  // Nine is preset here, which is above the second argument of 6, and the integer resource
  // argument also differs.
  NumberOfCustomersContent(
      9,
      6,
      2132017750,
      {},
      {},
      true,
      false,
      emptyList(),
      null,
  )
}
