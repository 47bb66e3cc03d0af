/*
 * Draws a static, full-screen placeholder: a gray column holding an image and two text lines from
 * resources, each with a test tag. The preview renders it inside POSThemeV2 for a medium window
 * width.
 */
package io.dradazo.parrot_pos.ui.fullorder.emptystate

import androidx.compose.foundation.Image
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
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
import androidx.compose.ui.tooling.preview.Preview
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.gray
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.PosTheme
import io.dradazo.parrot_pos.ui.theme.components.ParrotH2Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH3Text

@Composable
fun SearchEmptyStateContent() {
    // Fills all available space and stacks children from the top, centered horizontally, so the
    // gray fills any room below the text.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(gray),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null content description marks the image as decorative for accessibility. Its size
        // comes from PosTheme dimens, while its padding comes from ParrotTheme dimens.
        Image(
            painter = painterResource(id = R.drawable.file_search),
            contentDescription = null,
            modifier = Modifier
                .padding(ParrotTheme.dimens.largeSpacing)
                .size(PosTheme.dimens.orderTypeEmptyStateIconWidth, PosTheme.dimens.orderTypeEmptyStateIconHeight)
                .testTag("SearchEmptyStateImage")
        )

        // UI tests find these elements by their test tag strings, so renaming a tag breaks those
        // lookups.
        ParrotH2Text(
            modifier = Modifier
                .padding(ParrotTheme.dimens.smallSpacing)
                .testTag("SearchEmptyStateTextTitle"),
            id = R.string.search_empty_state_title,
        )

        // With no padding of its own, the subtitle sits right under the title's small spacing.
        ParrotH3Text(
            modifier = Modifier
                .testTag("SearchEmptyStateTextSubtitle"),
            id = R.string.search_empty_state_subtitle
        )
    }
}

@Preview(showBackground = true)
@Composable
fun SearchEmptyStatePreview() {
    // The medium width class is the one window size this preview shows.
    POSThemeV2(WindowWidthSizeClass.Medium) {
        SearchEmptyStateContent()
    }
}
