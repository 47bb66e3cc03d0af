/*
 * Pin pad display modes; fromInt throws NoSuchElementException for unmatched codes.
 */
package io.dradazo.arch.design.views.pinpad

enum class DisplayType(val value: Int) {
    PIN(0),
    AMOUNT(1);

    companion object {
        fun fromInt(value: Int) = values().first { it.value == value }
    }
}
