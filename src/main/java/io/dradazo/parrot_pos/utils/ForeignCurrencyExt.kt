/*
 * Display helpers for foreign currency that treat MXN as the local currency. A code is appended
 * and an exchange rate is shown only for other currencies, and change is shown in the foreign
 * currency with the MXN amount beside it.
 */
package io.dradazo.parrot_pos.utils

import java.math.BigDecimal

/**
 * A null, empty or MXN code leaves the text unchanged; otherwise "12.50" with "USD" becomes "12.50
 * USD".
 */
fun String.appendCurrencyCodeForNonMX(currencyCode: String?): String {
    val showCode = if (currencyCode.isNullOrEmpty()) {
        null
    } else if (currencyCode == "MXN") {
        null
    } else {
        currencyCode
    }

    return if (showCode.isNullOrEmpty().not()) {
        "$this $showCode"
    } else {
        this
    }
}

fun shouldShowCurrencyExchangeRate(
    currencyCode: String?,
    exchangeRate: Double?,
): Boolean {
    // A missing rate counts as 1.0, so a non-MXN code with no rate still returns true; zero or
    // negative rates return false.
    val rate = exchangeRate ?: 1.0

    return !(currencyCode.isNullOrEmpty() || currencyCode == "MXN" || rate <= 0)
}

fun showChangeForForeignCurrency(
    foreignCurrencyChange: BigDecimal,
    foreignCurrencyCode: String,
    localChange: BigDecimal
): String {
    val formattedForeignCurrencyChange =
        POSFormats.formatAsPrice(foreignCurrencyChange).appendCurrencyCodeForNonMX(foreignCurrencyCode)
    val formattedLocalChange = POSFormats.formatAsPrice(
        localChange
    )

    return "$formattedForeignCurrencyChange ($formattedLocalChange MXN)"
}

// The same function called on the value itself.
@JvmName("showChangeForForeignCurrencyFromBigDecimal")
fun BigDecimal.showChangeForForeignCurrency(foreignCurrencyCode: String, localChange: BigDecimal) = showChangeForForeignCurrency(this, foreignCurrencyCode = foreignCurrencyCode, localChange = localChange)
