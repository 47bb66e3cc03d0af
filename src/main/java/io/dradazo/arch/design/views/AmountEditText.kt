/*
 * Reformats typed digits as a currency amount on every keystroke, reading them as cents: a
 * TextWatcher, added when the view is attached and removed when it is detached, passes each change
 * to formatAmount. formatAmount strips symbols, divides by 100, caps the value, formats it with
 * the US currency format, swaps the dollar sign for the configured prefix, writes the text back
 * and notifies the listener. setAmountToView sends a programmatic value through the same path, and
 * getConvertAmountToCents parses the shown text back into cents.
 */
package io.dradazo.arch.design.views

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import com.google.android.material.textfield.TextInputEditText
import io.dradazo.arch.R
import io.dradazo.core.common.ext.toBigDecimalOrZero
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt

class AmountEditText : TextInputEditText {

    private companion object {
        private const val WHITESPACE_REGEX = "\\s+"
        private const val SYMBOL_REGEX = "[$,.]"
        private const val CURRENCY_REGEX = "[$,]"
        private const val EMPTY_STRING = ""
        private const val DEFAULT_AMOUNT_SYMBOL = "$"
        private const val DECIMAL_FORMAT_2F = "%.2f"
        private const val CENTS = 100
        /**
         * "$1,999,999.99", the capped amount with the default prefix, is exactly 13 characters.
         */
        private const val DEFAULT_MAX_LENGTH = 13
        private const val SINGLE_LINE = 1
        private const val MAX_AMOUNT = 1999999.99
        private const val AMOUNT_DEF = 0
        /**
         * Returned by getConvertAmountToCents when the text cannot be parsed, for example when it
         * is empty.
         */
        private const val AMOUNT_INIT = -1
        private const val DEFAULT_HINT = "$0.00"
        /**
         * Formats 123.45 as "$123.45"; its "$" is then replaced by amountSymbol.
         */
        private val numberFormat = NumberFormat.getCurrencyInstance(Locale.US)
    }

    private val textInputEditText = this
    private var listener: OnAmountChangedListener? = null
    private var hintText = DEFAULT_HINT
    private var amountSymbol = DEFAULT_AMOUNT_SYMBOL

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        findStyleAttributes(attrs)
        initializeViewProperties()
    }

    private fun findStyleAttributes(attributeSet: AttributeSet?) {
        val styledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.AmountEditText)
        // Falls back to the string resource when the layout sets no prefix attribute.
        amountSymbol = styledAttributes.getString(R.styleable.AmountEditText_amountPrefix)
            ?: resources.getString(R.string.currency_symbol_default)
        setHintText(styledAttributes.getString(R.styleable.AmountEditText_amountHint) ?: hintText)
        styledAttributes.recycle()
    }

    private val textChangedListener: TextWatcher =
        object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(amountInput: CharSequence?, start: Int, before: Int, count: Int) {
                formatAmount(this, amountInput)
            }
        }

    private fun initializeViewProperties() {
        filters = arrayOf(InputFilter.LengthFilter(DEFAULT_MAX_LENGTH))
        maxLines = SINGLE_LINE
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        imeOptions = EditorInfo.IME_ACTION_DONE
    }

    /**
     * Example: the text "$12.34" plus a typed "5" becomes "$12.345", which parses to "12345" and
     * is shown as "$123.45"; the listener gets the digits "12345", that is, cents.
     */
    private fun formatAmount(textWatcher: TextWatcher, amountInput: CharSequence?) {
        try {
            if (!TextUtils.isEmpty(amountInput.toString())) {
                // Detached so that the setText call below does not re-enter onTextChanged and
                // loop.
                textInputEditText.removeTextChangedListener(textWatcher)
                val parsedAmount = parseInputString(amountInput)
                // Input made only of symbols or whitespace parses to an empty string, so the text
                // is left as it is.
                if (!TextUtils.isEmpty(parsedAmount)) {
                    var textAmount = parsedAmount.toDouble() / CENTS
                    // Input above the cap is shown as 1,999,999.99, and the listener below
                    // receives the same capped amount.
                    val reportedAmount = if (textAmount > MAX_AMOUNT) (MAX_AMOUNT * CENTS).roundToInt().toString() else parsedAmount
                    if (textAmount > MAX_AMOUNT) textAmount = MAX_AMOUNT

                    val newValue = numberFormat.format(textAmount)
                    val symbol = numberFormat.currency?.symbol
                    var amountValue = newValue
                    symbol.let {
                        if (it != null) {
                            // If the format has no currency symbol, the formatted text is shown
                            // unchanged.
                            amountValue = newValue.replace(it, amountSymbol)
                        }
                    }
                    textInputEditText.setText(amountValue)
                    // Keeps the cursor at the end so the next digit is appended to the cents.
                    textInputEditText.setSelection(amountValue.length)
                    listener?.onAmountChanged(reportedAmount.toBigDecimalOrZero())
                }
                textInputEditText.addTextChangedListener(textWatcher)
            }
        } catch (nfe: NumberFormatException) {
            textInputEditText.addTextChangedListener(textWatcher)
            nfe.printStackTrace()
        }
    }

    private fun parseInputString(amountInput: CharSequence?): String {
        // Removes "$", commas and dots, then the literal prefix, then whitespace.
        return Regex(SYMBOL_REGEX)
            .replace(amountInput.toString(), EMPTY_STRING)
            .replace(amountSymbol, EMPTY_STRING)
            .replace(WHITESPACE_REGEX.toRegex(), EMPTY_STRING)
    }

    fun getConvertAmountToCents(): Int {
        return try {
            // Trims control characters and spaces, then strips commas, "$" and the prefix, leaving
            // text such as "123.45".
            var amountInCents = textInputEditText.text.toString().trim { it <= ' ' }
            amountInCents = amountInCents
                .replace(CURRENCY_REGEX.toRegex(), EMPTY_STRING)
                .replace(amountSymbol, EMPTY_STRING)
            (amountInCents.toDouble() * CENTS).roundToInt()
        } catch (ex: Exception) {
            AMOUNT_INIT
        }
    }

    private fun refreshHintDisplay() {
        textInputEditText.hint = hintText
    }

    private fun setHintText(value: String) {
        hintText = value
        refreshHintDisplay()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        this.addTextChangedListener(textChangedListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.removeTextChangedListener(textChangedListener)
    }

    /**
     * Zero or negative amounts are ignored unless forceSet is true. "%.2f" turns 12.5 into
     * "12.50", which formatAmount reads as 1250 cents and shows as 12.50.
     */
    fun setAmountToView(amount: Float, forceSet: Boolean = false) {
        if (amount > AMOUNT_DEF || forceSet) {
            formatAmount(textChangedListener, String.format(DECIMAL_FORMAT_2F, amount))
        }
    }

    /**
     * Does not force the update, so an amount of 0 leaves the text unchanged.
     */
    fun setAmountToView(amount: Int) = this.setAmountToView(amount.toFloat())

    fun interface OnAmountChangedListener {
        fun onAmountChanged(newAmount: BigDecimal)
    }

    /**
     * Sets the listener notified whenever the amount value changes.
     * @param listener Listener triggered when amount value changes
     */
    fun setOnAmountChangedListener(listener: OnAmountChangedListener?) {
        this.listener = listener
    }


}
