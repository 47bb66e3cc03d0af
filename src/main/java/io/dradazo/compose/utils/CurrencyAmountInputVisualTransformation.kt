package io.dradazo.compose.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows a typed amount ("1234.5") as currency ("$1,234.5"): the symbol in front when [showSymbol],
 * thousands separators in the whole part, and with [withFraction] ".00" after an amount typed
 * without decimals. Only the display changes; the field keeps the plain digits.
 */
class CurrencyAmountInputVisualTransformation(
    private val showSymbol: Boolean = true,
    private val withFraction: Boolean = false,
    private val symbol: String = "$",
) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val original = text.text
        if (original.isEmpty()) return TransformedText(text, OffsetMapping.Identity)

        val dot = original.indexOf('.').let { if (it < 0) original.length else it }
        val out = StringBuilder()
        // transformed offset of each original offset (0..length)
        val toTransformed = IntArray(original.length + 1)
        if (showSymbol) out.append(symbol)
        for (i in original.indices) {
            val digitsLeft = dot - i
            if (i in 1 until dot && digitsLeft % 3 == 0 && original[i - 1].isDigit()) out.append(',')
            toTransformed[i] = out.length
            out.append(original[i])
        }
        toTransformed[original.length] = out.length
        if (withFraction && dot == original.length) out.append(".00")

        val toOriginal = IntArray(out.length + 1)
        var o = 0
        for (t in 0..out.length) {
            while (o < original.length && toTransformed[o + 1] <= t) o++
            toOriginal[t] = if (t < toTransformed[0]) 0 else o
        }

        return TransformedText(
            AnnotatedString(out.toString()),
            object : OffsetMapping {
                override fun originalToTransformed(offset: Int): Int =
                    toTransformed[offset.coerceIn(0, original.length)]

                override fun transformedToOriginal(offset: Int): Int =
                    toOriginal[offset.coerceIn(0, out.length)]
            },
        )
    }
}
