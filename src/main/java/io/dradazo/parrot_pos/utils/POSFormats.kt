/*
 * Turns amounts, quantities, dates and order identifiers into display strings, and parses typed
 * amounts back to integer cents. Most Int, Long and Double prices are read as cents, divided by
 * 100 and passed to one shared formatter that prints a "$" prefix, comma grouping and exactly two
 * decimals. Float and Number amounts are read as whole currency units. Many formats exist both as
 * an extension and as a plain function that forwards to it, so callers can write amount.toPrice()
 * or toPrice(amount).
 */
package io.dradazo.parrot_pos.utils

import io.dradazo.core.common.ext.divideByQuantity

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

import kotlin.math.absoluteValue
import kotlin.math.roundToInt

class POSFormats {

    companion object {
        private const val AMOUNT_INIT = -1
        private const val CENTS = 100
        private const val CURRENCY_REGEX = "[$,]"
        private const val DEFAULT_AMOUNT_SYMBOL = "$"
        private const val DOT = '.'
        private const val EMPTY_STRING = ""
        private const val PATTERN_WITH_SEPARATOR = "###,###,###,###.##"
        private const val SHORT_DATE_FORMAT = "dd/MM/yy HH:mm:ss"
        private const val LONG_DATE_FORMAT = "dd/MM/yy HH:mm a"
        private const val LONG_DATE_FORMAT_WITH_MILLIS = "yyyy-MM-dd HH:mm:ss.SSS"
        private const val TWELVE_HOURS_DATE_FORMAT = "dd/MM/yy hh:mm a"
        private const val DATE_REF_FORMAT = "ddMMyy"
        private const val ORDER_REF_LENGTH = 4
        private const val ORDER_ID_LENGTH = 5

        private val symbols = DecimalFormatSymbols(Locale.ROOT)
        /**
         * Shared price formatter. Root-locale symbols fix a comma for grouping and a dot for
         * decimals. The pattern allows at most two decimals, and apply forces at least two
         * decimals and one integer digit, so 0.5 prints as "0.50" and 1234.5 as "1,234.50".
         * DecimalFormat's default half-even rounding turns 0.125 into "0.12".
         */
        private val decimalFormatter = DecimalFormat(
            PATTERN_WITH_SEPARATOR, symbols
        ).apply {
            minimumFractionDigits = 2
            minimumIntegerDigits = 1
        }
        /**
         * This formatter has no explicit symbols, so its separators follow the default locale. It
         * has no minimum fraction digits, so 2 prints as "2".
         */
        private val decimalWeightFormatter = DecimalFormat(PATTERN_WITH_SEPARATOR)

        /**
         * Accepts an optional leading plus followed by 10 to 15 digits and nothing else, so spaces
         * or dashes make a number invalid.
         */
        private val PHONE_PATTERN = Pattern.compile(
            "^\\+?\\d{10,15}$"
        )

        fun String.orderNumberFormat(): String {
            return "#$this"
        }

        /**
         * Builds "ddMMyy-P-number", with the number zero-padded to four characters. 7 becomes
         * "0007", while 12345 keeps all five digits because padStart never truncates.
         */
        fun Int.orderReferenceFormat(date: Date): String {
            return "${date.referenceFormat()}-P-${this.toString().padStart(ORDER_REF_LENGTH, '0')}"
        }

        /**
         * The JvmName avoids a JVM clash with the extension above, which compiles to the same
         * (int, Date) signature. The later JvmName annotations do the same for their extension
         * twins.
         */
        @JvmName("orderReferenceText")
        fun orderReferenceFormat(number: Int, date: Date): String = number.orderReferenceFormat(date)

        /**
         * This method and the other date methods create a new SimpleDateFormat on each call, so no
         * instance of that non-thread-safe class is shared.
         */
        fun Date.referenceFormat():String{
            val format = SimpleDateFormat(DATE_REF_FORMAT, Locale.getDefault())
            return format.format(this)
        }

        val CharSequence?.isValidPhone: Boolean
            get() = this?.let { PHONE_PATTERN.matcher(it).matches() } ?: false

        @JvmName("validPhone")
        fun isValidPhone(phone: CharSequence?): Boolean = phone.isValidPhone

        /**
         * Reads the Long as cents and drops its sign, so -12345 gives "$123.45".
         */
        private fun formatLongToPrice(amount: Long): String {
            return DEFAULT_AMOUNT_SYMBOL + decimalFormatter.format(
                amount.absoluteValue.toDouble() / CENTS
            )
        }

        private fun formatQuantity(quantity: BigDecimal): String {
            return decimalWeightFormatter.format(quantity)
        }

        private fun formatWeight(amount: BigDecimal, symbol: String): String {
            return "${decimalWeightFormatter.format(amount)} $symbol"
        }

        /**
         * Formats the result of divideByQuantity, called with the amount, 100 and HALF_DOWN
         * rounding, then appends a space and the unit symbol.
         */
        private fun formatWeightPrice(amount: BigDecimal, symbol: String): String {
            val price = (amount.divideByQuantity(BigDecimal(CENTS), roundingMode = RoundingMode.HALF_DOWN))
            return "${
                decimalWeightFormatter.format(price)
            } $symbol"
        }

        /**
         * formatPrice drops the sign, so both 250 and -250 give "+$2.50".
         */
        fun formatAddedPrice(amount: Int): String {
            return "+${formatPrice(amount)}"
        }

        /**
         * Does not divide by 100, so 12.5 gives "$12.50".
         */
        fun formatAsPrice(amount: Number): String {
            return DEFAULT_AMOUNT_SYMBOL + decimalFormatter.format(amount)
        }

        /**
         * Year-first format with milliseconds. The method below differs from this one only by a
         * lowercase letter in its name.
         */
        fun formatLongDateTime(date: Date): String {
            val dateFormat = SimpleDateFormat(LONG_DATE_FORMAT_WITH_MILLIS, Locale.getDefault())
            return dateFormat.format(date)
        }

        /**
         * Pairs the 24-hour HH with the a marker, so an afternoon time prints as "15:30 PM".
         */
        fun formatLongDatetime(date: Date): String {
            val dateFormat = SimpleDateFormat(LONG_DATE_FORMAT, Locale.getDefault())
            return dateFormat.format(date)
        }

        /**
         * formatPrice drops the sign, so both 250 and -250 give "-$2.50".
         */
        fun formatNegativePrice(amount: Int): String {
            return "-${formatPrice(amount)}"
        }

        /**
         * Skips the cents division and the shared formatter, so 12.5 gives "-$12.5".
         */
        private fun formatNegativePrice(amount: Double): String {
            return "-${formatPriceWithoutFormatter(amount)}"
        }

        /**
         * Converts cents to currency text: 123456 gives "$1,234.56". The sign is dropped, so
         * callers add one themselves.
         */
        fun formatPrice(amount: Int): String {
            return DEFAULT_AMOUNT_SYMBOL + decimalFormatter.format(amount.absoluteValue.toDouble() / CENTS)
        }

        /**
         * Appends the Double's own toString, with no grouping or fixed decimals, so 12.5 gives
         * "$12.5".
         */
        fun formatPriceWithoutFormatter(amount: Double): String {
            return DEFAULT_AMOUNT_SYMBOL + amount.absoluteValue
        }

        /**
         * Returns currency units as a number without the sign: 1250 gives 12.5.
         */
        fun formatPriceWithoutSymbol(amount: Int): Double {
            return amount.absoluteValue.toDouble() / CENTS
        }

        fun formatPriceWithoutSymbol(amount: Number): String {
            return decimalFormatter.format(amount)
        }

        fun formatShortDatetime(date: Date): String {
            val dateFormat = SimpleDateFormat(SHORT_DATE_FORMAT, Locale.getDefault())
            return dateFormat.format(date)
        }

        /**
         * hh is the 12-hour clock. uppercase() makes the AM/PM marker upper case whatever casing
         * the locale uses.
         */
        fun format12HoursDatetime(date: Date): String {
            val dateFormat = SimpleDateFormat(TWELVE_HOURS_DATE_FORMAT, Locale.getDefault())
            return dateFormat.format(date).uppercase()
        }

        /**
         * Reads the Double as cents: 1250.0 gives "$12.50".
         */
        fun formatPrice(amount: Double): String {
            return DEFAULT_AMOUNT_SYMBOL + decimalFormatter.format(
                amount.absoluteValue / CENTS.toFloat()
            )
        }

        /**
         * Converts currency units to cents: 12.5f gives 1250. roundToInt rounds ties up and throws
         * for NaN.
         */
        fun Float.toIntPrice(): Int {
            return (this * CENTS).roundToInt()
        }

        /**
         * Uses Int arithmetic, so results past Int.MAX_VALUE wrap around.
         */
        fun Int.toCents(): Int {
            return (this * CENTS).toInt()
        }

        /**
         * Returns AMOUNT_INIT (-1) for null, empty, blank or unparseable input. A null receiver
         * becomes the text "null", which fails to parse.
         */
        fun CharSequence?.convertAmountWithCurrencyToCents(): Int {
            return try {
                val str = this.toString()
                var startIndex = 0
                var endIndex = str.length - 1
                var startFound = false

                // Trims characters with code 32 or less from both ends. startIndex advances until
                // it finds a visible character, then endIndex moves back until it finds another.
                // An all-blank string leaves startIndex past endIndex, which gives an empty
                // substring.
                while (startIndex <= endIndex) {
                    val index = if (startFound) endIndex else startIndex
                    val match: Boolean = str[index].code <= 32

                    if (!startFound && !match) {
                        startFound = true
                    } else {
                        if (startFound && !match) {
                            break
                        }
                        if (!startFound) {
                            startIndex++
                        } else {
                            endIndex--
                        }
                    }
                }
                // Trace: "  $1,234.50 " trims to "$1,234.50", loses "$" and "," to become
                // "1234.50", and ends as 123450 cents.
                str.subSequence(startIndex, endIndex + 1).toString()
                    .replace(CURRENCY_REGEX.toRegex(), EMPTY_STRING)
                    .replace(DEFAULT_AMOUNT_SYMBOL.toRegex(), EMPTY_STRING).toDouble()
                    .times(CENTS)
                    .roundToInt()
            } catch (e: Exception) {
                // Reached both for text that is not a number and for "NaN", which parses but makes
                // roundToInt throw.
                AMOUNT_INIT
            }
        }

        fun Number.formatPrice(): String {
            return POSFormats.formatAsPrice(this)
        }

        fun Int.toAddedPrice(): String {
            return POSFormats.formatAddedPrice(this)
        }

        fun Date.to12HoursDateTime(): String {
            return POSFormats.format12HoursDatetime(this)
        }

        fun Double.toNegativePrice(): String {
            return POSFormats.formatNegativePrice(this)
        }

        /**
         * Converts to cents first, so 2.5f gives 250 and then "-$2.50".
         */
        fun Float.toNegativePrice(): String {
            return POSFormats.formatNegativePrice(POSFormats.run { toIntPrice() })
        }

        fun Int.toNegativePrice(): String {
            return POSFormats.formatNegativePrice(this)
        }

        fun Int.toPrice(): String {
            return POSFormats.formatPrice(this)
        }

        // The same formats called with the value as argument: POSFormats.toPrice(amount).
        @JvmName("priceText")
        fun toPrice(amount: Int): String = amount.toPrice()

        @JvmName("conditionalPriceText")
        fun toConditionalPrice(amount: Int): String = amount.toConditionalPrice()

        @JvmName("negativePriceText")
        fun toNegativePrice(amount: Int): String = amount.toNegativePrice()

        @JvmName("negativePriceText")
        fun toNegativePrice(amount: Double): String = amount.toNegativePrice()

        @JvmName("shortDatetimeText")
        fun toShortDatetime(date: Date): String = date.toShortDatetime()

        @JvmName("priceText")
        fun toPrice(amount: Double): String = amount.toPrice()

        @JvmName("priceText")
        fun toPrice(amount: Long): String = amount.toPrice()

        @JvmName("priceText")
        fun toPrice(amount: Float): String = amount.toPrice()

        @JvmName("addedPriceText")
        fun toAddedPrice(amount: Int): String = amount.toAddedPrice()

        @JvmName("signedPriceText")
        fun toSignedPrice(amount: Int): String = amount.toSignedPrice()

        @JvmName("priceWithoutSymbolValue")
        fun toPriceWithoutSymbol(amount: Int): Double = amount.toPriceWithoutSymbol()

        @JvmName("shortQuantityText")
        fun toShortQuantity(quantity: BigDecimal): String = quantity.toShortQuantity()

        @JvmName("weightText")
        fun toWeight(quantity: BigDecimal, symbol: String): String = quantity.toWeight(symbol)

        @JvmName("weightPriceText")
        fun toWeightPrice(quantity: BigDecimal, symbol: String): String = quantity.toWeightPrice(symbol)

        @JvmName("orderNumberText")
        fun orderNumberFormat(number: String): String = number.orderNumberFormat()

        @JvmName("twelveHoursDateTimeText")
        fun to12HoursDateTime(date: Date): String = date.to12HoursDateTime()

        @JvmName("amountWithCurrencyToCents")
        fun convertAmountWithCurrencyToCents(amount: CharSequence?): Int = amount.convertAmountWithCurrencyToCents()

        /**
         * Only negatives get a sign: -250 gives "-$2.50", and 250 gives "$2.50".
         */
        fun Int.toConditionalPrice(): String {
            return if (this < 0) {
                this.toNegativePrice()
            } else this.toPrice()
        }

        /**
         * Zero is the only value without a sign: -250 gives "-$2.50", 250 gives "+$2.50" and 0
         * gives "$0.00".
         */
        fun Int.toSignedPrice(): String {
            return if (this < 0) {
                this.toNegativePrice()
            } else if (this > 0) {
                this.toAddedPrice()
            } else this.toPrice()
        }

        fun Int.toPriceWithoutSymbol(): Double {
            return POSFormats.formatPriceWithoutSymbol(this)
        }

        /**
         * Uses Double.toString, so 1250 gives "12.5" and 100 gives "1.0".
         */
        fun Int.toPriceWithoutSymbolAsString(): String {
            return POSFormats.formatPriceWithoutSymbol(this).toString()
        }

        fun Double.toPrice(): String {
            return POSFormats.formatPrice(this)
        }

        fun Long.toPrice(): String {
            return POSFormats.formatLongToPrice(this)
        }

        /**
         * Converts units to cents and back: 12.5f becomes 1250, then "$12.50".
         */
        fun Float.toPrice(): String {
            return POSFormats.formatPrice(POSFormats.run { toIntPrice() })
        }

        fun Date.toShortDatetime(): String {
            return POSFormats.formatShortDatetime(this)
        }

        fun BigDecimal.toShortQuantity(): String {
            return POSFormats.formatQuantity(this)
        }

        fun BigDecimal.toWeight(symbol: String): String {
            return POSFormats.formatWeight(this, symbol)
        }

        fun BigDecimal.toWeightPrice(symbol: String): String {
            return POSFormats.formatWeightPrice(this, symbol)
        }

        /**
         * Keeps only digits and dots, then trims trailing dots when the text holds two or more
         * dots. "$1,234.50" gives "1234.50", "1.2." gives "1.2", and text with no digits or dots
         * gives an empty string.
         */
        fun String.toDecimalFormat(): String {
            val res = StringBuilder()
            for (i in 0..<this.length) {
                val char = this[i]
                if (char.isDigit() || char == '.')
                    res.append(char)
            }
            val number = res.toString()
            // With fewer than two dots, the first pass returns the whole filtered string.
            // Otherwise i steps back past trailing dots, so "1.." gives "1".
            for (i in number.indices.reversed()) {
                var count = 0

                // Iterate over string to check for multiple "."
                for (j in 0..<this.length) {

                    // Increment count if character is '.'
                    if (this[j] == '.') {
                        count++;
                    }
                }
                if (count < 2 || number[i] != '.'){
                    return number.substring(startIndex = 0, endIndex = i + 1)
                }
            }
            return EMPTY_STRING
        }
    }

}
