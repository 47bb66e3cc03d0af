/*
 * Declares cent-amount conversion between local and foreign currency, rounded-total reconciliation
 * and change formatting. ExchangeRateCalculatorImpl routes the Int overloads to the BigDecimal
 * ones and, for a null or non-positive rate, logs an error and converts at 1.0.
 */
package io.dradazo.parrot_pos.domain.foreigncurrency

import java.math.BigDecimal

interface ExchangeRateCalculator {
    fun convertToForeignCurrency(amountInCents: BigDecimal, exchangeRate: Double?): BigDecimal

    fun convertToForeignCurrency(amountInCents: Int, exchangeRate: Double?): BigDecimal

    fun convertToLocalCurrency(amountInCents: BigDecimal, exchangeRate: Double?): BigDecimal

    fun convertToLocalCurrency(amountInCents: Int, exchangeRate: Double?): BigDecimal

    /**
     * Returns the exact foreign total when it rounds to amountInCents, and otherwise returns
     * amountInCents itself.
     */
    fun getAdjustedReportedAmount(amountInCents: Int, foreignCurrencyExactTotal: BigDecimal): BigDecimal

    fun calculateDisplayableChange(
        receivedAmount: BigDecimal,
        currentTotal: BigDecimal,
    ): String

    fun getAdjustedAmountForeignCurrency(
        amountInCents: Int,
        foreignCurrencyTotal: BigDecimal,
        exchangeRate: Double?
    ): BigDecimal

    fun calculateDisplayableChangeWithCurrency(
        receivedAmount: BigDecimal,
        currentTotal: BigDecimal,
        currencyCode: String,
    ): String
}
