/*
 * Supplies a ParrotShapes set to composables through a static composition local and converts it
 * into Material Shapes. ProvideParrotShapes must wrap any content that reads LocalShapes.current.
 * parrotMaterialShapes builds the Material form from the same set.
 */
package io.dradazo.compose.theme

import androidx.compose.material.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Reading this with no ProvideParrotShapes above it throws IllegalStateException from error().
 */
val LocalShapes = staticCompositionLocalOf<ParrotShapes> { error("No Palette provided") }

@Composable
fun ProvideParrotShapes(dimens: ParrotShapes, content: @Composable () -> Unit) {
    // One remembered instance, refreshed in place from the given shapes on each recomposition
    val shapes = remember { dimens.copy() }.apply { update(dimens) }
    CompositionLocalProvider(LocalShapes provides shapes, content = content)
}

/**
 * Only small, medium and large carry over, because Material Shapes has no slot for topRounded or
 * bottomRounded.
 */
fun parrotMaterialShapes(parrotShapes: ParrotShapes): Shapes {
    return androidx.compose.material.Shapes(
        small = parrotShapes.small,
        medium = parrotShapes.medium,
        large = parrotShapes.large
    )
}
