/*
 * Turns digit presses into a two-decimal amount that fills from the right like a cash register:
 * each digit shifts in as a new cent, removeLast shifts one out, and onClear resets to zero. Every
 * change goes through the input setter, which swaps empty text for "0.00" and refreshes output.
 * Values move between a plain string such as "5.37" and its cent count "537" through BigDecimal
 * and two root-locale DecimalFormats. output is input as US currency text without the dollar sign,
 * capped at 999999.99.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign.amountinput

import io.dradazo.arch.design.views.pinpad.ActionType

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

import javax.inject.Inject

class AmountInputFormatter @Inject constructor() : InputFormatter {

    private var maxLength: Int = DEFAULT_MAX_LENGTH
    /**
     * Fixed to DECIMAL, so adds and deletes take the cent-shifting branches.
     */
    private val actionType: ActionType = ActionType.DECIMAL

    companion object {
        private const val DEFAULT_AMOUNT: Float = 0.0f
        private const val DEFAULT_TEXT: String = ""
        private const val DEFAULT_MAX_LENGTH: Int = 8
        private const val MAX_AMOUNT: Double = 999999.99
        /**
         * The root locale keeps '.' as the decimal separator, so formatted strings parse back with
         * toBigDecimal.
         */
        private val symbols = DecimalFormatSymbols(Locale.ROOT)
        private val cents: BigDecimal = (100).toBigDecimal()

        /**
         * No grouping, at least one integer digit and two fraction digits: 0.5 prints "0.50" and
         * 0.05 prints "0.05".
         */
        private val decimalFormatter: DecimalFormat = DecimalFormat("#.##", symbols).apply {
            minimumFractionDigits = 2
            minimumIntegerDigits = 1
        }

        private val integerFormatter: DecimalFormat =
            DecimalFormat("#", symbols)
    }

    private val numberFormat = NumberFormat.getCurrencyInstance(Locale.forLanguageTag("en-US"))
    /**
     * The initial empty value skips the setter, so output stays empty until the first change.
     */
    override var input: CharSequence = DEFAULT_TEXT
        set(value) {
            // For DECIMAL, empty text becomes 0.0 divided by 100, printed as "0.00".
            val text = if (value.isEmpty()) {
                when (actionType) {
                    ActionType.INTEGER -> "0"
                    else -> (DEFAULT_AMOUNT.toString()).toBigDecimal()
                        .convertToDecimalString()
                }
            } else {
                value
            }

            field = text
            updateOutput()
        }

    override var output: CharSequence = DEFAULT_TEXT


    /**
     * Reads the amount as whole cents: 5.37 times 100 prints as "537".
     */
    private fun BigDecimal.convertToIntegerString(): String {
        val stringValue = (this * cents)
        return integerFormatter.format(stringValue)
    }

    /**
     * Reads the receiver as cents: 537 divided by 100 prints as "5.37".
     */
    private fun BigDecimal.convertToDecimalString(): String {
        return decimalFormatter.format(this.divide(cents))
    }

    private fun deleteLast() {
        if (input.isEmpty()) return
        when (actionType) {
            ActionType.INTEGER -> deleteInt()
            else -> deleteDecimal()
        }
        updateOutput()
    }

    private fun deleteDecimal() {
        // A zero amount resets to empty text, which the setter turns back into "0.00".
        if (input.toString().toBigDecimal().compareTo(BigDecimal.ZERO) == 0) {
            input = DEFAULT_TEXT
        } else {
            // define editing
            val rawIntegerString = input.toString().toBigDecimal().convertToIntegerString()
            @Suppress("ReplaceSizeCheckWithIsNotEmpty")
            input = if (rawIntegerString.length > 1) {
                val trimmedValue = rawIntegerString.dropLast(1)
                trimmedValue.toBigDecimal().convertToDecimalString()
            } else {
                DEFAULT_TEXT
            }
        }
    }

    private fun deleteInt() {
        if (input.toString().toBigDecimal().compareTo(BigDecimal.ZERO) == 0) {
            input = DEFAULT_TEXT
        } else {
            @Suppress("ReplaceSizeCheckWithIsNotEmpty")
            input = if (input.length > 1) {
                input.dropLast(1)
            } else {
                DEFAULT_TEXT
            }
        }
    }

    private fun updateOutput() {
        output = formatAmount()
    }


    private fun formatAmount(): String {
        val inputText = input.toString()
        // input is not empty here, because only the setter and deleteLast call this, and the
        // setter has already replaced empty text.
        val parsedAmount = inputText.toDouble()
        // Amounts above 999999.99 are shown as 999999.99 while input keeps the larger value.
        val amount = if (parsedAmount > MAX_AMOUNT) {
            MAX_AMOUNT
        } else {
            parsedAmount
        }
        // US currency format adds grouping and two decimals: 1234.5 becomes "$1,234.50", then
        // "1,234.50" once the symbol is removed.
        var value = numberFormat.format(amount)

        numberFormat.currency?.getSymbol(Locale.US)?.let { symbol ->
            value = value.replace(symbol, "")
        }
        return value
    }


    private fun processDigitButton(digit: CharSequence) {
        // Digits are accepted while input has at most 8 characters: "12345.67" still takes one,
        // giving "123456.78", and later digits are ignored.
        if (input.length > maxLength) return

        // numbers
        addValue(digit)
        updateOutput()
    }

    private fun addValue(valueToAdd: CharSequence) {
        when (actionType) {
            ActionType.INTEGER -> addInt(valueToAdd)
            else -> addDecimal(valueToAdd)
        }
    }

    private fun addDecimal(valueToAdd: CharSequence) {
        if (input.isEmpty()) {
            input = valueToAdd.toString().toBigDecimal().convertToDecimalString()
        } else {
            // check input
            val inputAmount = input.toString().toBigDecimal()
            // At zero the digit is parsed on its own, so "5" gives "0.05"; text that is not a
            // number throws NumberFormatException here.
            if (inputAmount.compareTo(BigDecimal.ZERO) == 0) {
                input = valueToAdd.toString().toBigDecimal().convertToDecimalString()
            } else {
                // Appends the digit to the cent count: 0.53 plus "7" becomes "537", shown as
                // "5.37".
                input =
                    (inputAmount.convertToIntegerString() + valueToAdd).toBigDecimal()
                        .convertToDecimalString()
            }
        }
    }

    private fun addInt(valueToAdd: CharSequence) {
        // check if input is empty
        if (input.isEmpty()) {
            input = valueToAdd
        } else {
            val inputAmount = input.toString().toBigDecimal()
            // check input
            if (inputAmount.compareTo(BigDecimal.ZERO) == 0) {
                input = valueToAdd
            } else {
                input = "$input$valueToAdd"
            }
        }
    }

    private fun clear() {
        input = DEFAULT_TEXT
        // Sets output to input's raw text, which is "0.00" after the reset.
        output = input
    }

    override fun addInput(input: CharSequence) {
        processDigitButton(input)
    }

    override fun onClear() {
        clear()
    }

    override fun removeLast() {
        deleteLast()
    }
}
