package io.dradazo.compose.theme

import androidx.compose.runtime.Immutable

// Each omitted size falls back to the next smaller one.
@Immutable
data class ParrotThemeDimens(
    val small: ParrotDimens,
    val normal: ParrotDimens = small,
    val large: ParrotDimens = normal,
    val xlarge: ParrotDimens = large
) {
    /**
     * The no-argument constructor uses a distinct default for every size, whereas the primary
     * constructor copies the smaller size into any size that is left out.
     */
    constructor() : this(defaultSmallDimens, defaultDimens, defaultLargeDimens, defaultXlargeDimens)
}
