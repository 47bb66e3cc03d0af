/*
 * Defines the light and dark ParrotColors palettes from Compose's black and white and the
 * constants in Colors.kt.
 */
package io.dradazo.compose.theme

import androidx.compose.ui.graphics.Color

val LightColorPalette = ParrotColors(
    primary = Color.Black,
    primaryVariant = BlackSurface,
    secondary = Color.White,
    secondaryVariant = GraySurface,
    background = Color.White,
    surface = WhiteSmoke,
    error = ParrotRed,
    onPrimary = Color.White,
    onSecondary = Color.Black,
    onBackground = Color.Black,
    onBackgroundVariant = DarkGray,
    onSurface = Color.Black,
    onSurfaceVariant = DarkGray,
    onError = Color.White,
    border = GrayBackground,
)

/**
 * Shares primary, primaryVariant, secondaryVariant, error, onPrimary, onError and border with the
 * light palette; the background, surface and secondary colors and their on- colors switch to dark
 * values.
 */
val DarkColorPalette = ParrotColors(
    primary = Color.Black,
    primaryVariant = BlackSurface,
    secondary = BlackSurface,
    secondaryVariant = GraySurface,
    background = Color.Black,
    surface = BlackSurface,
    error = ParrotRed,
    onPrimary = Color.White,
    onSecondary = Color.White,
    onBackground = Color.White,
    onBackgroundVariant = WhiteSmoke,
    onSurface = Color.White,
    onSurfaceVariant = WhiteSmoke,
    onError = Color.White,
    border = GrayBackground,
)
