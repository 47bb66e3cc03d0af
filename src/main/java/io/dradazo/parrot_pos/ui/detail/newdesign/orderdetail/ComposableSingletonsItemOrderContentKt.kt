/*
 * Holds one shared lambda that draws a trash icon tinted with the app's error color.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign.orderdetail

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import io.dradazo.parrot_pos.R

object `ComposableSingletons$ItemOrderContentKt` {
  /**
   * The painter and the tint are both read from resources each time this lambda composes.
   */
  internal val lambda_1: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_trash),
        contentDescription = "",
        tint = colorResource(R.color.error),
    )
  }
}
