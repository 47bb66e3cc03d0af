/*
 * Keypad input modes with integer codes; fromInt throws NoSuchElementException for unknown codes.
 */
package io.dradazo.arch.design.views.pinpad

enum class ActionType(val value: Int) {
    PIN(0),
    INTEGER(1),
    DECIMAL(2);

    companion object {
        fun fromInt(value: Int) = values().first { it.value == value }
    }
}
