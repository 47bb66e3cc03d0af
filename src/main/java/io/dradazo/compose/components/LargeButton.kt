/*
 * Builds a primary-colored Material button with theme shape and padding around a label that can
 * optionally auto-size.
 */
package io.dradazo.compose.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import io.dradazo.compose.theme.ParrotTheme

/**
 * A tall primary button with one label; with [autoSize] the label shrinks to fit on one line.
 */
@Composable
fun ParrotLargeComposeButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    autoSize: Boolean = false,
    textStyle: TextStyle = ParrotTheme.typography.button,
    maxFontSize: TextUnit = textStyle.fontSize,
    textColor: Color = ParrotTheme.colors.onPrimary,
    backgroundColor: Color = ParrotTheme.colors.primary,
) {
    // The label content is built before Button, from the autoSize flag, text, size, color and
    // style.
    val label = ButtonTextContent(autoSize, text, maxFontSize, textColor, textStyle)
    // contentPadding applies the theme's largeSpacing on every side, and the background comes from
    // the given color.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = ParrotTheme.shapes.medium,
        colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor),
        contentPadding = PaddingValues(ParrotTheme.dimens.largeSpacing),
    ) {
        // Button's content lambda runs in a RowScope, and that scope is passed to the label here.
        label(this)
    }
}
