/*
 * Draws a full-width dashed horizontal line on a canvas exactly as tall as the line's thickness.
 */
package io.dradazo.compose.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.dradazo.compose.theme.GrayBorder

/**
 * A full-width horizontal dashed line.
 */
@Composable
fun ParrotDashedDivider(
    modifier: Modifier = Modifier,
    color: Color = GrayBorder,
    thickness: Dp = 1.dp,
    dashLength: Dp = 4.dp,
    gapLength: Dp = 4.dp,
) {
    Canvas(modifier = modifier.fillMaxWidth().height(thickness)) {
        // Centred vertically, so a stroke as wide as the canvas height fills the canvas exactly.
        val y = size.height / 2
        // The interval array is one dash followed by one gap, repeated across the width; with the
        // defaults that is 4dp drawn, then 4dp left empty.
        drawLine(
            color = color,
            start = Offset(0f, y),
            end = Offset(size.width, y),
            strokeWidth = thickness.toPx(),
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashLength.toPx(), gapLength.toPx())),
        )
    }
}
