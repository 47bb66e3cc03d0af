package io.dradazo.compose.theme

import androidx.compose.runtime.Immutable

// Each omitted size falls back to the next smaller one.
@Immutable
data class ParrotThemeTypography(
    val small: ParrotTypography,
    val normal: ParrotTypography = small,
    val large: ParrotTypography = normal,
    val xlarge: ParrotTypography = large
) {
    /**
     * The no-argument constructor uses a distinct default for every size, whereas the primary
     * constructor copies the smaller size into any size that is left out.
     */
    constructor() : this(defaultSmallTypography, defaultTypography, defaultLargeTypography, defaultXlargeTypography)
}
