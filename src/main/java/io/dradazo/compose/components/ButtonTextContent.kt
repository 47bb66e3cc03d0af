/*
 * Holds a button label's text and styling and renders it as row content. Depending on a flag fixed
 * at construction, it uses either an auto-sizing text or a plain Text.
 */
package io.dradazo.compose.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

internal class ButtonTextContent(
    private val autoSize: Boolean,
    private val text: String,
    private val maxFontSize: TextUnit,
    private val color: Color,
    private val textStyle: TextStyle
) {

    @Composable
    operator fun invoke(scope: RowScope) {
        // maxFontSize matters only in this branch. The plain Text takes its size from textStyle
        // alone.
        if (autoSize) {
            AutoSizeText(
                text = text,
                maxFontSize = maxFontSize,
                color = color,
                style = textStyle
            )
        } else {
            Text(
                text = text,
                color = color,
                style = textStyle
            )
        }
    }

}
