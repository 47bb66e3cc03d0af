/*
 * Fills a row with a plus icon followed by the home_actionNew string, as content for a cart add
 * button. It is a RowScope extension, so it can only be called inside a Row, which places the icon
 * and the single-line, centered text side by side.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.PosTheme

@Composable
fun RowScope.ParrotCartAddButtonContentSample() {
    Icon(
        painter = painterResource(id = R.drawable.ic_plus),
        contentDescription = "plus",
        modifier = Modifier.size(PosTheme.dimens.iconSize),
    )
    ParrotBody1Text(
        text = stringResource(R.string.home_actionNew),
        modifier = Modifier
            .padding(start = ParrotTheme.dimens.normalSpacing),
        maxLines = 1,
        textAlign = TextAlign.Center,
    )
}
