/*
 * Composable label for a button of the order locked dialog: it shows the remove-action string in
 * WhiteSmoke, and the RowScope parameter goes unused.
 */
package io.dradazo.parrot_pos.ui.order

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import io.dradazo.compose.theme.WhiteSmoke
import io.dradazo.parrot_pos.R

internal object OrderLockedDialogLambda1 {
  @Composable
  operator fun invoke(button: RowScope) {
      Text(text =
          stringResource(id = R.string.dialog_button_remove), color =
          WhiteSmoke)
  }
}
