package io.dradazo.parrot_pos.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

// Dimension sets for the small, normal, large and extra large screen sizes.

val DefaultSmallDimens: PosDimens = PosDimens(
    20.dp, 68.dp, 6.dp, 122.dp, 48.dp, 69.dp, 109.dp, 13.dp, 27.dp, 21.dp,
    8.dp, 63.dp, 16.dp, 212.dp, 26.dp, 94.dp, 80.dp, 99.dp, 26.dp, 26.dp,
    140.dp, 100.dp, 223.dp, 20.dp, 40.dp, 100.dp, 200.dp, 80.dp, 27.dp, 75.dp,
    14.dp, 32.dp, 295.dp, 35.dp, 65.dp, 65.dp, 450.dp, 320.dp, 44.dp,
)

/**
 * Arguments are positional, so each slot must keep the same order as in the other sets; a shifted
 * value lands in the wrong field silently.
 */
val DefaultDimens: PosDimens = PosDimens(
    20.dp, 88.dp, 8.dp, 149.dp, 53.dp, 80.dp, 133.dp, 16.dp, 34.dp, 26.dp,
    8.dp, 126.dp, 24.dp, 297.dp, 37.dp, 94.dp, 80.dp, 138.dp, 48.dp, 37.dp,
    160.dp, 120.dp, 280.dp, 20.dp, 56.dp, 120.dp, 216.dp, 80.dp, 34.dp, 85.dp,
    16.dp, 40.dp, 335.dp, 35.dp, 65.dp, 65.dp, 450.dp, 320.dp, 56.dp,
)

/**
 * Large differs from extra large only in three slots, which are larger there; keep the rest in
 * step when editing either.
 */
val DefaultLargeDimens: PosDimens = PosDimens(
    20.dp, 100.dp, 12.dp, 224.dp, 80.dp, 120.dp, 199.dp, 25.dp, 51.dp, 40.dp,
    12.dp, 190.dp, 32.dp, 446.dp, 56.dp, 142.dp, 120.dp, 207.dp, 72.dp, 56.dp,
    269.dp, 189.dp, 446.dp, 20.dp, 72.dp, 150.dp, 240.dp, 110.dp, 51.dp, 130.dp,
    24.dp, 48.dp, 470.dp, 70.dp, 80.dp, 80.dp, 450.dp, 320.dp, 56.dp,
)

val DefaultXLargeDimens: PosDimens = PosDimens(
    20.dp, 100.dp, 16.dp, 224.dp, 80.dp, 120.dp, 199.dp, 25.dp, 51.dp, 40.dp,
    16.dp, 190.dp, 48.dp, 446.dp, 56.dp, 142.dp, 120.dp, 207.dp, 72.dp, 56.dp,
    269.dp, 189.dp, 446.dp, 20.dp, 96.dp, 150.dp, 240.dp, 110.dp, 51.dp, 130.dp,
    24.dp, 48.dp, 470.dp, 70.dp, 80.dp, 80.dp, 450.dp, 320.dp, 56.dp,
)

/**
 * CompositionLocal providing [PosDimens]. Reading it without a provided value fails.
 */
val LocalPosDimens = staticCompositionLocalOf<PosDimens> {
    // Fails fast at read time so a screen composed outside the theme provider crashes instead of
    // using wrong sizes.
    error("No Palette provided")
}
