/*
 * Pairs light and dark palettes, defaulting to the predefined ones.
 */
package io.dradazo.compose.theme

data class ParrotThemeColors(
    val light: ParrotColors = lightColorPalette,
    val dark: ParrotColors = darkColorPalette
)
