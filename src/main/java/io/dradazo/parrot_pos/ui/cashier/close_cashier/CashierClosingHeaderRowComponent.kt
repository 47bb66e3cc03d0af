/*
 * Draws the bold header row of a cashier-closing section. The caller's title is in the left
 * column. It is followed either by a quantity label or by count and total labels, and weighted
 * spacers fill the rest of the width. The two flags choose which labels appear. The previews
 * render the row with the default flags in the medium-width theme.
 */
package io.dradazo.parrot_pos.ui.cashier.close_cashier

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import io.dradazo.compose.theme.DarkGray
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text

/**
 * Each child's share of the width is its weight divided by the sum of the weights of the children
 * actually present in the row.
 */
@Composable
fun CashierClosingHeaderRow(firstColumnText: String,
                            showSecondText: Boolean = false,
                            showDivider: Boolean = true,
                            modifier: Modifier = Modifier) {
    Row(modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween) {
        ParrotBody1Text(modifier = Modifier.weight(0.5f), text = firstColumnText, style = ParrotTheme.typography.body1.copy(fontWeight = FontWeight.Bold), textAlign = TextAlign.Start, color = DarkGray)
        // The quantity label appears only when showSecondText is true.
        if(showSecondText) {
            ParrotBody1Text(modifier = Modifier
                .weight(0.5f)
                .padding(start = ParrotTheme.dimens.xlargeSpacing),
                text = stringResource(R.string.quantity),
                style = ParrotTheme.typography.body1.copy(fontWeight = FontWeight.Bold),
                textAlign = TextAlign.Start,
                color = DarkGray)
        }
        // Count and total appear only when showDivider is on and showSecondText is off. The
        // defaults (false, true) take this branch. The weights are then 0.5, 0.4, 0.5 and a 0.6
        // spacer, so the title gets 0.5 of 2.0, a quarter of the width.
        if(showDivider && !showSecondText) {
            ParrotBody1Text(modifier = Modifier.weight(0.4f),
                text = stringResource(R.string.count),
                style = ParrotTheme.typography.body1.copy(fontWeight = FontWeight.Bold),
                textAlign = TextAlign.Start,
                color = DarkGray)
            ParrotBody1Text(modifier = Modifier
                .weight(0.5f)
                .padding(end = ParrotTheme.dimens.xlargeSpacing),
                text = stringResource(R.string.total),
                style = ParrotTheme.typography.body1.copy(fontWeight = FontWeight.Bold),
                textAlign = TextAlign.End,
                color = DarkGray)
            Spacer(modifier = Modifier.weight(0.6f))
        } else {
            // With showSecondText true the weights are title 0.5, quantity 0.5 and spacer 1, so
            // the quantity label sits in the second quarter of the row. With both flags false only
            // the title and this spacer remain, and the title gets a third of the width.
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

/**
 * Like the other two previews, this one passes only the title, so all three take the
 * count-and-total branch.
 */
@Composable
fun CashierClosingHeaderRowPreview() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        CashierClosingHeaderRow(
            firstColumnText = "",
            )
    }
}

@Composable
fun CashierClosingHeaderRowTotalPreview() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        CashierClosingHeaderRow(
            firstColumnText = "" )
    }
}

@Composable
fun CashierClosingHeaderRowWithTotalMXNPreview() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        CashierClosingHeaderRow(firstColumnText = "")
    }
}
