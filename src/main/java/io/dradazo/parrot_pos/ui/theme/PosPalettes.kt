/*
 * Defines an inverted ParrotColors palette from Parrot theme colors and Compose white and black,
 * with two variant colors set by name.
 */
package io.dradazo.parrot_pos.ui.theme

import io.dradazo.compose.theme.BlackSurface
import io.dradazo.compose.theme.GraySurface
import io.dradazo.compose.theme.ParrotColors
import io.dradazo.compose.theme.ParrotRed
import io.dradazo.compose.theme.WhiteSmoke

import androidx.compose.ui.graphics.Color

// ---------- Palette 2: INVERTED ----------
val InvertedColorPalette: ParrotColors = Color.run {
    // Color.run lets the block use Color.White and Color.Black unqualified.
    ParrotColors(
        White, GraySurface, Black, BlackSurface, Black, BlackSurface, ParrotRed, Black, White, White, White, White,
        onBackgroundVariant = WhiteSmoke,
        onSurfaceVariant = GraySurface,
    )
}
