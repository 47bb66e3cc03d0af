/*
 * Holds one shared composable lambda with an empty body, so it draws nothing.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign.orderdetail

import androidx.compose.runtime.Composable

object `ComposableSingletons$ItemOrderChargeContentKt` {
  internal val lambda_1: @Composable () -> Unit = {
  }
}
