package io.dradazo.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * One row of a number pad; its keys (the pad buttons, which take a row weight) go in [content].
 * The row is as tall as its tallest key: the pad buttons fill their row's height, so a row that
 * offered them all the height it was given would let the pad's first row take the whole pad.
 */
@Composable
fun ParrotPadRow(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    content: @Composable RowScope.() -> Unit = {},
) {
    Row(
        modifier = modifier.height(IntrinsicSize.Min),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment,
        content = content,
    )
}
