/*
 * Gives composables the current theme values by reading composition locals. Each getter must run
 * inside composition, and only colors is marked read-only composable.
 */
package io.dradazo.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object ParrotTheme {
    val colors: ParrotColors
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    val typography: ParrotTypography
        @Composable
        get() = localTypography.current

    val shapes: ParrotShapes
        @Composable
        get() = LocalShapes.current

    val dimens: ParrotDimens
        @Composable
        get() = LocalDimens.current
}
