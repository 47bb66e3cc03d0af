package io.dradazo.designsystem.theme

import androidx.compose.runtime.Composable
import io.dradazo.designsystem.theme.colors.LocalMaterialColors
import io.dradazo.designsystem.theme.colors.ParrotMaterialColors
import io.dradazo.designsystem.theme.dimensions.LocalDimens
import io.dradazo.designsystem.theme.dimensions.ParrotDimens
import io.dradazo.designsystem.theme.shapes.LocalMaterialShapes
import io.dradazo.designsystem.theme.shapes.ParrotMaterialShapes
import io.dradazo.designsystem.theme.typography.LocalMaterialTypography
import io.dradazo.designsystem.theme.typography.ParrotMaterialTypography

/**
 * Each getter reads a composition local, so values resolve from the nearest provider in the
 * calling composition and can only be read inside a composable.
 */
@Suppress("unused")
object ParrotMaterialTheme {
    val materialColors: ParrotMaterialColors
        /**
         * Returns the colors currently provided; changing the provider recomposes readers of this
         * property.
         */
        @Composable get() = LocalMaterialColors.current

    val shapes: ParrotMaterialShapes
        @Composable get() = LocalMaterialShapes.current

    val typography: ParrotMaterialTypography
        @Composable get() = LocalMaterialTypography.current

    val dimens: ParrotDimens
        @Composable get() = LocalDimens.current
}
