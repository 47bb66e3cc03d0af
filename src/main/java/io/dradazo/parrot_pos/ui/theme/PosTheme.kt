package io.dradazo.parrot_pos.ui.theme

import androidx.compose.runtime.Composable

/**
 * Convenience accessors for the theme's CompositionLocals.
 *
 *   - [PosTheme.dimens]      → [PosDimens]
 *   - [PosTheme.typography]  → [PosTypography]
 */
object PosTheme {

    /**
     * Static local, so providing a new value recomposes everything below the provider, not only
     * readers.
     */
    val dimens: PosDimens
        @Composable get() = LocalPosDimens.current

    val typography: PosTypography
        @Composable get() = LocalPosTypography.current
}
