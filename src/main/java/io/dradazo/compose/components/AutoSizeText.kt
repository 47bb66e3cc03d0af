/*
 * Fits one line of text to its width by shrinking the font over successive layout passes, and
 * keeps it invisible until the size settles.
 */
package io.dradazo.compose.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

/**
 * One-line text that starts at [maxFontSize] and shrinks by a tenth each pass until it fits;
 * nothing is drawn until it does.
 */
@Composable
fun AutoSizeText(
    text: String,
    maxFontSize: TextUnit,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = TextStyle.Default,
) {
    // Keyed on text and maxFontSize, so a new text starts again from the largest size.
    var fontSize by remember(text, maxFontSize) { mutableStateOf(maxFontSize) }
    var readyToDraw by remember(text, maxFontSize) { mutableStateOf(false) }
    Text(
        text = text,
        color = color,
        style = style.copy(fontSize = fontSize),
        maxLines = 1,
        softWrap = false,
        modifier = modifier.drawWithContent { if (readyToDraw) drawContent() },
        onTextLayout = { result ->
            if (result.didOverflowWidth && fontSize.value > 1f) {
                // Each overflowing layout cuts the size by 10%, which recomposes and lays out
                // again. 20.sp becomes 18, then 16.2, then 14.58, until the text fits or the size
                // is 1 or less.
                fontSize *= 0.9f
            } else {
                // Set once the text fits or can shrink no further. drawWithContent draws only
                // after this, so the oversized passes never show.
                readyToDraw = true
            }
        },
    )
}
