/*
 * Holds fifteen text roles as Parrot styles, keeps one scale each for small, medium and large
 * screens, and exposes the chosen scale through LocalMaterialTypography. toTypography copies every
 * role by name into a Material Typography, so Material components draw text with the same styles.
 */
package io.dradazo.designsystem.theme.typography

import androidx.compose.material3.Typography
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

/**
 * The Parrot type scale, one style per Material 3 role.
 */
@Immutable
class ParrotMaterialTypography(
    val displayLarge: TextStyle,
    val displayMedium: TextStyle,
    val displaySmall: TextStyle,
    val headlineLarge: TextStyle,
    val headlineMedium: TextStyle,
    val headlineSmall: TextStyle,
    val titleLarge: TextStyle,
    val titleMedium: TextStyle,
    val titleSmall: TextStyle,
    val bodyLarge: TextStyle,
    val bodyMedium: TextStyle,
    val bodySmall: TextStyle,
    val labelLarge: TextStyle,
    val labelMedium: TextStyle,
    val labelSmall: TextStyle,
)

/**
 * One type scale per screen size class.
 */
@Immutable
class ParrotMaterialTypographies(
    val smallTypography: ParrotMaterialTypography = SmallParrotTypography,
    val mediumTypography: ParrotMaterialTypography = MediumParrotTypography,
    val largeTypography: ParrotMaterialTypography = DefaultParrotTypography,
)

/**
 * Typography provided by ParrotMaterialTheme; reading it with no provider above throws.
 */
val LocalMaterialTypography = staticCompositionLocalOf<ParrotMaterialTypography> {
    /**
     * Throws on the first read outside a provider, so text is never drawn with an unset scale; as
     * a static local, providing a new scale recomposes the whole subtree.
     */
    error("No Typography provided")
}

/**
 * No style is computed here: each Typography argument is the same-named field, so a change to a
 * Parrot style shows directly in Material text.
 */
fun toTypography(typography: ParrotMaterialTypography): Typography = with(typography) {
    Typography(
        displayLarge = displayLarge,
        displayMedium = displayMedium,
        displaySmall = displaySmall,
        headlineLarge = headlineLarge,
        headlineMedium = headlineMedium,
        headlineSmall = headlineSmall,
        titleLarge = titleLarge,
        titleMedium = titleMedium,
        titleSmall = titleSmall,
        bodyLarge = bodyLarge,
        bodyMedium = bodyMedium,
        bodySmall = bodySmall,
        labelLarge = labelLarge,
        labelMedium = labelMedium,
        labelSmall = labelSmall,
    )
}
