/*
 * Shows a caller-styled text inside a Column and forwards taps on it to onClick. The text appears
 * only when isTextIndented is true. Its clickability is gated by a saved flag that starts enabled.
 */
package io.dradazo.parrot_pos.ui.fingerprint.user

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun ColumnClickableView(
    columnModifier: Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    textContent: String,
    textAlign: TextAlign = TextAlign.Center,
    textStyle: TextStyle,
    textColor: Color = LocalContentColor.current,
    isTextIndented: Boolean = true,
    onClick: () -> Unit
) {
    // columnModifier goes on the Column, not the Text, so caller-set size or padding bounds the
    // text.
    Column(
        columnModifier,
        horizontalAlignment = horizontalAlignment
    ) {

        // Whether the text accepts clicks; survives recreation
        var hasReachedLimit by rememberSaveable {
            // Starting true makes the text clickable from the first composition, and nothing in
            // this function changes it.
            mutableStateOf(true)
        }

        // When false, the Column is emitted empty and onClick can never fire.
        if (isTextIndented) {
            // With softWrap off, only explicit newlines start a second line, so maxLines 2 caps
            // those and long lines end in an ellipsis.
            Text(
                text = textContent,
                modifier = Modifier.clickable(
                    enabled = hasReachedLimit,
                    onClick = { onClick() }
                ),
                color = textColor,
                maxLines = 2,
                softWrap = false,
                textAlign = textAlign,
                style = textStyle,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
