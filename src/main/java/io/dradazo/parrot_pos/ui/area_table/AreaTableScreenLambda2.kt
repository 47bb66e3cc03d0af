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
 * Lays out the add-area button content as icon, themed gap and label, in that order; the RowScope
 * receiver limits callers to Row-scoped content blocks.
 */
@Composable
internal fun RowScope.AreaTableScreenLambda2() {
    Icon(
        painter = painterResource(
            id = R.drawable.plus_icon
        ),
        contentDescription = null,
        modifier = Modifier.testTag("historicalButtonImage")
    )
    androidx.compose.foundation.layout.Spacer(Modifier.width(ParrotTheme.dimens.normalSpacing))
    ParrotButtonText(
        modifier = Modifier.testTag("historicalButtonText"),
        textId = R.string.add_area
    )
}
