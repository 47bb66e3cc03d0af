/*
 * Wraps CashierClosingHeaderRow for summary group titles, with previews that use the default
 * arguments.
 */
package io.dradazo.parrot_pos.ui.cashier.close_cashier

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable

import io.dradazo.parrot_pos.ui.theme.POSThemeV2

@Composable
fun CashierClosingSummaryHeader(groupTitle: String,
                                showSecondText: Boolean = false,
                                showDivider: Boolean = false) {
    // With the defaults (false, false) the row receives false and true, so it shows count and
    // total. Passing only showSecondText true leaves just the title and a spacer.
    CashierClosingHeaderRow(firstColumnText = groupTitle, showSecondText = showDivider, showDivider = !showSecondText)
}

@Composable
fun CashierClosingSummaryHeaderPreview() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        CashierClosingSummaryHeader(
            groupTitle = "",
            )
    }
}

@Composable
fun CashierClosingSummaryHeader2Preview() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
        CashierClosingSummaryHeader(
            groupTitle = "" )
    }
}
