/*
 * Holds one payment type's closing figures (reported, expected and difference amounts, with count,
 * sort position and currency) as an immutable value.
 */
package io.dradazo.local_comm.domain.requests

/**
 * Exchange rate, foreign currency and target amounts default to null, but amountIncludesTip has no
 * default and must always be passed.
 */
data class ClosingSummaryItem(
	val paymentTypeNameId: String,
	val paymentTypeName: String,
	val reportedAmount: Int,
	val expectedAmount: Int,
	val differenceAmount: Int,
	val count: Int,
	val sortPosition: Int,
	val currencyCode: String,
	val exchangeRate: Double? = null,
	val foreignCurrencyCode: String? = null,
	val targetReportedAmount: Int? = null,
	val targetExpectedAmount: Int? = null,
	val targetDifferenceAmount: Int? = null,
	val amountIncludesTip: Boolean,
)
