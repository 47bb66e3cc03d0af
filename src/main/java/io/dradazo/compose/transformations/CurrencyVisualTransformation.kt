/*
 * Formats raw text field input as a currency amount: only the digits are kept, read as a whole
 * number of cents, shifted two places left and formatted with the locale's currency format. When
 * there are no digits, a placeholder built from currencySymbol is shown instead. Otherwise the
 * symbol comes from the locale formatter. Both offset mappings pin the cursor to the end of the
 * text.
 */
package io.dradazo.compose.transformations

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

@Deprecated("Use io.dradazo.designsystem.transformation.CurrencyVisualTransformation instead")
class CurrencyVisualTransformation(
    private val currencySymbol: String = "$",
    private val locale: Locale = Locale.US
) : VisualTransformation {

    /**
     * Capping fractions at 2 digits matches the two-place shift in filter, so the cents are never
     * rounded away.
     */
    private val numberFormat = NumberFormat.getCurrencyInstance(locale).apply {
        maximumFractionDigits = 2
        currency = Currency.getInstance(locale)
    }

    override fun filter(text: AnnotatedString): TransformedText {
        val original = text.text
        val digits = original.filter { it.isDigit() }

        // With no digits a placeholder zero amount is shown while the original stays empty; the
        // cursor sits after the placeholder and every placeholder offset maps back to 0.
        if (digits.isEmpty()) {
            val placeholder = "${currencySymbol}0.00"
            return TransformedText(
                AnnotatedString(placeholder),
                object : OffsetMapping {
                    override fun originalToTransformed(offset: Int): Int = placeholder.length
                    override fun transformedToOriginal(offset: Int): Int = 0
                }
            )
        }

        val value = digits.toBigDecimal()
        // For example, "12a345" keeps the digits "12345", which gives 123.45 and, with Locale.US,
        // "$123.45".
        val formatted = numberFormat.format(value.movePointLeft(2))

        return TransformedText(
            AnnotatedString(formatted),
            object : OffsetMapping {
                // Every original offset lands at the end of the display, so the cursor cannot sit
                // between digits.
                override fun originalToTransformed(offset: Int): Int {
                    // Currency symbol is already included in `formatted`
                    return formatted.length
                }

                // Any tap in the display maps back to the digit count.
                override fun transformedToOriginal(offset: Int): Int {
                    return digits.length
                }
            }
        )
    }
}
