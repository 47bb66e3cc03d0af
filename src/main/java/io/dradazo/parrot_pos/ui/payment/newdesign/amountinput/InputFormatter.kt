/*
 * Contract for editable amount text: raw input, formatted output, add, remove, clear.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign.amountinput

interface InputFormatter {
    var input: CharSequence
    var output: CharSequence
    fun addInput(input: CharSequence)
    fun removeLast()
    fun onClear()
}
