/*
 * Builds the app theme by first picking dimensions and typography from the screen's width class
 * and light or dark colors from the dark flag. It then publishes the chosen values through
 * composition locals. It also converts them into a Material 3 MaterialTheme that wraps the
 * content. The ParrotMaterialTheme object reads those locals back, so its getters reflect these
 * choices only inside content wrapped by the ParrotMaterialTheme composable.
 */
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
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalConfiguration
import io.dradazo.designsystem.theme.colors.ParrotMaterialThemeColors
import io.dradazo.designsystem.theme.colors.toColorScheme
import io.dradazo.designsystem.theme.dimensions.ParrotMaterialDimens
import io.dradazo.designsystem.theme.shapes.toShapes
import io.dradazo.designsystem.theme.typography.ParrotMaterialTypographies
import io.dradazo.designsystem.theme.typography.toTypography

/**
 * Accessors for the values provided by the nearest enclosing ParrotMaterialTheme call; each getter
 * is composable because it reads a composition local.
 */
@Suppress("unused")
object ParrotMaterialTheme {
    val materialColors: ParrotMaterialColors
        @Composable get() = LocalMaterialColors.current

    val shapes: ParrotMaterialShapes
        @Composable get() = LocalMaterialShapes.current

    val typography: ParrotMaterialTypography
        @Composable get() = LocalMaterialTypography.current

    val dimens: ParrotDimens
        @Composable get() = LocalDimens.current
}

private const val LARGE_SCREEN_WIDTH = 1648
private const val MEDIUM_SCREEN_WIDTH = 1280
private const val SMALL_SCREEN_WIDTH = 905

@Composable
fun ParrotMaterialTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    colors: ParrotMaterialThemeColors = ParrotMaterialThemeColors(),
    shapes: ParrotMaterialShapes = ParrotMaterialShapes(),
    typographies: ParrotMaterialTypographies = ParrotMaterialTypographies(),
    dimens: ParrotMaterialDimens = ParrotMaterialDimens(),
    content: @Composable () -> Unit,
) {
    // screenWidthDp is measured in dp, so the size-class thresholds are compared in dp, not
    // pixels.
    val screenWidth = LocalConfiguration.current.screenWidthDp
    val screenSizeClass = getScreenSizeClass(screenWidth)
    // Dimensions and typography are chosen together per size class, while shapes and colors stay
    // the same across all sizes.
    val (responsiveDimens, rawTypography) = when (screenSizeClass) {
        ScreenSizeClass.SMALL -> dimens.small to typographies.smallTypography
        ScreenSizeClass.MEDIUM -> dimens.medium to typographies.mediumTypography
        ScreenSizeClass.LARGE -> dimens.large to typographies.largeTypography
    }

    // The dark flag only selects which color set is used; every other value comes from the size
    // class or is passed through.
    ProvideParrotMaterialTheme(
        materialColors = if (darkTheme) colors.dark else colors.light,
        shapes = shapes,
        typography = rawTypography,
        dimens = responsiveDimens,
        content = content,
    )
}

@Composable
private fun ProvideParrotMaterialTheme(
    materialColors: ParrotMaterialColors,
    shapes: ParrotMaterialShapes,
    typography: ParrotMaterialTypography,
    dimens: ParrotDimens = ParrotDimens(),
    content: @Composable () -> Unit,
) {
    // The Material theme is nested inside the custom locals, so content can read both
    // ParrotMaterialTheme values and MaterialTheme values derived from the same inputs.
    ProvideParrotTheme(
        colors = materialColors,
        shapes = shapes,
        typography = typography,
        dimens = dimens,
        content = {
            MaterialTheme(
                colorScheme = toColorScheme(materialColors),
                shapes = shapes.toShapes(),
                typography = toTypography(typography),
                content = content,
            )
        },
    )
}

@Composable
private fun ProvideParrotTheme(
    colors: ParrotMaterialColors,
    shapes: ParrotMaterialShapes,
    typography: ParrotMaterialTypography,
    dimens: ParrotDimens,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalDimens provides dimens,
        LocalMaterialColors provides colors,
        LocalMaterialTypography provides typography,
        LocalMaterialShapes provides shapes,
        content = content,
    )
}

/**
 * A width of 1000 falls below 1280 and gives SMALL, 1400 is below 1648 and gives MEDIUM, and 1700
 * gives LARGE; upper bounds are exclusive, so exactly 1280 is MEDIUM.
 */
fun getScreenSizeClass(screenWidth: Int): ScreenSizeClass = when {
    screenWidth < MEDIUM_SCREEN_WIDTH -> ScreenSizeClass.SMALL
    screenWidth < LARGE_SCREEN_WIDTH -> ScreenSizeClass.MEDIUM
    else -> ScreenSizeClass.LARGE
}
