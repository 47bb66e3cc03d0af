/*
 * Draws one text value inside a top-arranged column. Callers choose the column modifier,
 * horizontal alignment, text alignment, style and color, and the color falls back to the ambient
 * content color.
 */
package io.dradazo.parrot_pos.ui.cashier.tip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun ColumnView(
    columnModifier: Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    textContent: String,
    textAlign: TextAlign = TextAlign.Start,
    textStyle: TextStyle,
    color: Color = LocalContentColor.current,
) {
    // horizontalAlignment places the text box within the column, while textAlign aligns the lines
    // inside that box. Both default to start.
    Column(
        modifier = columnModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontalAlignment,
    ) {
        // Text is capped at two lines, and anything longer ends in an ellipsis on the second line.
        // This keeps the column's height bounded for long labels.
        Text(
            text = textContent,
            color = color,
            textAlign = textAlign,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = textStyle,
        )
    }
}
