package io.dradazo.compose.theme

import androidx.compose.runtime.Immutable

// Each omitted size falls back to the next smaller one.
@Immutable
data class ParrotThemeShapes(
    val small: ParrotShapes,
    val normal: ParrotShapes = small,
    val large: ParrotShapes = normal,
    val xlarge: ParrotShapes = large,
) {
    /**
     * The no-argument constructor uses a distinct default for every size, whereas the primary
     * constructor copies the smaller size into any size that is left out.
     */
    constructor() : this(defaultSmallShapes, defaultShapes, defaultLargeShapes, defaultXLargeShapes)
}
