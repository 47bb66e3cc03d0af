/*
 * Converts between Int cents, Double and BigDecimal currency values, rounds to fixed scales,
 * compares nullable BigDecimals by value, and formats currency and percentage strings. Cent
 * conversions go through timesHundred or divideByHundred and then a two-decimal HALF_UP rounding;
 * comparisons with a null receiver are always false.
 */
package io.dradazo.core.common.ext

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.roundToInt

const val DECIMAL_SEPARATOR = '.'
const val GROUPING_SEPARATOR = ','
const val SCALE_2_DIGITS = 2

fun bigDecimalZero(): BigDecimal =
  BigDecimal.ZERO.setScale(SCALE_2_DIGITS, RoundingMode.HALF_UP)

fun BigDecimal.scale2RoundHalfDown(): BigDecimal =
  this.setScale(SCALE_2_DIGITS, RoundingMode.HALF_DOWN)

fun BigDecimal.scale2RoundDown(): BigDecimal =
  this.setScale(SCALE_2_DIGITS, RoundingMode.DOWN)

fun BigDecimal.scale2RoundHalfUp(): BigDecimal =
  this.setScale(SCALE_2_DIGITS, RoundingMode.HALF_UP)

/**
 * BigDecimal(Double) keeps the exact binary value, so 2.675, which is stored slightly below that,
 * rounds to 2.67.
 */
fun Double.scale2RoundHalfUp(): Double =
  BigDecimal(this).setScale(SCALE_2_DIGITS, RoundingMode.HALF_UP).toDouble()

fun Double.scale6RoundHalfUp(): Double =
  BigDecimal(this).setScale(6, RoundingMode.HALF_UP).toDouble()

fun Double.scale3RoundHalfUp(): Double =
  BigDecimal(this).setScale(3, RoundingMode.HALF_UP).toDouble()

fun BigDecimal?.isDifferentFromAndGreaterThanZero(secondValue: BigDecimal): Boolean =
  this != secondValue && moreThan(BigDecimal.ZERO)

/**
 * compareTo ignores scale, so 1.0 and 1.00 compare equal; a null receiver makes moreThan, equalTo
 * and lessThan all false.
 */
infix fun BigDecimal?.moreThan(secondValue: BigDecimal): Boolean =
  this?.compareTo(secondValue) == 1

infix fun BigDecimal?.equalTo(secondValue: BigDecimal): Boolean =
  this?.compareTo(secondValue) == 0

infix fun BigDecimal?.lessThan(secondValue: BigDecimal): Boolean =
  this?.compareTo(secondValue) == -1

/**
 * Converts an amount stored in cents to a currency value with two decimals (e.g. 1099 => 10.99).
 */
fun Int.getCurrencyBigDecimal(): BigDecimal =
  this.getBigDecimal().currencyDivideByHundred()

fun Int.getBigDecimal(): BigDecimal = BigDecimal(this)

fun Float.getBigDecimal(): BigDecimal = BigDecimal(this.toDouble())

fun Double.getBigDecimal(): BigDecimal = BigDecimal(this)

/**
 * Converts a currency value to the amount in cents to be stored as an Int (e.g. 10.99 => 1099).
 */
fun BigDecimal.getCurrencyInt(): Int = this.currencyTimesHundred().toInt()

fun BigDecimal.getCurrencyString(): String {
  val symbol = DecimalFormatSymbols(Locale.getDefault())
  symbol.decimalSeparator = DECIMAL_SEPARATOR
  symbol.groupingSeparator = GROUPING_SEPARATOR
  // Gives "$1,234.50" for 1234.5: always two decimals, comma groups of three and a dot decimal
  // point, whatever the default locale.
  val decimalFormat = DecimalFormat("'$'#0.##", symbol).also {
    it.maximumFractionDigits = SCALE_2_DIGITS
    it.maximumFractionDigits = SCALE_2_DIGITS
    it.minimumFractionDigits = SCALE_2_DIGITS
    it.groupingSize = 3
    it.isGroupingUsed = true
  }
  return decimalFormat.format(this)
}

fun BigDecimal.timesHundred(): BigDecimal = this.multiply(BigDecimal(100))

fun BigDecimal.currencyTimesHundred(): BigDecimal =
  this.timesHundred().scale2RoundHalfUp()

/**
 * Dividing by 100 always terminates, so this divide without a scale cannot throw.
 */
fun BigDecimal.divideByHundred(): BigDecimal = this.divide(BigDecimal(100))

fun Int.percentageString(): String = "$this%"

fun Float.percentageString(): String = "${(this * 100).roundToInt()}%"

fun Double.percentageString(): String = "${(this * 100).roundToInt()}%"

/**
 * toInt truncates, so 0.129 gives "12%", while the Float and Double versions round.
 */
fun BigDecimal.percentageString(): String = "${(this * 100.getBigDecimal()).toInt()}%"

fun BigDecimal.currencyDivideByHundred(): BigDecimal =
  this.divideByHundred().scale2RoundHalfUp()

/**
 * With the defaults the quotient is rounded up (10 / 3 gives 3.34); a zero or negative quantity
 * returns unscaled ZERO instead of dividing.
 */
fun BigDecimal.divideByQuantity(
  quantity: BigDecimal,
  scale: Int = 2,
  roundingMode: RoundingMode = RoundingMode.CEILING,
): BigDecimal {
  return if (quantity moreThan BigDecimal.ZERO) {
    this.divide(quantity, scale, roundingMode)
  } else {
    BigDecimal.ZERO
  }
}

/**
 * Computes value as a percent of the receiver: a receiver of 200 with value 50 gives 25.00, and a
 * zero receiver gives 0.00 rather than dividing by zero.
 */
fun BigDecimal.calculatePercentage(value: BigDecimal): BigDecimal {
  return if (this equalTo BigDecimal.ZERO) {
    bigDecimalZero()
  } else {
    value
      .multiply(100.getBigDecimal())
      .divide(this, MathContext.DECIMAL128)
  }.scale2RoundHalfUp()
}

fun BigDecimal.roundToInt(): Int =
  this.setScale(0, RoundingMode.HALF_UP).toInt()

/**
 * Trims first and falls back on any failure, so " 12 " gives 12 and "1.5" gives defaultValue.
 */
fun String.safeToInt(defaultValue: Int): Int {
  return try {
    Integer.parseInt(this.trim())
  } catch (ex: Throwable) {
    defaultValue
  }
}

val Int.bigDecimal: BigDecimal
  /**
   * JvmName keeps this getter from clashing with Int.getBigDecimal(), which compiles to the same
   * JVM signature.
   */
  @JvmName("bigDecimalOf") get() = BigDecimal(this)

val Long.bigDecimal: BigDecimal
  get() = BigDecimal(this)

/**
 * Same as getCurrencyInt: the amount in cents (10.99 => 1099).
 */
val BigDecimal.currencyInt: Int
  @JvmName("currencyIntOf") get() = getCurrencyInt()

/**
 * Same as getCurrencyString: "$1,234.50".
 */
val BigDecimal.currencyString: String
  @JvmName("currencyStringOf") get() = getCurrencyString()
