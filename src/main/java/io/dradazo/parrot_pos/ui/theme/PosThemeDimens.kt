package io.dradazo.parrot_pos.ui.theme

/**
 * Holder for all four [PosDimens] variants.
 */
data class PosThemeDimens(
    val small: PosDimens = DefaultSmallDimens,
    val normal: PosDimens = DefaultDimens,
    val large: PosDimens = DefaultLargeDimens,
    val xlarge: PosDimens = DefaultXLargeDimens,
)
