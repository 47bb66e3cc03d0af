/*
 * Draws the diagnostics error state: an error icon, a heading and a subtitle, stacked and
 * centered. Unlike the empty component, it sets no size or background of its own. The caller's
 * modifier decides how much space it takes, so the vertical centering only shows when that
 * modifier gives the column more height than its content needs.
 */
package io.dradazo.parrot_pos.ui.diagnostic

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.PosTheme
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotSubtitle1Text

/** Error indicator to be shown if something goes wrong on the diagnostics screen. */
@Composable
fun DiagnosticErrorComponent(
  modifier: Modifier = Modifier,
) {
  // spacedBy places normalSpacing between the children and centers the group vertically within any
  // extra height. With the default Modifier the column wraps its content, so there is no extra
  // height to center in.
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing, Alignment.CenterVertically),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // The large padding around the image adds to the normalSpacing gap. The icon therefore sits
    // farther from the heading than the heading sits from the subtitle.
    Image(
        modifier = Modifier
            .padding(ParrotTheme.dimens.largeSpacing)
            .size(
                width =PosTheme.dimens.orderTypeEmptyStateIconWidth,
                height = PosTheme.dimens.orderTypeEmptyStateIconHeight
            )
            .testTag("DiagnosticErrorStateImage"),
            painter = painterResource(id = R.drawable.ic_diagnostic_error),
            contentDescription = null
    )
    // Both the title and the subtitle are fixed localized strings, so this component cannot show a
    // message specific to the error.
    ParrotH3Text(
      modifier = Modifier.testTag("DiagnosticErrorStateTextTitle"),
      text = stringResource(R.string.diagnostic_error_state_title),
    )
    // The subtitle uses a smaller text style under the H3 heading, and its test tag lets UI tests
    // check the secondary line on its own.
    ParrotSubtitle1Text(
      modifier = Modifier.testTag("DiagnosticErrorStateTextSubtitle"),
      text = stringResource(R.string.diagnostic_error_state_subtitle),
    )
  }
}
