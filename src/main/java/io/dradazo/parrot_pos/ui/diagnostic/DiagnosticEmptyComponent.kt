/*
 * Draws a full-screen empty state for the diagnostics area: a no-data icon above a heading on a
 * gray background. Callers can pass their own heading text; otherwise a localized no-data string
 * is used.
 */
package io.dradazo.parrot_pos.ui.diagnostic

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import io.dradazo.compose.theme.Gray
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.PosTheme
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text

@Composable
fun DiagnosticEmptyComponent(title: String = stringResource(id = R.string.no_data)) {
    // It fills all available space, so it covers the whole area the parent gives it. There is no
    // vertical arrangement, so the icon and text sit at the top and are centered only
    // horizontally.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Gray
            )
        , horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The size uses the same dimensions as the order-type empty-state icon, so both empty
        // states keep matching sizes. A null contentDescription marks the image as decorative for
        // accessibility services.
        Image(
            modifier = Modifier
                .padding(ParrotTheme.dimens.largeSpacing)
                .size(
                    width = PosTheme.dimens.orderTypeEmptyStateIconWidth,
                    height = PosTheme.dimens.orderTypeEmptyStateIconHeight
                )
                .testTag("DiagnosticEmptyStateImage"),
            painter = painterResource(id = R.drawable.ic_no_data),
            contentDescription = null
        )
        // The test tags on this text and on the image let UI tests find each element.
        ParrotH3Text(
            modifier = Modifier.testTag("DiagnosticEmptyStateTextTitle"),
            text = title,
        )
    }
}
