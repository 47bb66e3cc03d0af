/*
 * Draws a full-screen gray placeholder, with an image stacked above a heading-style message,
 * centered horizontally and pinned to the top. The message defaults to a string resource, and a
 * null subtitle shows as empty text. Test tags on the image and the text let UI tests find them. A
 * preview wraps the placeholder in the medium-width theme.
 */
package io.dradazo.parrot_pos.ui.cashier.tiphistory

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text

/**
 * The default subtitle can call stringResource because a composable's default parameter values are
 * evaluated in composable context.
 */
@Composable
fun TipReportEmptyState(
    subtitle: String? = stringResource(R.string.close_cashier_drawer_report_no_tips)
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Gray),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            modifier = Modifier
                .padding(ParrotTheme.dimens.largeSpacing)
                .then(
                    PosTheme.dimens.run {
                        // Padding is applied before this size, so the image itself keeps the POS
                        // icon dimensions and the padding adds space around it.
                        Modifier.size(
                            orderTypeEmptyStateIconWidth,
                            orderTypeEmptyStateIconHeight
                        )
                    }
                )
                .testTag("SearchEmptyStateImage"),
            painter = painterResource(R.drawable.caja_con_dinero),
            contentDescription = null
        )
        // orEmpty still draws the heading when the subtitle is null, just with no text.
        ParrotH3Text(
            text = subtitle.orEmpty(),
            modifier = Modifier.testTag("SearchEmptyStateTextSubtitle")
        )
    }
}

@Composable
fun TipReportEmptyStatePreview() {
    POSThemeV2(WindowWidthSizeClass.Medium) { TipReportEmptyState() }
}
