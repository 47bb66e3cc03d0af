/*
 * Holds the app's fixed color constants and the plumbing that puts a ParrotColors palette into
 * composition. ProvideParrotColors keeps one remembered copy of the palette, calls update on it
 * with each new argument and exposes it through LocalColors. parrotMaterialColors maps the same
 * palette onto Material's Colors so Material components follow it. Reading LocalColors without an
 * enclosing provider throws.
 */
package io.dradazo.compose.theme

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

val ParrotRed = Color(0xFFf04e4a)
val Green = Color(0xFF24af60)
val GreenBG = Color(0xFFdff3e7)
val GreenBullet = Color(0xFF27ae60) // Green Bullet
val LightYellow = Color(0xFFfcebc0) // Yellow
val LightWeightYellow = Color(0xFFfff8e8) // Yellow light weight
val YellowBullet = Color(0xFFf6be2c) // Yellow Bullet
val LightRed = Color(0xFFfadcdb) // Red
val LightGreen = Color(0xFFdff3e7) // Ligt Green
val LightGreenSnackBar = Color(0xFFb4eccc) // Light Green snackbar
val GreenMarginSnackBar = Color(0xFF27ae60)
val Red = Color(0xFFdf130e) // Red
val LightRedStatus = Color(0xFFffe8e8)
val BlackSurface = Color(0xFF262626) // Light Black
val Black = Color(0xFF000000) // Black

val Gray = Color(0xFFf7f7f9) // Off White Light
val GrayOrder = Color(0xFFa3a3af) // Gray order
val GrayOrderType = Color(0xFFe4e4e4) // Gray order type
val GrayAccent = Color(0xFFf2f2f4) // Gray L
val GraySurface = Color(0xFFf9f9f9) // Off White Light 2
val GrayBackground = Color(0xFFe5e5e5) // Off White Light 3
val GrayInactive = Color(0xFFcecdd1)
val GrayInteractive = Color(0xFFf7f8fa)
val GrayBorder = Color(0xFFa3a3af) // Gray L
val GrayDashedBorder = Color(0xFFeeefff)
val GrayDisable = Color(0xFF767687) // Disable
val DarkGray = Color(0xFF47465f) // Dark Gray
val WhiteSmoke = Color(0xFFf2f2f4) // White smoke
val GreenDeath = Color(0xFF3a8274) // Death green

val AlphaNearOpaque = 0.95F

val LightBlue = Color(0xFF44aec9) // Blue
val VeryLightBlue = Color(0xFFe8f5ff) // Very Light Blue
val BlueSky = Color(0xFFd2ebf6) // Blue Sky
val Blue = Color(0xFF44aec9) // Blue

val LightGreenBG = Color(0xFFf7fdf9)
val LightYellowBG = Color(0xFFfff8e8) // LightYellow BG
val LightYellowStatus = Color(0xFFfff8e8)

val DarkBlue = Color(0xFF44aec9) // Dark Blue
val Concrete = Color(0xFFa3a3af)
val Orange = Color(0xFFf57d39)
val LightOrange = Color(0xFFfcd6c0)

/**
 * The default factory calls error, so a read outside ProvideParrotColors throws
 * IllegalStateException. Because the local is static, a change of the provided object recomposes
 * all of the provided content; the provider always passes the same remembered instance, so that
 * object stays constant.
 */
val LocalColors = staticCompositionLocalOf<ParrotColors> {
    error("No Palette provided")
}

@Composable
fun ProvideParrotColors(
    colors: ParrotColors,
    content: @Composable () -> Unit
) {
    // There are no remember keys, so the copy is made once, on first composition, and a later
    // colors argument never replaces the instance.
    val colorPalette = remember {
        colors.copy()
    }

    colorPalette.update(colors)

    CompositionLocalProvider(LocalColors provides colorPalette, content = content)
}

/**
 * darkTheme only sets isLight; onBackgroundVariant, onSurfaceVariant and border have no Material
 * slot and are not passed on.
 */
fun parrotMaterialColors(colors: ParrotColors, darkTheme: Boolean): Colors {
    with(colors) {
        return Colors(
            primary = primary,
            primaryVariant = primaryVariant,
            secondary = secondary,
            secondaryVariant = secondaryVariant,
            background = background,
            surface = surface,
            error = error,
            onPrimary = onPrimary,
            onSecondary = onSecondary,
            onBackground = onBackground,
            onSurface = onSurface,
            onError = onError,
            isLight = !darkTheme
        )
    }
}
