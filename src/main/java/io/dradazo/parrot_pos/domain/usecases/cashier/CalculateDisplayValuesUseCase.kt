/*
 * Computes, for one closing summary row, the reported amount in local currency and how far it lies
 * above or below the expected amount.
 */
package io.dradazo.parrot_pos.domain.usecases.cashier

import io.dradazo.parrot_pos.domain.CashierClosingSummary
import io.dradazo.parrot_pos.domain.foreigncurrency.ExchangeRateCalculator
import javax.inject.Inject

class CalculateDisplayValuesUseCase @Inject constructor(
    private val exchangeRateCalculator: ExchangeRateCalculator
) {
    companion object {
        private const val ZERO_VALUE = 0
    }

    operator fun invoke(item: CashierClosingSummary, reportedAmount: Int): DisplayValues {
        val hasReportedAmount = reportedAmount > ZERO_VALUE
        // A zero or negative report shows 0; foreign amounts are converted and then cut to Int.
        val amount = if (!hasReportedAmount) {
            ZERO_VALUE
        } else if (item.isForeignCurrency) {
            // Convert foreign amount to local currency
            exchangeRateCalculator.convertToLocalCurrency(reportedAmount, item.exchangeRate).toInt()
        } else {
            reportedAmount
        }
        // Reported 150 against an expected 200 gives -50; when nothing is reported, remaining
        // stays 0.
        val remaining = if (hasReportedAmount) {
            val expectedLocal = item.expectedAmount
            amount - expectedLocal
        } else {
            ZERO_VALUE
        }
        return DisplayValues(amount, remaining)
    }
}
