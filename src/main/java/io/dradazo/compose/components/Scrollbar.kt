/*
 * Adds a scrollbar drawn over a lazy list's content, worked out on every draw from the list's
 * layout info. Its alpha is animated: it fades in quickly when scrolling starts and fades out
 * after a delay once scrolling stops. Nothing is drawn when no items are visible, the list is
 * empty, alpha is zero, or the knob would fill the whole track.
 */
package io.dradazo.compose.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Draws a scrollbar for a lazy list over this element: a track along one edge and a knob whose
 * size and position follow the visible part of [state]. It shows at [visibleAlpha] while the list
 * scrolls and fades to [hiddenAlpha] after.
 */
fun Modifier.scrollbar(
    state: LazyListState,
    horizontal: Boolean,
    alignEnd: Boolean = true,
    thickness: Dp = 4.dp,
    fixedKnobRatio: Float? = null,
    knobCornerRadius: Dp = 4.dp,
    trackCornerRadius: Dp = 2.dp,
    knobColor: Color = Color.Black,
    trackColor: Color = Color.White,
    padding: Dp = 0.dp,
    visibleAlpha: Float = 1f,
    hiddenAlpha: Float = 0f,
    fadeInAnimationDurationMs: Int = 150,
    fadeOutAnimationDurationMs: Int = 500,
    fadeOutAnimationDelayMs: Int = 1000,
): Modifier = composed {
    // While the list scrolls, the fade-in starts at once and takes 150 ms by default. Once
    // scrolling stops, the bar waits 1000 ms and then fades over 500 ms.
    val targetAlpha = if (state.isScrollInProgress) visibleAlpha else hiddenAlpha
    val animationDurationMs =
        if (state.isScrollInProgress) fadeInAnimationDurationMs else fadeOutAnimationDurationMs
    val animationDelayMs = if (state.isScrollInProgress) 0 else fadeOutAnimationDelayMs
    val alpha by animateFloatAsState(
        targetValue = targetAlpha,
        animationSpec = tween(delayMillis = animationDelayMs, durationMillis = animationDurationMs),
        label = "scrollbarAlpha",
    )

    drawWithContent {
        drawContent()

        val layoutInfo = state.layoutInfo
        val viewportSize = if (horizontal) size.width else size.height
        val visibleItems = layoutInfo.visibleItemsInfo
        val totalItems = layoutInfo.totalItemsCount
        if (visibleItems.isEmpty() || totalItems == 0 || alpha <= 0f) return@drawWithContent

        val firstItem = visibleItems.first()
        // Position in items, counting the hidden part of the first visible one.
        val firstOffset = state.firstVisibleItemIndex +
            (-firstItem.offset).toFloat() / firstItem.size.coerceAtLeast(1)
        val visibleCount = visibleItems.size.toFloat()
        // Without a fixed ratio, the knob's share of the track is visible items over all items; 5
        // visible of 50 gives 0.1. Partly visible items count as visible.
        val knobRatio = fixedKnobRatio ?: (visibleCount / totalItems).coerceAtMost(1f)
        // When every item is visible, no scrollbar is drawn.
        if (knobRatio >= 1f) return@drawWithContent

        val paddingPx = padding.toPx()
        val thicknessPx = thickness.toPx()
        val trackLength = viewportSize - paddingPx * 2
        val knobLength = trackLength * knobRatio
        // The scroll range in items, kept at 1 or more so the division below can never be by zero.
        val maxStart = (totalItems - visibleCount).coerceAtLeast(1f)
        // Take 50 items, 5 visible, a 1000px track and no padding. The knob is 100px long and
        // maxStart is 45. At firstOffset 22.5 the knob starts at 900 × 0.5 = 450px. The clamp
        // keeps the knob on the track.
        val knobStart = paddingPx + (trackLength - knobLength) * (firstOffset / maxStart).coerceIn(0f, 1f)
        // Places the bar against the end edge (right, or bottom for a horizontal bar), inset by
        // padding and thickness, or else against the start edge.
        val crossStart = if (alignEnd) {
            (if (horizontal) size.height else size.width) - paddingPx - thicknessPx
        } else {
            paddingPx
        }

        // offset and size swap their axes by orientation, so the same two draw calls serve
        // vertical and horizontal bars.
        fun offset(main: Float) = if (horizontal) Offset(main, crossStart) else Offset(crossStart, main)
        fun size(length: Float) = if (horizontal) Size(length, thicknessPx) else Size(thicknessPx, length)

        // The track is drawn first so that the knob lies on top of it.
        drawRoundRect(
            color = trackColor,
            topLeft = offset(paddingPx),
            size = size(trackLength),
            cornerRadius = CornerRadius(trackCornerRadius.toPx()),
            alpha = alpha,
        )
        drawRoundRect(
            color = knobColor,
            topLeft = offset(knobStart),
            size = size(knobLength),
            cornerRadius = CornerRadius(knobCornerRadius.toPx()),
            alpha = alpha,
        )
    }
}
