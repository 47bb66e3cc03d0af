/*
 * Builds a whole-number tip percentage from keypad digits kept in output, starting at "0". It
 * rejects a fourth digit or any value above 100, and falls back to "0" when cleared or deleted.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.tips

import io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.InputFormatter
import javax.inject.Inject

class PercentageTipInputFormatter @Inject constructor(): InputFormatter {
    companion object {
        private const val DEFAULT_MAX_LENGTH = 3
        private const val DEFAULT_TEXT: String = "0"
        private const val MAX_AMOUNT = 100
    }

    override var input: CharSequence =""
    override var output: CharSequence = DEFAULT_TEXT
    private var maxLength: Int = DEFAULT_MAX_LENGTH

    private fun toAmountAsDigit(input: CharSequence): CharSequence {
        val digits = "$output$input"
        return StringBuilder(digits)
    }

    private fun clear() {
        input = DEFAULT_TEXT
        output = input
    }

    override fun addInput(input: CharSequence) {
        // With a three-character cap, once output reaches "100" no further digit is accepted.
        if (output.length >= DEFAULT_MAX_LENGTH) return

        // initial input like 5
        if (output.length == 1 && output[0] == '0') {
            // A lone "0" is replaced instead of appended to, so pressing 5 gives "5", not "05".
            output = output.replaceRange(0, 1, input)
            return
        }

        // handles 25
        val newAmount = toAmountAsDigit(input)
        // The digit is appended and parsed: "25" plus "5" makes 255 and is dropped, while "10"
        // plus "0" makes 100 and is kept.
        if (newAmount.toString().toInt() > MAX_AMOUNT) {
            return
        } else {
            output = newAmount
        }
    }

    override fun onClear() {
        clear()
    }

    override fun removeLast() {
        if (output.length == 1 && output[0] == '0') {
            return
        }

        // A single nonzero digit falls back to "0", never an empty string.
        if (output.length == 1 && output[0] != '0') {
            output = output.replaceRange(0, 1, "0")
            input = output
            return
        }

        output = output.dropLast(1)
        input = output

    }
}
