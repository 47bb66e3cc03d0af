package io.dradazo.parrot_pos.ui.fullorder.tables

import androidx.compose.runtime.Composable

/** Preview content of [NumberOfCustomersContent] with four customers. */
@Composable
internal fun NumberOfCustomersFourPreviewContent() {
  // Same as the default preview content except that four is preset as the first argument.
  NumberOfCustomersContent(
      4,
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
