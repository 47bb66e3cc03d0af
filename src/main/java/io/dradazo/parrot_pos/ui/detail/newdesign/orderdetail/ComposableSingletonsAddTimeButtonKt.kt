/*
 * Holds one shared lambda that renders AddTimeButton with a click handler that does nothing.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign.orderdetail

import androidx.compose.runtime.Composable

object `ComposableSingletons$AddTimeButtonKt` {
  internal val lambda_1: @Composable () -> Unit = {
    AddTimeButton(onClick = {})
  }
}
