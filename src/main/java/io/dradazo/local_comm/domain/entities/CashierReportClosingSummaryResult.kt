/*
 * Immutable closing line for one payment type: reported, expected and difference amounts as Int,
 * repeated in a target currency, with a nullable exchange rate and flags for cash, foreign
 * currency and currency change.
 */
package io.dradazo.local_comm.domain.entities

data class CashierReportClosingSummaryResult(
    val paymentTypeNameId: String,
    val paymentTypeName: String,
    val isCash: Boolean,
    val reportedAmount: Int,
    val expectedAmount: Int,
    val differenceAmount: Int,
    val reportDifference: Boolean,
    val count: Int,
    val sortPosition: Int,
    val currencyCode: String,
    val exchangeRate: Double?,
    val targetCurrencyCode: String,
    val targetReportedAmount: Int,
    val targetExpectedAmount: Int,
    val targetDifferenceAmount: Int,
    val isForeignCurrency: Boolean,
    val currencyHasChanged: Boolean
)
