package io.dradazo.compose.theme

import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Static local: changing the provided value recomposes everything below the provider, and reading
 * it with no provider throws.
 */
private val LocalTypography =
    staticCompositionLocalOf<ParrotTypography> { error("No Palette provided") }

/**
 * Typography provided by the Parrot theme.
 */
val localTypography: ProvidableCompositionLocal<ParrotTypography>
    get() = LocalTypography

@Composable
fun ProvideParrotTypography(
    typography: ParrotTypography,
    content: @Composable() () -> Unit,
) {
    // Remembered once per composition so readers keep a stable instance; update copies in new
    // values each recomposition.
    val themeTypography =
        remember {
            // Explicitly creating a new object here so we don't mutate the initial [typography]
            // provided, and overwrite the values set in it.
            typography.copy()
        }.apply { update(typography) }

    CompositionLocalProvider(LocalTypography provides themeTypography, content = content)
}

/**
 * Converts Parrot Typography into a Material Theme Typography
 */
fun parrotMaterialTypography(parrotTypography: ParrotTypography): Typography =
    Typography(
        defaultFontFamily = parrotTypography.defaultFontFamily,
        h1 = parrotTypography.h1,
        h2 = parrotTypography.h2,
        h3 = parrotTypography.h3,
        h4 = parrotTypography.h4,
        h5 = parrotTypography.h5,
        h6 = parrotTypography.h6,
        subtitle1 = parrotTypography.subtitle1,
        subtitle2 = parrotTypography.subtitle2,
        body1 = parrotTypography.body1,
        body2 = parrotTypography.body2,
        button = parrotTypography.button,
        caption = parrotTypography.caption,
    )
