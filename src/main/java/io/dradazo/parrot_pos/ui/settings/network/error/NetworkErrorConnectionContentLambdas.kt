/*
 * Holds three composable lambdas as singleton values for the network connection error content. Two
 * draw H3 text lines from string resources inside a row. The third renders
 * NetworkErrorConnectionContent with its default arguments, so callers can pass these shared
 * instances instead of building new ones.
 */
package io.dradazo.parrot_pos.ui.settings.network.error

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.whiteSmoke
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text

/** Button labels and preview content shared by the network connection error content. */
object NetworkErrorConnectionContentLambdas {
  /**
   * Draws the error title with extra-extra-extra-large horizontal and normal vertical padding, and
   * can only be called inside a row scope.
   */
  internal val lambda1: @Composable RowScope.() -> Unit = {
    ParrotH3Text(
      text = stringResource(R.string.network_error_connection_title),
      modifier =
        Modifier
          .padding(
            horizontal = ParrotTheme.dimens.xxxlargeSpacing,
            vertical = ParrotTheme.dimens.normalSpacing,
          ),
    )
  }

  /**
   * Differs from lambda1 in three ways: it uses only large horizontal padding, tints the text
   * whiteSmoke and sets no line limit, so long text can wrap.
   */
  internal val lambda2: @Composable RowScope.() -> Unit = {
    ParrotH3Text(
      text = stringResource(R.string.network_error_connection_title2),
      modifier =
        Modifier
          .padding(
            horizontal = ParrotTheme.dimens.largeSpacing,
            vertical = ParrotTheme.dimens.normalSpacing,
          ),
      color = whiteSmoke,
    )
  }

  /**
   * Takes no receiver, so it can fill any plain composable slot.
   */
  internal val lambda3: @Composable () -> Unit = {
    NetworkErrorConnectionContent()
  }
}
