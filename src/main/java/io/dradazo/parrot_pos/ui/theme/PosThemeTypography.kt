/*
 * Groups four typography sizes; each defaults to a shared preset instance, not a copy.
 */
package io.dradazo.parrot_pos.ui.theme

data class PosThemeTypography(
    val small: PosTypography = DefaultSmallTypography,
    val normal: PosTypography = DefaultTypography,
    val large: PosTypography = DefaultLargeTypography,
    val xlarge: PosTypography = DefaultXLargeTypography
)
