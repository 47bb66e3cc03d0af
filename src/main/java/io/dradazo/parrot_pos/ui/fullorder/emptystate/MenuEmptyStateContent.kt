/*
 * Renders the placeholder shown when a menu has no products. It is a white, full-width column that
 * stacks an illustration, a title and a subtitle from the top, centered horizontally. Each child
 * has a test tag so UI tests can find it, and a preview wraps the content in the POS theme.
 */
package io.dradazo.parrot_pos.ui.fullorder.emptystate

import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.PosTheme
import io.dradazo.parrot_pos.ui.theme.components.ParrotH2Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH4Text
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.foundation.Image
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun MenuEmptyStateContent(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so any padding the caller adds stays outside the white
    // background.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null content description makes accessibility services skip this image, and its fixed
        // size comes from PosTheme dimens.
        Image(
            painter = painterResource(R.drawable.ic_menu_empty_state),
            contentDescription = null,
            modifier = Modifier
                .size(
                    width = PosTheme.dimens.orderTypeEmptyStateIconWidth,
                    height = PosTheme.dimens.orderTypeEmptyStateIconHeight
                )
                .testTag("MenuEmptyStateImage")
        )
        // Padding on all sides of the title sets the gap to the image above and the subtitle
        // below, so the subtitle needs none.
        ParrotH2Text(
            Modifier
                .padding(ParrotTheme.dimens.xlargeSpacing)
                .testTag("MenuEmptyStateTitleText"),
            R.string.text_no_products_available
        )
        ParrotH4Text(
            Modifier.testTag("MenuEmptyStateSubtitleText"),
            R.string.text_select_different_category_menu_display
        )
    }
}

@Preview
@Composable
fun MenuEmptyStatePreview() {
    // The theme needs a window width class, so the preview passes Medium.
    POSThemeV2(WindowWidthSizeClass.Medium) {
        MenuEmptyStateContent()
    }
}
