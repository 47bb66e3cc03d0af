package io.dradazo.parrot_pos.domain.foreigncurrency

import io.dradazo.core.common.ext.roundToInt
import io.dradazo.core.common.ext.scale2RoundHalfUp
import io.dradazo.core.common.ext.toPriceWithSymbol
import io.dradazo.logkit.core.LoggerManager

import java.math.BigDecimal
import java.math.RoundingMode

class ExchangeRateCalculatorImpl(
    private val loggerManager: LoggerManager
) : ExchangeRateCalculator {

    override fun convertToLocalCurrency(amountInCents: Int, exchangeRate: Double?): BigDecimal {
        return this.convertToLocalCurrency(amountInCents.toBigDecimal(), exchangeRate)
    }

    /**
     * Converts an amount to the local currency.
     *
     * @param amountInCents The amount to be converted.
     * @param exchangeRate The exchange rate to use.
     * @return The converted amount as a BigDecimal, or zero if the amount is not greater than zero.
     */
    override fun convertToLocalCurrency(amountInCents: BigDecimal, exchangeRate: Double?): BigDecimal {
        validateExchangeRate(exchangeRate)
        val bigDecimalExchangeRate = getSafeExchangeRate(exchangeRate).toBigDecimal()
        // Zero or negative amounts short-circuit to zero, after the rate has already been logged
        // if invalid.
        val amount = amountInCents.takeIf { it > BigDecimal.ZERO } ?: return BigDecimal.ZERO

        // Local = foreign × rate, rounded UP to 2 decimals; e.g. 1000 at rate 17.255 gives
        // 17255.00.
        return amount.multiply(bigDecimalExchangeRate)?.setScale(BIG_DECIMAL_SCALE_FACTOR, ROUNDING_MODE_FOR_CONVERTER)
            ?: BigDecimal.ZERO
    }

    /**
     * Converts an amount from local currency to a foreign currency.
     *
     * @param amountInCents The amount in local currency to be converted to the foreign currency.
     * @param exchangeRate The exchange rate used for the conversion. Should be greater than zero.
     * @return The converted amount in foreign currency as a BigDecimal.
     *              If the input amount is less than or equal to zero, it returns zero.
     */
    override fun convertToForeignCurrency(amountInCents: Int, exchangeRate: Double?): BigDecimal {
        return this.convertToForeignCurrency(amountInCents.toBigDecimal(), exchangeRate)
    }

    /**
     * Converts an amount from local currency to a foreign currency.
     *
     * @param amountInCents The amount in local currency to be converted to the foreign currency.
     * @param exchangeRate The exchange rate used for the conversion. Should be greater than zero.
     * @return The converted amount in foreign currency as a BigDecimal.
     *              If the input amount is less than or equal to zero, it returns zero.
     */
    override fun convertToForeignCurrency(amountInCents: BigDecimal, exchangeRate: Double?): BigDecimal {
        validateExchangeRate(exchangeRate)
        val bigDecimalExchangeRate = getSafeExchangeRate(exchangeRate).toBigDecimal()
        val amount = amountInCents.takeIf { it > BigDecimal.ZERO } ?: return BigDecimal.ZERO

        // Foreign = local ÷ rate, rounded UP to 2 decimals; e.g. 1000 at rate 3 gives 333.34, not
        // 333.33.
        return amount.divide(bigDecimalExchangeRate, BIG_DECIMAL_SCALE_FACTOR, ROUNDING_MODE_FOR_CONVERTER)
            ?: BigDecimal.ZERO
    }

    /**
     * Returns a safe exchange rate to be used for currency conversion.
     *
     * If the provided exchange rate is `null` or less than or equal to zero, this function returns the
     * default exchange rate of 1.0, which represents a 1:1 conversion ratio.
     *
     * @param exchangeRate The exchange rate to be evaluated. Can be `null`.
     * @return The provided exchange rate if valid, or the default exchange rate of 1.0 if invalid or `null`.
     */
    private fun getSafeExchangeRate(exchangeRate: Double?): Double {
        // Falling back to 1.0 keeps conversions from dividing by zero; the bad rate is only
        // logged, never thrown.
        val rate = exchangeRate ?: 1.0
        return if (rate <= VALUE_ZERO_DOUBLE) {
            1.0
        } else {
            rate
        }
    }


    /**
     * Adjusts the reported amount based on the exact total in foreign currency.
     *
     * If the rounding of the foreign currency total matches the `amountInCents`, the function
     * returns the original foreign currency total. Otherwise, it returns the value of `amountInCents`
     * as a `BigDecimal`.
     *
     * @param amountInCents The amount expressed in cents.
     * @param foreignCurrencyExactTotal The exact total in foreign currency as a `BigDecimal`.
     * @return The adjusted amount as a `BigDecimal`.
     */
    override fun getAdjustedReportedAmount(amountInCents: Int, foreignCurrencyExactTotal: BigDecimal): BigDecimal {
        // e.g. exact total 1000.40 rounds to 1000, so with amountInCents 1000 the exact 1000.40 is
        // kept.
        val roundedTotalFromForeignCurrency = foreignCurrencyExactTotal.roundToInt()
        return if (roundedTotalFromForeignCurrency == amountInCents) {
            foreignCurrencyExactTotal
        } else {
            amountInCents.toBigDecimal()
        }
    }

    /**
     * Adjusts the foreign currency amount to `amountInCents` and converts it to local currency.
     *
     * If `amountInCents` matches the integer part of `foreignCurrencyTotal`, the original
     * `foreignCurrencyTotal` is converted. Otherwise, the leftover is subtracted from
     * `foreignCurrencyTotal` so that it matches `amountInCents` before converting.
     *
     * @param amountInCents The amount expressed in cents.
     * @param foreignCurrencyTotal The total in foreign currency as a `BigDecimal`.
     * @param exchangeRate The exchange rate used for the conversion
     *                     - `1.0` is used when it is `null` or not greater than zero
     * @return The adjusted amount converted to local currency as a `BigDecimal`.
     */
    override fun getAdjustedAmountForeignCurrency(
        amountInCents: Int,
        foreignCurrencyTotal: BigDecimal,
        exchangeRate: Double?
    ): BigDecimal {
        validateExchangeRate(exchangeRate)
        // toInt truncates the fraction, so 1000.99 matches an amountInCents of 1000.
        val isSameRoundedTotalForeignCurrency = amountInCents == foreignCurrencyTotal.toInt()

        val newForeignCurrencyAmount =
            if (isSameRoundedTotalForeignCurrency) {
                foreignCurrencyTotal
            } else {
                // Subtracting the leftover leaves exactly amountInCents, e.g. total 1005.50 and
                // 1000 give a leftover of 5.50 and an amount of 1000.
                val leftover = foreignCurrencyTotal.subtract(amountInCents.toBigDecimal())
                foreignCurrencyTotal.subtract(leftover)
            }

        // Validation above has already logged an invalid rate; the fallback value is passed on, so
        // the inner call does not log it again.
        val safeExchangeRate = getSafeExchangeRate(exchangeRate)

        return convertToLocalCurrency(newForeignCurrencyAmount, safeExchangeRate)
    }

    /**
     * Calculates the displayable change in a specific currency code.
     *
     * Subtracts the current total in minor units from the received amount to determine the change.
     * If the resulting change is greater than zero, it is formatted as a decimal string with the
     * corresponding currency code. If no change is due, "0.00 $currencyCode" is returned.
     *
     * @param receivedAmount The total amount received in minor currency units (e.g., cents).
     * @param currentTotal The total amount expected in minor currency units.
     * @param currencyCode The currency code to append to the formatted change.
     * @return A string representing the change followed by the currency code.
     */
    override fun calculateDisplayableChangeWithCurrency(
        receivedAmount: BigDecimal,
        currentTotal: BigDecimal,
        currencyCode: String
    ): String {
        // Negative or zero differences mean no change is due.
        val positiveChange = receivedAmount.subtract(currentTotal).scale2RoundHalfUp()
        return if (positiveChange > BigDecimal.ZERO) {
            // Cents to units: 1250 becomes 12.50; rounding UP only matters past two decimals.
            val changeValueDecimal = positiveChange.divide(
                BigDecimal(100.0f.toString()),
                BIG_DECIMAL_SCALE_FACTOR,
                ROUNDING_MODE_FOR_CONVERTER
            )
            "$changeValueDecimal $currencyCode"
        } else {
            "0.00 $currencyCode"
        }
    }

    /**
     * Validates the provided exchange rate.
     *
     * Checks if the given exchange rate is `null` or less than or equal to zero.
     * If it is, a parrot error is logged with relevant details for debugging and tracking.
     *
     * @param exchangeRate The exchange rate to be validated. Can be `null`.
     */
    private fun validateExchangeRate(exchangeRate: Double?) {
        // Null is folded into zero so it is logged the same way as a non-positive rate.
        val rate = exchangeRate ?: VALUE_ZERO_DOUBLE
        if (rate <= VALUE_ZERO_DOUBLE) {
            loggerManager.parrotError(
                EXCHANGE_RATE_CALCULATOR,
                EXCHANGE_RATE_VALIDATION,
                "error",
                mapOf(EXCHANGE_RATE_VALUE to exchangeRate),
                FOREIGN_CURRENCY_TAG_KEY
            )
        }
    }

    /**
     * Calculates and returns a formatted string representing the change due to the customer,
     * based on the received amount and the current total.
     *
     * If the change is not greater than zero, a zero change is returned.
     * Otherwise, a decimal representing the change is calculated from cents and
     * formatted with "$" prefix.
     *
     * @param receivedAmount The total amount of money received by the cashier,
     *  expressed in cents. Cannot be `null`.
     * @param currentTotal The total amount due for the customer's purchase,
     *  expressed in cents. Cannot be `null`.
     * @return A string representing the change the cashier needs to give to the customer,
     *  formatted as `$X.XX`, or zero formatted with its price symbol if no change is due. Cannot be `null`.
     */
    override fun calculateDisplayableChange(
        receivedAmount: BigDecimal,
        currentTotal: BigDecimal,
    ): String {
        val positiveChange = receivedAmount.subtract(currentTotal).scale2RoundHalfUp()
        if (positiveChange > BigDecimal.ZERO) {
            // e.g. received 20000 and total 18750 give 1250 cents, shown as "$12.50".
            val changeValueDecimal =
                positiveChange.divide(BigDecimal(100.0f.toString()), BIG_DECIMAL_SCALE_FACTOR, ROUNDING_MODE_FOR_CONVERTER)
            return "$$changeValueDecimal"
        }

        // The zero case goes through toPriceWithSymbol, while positive change is built by hand
        // with "$".
        return BigDecimal.ZERO.toPriceWithSymbol()
    }

    private companion object {
        /**
         * UP rounds away from zero, so any fraction beyond two decimals raises the last digit.
         */
        val ROUNDING_MODE_FOR_CONVERTER = RoundingMode.UP
        const val BIG_DECIMAL_SCALE_FACTOR = 2
        const val VALUE_ZERO_DOUBLE = 0.0
        const val EXCHANGE_RATE_CALCULATOR = "exchangeRateCalculator"
        const val EXCHANGE_RATE_VALIDATION = "exchangeRateValidation"
        const val EXCHANGE_RATE_VALUE = "exchangeRateValue"
        const val FOREIGN_CURRENCY_TAG_KEY = "foreignCurrencies"
    }
}
