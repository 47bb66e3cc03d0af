/*
 * Draws the content of the historical button as a horizontal row of three pieces in call order: an
 * icon, a gap whose width comes from the theme spacing, then the "historical" label. The RowScope
 * receiver means it can only be called from a Row-scoped content block.
 */
package io.dradazo.parrot_pos.ui.area_table

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotButtonText

/**
 * Historical Button
 */
@Composable
internal fun RowScope.AreaTableScreenLambda1() {
    // Null contentDescription gives screen readers nothing for the icon, so the label text carries
    // the meaning; test tags let UI tests find each part.
    Icon(
    painter = painterResource(
        id = R.drawable.historic_icon
    ),
    contentDescription = null,
    modifier = Modifier.testTag("historicalButtonImage")
)
    androidx.compose.foundation.layout.Spacer(Modifier.width(ParrotTheme.dimens.normalSpacing))
    ParrotButtonText(
        modifier = Modifier.testTag("historicalButtonText"),
        textId = R.string.historical
    )
}
