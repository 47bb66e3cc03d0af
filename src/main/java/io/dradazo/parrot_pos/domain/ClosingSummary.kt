/*
 * Carries one payment type's closing figures: reported, expected and difference amounts, plus an
 * exchange rate.
 */
package io.dradazo.parrot_pos.domain

/**
 * Foreign-currency fields are nullable, so a record may omit them.
 */
data class ClosingSummary(
    val paymentTypeNameId: String,
    val paymentTypeName: String,
    val reportedAmount: Int,
    val expectedAmount: Int,
    val differenceAmount: Int,
    val amountIncludesTip: Boolean,
    val count: Int,
    val sortPosition: Int,
    val currencyCode: String,
    val exchangeRate: Double,
    val foreignCurrencyCode: String?,
    val foreignReportedAmount: Int?,
    val foreignExpectedAmount: Int?,
    val foreignDifferenceAmount: Int?,
)
