/*
 * Shows ChangeWaiterContent centered over a full-screen, half-transparent black backdrop, with a
 * fixed name, two sample table items and two empty callbacks, so the content can be viewed without
 * live data.
 */
package io.dradazo.parrot_pos.ui.fullorder.tables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import io.dradazo.parrot_pos.domain.area_table.AreaTableItem

/** Preview de [ChangeWaiterContent]. */
@Composable
fun ChangeWaiterDialogPreview() {
  val tables =
      listOf(
          AreaTableItem("id1", "Sergio \"El Shaka\" Vega"),
          AreaTableItem("id2", "Valentin Elizalde"),
      )
  // Color(0x80000000) is read as ARGB, so alpha 0x80 (about half) over black.
  Column(
      modifier = Modifier.fillMaxSize().background(Color(0x80000000)),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // Both empty lambdas make any callback the content triggers do nothing.
    ChangeWaiterContent(
        "Jenny Rivera",
        tables,
        {},
        {},
    )
  }
}
