/*
 * Stores three composable lambdas as object fields: text for a cancel and a save button, and a
 * centered full-width column that shows NotesContent with empty text.
 */
package io.dradazo.parrot_pos.ui.fullorder.notes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotButtonText

/**
 * Object fields are initialized once, on first access, so each lambda is one shared instance.
 */
object ComposableSingletonsNotesDialog {
  // Content of the outlined button
  internal val lambda_1: @Composable RowScope.() -> Unit = {
      ParrotButtonText(textRes = R.string.cancel)
    }
  // Content of the filled button
  internal val lambda_2: @Composable RowScope.() -> Unit = {
      ParrotButtonText(textRes = R.string.save)
    }
  // Notes content with an empty text over a translucent background
  internal val lambda_3: @Composable () -> Unit = {
      Column(
        modifier = Modifier.fillMaxWidth().background(Color(0x80000000)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        // The column's Color(0x80000000) is ARGB with alpha 0x80, 128 of 255, so roughly
        // half-opaque black.
        NotesContent("")
      }
    }
}
