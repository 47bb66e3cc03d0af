/*
 * Draws the divider as a filled box: its width is the thickness and its background is the color,
 * which defaults to the theme's border color.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.dradazo.compose.theme.ParrotTheme

/** A full-height vertical line between two side-by-side parts of a screen. */
@Composable
fun VerticalDivider(
    modifier: Modifier = Modifier,
    color: Color = ParrotTheme.colors.border,
    thickness: Dp = 1.dp,
) {
    // fillMaxHeight takes the parent's maximum height, so the line is only as tall as the parent
    // allows.
    androidx.compose.foundation.layout.Box(
        modifier
            .fillMaxHeight()
            .width(thickness)
            .background(color)
    )
}
