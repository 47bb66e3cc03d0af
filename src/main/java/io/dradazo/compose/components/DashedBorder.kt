/*
 * Adds a dashed border modifier to Compose UI, drawn inside the composable's bounds after its
 * content. The color and BorderStroke overloads forward to the brush overload. That overload
 * builds the outline, stroke and paths once per cache pass in drawWithCache and passes them to an
 * onDrawWithContent lambda through local variables. Rectangles get one inset dashed rect. Other
 * shapes get a wider dashed stroke along a smaller, shifted outline, clipped to the full shape,
 * plus a thin dashed trace of the shape itself.
 */
package io.dradazo.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Draws a dashed border with a solid color line. The border is drawn
 * inside of the composable.
 *
 * @param width width of the border stroke. Defaults to 1.dp.
 * @param color color of the line segment
 * @param shape The shape of this element's container
 * @param on Length of each dash
 * @param off Length of each gap between dashes
 */
fun Modifier.dashedBorder(
    width: Dp = 1.dp,
    color: Color,
    shape: Shape = RectangleShape,
    on: Dp = 2.dp,
    off: Dp = 5.dp
): Modifier = dashedBorder(width, SolidColor(color), shape, on, off)

@Suppress("modifier_composed")
/**
 * Draws a dashed border with the given [brush]. Non-rectangular outlines are stroked along an
 * inset outline clipped to the shape, then outlined with a hairline dashed stroke.
 */
fun Modifier.dashedBorder(
    width: Dp,
    brush: Brush,
    shape: Shape,
    on: Dp,
    off: Dp
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        // The inspector lists this as border; a solid brush shows as its color and as the entry's
        // value, any other brush as itself.
        name = "border"
        properties["width"] = width
        if (brush is SolidColor) {
            properties["color"] = brush.value
            value = brush.value
        } else {
            properties["brush"] = brush
        }
        properties["shape"] = shape
    },
    factory = {
        this.then(Modifier.drawWithCache {
            // Recomputed whenever the cache is invalidated, such as on a size change, so the
            // outline matches the current bounds and layout direction.
            val outline = shape.createOutline(size, layoutDirection, this)

            // An unspecified width falls back to one pixel, not one dp.
            val strokeWidth = if (width == Dp.Unspecified) 1f else width.toPx()

            // The draw lambda captures these; which ones stay null decides the drawing branch, and
            // a null stroke draws nothing.
            var insetOutline: Outline? = null
            var stroke: Stroke? = null
            var fillPath: Path? = null
            var strokeWidthInset = 0f
            var borderPath: Path? = null

            // A zero or negative width, or an empty bound in either direction, leaves stroke null,
            // so only the content is drawn.
            if (strokeWidth > 0f && size.minDimension > 0f) {
                // A rectangle sets only the stroke, and with insetOutline still null, drawing
                // takes the plain drawRect branch.
                if (outline is Outline.Rectangle) {
                    // a rectangle is stroked directly, without an inset outline
                    stroke = Stroke(
                        width = strokeWidth,
                        pathEffect = PathEffect.dashPathEffect(
                            intervals = floatArrayOf(
                                on.toPx(),
                                off.toPx()
                            )
                        ),
                    )
                } else {
                    // The stroke is 1.2 times wider and centred on an outline shifted inward by
                    // 0.4 times the width, so the extra 0.2 spills past the shape and is clipped
                    // off. Example: width 10px on a 100x50 box gives margin 12 and inset 4, an
                    // inset outline of 92x42, and a stroke spanning -2 to 10px from the edge, of
                    // which 0 to 10 stays visible.
                    val strokeInsetMargin = strokeWidth * 1.2f
                    strokeWidthInset = strokeWidth - strokeInsetMargin / 2f
                    val rectBorderSizeWidth = size.width - strokeWidthInset * 2
                    val rectBorderSizeHeight = size.height - strokeWidthInset * 2
                    insetOutline = shape.createOutline(
                        Size(rectBorderSizeWidth, rectBorderSizeHeight),
                        layoutDirection,
                        this
                    )
                    stroke = Stroke(
                        width = strokeInsetMargin,
                        pathEffect = PathEffect.dashPathEffect(
                            intervals = floatArrayOf(
                                on.toPx(),
                                off.toPx()
                            )
                        ),
                    )

                    // The full-size outline as a path, used to clip the wide stroke and traced by
                    // the thin dashes; the lambda parameter below is named borderPath but is not
                    // the outer variable.
                    fillPath = when (outline) {
                        is Outline.Rounded -> {
                            Path().also { borderPath ->
                                borderPath.addRoundRect(outline.roundRect)
                            }
                        }

                        is Outline.Generic -> outline.path

                        else -> null
                    }
                    // path of the inset outline, moved back into place; a simple round rect
                    // is drawn directly instead
                    borderPath = when {
                        // A round rect whose corners differ becomes a path shifted by the inset; a
                        // simple one stays null here and is drawn with drawRoundRect under a
                        // translate.
                        insetOutline is Outline.Rounded && !insetOutline.roundRect.isSimple -> {
                            Path().apply {
                                addRoundRect(insetOutline.roundRect)
                                translate(Offset(strokeWidthInset, strokeWidthInset))
                            }
                        }
                        // Generic paths are copied with the inset offset, since the inset outline
                        // was built for a box at the origin.
                        insetOutline is Outline.Generic -> {
                            Path().apply {
                                addPath(insetOutline.path, Offset(strokeWidthInset, strokeWidthInset))
                            }
                        }
                        else -> null
                    }
                }
            }

            // Content is drawn first so the border paints over it.
            onDrawWithContent {
                drawContent()

                if (stroke != null) {
                    if (insetOutline != null && fillPath != null) {
                        // isSimple means all four corners share one radius, which makes
                        // topLeftCornerRadius valid for the whole rect.
                        val isSimpleRoundRect =
                            insetOutline is Outline.Rounded && insetOutline.roundRect.isSimple

                        // The clip is set before the translate, so it uses the shape's own
                        // coordinates, and only the simple round rect is shifted by the inset.
                        withTransform({
                            clipPath(fillPath)
                            if (isSimpleRoundRect) {
                                translate(strokeWidthInset, strokeWidthInset)
                            }
                        }) {
                            if (isSimpleRoundRect) {
                                // draw rounded rect
                                val roundRect = (insetOutline as Outline.Rounded).roundRect
                                drawRoundRect(
                                    brush = brush,
                                    topLeft = Offset(roundRect.left, roundRect.top),
                                    size = Size(roundRect.width, roundRect.height),
                                    cornerRadius = roundRect.topLeftCornerRadius,
                                    style = stroke
                                )
                            } else {
                                // Non-simple round rects and generic shapes were shifted when
                                // borderPath was built, so no translate applies to them.
                                borderPath?.let {
                                    drawPath(
                                        path = it,
                                        brush = brush,
                                        style = stroke
                                    )
                                }
                            }
                        }

                        // A zero-width stroke draws a one-pixel hairline, so this traces the
                        // shape's own edge with thin dashes, clipped only to the draw bounds.
                        clipRect {
                            if (isSimpleRoundRect) {
                                // The outer outline's rect is used here, so the thin dashes follow
                                // the shape rather than the inset.
                                val roundRect = (outline as Outline.Rounded).roundRect
                                drawRoundRect(
                                    brush = brush,
                                    topLeft = Offset(
                                        roundRect.left,
                                        roundRect.top
                                    ),
                                    size = Size(
                                        roundRect.width,
                                        roundRect.height
                                    ),
                                    cornerRadius = roundRect.topLeftCornerRadius,
                                    style = Stroke(
                                        width = 0f,
                                        pathEffect = PathEffect.dashPathEffect(
                                            intervals = floatArrayOf(
                                                on.toPx(),
                                                off.toPx()
                                            )
                                        )
                                    )
                                )
                            } else {
                                // Any other shape traces fillPath itself.
                                drawPath(
                                    path = fillPath,
                                    brush = brush,
                                    style = Stroke(
                                        width = 0f,
                                        pathEffect = PathEffect.dashPathEffect(
                                            intervals = floatArrayOf(
                                                on.toPx(),
                                                off.toPx()
                                            )
                                        )
                                    )
                                )
                            }
                        }
                    } else {
                        // Centring the stroke on a rect inset by half its width keeps it inside
                        // the bounds. Width 4 on 100x40 draws a 96x36 rect at (2, 2), covering 0
                        // to 4px from each edge. This branch also runs if a non-rectangular
                        // outline left fillPath null.
                        val rectStrokeWidth = stroke.width
                        val halfStroke = rectStrokeWidth / 2
                        drawRect(
                            brush = brush,
                            topLeft = Offset(halfStroke, halfStroke),
                            size = Size(size.width - rectStrokeWidth, size.height - rectStrokeWidth),
                            style = stroke
                        )
                    }
                }
            }
        })
    }
)

/**
 * Takes width and brush from the stroke; on and off have no defaults here, unlike in the color
 * overload.
 */
fun Modifier.dashedBorder(border: BorderStroke, shape: Shape = RectangleShape, on: Dp, off: Dp): Modifier =
    dashedBorder(border.width, border.brush, shape, on, off)
