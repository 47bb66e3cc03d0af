/*
 * Holds a theme's light and dark ParrotMaterialColors, which default to the V2 sets, and exposes
 * the chosen set through LocalMaterialColors. toColorScheme copies the matching roles one to one
 * into a Material 3 ColorScheme, so Material components and readers of LocalMaterialColors see the
 * same values for those roles.
 */
package io.dradazo.designsystem.theme.colors

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The light and dark color sets a theme picks from.
 */
@Immutable
data class ParrotMaterialThemeColors(
    val light: ParrotMaterialColors = lightParrotMaterialColorsV2,
    val dark: ParrotMaterialColors = darkParrotMaterialColorsV2,
)

/**
 * Colors provided by ParrotMaterialTheme; reading it with no provider above throws.
 */
val LocalMaterialColors = staticCompositionLocalOf<ParrotMaterialColors> {
    /**
     * Runs only when no provider has supplied colors, so a composable outside the theme crashes on
     * its first read instead of drawing with made-up colors. Because this is a static local,
     * providing a new value recomposes everything under the provider rather than only the readers,
     * which fits values that change only with the theme.
     */
    error("No Palette provided")
}

/**
 * The Material 3 color scheme of these colors; success, informative and warning have no Material
 * role and stay readable only through ParrotMaterialTheme.materialColors.
 */
fun toColorScheme(colors: ParrotMaterialColors): ColorScheme = with(colors) {
    // Inside with(colors), each right-hand name is a field of colors, so primary = primary copies
    // colors.primary into the scheme's primary role; nothing is derived or adjusted.
    ColorScheme(
        primary = primary,
        onPrimary = onPrimary,
        primaryContainer = primaryContainer,
        onPrimaryContainer = onPrimaryContainer,
        inversePrimary = inversePrimary,
        secondary = secondary,
        onSecondary = onSecondary,
        secondaryContainer = secondaryContainer,
        onSecondaryContainer = onSecondaryContainer,
        tertiary = tertiary,
        onTertiary = onTertiary,
        tertiaryContainer = tertiaryContainer,
        onTertiaryContainer = onTertiaryContainer,
        background = background,
        onBackground = onBackground,
        surface = surface,
        onSurface = onSurface,
        surfaceVariant = surfaceVariant,
        onSurfaceVariant = onSurfaceVariant,
        surfaceTint = surfaceTint,
        inverseSurface = inverseSurface,
        inverseOnSurface = inverseOnSurface,
        error = error,
        onError = onError,
        errorContainer = errorContainer,
        onErrorContainer = onErrorContainer,
        outline = outline,
        outlineVariant = outlineVariant,
        scrim = scrim,
        surfaceBright = surfaceBright,
        surfaceContainer = surfaceContainer,
        surfaceContainerHigh = surfaceContainerHigh,
        surfaceContainerHighest = surfaceContainerHighest,
        surfaceContainerLow = surfaceContainerLow,
        surfaceContainerLowest = surfaceContainerLowest,
        surfaceDim = surfaceDim,
        primaryFixed = primaryFixed,
        primaryFixedDim = primaryFixedDim,
        onPrimaryFixed = onPrimaryFixed,
        onPrimaryFixedVariant = onPrimaryFixedVariant,
        secondaryFixed = secondaryFixed,
        secondaryFixedDim = secondaryFixedDim,
        onSecondaryFixed = onSecondaryFixed,
        onSecondaryFixedVariant = onSecondaryFixedVariant,
        tertiaryFixed = tertiaryFixed,
        tertiaryFixedDim = tertiaryFixedDim,
        onTertiaryFixed = onTertiaryFixed,
        onTertiaryFixedVariant = onTertiaryFixedVariant,
    )
}
