/*
 * Chooses one size variant of dimensions, typography and shapes from a window width size class and
 * the screen height, then provides those values to the content. POSThemeV2 picks light or dark
 * colors and builds a five-item list for the chosen size bucket, which it destructures. It
 * provides the POS typography and dimens through CompositionLocals, then nests
 * ProvideParrotMaterialTheme for the shared Parrot values. PosTheme reads those locals back, so
 * its getters return the chosen variants only when they are called inside POSThemeV2's content.
 */
package io.dradazo.parrot_pos.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import io.dradazo.compose.theme.ParrotDimens
import io.dradazo.compose.theme.ParrotShapes
import io.dradazo.compose.theme.ParrotThemeColors
import io.dradazo.compose.theme.ParrotThemeDimens
import io.dradazo.compose.theme.ParrotThemeShapes
import io.dradazo.compose.theme.ParrotThemeTypography
import io.dradazo.compose.theme.ParrotTypography
import io.dradazo.compose.theme.ProvideParrotMaterialTheme
import io.dradazo.compose.theme.lightColorPalette

/**
 * Convenience accessors for the theme's CompositionLocals.
 *
 *   - [PosTheme.dimens]      → [PosDimens]
 *   - [PosTheme.typography]  → [PosTypography]
 */
object PosTheme {

    /**
     * Returns whatever LocalPosDimens currently holds; inside POSThemeV2's content, that is the
     * variant chosen for the size class.
     */
    val dimens: PosDimens
        @Composable get() = LocalPosDimens.current

    val typography: PosTypography
        @Composable get() = LocalPosTypography.current
}

@Composable
fun POSThemeV2(
    sizeClass: WindowWidthSizeClass,
    colors: ParrotThemeColors = ParrotThemeColors(lightColorPalette, lightColorPalette),
    dimens: ParrotThemeDimens = ParrotThemeDimens(),
    posDimens: PosThemeDimens = PosThemeDimens(),
    typography: ParrotThemeTypography = ParrotThemeTypography(
        small = PosDefaultSmallTypography,
        normal = PosDefaultTypography,
        large = PosDefaultLargeTypography,
        xlarge = PosDefaultXlargeTypography
    ),
    posTypography: PosThemeTypography = PosThemeTypography(),
    shapes: ParrotThemeShapes = ParrotThemeShapes(),
    darkTheme: Boolean = isSystemInDarkTheme(),
    background: Color = if (darkTheme) colors.dark.background else colors.light.background,
    surface: Color = background,
    content: @Composable () -> Unit
) {

    // Screen height in dp from the current configuration, used only to shrink the size class
    // checked against WindowWidthSizeClass.Medium.
    val screenHeight = LocalConfiguration.current.screenHeightDp
    
    // Get theme colors based on dark theme preference
    val themeColors = if (darkTheme) {
        colors.dark
    } else {
        colors.light
    }

    // Select appropriate dimensions based on size class
    val (
        finalDimens,
        finalPosDimens,
        finalTypography,
        finalPosTypography,
        finalShapes
    ) = when {
        // Compact maps to small, Medium to small or normal, Expanded to large, and any other class
        // to xlarge. Every branch lists its values in the same order as the destructuring above.
        sizeClass == WindowWidthSizeClass.Compact -> {
            listOf(
                dimens.small,
                posDimens.small,
                typography.small,
                posTypography.small,
                shapes.small
            )
        }
        sizeClass == WindowWidthSizeClass.Medium -> {
            // A Medium width window shorter than 600dp, such as a 700dp by 400dp landscape screen,
            // falls back to the small set.
            if (screenHeight < 600) {
                listOf(
                    dimens.small,
                    posDimens.small,
                    typography.small,
                    posTypography.small,
                    shapes.small
                )
            } else {
                listOf(
                    dimens.normal,
                    posDimens.normal,
                    typography.normal,
                    posTypography.normal,
                    shapes.normal
                )
            }
        }
        sizeClass == WindowWidthSizeClass.Expanded -> {
            listOf(
                dimens.large,
                posDimens.large,
                typography.large,
                posTypography.large,
                shapes.large
            )
        }
        else -> {
            // This branch is reached for any size class other than the three compared above.
            listOf(
                dimens.xlarge,
                posDimens.xlarge,
                typography.xlarge,
                posTypography.xlarge,
                shapes.xlarge
            )
        }
    }

    // Apply Parrot material theme and POS-specific theme
    CompositionLocalProvider(
        LocalPosTypography provides finalPosTypography as PosTypography,
        LocalPosDimens provides finalPosDimens as PosDimens,
    ) {
        // This call is nested inside the POS provider, so content sees both the POS locals and the
        // Parrot material theme. The casts restore the types lost by destructuring a mixed list,
        // and they throw ClassCastException if a branch lists its values in a different order.
        ProvideParrotMaterialTheme(
            colors = themeColors,
            darkTheme = darkTheme,
            dimens = finalDimens as ParrotDimens,
            typography = finalTypography as ParrotTypography,
            shapes = finalShapes as ParrotShapes,
            content = content
        )
    }
}
