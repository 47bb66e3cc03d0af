/*
 * Draws a badge: text inside a 1dp border of the same color, using the theme's small shape, with
 * theme spacing inside the border.
 */
package io.dradazo.compose.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import io.dradazo.compose.theme.GrayBorder
import io.dradazo.compose.theme.ParrotTheme

/**
 * A short text inside a rounded outline, used as a badge.
 */
@Composable
fun OutlinedTextBox(
    modifier: Modifier = Modifier,
    text: String = "",
    label: String = text,
    color: Color = GrayBorder,
    textStyle: TextStyle = ParrotTheme.typography.body2,
) {
    // The border comes before the padding, so the outline encloses the padding and the text sits
    // inset from it. label defaults to text, so callers can pass either one.
    Text(
        text = label,
        style = textStyle,
        color = color,
        modifier = modifier
            .border(width = 1.dp, color = color, shape = ParrotTheme.shapes.small)
            .padding(horizontal = ParrotTheme.dimens.normalSpacing, vertical = ParrotTheme.dimens.smallSpacing),
    )
}
