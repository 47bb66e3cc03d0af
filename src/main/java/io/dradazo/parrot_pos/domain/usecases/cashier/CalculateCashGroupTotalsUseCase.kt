/*
 * Totals a group of cashier closing summaries in local currency and packs them into a
 * CashGroupSummary sorted by payment type. invoke runs each summary through convertToLocalCurrency
 * and sums the expected and reported amounts. It then sorts the unconverted summaries for display.
 * Sorting and summing are independent, so the order of the input list never changes the totals.
 */
package io.dradazo.parrot_pos.domain.usecases.cashier

import io.dradazo.parrot_pos.domain.CashGroupSummary
import io.dradazo.parrot_pos.domain.CashierClosingSummary
import io.dradazo.parrot_pos.domain.OrderPaymentType
import io.dradazo.parrot_pos.domain.PaymentGroup
import io.dradazo.parrot_pos.domain.foreigncurrency.ExchangeRateCalculator
import javax.inject.Inject

class CalculateCashGroupTotalsUseCase @Inject constructor(
    private val exchangeRateCalculator: ExchangeRateCalculator
) {
    companion object {
        private const val ZERO_VALUE = 0
    }

    /**
     * Returns the (expected, reported) pair in local currency; foreign summaries use
     * expectedAmountForeignCurrency and the exchange rate, local ones keep their amounts as they
     * are.
     */
    private fun convertToLocalCurrency(
        summary: CashierClosingSummary
    ): Pair<Int, Int> {
        return if (summary.isForeignCurrency) {
            // The exact foreign expected amount is converted; only the local result is cut to Int.
            val expectedConverted = exchangeRateCalculator.convertToLocalCurrency(
                summary.expectedAmountForeignCurrency,
                summary.exchangeRate
            ).toInt()
            val reportedConverted = exchangeRateCalculator.convertToLocalCurrency(
                summary.reportedAmount,
                summary.exchangeRate
            ).toInt()
            expectedConverted to reportedConverted
        } else {
            summary.expectedAmount to summary.reportedAmount
        }
    }

    private fun sortCashSummaries(
        cashSummaries: List<CashierClosingSummary>
    ): List<CashierClosingSummary> {
        // OrderPaymentType.valueOf throws IllegalArgumentException when paymentType matches no
        // constant; sortedBy is stable, so summaries with an equal sort order keep their input
        // order.
        return cashSummaries.sortedBy { summary ->
            PaymentGroup.getPaymentTypeSortOrder(OrderPaymentType.valueOf(summary.paymentType))
        }
    }

    operator fun invoke(
        cashSummaries: List<CashierClosingSummary>
    ): CashGroupSummary {
        var totalExpected = ZERO_VALUE
        var totalReported = ZERO_VALUE

        for (summary in cashSummaries) {
            val (expected, reported) = convertToLocalCurrency(summary)
            totalExpected += expected
            totalReported += reported
        }

        // Totals are clamped at zero but the difference uses the raw sums: expected -20 and
        // reported 30 are shown as 0 and 30, yet the difference is 50.
        return CashGroupSummary(
            individualSummaries = sortCashSummaries(cashSummaries),
            totalExpectedAmountLocalCurrency = totalExpected.coerceAtLeast(ZERO_VALUE),
            totalReportedAmountLocalCurrency = totalReported.coerceAtLeast(ZERO_VALUE),
            totalDifferenceLocalCurrency = totalReported - totalExpected
        )
    }
}
