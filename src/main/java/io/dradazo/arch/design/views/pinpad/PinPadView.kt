/*
 * A custom FrameLayout keypad collects a PIN, a whole number or a cent-based decimal amount. It
 * holds the value in mainText and shows it either masked or as a currency string. Digit and delete
 * clicks go through processDigitButton or deleteLast to per-mode helpers, which build a new string
 * and assign it to mainText. That setter normalizes empty input, notifies mainTextListener and
 * refreshes the display and the confirm button. The confirm click hands the current mainText to
 * actionListener, and init must read the XML attributes first because displayType, actionType and
 * pinSymbol are lateinit and every refresh reads them.
 */
package io.dradazo.arch.design.views.pinpad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import io.dradazo.arch.R
import io.dradazo.arch.databinding.ViewPinPadBinding
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

class PinPadView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Receives the raw mainText, not the formatted display text, when confirm is pressed.
     */
    var actionListener: OnPinActionListener? = null
    private lateinit var actionType: ActionType
    private lateinit var displayType: DisplayType
    private lateinit var pinSymbol: String
    /**
     * Inflated without a parent; its root is attached by addView in init.
     */
    private val binding = ViewPinPadBinding.inflate(LayoutInflater.from(context))
    private val digitButtons by lazy {
        listOf(
            binding.buttonPinPadOne,
            binding.buttonPinPadTwo,
            binding.buttonPinPadThree,
            binding.buttonPinPadFour,
            binding.buttonPinPadFive,
            binding.buttonPinPadSix,
            binding.buttonPinPadSeven,
            binding.buttonPinPadEight,
            binding.buttonPinPadNine,
            binding.buttonPinPadZero
        )
    }
    /**
     * US currency format gives a leading dollar sign, comma grouping and two decimals, so 1234
     * becomes $1,234.00 before formatAmount swaps the symbol.
     */
    private val numberFormat: NumberFormat = NumberFormat.getCurrencyInstance(Locale.US)
    /**
     * Only matters in AMOUNT display; the setter re-evaluates the confirm button at once, so a
     * zero amount becomes confirmable or not without new input.
     */
    var allowZeroInput: Boolean = false
        set(value) {
            field = value
            refreshConfirmButtonState()
        }
    var amountSymbol: String = DEFAULT_AMOUNT_SYMBOL
    var customActionType: ActionType? = null
        set(value) {
            field = value
            // Null falls back to PIN. Only the mode changes: mainText keeps its current text, and
            // configureViews restyles by displayType, not by this value.
            actionType = customActionType ?: ActionType.PIN
            configureViews()
        }
    var hintText: String = DEFAULT_TEXT
        set(value) {
            field = value
            refreshHintDisplay()
        }
    var mainText: String = DEFAULT_TEXT
        set(value) {
            // An empty value becomes the mode's zero form: empty for PIN, 0.00 for DECIMAL and 0
            // for INTEGER, so delete and clear leave parseable text in the numeric modes.
            field = if ((value.isEmpty()) && (actionType == ActionType.PIN)) {
                value.ifEmpty { DEFAULT_TEXT }
            } else if (value.isEmpty()) {
                when (actionType) {
                    ActionType.DECIMAL -> convertToDecimalString(DEFAULT_AMOUNT.toBigDecimal())

                    ActionType.INTEGER -> "0"

                    else -> value
                }
            } else {
                value
            }
            // The listener fires on every assignment, even when the text is unchanged, and before
            // the display refresh.
            mainTextListener?.onChanged(field)
            refreshMainDisplay()
            refreshConfirmButtonState()
        }

    /**
     * Decimal entry shifts digits in from the right as cents: 1.23 is turned into 123, the digit 4
     * is appended to give 1234, and dividing by 100 yields 12.34. From zero, a typed 5 gives 0.05.
     */
    private fun addDecimal(toAdd: String) {
        if (mainText.isEmpty()) {
            mainText = convertToDecimalString(toAdd.toBigDecimal())
        } else {
            // compareTo ignores scale, so 0.00 and 0 both count as zero here.
            if (mainText.toBigDecimal().compareTo(BigDecimal.ZERO) == 0) {
                mainText = convertToDecimalString(toAdd.toBigDecimal())
            } else {
                val amount = convertToIntegerString(mainText.toBigDecimal())
                val concatenated = amount + toAdd
                mainText = convertToDecimalString(concatenated.toBigDecimal())
            }
        }
    }

    private fun addInt(toAdd: String) {
        if (mainText.isEmpty()) {
            mainText = toAdd
        } else {
            // A zero value is replaced rather than appended to, so typing 7 on 0 gives 7, not 07,
            // and typing 0 on 0 stays 0.
            if (mainText.toBigDecimal().compareTo(BigDecimal.ZERO) == 0) {
                mainText = toAdd
            } else {
                mainText += toAdd
            }
        }
    }

    private fun addValue(toAdd: String) {
        when (actionType) {
            // PIN text is appended as is, so leading zeros are kept.
            ActionType.PIN -> mainText += toAdd
            ActionType.INTEGER -> addInt(toAdd)
            ActionType.DECIMAL -> addDecimal(toAdd)
        }
    }

    var mainTextListener: BindingMainTextListener? = null
    var maxLength: Int = DEFAULT_MAX_LENGTH

    private fun configureListeners() {
        digitButtons.forEach {
            it.setOnClickListener { view -> processDigitButton(view) }
        }
        binding.buttonPinPadDelete.setOnClickListener { view -> processActionButton(view) }
        binding.buttonPinPadConfirm.setOnClickListener { view -> processActionButton(view) }
    }

    private fun configureViews() {
        when (displayType) {
            DisplayType.AMOUNT -> {
                binding.textPinPadHint.isVisible = true
                binding.inputPinPadMain.editText?.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            }

            DisplayType.PIN -> {
                binding.textPinPadHint.isVisible = false
                binding.inputPinPadMain.editText?.textAlignment = View.TEXT_ALIGNMENT_CENTER
            }
        }
    }

    /**
     * Divides a whole number of cents by 100: 1234 gives 12.34 and 5 gives 0.05.
     */
    private fun convertToDecimalString(amountInteger: BigDecimal): String {
        return decimalFormatter.format(amountInteger.divide(cents))
    }

    /**
     * Multiplies by 100 and prints with no fraction and no grouping, so 12.34 gives 1234, which
     * parses back with toBigDecimal.
     */
    private fun convertToIntegerString(amountInteger: BigDecimal): String {
        return integerFormatter.format(amountInteger * cents)
    }

    /**
     * Removes the last cent digit: 12.34 becomes 1234, then 123, then 1.23. A single remaining
     * digit, as in 0.05, or a zero value resets to empty, which the setter turns into 0.00.
     */
    private fun deleteDecimal() {
        if (mainText.toBigDecimal().compareTo(BigDecimal.ZERO) == 0) {
            mainText = DEFAULT_TEXT
        } else {
            val amount = convertToIntegerString(mainText.toBigDecimal())
            if (amount.isEmpty() || amount.length == 1) {
                mainText = DEFAULT_TEXT
            } else {
                val dropped = amount.dropLast(1)
                mainText = convertToDecimalString(dropped.toBigDecimal())
            }
        }
    }

    /**
     * Drops the last digit, so 123 becomes 12; a single digit or a zero value resets to empty,
     * which the setter turns into 0.
     */
    private fun deleteInt() {
        if (mainText.toBigDecimal().compareTo(BigDecimal.ZERO) == 0) {
            mainText = DEFAULT_TEXT
        } else {
            if (mainText.isEmpty() || mainText.length == 1) {
                mainText = DEFAULT_TEXT
            } else {
                mainText = mainText.dropLast(1)
            }
        }
    }

    private fun deleteLast() {
        if (mainText.isEmpty()) {
            return
        } else {
            when (actionType) {
                ActionType.PIN -> mainText = mainText.dropLast(1)
                ActionType.INTEGER -> deleteInt()
                ActionType.DECIMAL -> deleteDecimal()
            }
        }
        refreshMainDisplay()
    }

    /**
     * Falls back to string resources for both symbols and to PIN for both display and action type.
     */
    private fun findStyleAttributes(attributeSet: AttributeSet?) {
        val style = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.PinPadView
        )
        // Built from the same TypedArray, so it must be created before recycle at the end.
        val styleAttributes = StylePinPad(context, style)
        amountSymbol = style.getString(R.styleable.PinPadView_amountSymbol)
            ?: resources.getString(R.string.currency_symbol_default)
        pinSymbol = style.getString(R.styleable.PinPadView_pinSymbol)
            ?: resources.getString(R.string.pin_symbol_default)
        displayType = DisplayType.fromInt(
            style.getInt(
                R.styleable.PinPadView_displayType,
                DisplayType.PIN.value
            )
        )
        actionType = ActionType.fromInt(
            style.getInt(
                R.styleable.PinPadView_actionType,
                ActionType.PIN.value
            )
        )
        // When the attribute is absent, the current hintText (empty by default) is reassigned,
        // which still pushes it to the hint view.
        hintText = style.getString(R.styleable.PinPadView_hint) ?: hintText
        allowZeroInput =
            style.getBoolean(R.styleable.PinPadView_allowZeroInput, false)
        binding.style = styleAttributes.styleValuesPinPad
        style.recycle()
    }

    /**
     * Parses mainText as a number, so it needs numeric text. The MAX_AMOUNT cap affects only the
     * shown text; mainText and the confirmed value keep the full number. For example, 1234.5 shows
     * as $1,234.50, or as €1,234.50 when amountSymbol is €.
     */
    private fun formatAmount(): String {
        val amount = mainText.toDouble()
        val value = if (amount > MAX_AMOUNT) MAX_AMOUNT else amount
        var formatted = numberFormat.format(value)
        numberFormat.currency?.symbol?.let {
            formatted = formatted.replace(it, amountSymbol)
        }
        return formatted
    }

    /**
     * Masks by length: three entered characters with a pinSymbol of * show as ***.
     */
    private fun formatPin(): String {
        return pinSymbol.repeat(mainText.length)
    }

    private fun processActionButton(button: View) {
        when (button.id) {
            R.id.buttonPinPadDelete -> deleteLast()
            // Confirm sends mainText unformatted.
            R.id.buttonPinPadConfirm -> actionListener?.onPinPadConfirm(mainText)
        }
    }

    private fun processDigitButton(button: View) {
        val digit = when (button.id) {
            R.id.buttonPinPadOne -> "1"
            R.id.buttonPinPadTwo -> "2"
            R.id.buttonPinPadThree -> "3"
            R.id.buttonPinPadFour -> "4"
            R.id.buttonPinPadFive -> "5"
            R.id.buttonPinPadSix -> "6"
            R.id.buttonPinPadSeven -> "7"
            R.id.buttonPinPadEight -> "8"
            R.id.buttonPinPadNine -> "9"
            R.id.buttonPinPadZero -> "0"
            else -> ""
        }
        // The check runs before the digit is added, so input stops at maxLength digits; the
        // decimal point of an amount is not counted.
        if (mainText.count { it.isDigit() } >= maxLength) {
            return
        }
        addValue(digit)
        refreshMainDisplay()
    }

    /**
     * Blank text always disables confirm. In AMOUNT display, text that parses to 0.0, such as 0.00
     * or 0, keeps it disabled unless allowZeroInput is set; in PIN display any non-blank text
     * enables it.
     */
    private fun refreshConfirmButtonState() {
        if (mainText.isBlank()) {
            binding.buttonPinPadConfirm.isEnabled = false
            return
        }
        binding.buttonPinPadConfirm.isEnabled = when (displayType) {
            DisplayType.AMOUNT -> {
                val isZero = mainText.toDoubleOrNull()?.equals(DISABLED_ZERO_AMOUNT) == true

                allowZeroInput || !isZero
            }

            DisplayType.PIN -> true
        }
    }

    private fun refreshHintDisplay() {
        binding.textPinPadHint.text = hintText
    }

    private fun refreshMainDisplay() {
        binding.inputPinPadMain.editText?.setText(
            when (displayType) {
                DisplayType.PIN -> formatPin()
                DisplayType.AMOUNT -> formatAmount()
            }
        )
    }

    /**
     * Resets through the setter, so the view shows the mode's zero form and the listener fires.
     */
    fun clear() {
        mainText = DEFAULT_TEXT
    }

    /**
     * Order matters: the attributes set the lateinit modes that configureViews and the refresh
     * methods read. The final mainText assignment runs the setter to draw the initial text and
     * confirm state.
     */
    init {
        findStyleAttributes(attributeSet)
        configureViews()
        configureListeners()
        addView(binding.root)
        mainText = DEFAULT_TEXT
    }

    companion object {
        private const val DEFAULT_AMOUNT = 0.00f
        private const val DEFAULT_AMOUNT_SYMBOL = "$"
        private const val DEFAULT_MAX_LENGTH = 8
        private const val DEFAULT_TEXT = ""
        private const val DISABLED_ZERO_AMOUNT = 0.0
        private const val MAX_AMOUNT = 999999.99

        /**
         * ROOT symbols keep '.' as the decimal separator whatever the device locale, and the
         * toBigDecimal parsing of mainText depends on that.
         */
        private val symbols = DecimalFormatSymbols(Locale.ROOT)
        private val cents = 100.toBigDecimal()
        /**
         * Always prints at least one integer digit and two fraction digits, so 0.5 gives 0.50.
         */
        private val decimalFormatter: DecimalFormat = DecimalFormat("#.##", symbols).apply {
            this.minimumFractionDigits = 2
            this.minimumIntegerDigits = 1
        }
        private val integerFormatter = DecimalFormat("#", symbols)
    }
}
