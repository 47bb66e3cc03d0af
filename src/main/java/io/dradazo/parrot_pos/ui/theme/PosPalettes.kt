package io.dradazo.parrot_pos.ui.theme

import io.dradazo.compose.theme.BlackSurface
import io.dradazo.compose.theme.GraySurface
import io.dradazo.compose.theme.ParrotColors
import io.dradazo.compose.theme.ParrotRed
import io.dradazo.compose.theme.WhiteSmoke

import o0.s0_2

// ---------- Palette 2: INVERTED ----------
val InvertedColorPalette: ParrotColors = s0_2.b.run {
    // The twelve leading arguments are positional and must follow the constructor order; only the
    // two surface variants are named.
    ParrotColors(
        k(), GraySurface, a(), BlackSurface, a(), BlackSurface, ParrotRed, a(), k(), k(), k(), k(),
        surfaceVariant = WhiteSmoke,
        onSurfaceVariant = GraySurface,
    )
}
