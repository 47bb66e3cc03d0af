package io.dradazo.core.common.ext

import android.os.Bundle
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Divisor used by [toPrice], [toPriceAsString], and [toPriceWithSymbol] to convert
 * cent-based amounts into decimal currency (e.g. 1500 → 15).
 */
val PRICE_FACTOR = 100.toBigDecimal()

/**
 * [Float] price factor equivalent to [PRICE_FACTOR].
 */
const val DIVIDER_PRICE_FACTOR = 100.0f

/**
 * [DecimalFormat] for [toPriceWithSymbol]: formats with thousands separators and exactly
 * two decimal places.
 */
private val FORMATTER = DecimalFormat(
    "###,###,###,###.##",
    DecimalFormatSymbols(Locale.ROOT)
).apply {
    // These settings force two decimals and a leading zero, so 0.5 formats as "0.50", not ".5".
    minimumFractionDigits = 2
    minimumIntegerDigits = 1
}

/**
 * Converts this decimal currency amount into cents (integer).
 *
 * Multiplies by 100 after parsing the receiver as a [Double] (zero when it is not a
 * valid number), then rounds to the nearest whole cent using [roundToInt].
 *
 * @receiver The currency value as a string.
 * @return The amount expressed in cents.
 */
fun String.convertAmountToCents(): Int {
    // A value that does not parse becomes 0 cents. Going through a Double can land just under a
    // half, for example 1.005 times 100 is 100.49999..., which rounds to 100.
    return ((this.toDoubleOrNull() ?: 0.0) * 100).roundToInt()
}

/**
 * Parses [name] as an [Enum] constant of type [T], returning [default] on failure.
 *
 * @param name The enum constant name to match (case-sensitive).
 * @param default Fallback value used when the name is invalid.
 * @return The matching enum constant, or [default].
 */
inline fun <reified T : Enum<T>> enumValueOfOrDefault(name: String, default: T): T {
    return try {
        enumValueOf<T>(name)
    } catch (e: Exception) {
        default
    }
}

/**
 * Parses [name] as an [Enum] constant of type [T], returning `null` on failure.
 *
 * @param name The enum constant name to match (case-sensitive).
 * @return The matching enum constant, or `null` when the name is invalid.
 */
inline fun <reified T : Enum<T>> enumValueOfOrNull(name: String): T? {
    return try {
        enumValueOf<T>(name)
    } catch (e: Exception) {
        return null
    }
}

/**
 * Convenience generic wrapper around [android.os.Bundle.getSerializable] for casting the
 * serialized value to any inferred type.
 *
 * @param key The serialization key.
 * @return The serialized object cast to [T], or `null` when absent.
 */
fun <T> Bundle.getSerializableCast(key: String): T? {
   // The cast is unchecked for the generic T, so a wrong type can fail later at the point of use
   // instead of here.
   return this.getSerializable(key) as? T?
}

/**
 * Returns the receiver if non-null, otherwise `0`.
 *
 * @receiver The optional integer.
 * @return The integer value or `0` when null.
 */
fun Int?.orZero(): Int {
    return this ?: 0
}

/**
 * Converts this string to a [BigDecimal], returning [BigDecimal.ZERO] on blank input
 * or parse failure.
 *
 * @receiver The string to parse.
 * @return The parsed [BigDecimal], or zero.
 */
fun String?.toBigDecimalOrZero() : BigDecimal{
    if(this.isNullOrBlank()){
        return BigDecimal.ZERO
    }
    return this.toBigDecimalOrNull() ?: BigDecimal.ZERO
}

/**
 * Converts a [BigDecimal] to an [Int] using an exact [BigDecimal.intValueExact] call,
 * returning `0` when the value is not a whole number or exceeds [Int] range.
 *
 * @receiver The value to convert.
 * @return The integer value, or `0` on overflow or fractional truncation.
 */
fun BigDecimal.toInteger() : Int {
    return try {
        // A value with a fraction, such as 1.5, or one outside Int range throws here and gives 0,
        // so 0 does not prove the input was zero.
        this.intValueExact()
    }catch (e: ArithmeticException){
        0
    }
}

/**
 * Treats this [BigDecimal] as cents and returns the equivalent currency amount.
 *
 * Divides by [PRICE_FACTOR] (100). Returns [BigDecimal.ZERO] when the receiver is null.
 *
 * @receiver The cent-based amount.
 * @return The amount in decimal currency units.
 */
fun BigDecimal?.toPrice(): BigDecimal {
    // Dividing by 100 always gives an exact decimal, so divide without a rounding mode cannot
    // throw here. For example, 1505 becomes 15.05.
    return this?.divide(PRICE_FACTOR) ?: BigDecimal.ZERO
}

/**
 * Converts this [BigDecimal] from cents to currency via [toPrice] and returns [String.toString].
 *
 * @receiver The cent-based amount.
 * @return The currency amount as a string (e.g. `"15"` for 1500).
 */

fun BigDecimal?.toPriceAsString(): String {
    return this.toPrice().toString()
}

/**
 * Converts this [BigDecimal] from cents to currency and formats it with a dollar sign,
 * thousands separators, and two decimal places.
 *
 * Returns `"$0.00"` when the receiver is null.
 *
 * @receiver The cent-based amount.
 * @return The formatted currency string (e.g. `"$1,500.00"`).
 */
fun BigDecimal?.toPriceWithSymbol(): String {
    val amount = this?.divide(PRICE_FACTOR) ?: BigDecimal.ZERO
    // The formatter uses Locale.ROOT, so the separators are always a comma and a dot. For example,
    // 150000 cents becomes "$1,500.00".
    return "$${FORMATTER.format(amount)}"
}

/**
 * Converts this string to a [BigDecimal] rounded to 2 decimal places (HALF_UP),
 * returning zero on blank input or parse failure.
 *
 * @receiver The string to parse.
 * @return The rounded [BigDecimal].
 */
fun String?.toRoundBigDecimalOrZero() : BigDecimal {
    if(this.isNullOrBlank()){
        return bigDecimalZero()
    }
    val value = this.toBigDecimalOrNull()
    // A value that does not parse becomes zero before it is rounded, so the result always has
    // scale 2.
    return (value ?: BigDecimal.ZERO).scale2RoundHalfUp()
}

/**
 * Returns the [BigDecimal]'s string representation via [Any.toString].
 *
 * @receiver The [BigDecimal].
 * @return The string representation.
 */
fun BigDecimal.toStr(): String {
    return this.toString()
}
