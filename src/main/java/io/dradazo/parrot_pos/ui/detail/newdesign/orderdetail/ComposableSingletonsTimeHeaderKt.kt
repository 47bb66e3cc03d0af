/*
 * Holds shared composable lambdas for time headers: a black icon with no content description, and
 * two TimeHeader variants whose callbacks do nothing.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign.orderdetail

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import io.dradazo.compose.theme.black
import io.dradazo.parrot_pos.R

object `ComposableSingletons$TimeHeaderKt` {
  internal val lambda_1: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.news_add_photo),
        contentDescription = null,
        tint = black,
    )
  }

  /**
   * The first header passes true for both isShowCheck and isShowTrash.
   */
  internal val lambda_2: @Composable () -> Unit = {
    TimeHeader(timeId = "TIEMPO 1", isShowCheck = true, isShowTrash = true, onClickTrash = {}, onClickCheck = {})
  }

  /**
   * The second header passes false for both flags, the opposite case to the first.
   */
  internal val lambda_3: @Composable () -> Unit = {
    TimeHeader(timeId = "TIEMPO 2", isShowCheck = false, isShowTrash = false, onClickTrash = {}, onClickCheck = {})
  }
}
