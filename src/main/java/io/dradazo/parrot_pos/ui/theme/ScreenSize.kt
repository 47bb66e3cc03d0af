/*
 * Holds a screen's width, height and density as whole numbers, compared by value.
 */
package io.dradazo.parrot_pos.ui.theme

data class ScreenSize(
    val width: Int,
    val height: Int,
    val density: Int
)
