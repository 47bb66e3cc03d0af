package io.dradazo.compose.theme

import android.content.res.Configuration
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import io.dradazo.compose.utils.DPI
import io.dradazo.compose.utils.belowLarge
import io.dradazo.compose.utils.belowXlarge

/**
 * use io.dradazo.designsystem.material.theme.ParrotMaterialTheme
 */
@Deprecated("Use io.dradazo.designsystem.material.theme.ParrotMaterialTheme instead")
@Composable
fun ParrotTheme(
    colors: ParrotThemeColors = ParrotThemeColors(),
    dimens: ParrotThemeDimens = ParrotThemeDimens(),
    typography: ParrotThemeTypography = ParrotThemeTypography(),
    shapes: ParrotThemeShapes = ParrotThemeShapes(),
    darkTheme: Boolean = isSystemInDarkTheme(),
    backgroundColor: Color = (if (darkTheme) colors.dark else colors.light).background,
    statusBarColor: Color = backgroundColor,
    content: @Composable () -> Unit
) {
    // Only the palette follows the dark flag; dimens, typography and shapes are picked from screen
    // size and density alone.
    val palettePair = if (darkTheme) colors.dark else colors.light
    val configuration = LocalConfiguration.current
    val dpi = DPI.valueOf(configuration.densityDpi)
    // The mask keeps only the size bits of screenLayout, so the result is one of the
    // SCREENLAYOUT_SIZE_* constants the below* checks compare against.
    val screenLayout = configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
    val dimensPair: ParrotDimens
    val typographyPair: ParrotTypography
    val shapesPair: ParrotShapes

    // Branches are tried in order, so each later one also implies the earlier ones failed: a small
    // screen with high density falls through to normal or beyond.
    when {
        screenLayout.belowLarge() && dpi.belowHDPI -> {
            dimensPair = dimens.small
            typographyPair = typography.small
            shapesPair = shapes.small
        }
        screenLayout.belowXlarge() && dpi.belowXXHDPI -> {
            dimensPair = dimens.normal
            typographyPair = typography.normal
            shapesPair = shapes.normal
        }
        // Reached by xlarge screens with density below XXHDPI, and by smaller screens whose
        // density rules out the first two branches.
        dpi.belowXXHDPI -> {
            dimensPair = dimens.large
            typographyPair = typography.large
            shapesPair = shapes.large
        }
        else -> {
            dimensPair = dimens.xlarge
            typographyPair = typography.xlarge
            shapesPair = shapes.xlarge
        }
    }

    val systemUiController = rememberSystemUiController()

    // SideEffect runs after every successful composition, so the system bars are repainted with
    // the current colors each time this recomposes.
    SideEffect {
        systemUiController.apply {
            // The navigation bar takes backgroundColor and the status bar takes statusBarColor.
            setNavigationBarColor(
                color = backgroundColor.copy(alpha = alphaNearOpaque)
            )
            setStatusBarColor(
                color = statusBarColor.copy(alpha = alphaNearOpaque)
            )
        }
    }

    ProvideParrotMaterialTheme(palettePair, darkTheme, dimensPair, typographyPair, shapesPair, content)
}

/**
 * Read from [localColors]/[localDimens]/[localTypography] using:
 * import io.dradazo.compose.theme.localColors
 * import io.dradazo.compose.theme.localDimens
 * import io.dradazo.compose.theme.localTypography
 * import io.dradazo.compose.theme.localShapes
 * .
 * .
 * MaterialTheme.[colors]/[dimens]/[typography]
 */
@Composable
fun ProvideParrotMaterialTheme(
    colors: ParrotColors = lightColorPalette,
    darkTheme: Boolean = false,
    dimens: ParrotDimens = defaultDimens,
    typography: ParrotTypography = defaultTypography,
    shapes: ParrotShapes = defaultShapes,
    content: @Composable() () -> Unit
) = ProvideParrotTheme(colors, dimens, typography, shapes) {
    // Wraps content in both the Parrot locals and MaterialTheme, so Material components and code
    // reading the Parrot locals see the same values.
    MaterialTheme(
        colors = parrotMaterialColors(colors, darkTheme),
        typography = parrotMaterialTypography(typography),
        shapes = parrotMaterialShapes(shapes),
        content = content
    )
}

@Composable
fun ProvideParrotTheme(
    colors: ParrotColors = lightColorPalette,
    dimens: ParrotDimens = defaultDimens,
    typography: ParrotTypography = defaultTypography,
    shapes: ParrotShapes = defaultShapes,
    content: @Composable() () -> Unit
) {
    // The remembered copy keeps one instance across recompositions; update then pushes the latest
    // values into it each pass.
    val themeColors = remember {
        // Explicitly creating a new object here so we don't mutate the initial [colors]
        // provided, and overwrite the values set in it.
        colors.copy()
    }.apply { update(colors) }
    val themeDimens = remember {
        // Explicitly creating a new object here so we don't mutate the initial [Dimens]
        // provided, and overwrite the values set in it.
        dimens.copy()
    }.apply { update(dimens) }
    val themeTypography = remember {
        // Explicitly creating a new object here so we don't mutate the initial [typography]
        // provided, and overwrite the values set in it.
        typography.copy()
    }.apply { update(typography) }
    val themeShapes = remember {
        // Explicitly creating a new object here so we don't mutate the initial [Shapes]
        // provided, and overwrite the values set in it.
        shapes.copy()
    }.apply { update(shapes) }

    // Typography and shapes are provided as the parameters themselves, not the remembered
    // themeTypography and themeShapes built above.
    CompositionLocalProvider(
        localColors provides themeColors,
        localDimens provides themeDimens,
        localTypography provides typography,
        localShapes provides shapes,
        content = content
    )
}
