/*
 * Adds a modifier that draws a line along a composable's bottom edge, behind its content. It uses
 * composed so each use site can read LocalDensity and turn the Dp width into pixels.
 */
package io.dradazo.compose.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.bottomBorder(strokeWidth: Dp = 1.dp, color: Color) = composed {
    val strokeWidthPx = with(LocalDensity.current) { strokeWidth.toPx() }
    Modifier.drawBehind {
        val width = size.width
        // A stroke is centred on its path, so moving up half the width keeps it inside the bounds.
        // For example, height 48px with a 2px stroke gives y = 47, and the line covers 46 to 48.
        val y = size.height - strokeWidthPx / 2
        drawLine(
            color = color,
            start = Offset(0f, y),
            end = Offset(width, y),
            strokeWidth = strokeWidthPx
        )
    }
}
