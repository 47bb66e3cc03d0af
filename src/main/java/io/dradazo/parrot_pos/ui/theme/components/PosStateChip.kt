/*
 * Draws a rounded, padded pill holding a small filled circle followed by one line of body text.
 * The circle's diameter and the gap between circle and text both use the spacing10 token, so they
 * scale together when the theme dimens change.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import io.dradazo.compose.theme.Black
import io.dradazo.compose.theme.Gray
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

/**
 * Chip showing a small colored dot followed by [text].
 */
@Composable
fun PosStateChip(
    text: CharSequence,
    borderColor: Color = Black,
    backgroundColor: Color = Gray,
    modifier: Modifier = Modifier,
) {
    // The background comes before the padding, so its color fills the padded area as well.
    // wrapContentSize lets the row keep its measured content size, centered, if the caller's
    // modifier forces a larger minimum.
    Row(
        modifier
            .background(
                color = backgroundColor,
                shape = ParrotTheme.shapes.rounded,
            )
            .padding(
                horizontal = ParrotTheme.dimens.spacing16,
                vertical = ParrotTheme.dimens.spacing8
            )
            .wrapContentSize(),
        horizontalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.spacing10, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The clip comes before the background, so the borderColor fill is cut to a circle rather
        // than drawn as a square.
        Box(
            modifier = Modifier
                .size(ParrotTheme.dimens.spacing10)
                .clip(CircleShape)
                .background(borderColor)
                .align(Alignment.CenterVertically)
        )
        // Converting to a String keeps only the characters, so styling carried by a spanned or
        // annotated text is not passed on.
        ParrotBody1Text(text = text.toString())
    }
}

@Preview
@Composable
fun PosStateChipPreview() {
    POSThemeV2(WindowWidthSizeClass.Medium) {

    }
}
