/*
 * Shows the foreign rates legend string as dimmed black body text inside a gray box with small
 * rounded corners. A caller's modifier is applied before the component's own padding and
 * background.
 */
package io.dradazo.parrot_pos.ui.cashier.components

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.gray
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text

@Composable
fun ForeignRatesLegendComponent(
    modifier: Modifier = Modifier
) {

    val text = stringResource(id = R.string.foreign_rates_legend_text)

    // Modifier order matters here. The top padding comes before the background, so it stays an
    // uncolored outer margin, and the later small padding is inner space between the box edge and
    // the text. The text is black at 70% alpha.
    ParrotBody1Text(
        modifier = modifier
            .padding(top = ParrotTheme.dimens.mediumSpacing)
            .background(
                color = gray,
                shape = ParrotTheme.shapes.small
            )
            .padding(ParrotTheme.dimens.smallSpacing),
        text = text,
        style = ParrotTheme.typography.body1,
        textAlign = TextAlign.Start,
        color = Color.Black.copy(alpha = 0.7f)
    )
}
