/*
 * Defines four preset ParrotShapes sets that differ only in corner radii, for passing to
 * ProvideParrotShapes or parrotMaterialShapes. In each set small < medium < large. The top and
 * bottom shapes round two corners by one radius and leave the others at zero.
 */
package io.dradazo.compose.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Base set: radii 4, 8 and 12 dp, with edge shapes at 8 dp, the same as medium.
 */
val DefaultShapes: ParrotShapes = ParrotShapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(8.dp),
    large = RoundedCornerShape(12.dp),
    topRounded = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
    bottomRounded = RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp),
)

/**
 * Radii 2, 4 and 8 dp, with edge shapes at 6 dp, between medium and large.
 */
val DefaultSmallShapes: ParrotShapes = ParrotShapes(
    small = RoundedCornerShape(2.dp),
    medium = RoundedCornerShape(4.dp),
    large = RoundedCornerShape(8.dp),
    topRounded = RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp),
    bottomRounded = RoundedCornerShape(bottomStart = 6.dp, bottomEnd = 6.dp),
)

/**
 * Radii 8, 12 and 16 dp, with edge shapes at 12 dp, the same as medium.
 */
val DefaultLargeShapes: ParrotShapes = ParrotShapes(
    small = RoundedCornerShape(8.dp),
    medium = RoundedCornerShape(12.dp),
    large = RoundedCornerShape(16.dp),
    topRounded = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
    bottomRounded = RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp),
)

/**
 * Every radius is 4 dp more than in DefaultLargeShapes, for example large 16 → 20 dp.
 */
val DefaultXLargeShapes: ParrotShapes = ParrotShapes(
    small = RoundedCornerShape(12.dp),
    medium = RoundedCornerShape(16.dp),
    large = RoundedCornerShape(20.dp),
    topRounded = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
    bottomRounded = RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp),
)
