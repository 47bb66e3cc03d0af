/*
 * Mutable set of three color ints for styling a text input.
 */
package io.dradazo.parrot_pos.domain.login

data class StyleTextInputLayout(
    var colorBackground: Int,
    var colorStroke: Int,
    var colorText: Int
)
