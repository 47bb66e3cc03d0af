/*
 * Keeps three composable lambdas as fixed values in a singleton, so callers reuse the same
 * instances. Two of them draw an H3 text line from a string resource inside a row. The third
 * renders ChangeMainNetworkContent with its default arguments.
 */
package io.dradazo.parrot_pos.ui.settings.network.change

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.whiteSmoke
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text

/** Button labels and preview content shared by the change main network screen. */
object ChangeMainNetworkScreenLambdas {
  /**
   * Draws the title string with extra-extra-extra-large horizontal and normal vertical padding;
   * its RowScope receiver means it can only run inside a row.
   */
  internal val lambda1: @Composable RowScope.() -> Unit = {
    ParrotH3Text(
      text = stringResource(R.string.change_network_title),
      modifier =
        Modifier
          .padding(
            horizontal = ParrotTheme.dimens.xxxlargeSpacing,
            vertical = ParrotTheme.dimens.normalSpacing,
          ),
    )
  }

  /**
   * Uses the same padding as lambda1, but tints the subtitle whiteSmoke and passes maxLines = 1 so
   * the text is held to one line.
   */
  internal val lambda2: @Composable RowScope.() -> Unit = {
    ParrotH3Text(
      text = stringResource(R.string.change_network_subtitle),
      modifier =
        Modifier
          .padding(
            horizontal = ParrotTheme.dimens.xxxlargeSpacing,
            vertical = ParrotTheme.dimens.normalSpacing,
          ),
      color = whiteSmoke,
      maxLines = 1,
    )
  }

  /**
   * Has no receiver, so unlike the two text lambdas it fits any plain composable slot.
   */
  internal val lambda3: @Composable () -> Unit = {
    ChangeMainNetworkContent()
  }
}
