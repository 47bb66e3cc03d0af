/*
 * Holds the theme's shapes as Compose snapshot state, following the same pattern as the dimension
 * holder: private setters, a copy that captures the current values in new holders, and an update
 * that overwrites every property in place.
 */
package io.dradazo.compose.theme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import io.dradazo.compose.components.DashedShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * rounded defaults to RoundedCornerShape(50), a 50 percent corner size that gives a pill or circle
 * shape, and dashedShape defaults to a new DashedShape.
 */
class ParrotShapes(
    small: CornerBasedShape,
    medium: CornerBasedShape,
    large: CornerBasedShape,
    topRounded: Shape,
    bottomRounded: Shape,
    rounded: Shape = RoundedCornerShape(50),
    dashedShape: Shape = DashedShape()
) {
    var small by mutableStateOf(small)
        private set
    var medium by mutableStateOf(medium)
        private set
    var large by mutableStateOf(large)
        private set
    var topRounded by mutableStateOf(topRounded)
        private set
    var bottomRounded by mutableStateOf(bottomRounded)
        private set
    var rounded by mutableStateOf(rounded)
        private set
    var dashedShape by mutableStateOf(dashedShape)
        private set

    fun copy(): ParrotShapes = ParrotShapes(
        small = small,
        medium = medium,
        large = large,
        topRounded = topRounded,
        bottomRounded = bottomRounded,
        rounded = rounded,
        dashedShape = dashedShape
    )

    /**
     * Replaces all seven shapes in place, so readers of this instance recompose with other's
     * shapes.
     */
    fun update(other: ParrotShapes) {
        small = other.small
        medium = other.medium
        large = other.large
        topRounded = other.topRounded
        bottomRounded = other.bottomRounded
        rounded = other.rounded
        dashedShape = other.dashedShape
    }
}
