/*
 * Builds a shape of full-height rectangles spaced evenly across the width, each covering the first
 * half of its step, so content clipped or filled with it shows vertical stripes.
 */
package io.dradazo.compose.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import kotlin.math.roundToInt

data class DashedShape(val step: Dp = 8.dp) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline.Generic {
        val path = Path()
        val stepPx = with(density) { step.toPx() }
        // split the width into evenly sized steps, each filled for its first half
        val repeat = (size.width / stepPx).roundToInt()
        // The step is stretched so whole steps fill the width. Example: 100px with an 8px step
        // rounds 12.5 to 13 steps of about 7.69px, each rectangle about 3.85px wide.
        val w = size.width / repeat
        val h = size.height
        val offset = Size(w / 2, h)
        repeat(repeat) {
            val start = Offset(w * it, 0f)
            Rect(start, offset).let { rect ->
                path.addRect(rect)
            }
        }
        path.close()
        return Outline.Generic(path)
    }

}
