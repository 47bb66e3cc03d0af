/*
 * Turns keypad digits into a tip amount entered cents-first, where each digit shifts the value one
 * cent place to the left. input holds a plain two-decimal string such as "12.50", and output holds
 * the same value in US currency format without the dollar sign. Every assignment to input passes
 * through its setter, which recomputes output. actionType is fixed to DECIMAL, so only the decimal
 * add and delete paths run.
 */
package io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.tips

import io.dradazo.arch.design.views.pinpad.ActionType
import io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.InputFormatter
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

class AmountTipInputFormatter @Inject constructor() : InputFormatter {

    override var input: CharSequence = DEFAULT_TEXT
        set(value) {
            field = when {
                value.isNotEmpty()-> value
                else -> when (actionType) {
                    ActionType.INTEGER -> DEFAULT_AMOUNT.toInt().toString()
                    else -> convertToDecimalString(DEFAULT_AMOUNT.toBigDecimal())
                }
            }
            updateOutput()
        }

    override var output: CharSequence = DEFAULT_TEXT

    private val numberFormat: NumberFormat = NumberFormat.getCurrencyInstance(Locale.forLanguageTag("en-US"))
    private var maxLength: Int = DEFAULT_MAX_LENGTH
    private val actionType = ActionType.DECIMAL

    /**
     * For example, "0.05" plus "3" scales to "5", appends to "53" and divides back to "0.53". A
     * zero or empty value is replaced by the digit over 100, so leading zeros never pile up.
     */
    private fun addDecimal(toAdd: CharSequence) {
        if (input.isEmpty()) {
            input = convertToDecimalString(toAdd.toString().toBigDecimal())
            return
        }

        val decimal = input.toString().toBigDecimal()

        if (decimal.compareTo(BigDecimal.ZERO) == 0) {
            input = convertToDecimalString(toAdd.toString().toBigDecimal())
            return
        }

        val integer = convertToIntegerString(decimal)

        val result = "$integer$toAdd"

        input = convertToDecimalString(result.toBigDecimal())
    }

    private fun addInt(toAdd: CharSequence) {
        if (input.isEmpty()) {
            input = toAdd
            return
        }

        val decimal = input.toString().toBigDecimal()

        if (decimal.compareTo(BigDecimal.ZERO) == 0) {
            input = toAdd
            return
        }

        input = "$input$toAdd"
    }

    private fun addValue(toAdd: CharSequence) {
        when (actionType) {
            ActionType.INTEGER -> addInt(toAdd)
            else -> addDecimal(toAdd)
        }
    }

    private fun clear()  {
        input = DEFAULT_TEXT
        output = input
    }

    /**
     * Dividing by 100 always terminates, so divide needs no rounding mode. The formatter pads a
     * value of 5 to "0.05".
     */
    private fun convertToDecimalString(amountInteger: BigDecimal): String {
        return decimalFormatter.format(amountInteger.divide(cents))
    }

    private fun convertToIntegerString(amountInCents: BigDecimal): String {
        return integerFormatter.format(amountInCents.multiply(cents))
    }

    /**
     * Reverses addDecimal: "0.53" becomes "53", then "5", giving "0.05". A lone digit or a zero
     * value empties input, and the setter turns that into "0.00".
     */
    private fun deleteDecimal() {
        val cents = input.toString().toBigDecimal()

        if(cents.compareTo(BigDecimal.ZERO) == 0) {
            input = DEFAULT_TEXT
            return
        }

        val ints = convertToIntegerString(input.toString().toBigDecimal())

        if(ints.length <= 1) {
            input = DEFAULT_TEXT
            return
        }

        input = convertToDecimalString(ints.dropLast(1).toBigDecimal())
    }

    private fun deleteInt() {
        val decimal = input.toString().toBigDecimal()

        if(decimal.compareTo(BigDecimal.ZERO) == 0) {
            input = DEFAULT_TEXT
            return
        }

        if(input.length <= 1) {
            input = DEFAULT_TEXT
            return
        }

        input = input.dropLast(1)
    }

    private fun deleteLast() {
        if (input.isEmpty()) {
            return
        }

        when (actionType) {
            ActionType.INTEGER -> deleteInt()
            else -> deleteDecimal()
        }

        updateOutput()
    }

    /**
     * Values over 999999.99 display as that cap. en-US formatting gives "$1,234.56", and stripping
     * the symbol leaves "1,234.56" with its grouping comma.
     */
    private fun formatAmount(): String {
        var amount = input.toString().toDouble()

        if (amount > MAX_AMOUNT) {
            amount = MAX_AMOUNT
        }

        val format = numberFormat.format(amount)

        val currencySymbol = numberFormat.currency?.getSymbol(Locale.US)

        val formattedAmount = currencySymbol?.let { currency ->
            format.replace(currency, "")
        } ?: format

        return formattedAmount
    }

    /**
     * The length is checked before the digit is added. "12345.67" (8 characters) still takes one
     * more digit to become "123456.78", after which further digits are ignored.
     */
    private fun processDigitButton(input: CharSequence) {
        if (this.input.length > maxLength) {
            return
        }

        addValue(input)

        updateOutput()
    }

    private fun updateOutput() {
        output = formatAmount()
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

    companion object {
        private const val DEFAULT_AMOUNT = 0f
        private const val DEFAULT_TEXT = ""
        private const val DEFAULT_MAX_LENGTH = 8
        private const val MAX_AMOUNT = 999999.99
        /**
         * ROOT symbols keep the separator a period on any device locale, which toBigDecimal needs
         * when input is parsed back.
         */
        private val symbols: DecimalFormatSymbols = DecimalFormatSymbols(Locale.ROOT)
        private val cents: BigDecimal = BigDecimal(100)
        private val decimalFormatter: DecimalFormat = DecimalFormat("#.##", symbols).apply {
            minimumFractionDigits = 2
            minimumIntegerDigits = 1
        }
        private val integerFormatter: DecimalFormat = DecimalFormat("#", symbols)
    }

}
