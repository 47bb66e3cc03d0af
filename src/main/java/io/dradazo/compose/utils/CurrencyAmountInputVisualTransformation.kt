package io.dradazo.compose.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** The shown amount: two decimals, a comma between thousands (read on the main thread only). */
private val AMOUNT_FORMAT = DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.US))

/**
 * Shows the digits an amount field holds, which are hundredths (cents), as the amount they stand
 * for: "1000" as "$10.00", "5" as "$0.05", with thousands separators in the whole part and the
 * symbol in front when [showSymbol]. With [withFraction] the digits are hundredths of a quantity
 * whose unit the field writes after it ("150" as "1.50"), so no currency symbol is shown. Only the
 * display changes; the field keeps the plain digits, and the cursor keeps its place among them.
 */
class CurrencyAmountInputVisualTransformation(
    private val showSymbol: Boolean = true,
    private val withFraction: Boolean = false,
    private val symbol: String = "$",
) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val original = text.text
        val amount = original.toBigDecimalOrNull() ?: return TransformedText(text, OffsetMapping.Identity)

        val prefix = if (showSymbol && !withFraction) symbol else ""
        val shown = prefix + AMOUNT_FORMAT.format(amount.movePointLeft(2).setScale(2, RoundingMode.HALF_UP))

        // An offset maps to the first place in the other text with no more digits after it, so
        // the digits typed last stay the fraction's and leading zeros only pad.
        return TransformedText(
            AnnotatedString(shown),
            object : OffsetMapping {
                override fun originalToTransformed(offset: Int): Int {
                    val after = original.digitsFrom(offset.coerceIn(0, original.length))
                    return (prefix.length..shown.length).first { shown.digitsFrom(it) <= after }
                }

                override fun transformedToOriginal(offset: Int): Int {
                    val after = shown.digitsFrom(offset.coerceIn(0, shown.length))
                    return (0..original.length).first { original.digitsFrom(it) <= after }
                }
            },
        )
    }

    private fun String.digitsFrom(offset: Int) = substring(offset).count { it.isDigit() }
}
