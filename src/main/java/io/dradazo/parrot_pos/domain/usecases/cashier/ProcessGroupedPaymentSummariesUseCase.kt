/*
 * Turns a flat list of cashier closing summaries into titled payment groups, cash first and cards
 * after. invoke parses each summary's payment type string and drops any that fail to parse or map
 * to no group. It buckets the rest by PaymentGroup and builds one GroupedPaymentSummary per
 * bucket. Cash buckets get totals from CalculateCashGroupTotalsUseCase, while card buckets keep
 * their ordered summaries. Any exception on the way is caught and returned as an error outcome,
 * never thrown.
 */
package io.dradazo.parrot_pos.domain.usecases.cashier

import io.dradazo.core.ResourceConverter
import io.dradazo.core.domain.Outcome
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.CashierClosingSummary
import io.dradazo.parrot_pos.domain.GroupedPaymentSummary
import io.dradazo.parrot_pos.domain.OrderPaymentType
import io.dradazo.parrot_pos.domain.PaymentGroup

import javax.inject.Inject

import timber.log.Timber

class ProcessGroupedPaymentSummariesUseCase @Inject constructor(
    private val calculateCashGroupTotalsUseCase: CalculateCashGroupTotalsUseCase,
    private val resourceConverter: ResourceConverter,
) {
    /**
     * Lower values sort earlier in sortGroups.
     */
    companion object {
        private const val CASH_GROUP_SORT_PRIORITY = 0
        private const val CARDS_GROUP_SORT_PRIORITY = 1
        private const val UNKNOWN_GROUP_SORT_PRIORITY = 2
    }


    private fun getGroupTitle(group: PaymentGroup): String {
        return when (group) {
            PaymentGroup.CASH -> resourceConverter.convertString(R.string.payment_group_cashier)
            PaymentGroup.CARDS -> resourceConverter.convertString(R.string.payment_group_cards)
        }
    }

    private fun groupByPaymentType(
        summaries: List<CashierClosingSummary>,
    ): Map<PaymentGroup, List<CashierClosingSummary>> {
        // mapNotNull skips summaries with an unparseable type or a type that
        // getGroupForPaymentType maps to no group, so those never reach any bucket.
        return summaries.mapNotNull { summary ->
            val paymentType = parsePaymentTypeSafely(summary.paymentType)
            paymentType?.let { type ->
                PaymentGroup.getGroupForPaymentType(type)?.let { group ->
                    group to summary
                }
            }
        }.groupBy(
            keySelector = { it.first },
            valueTransform = { it.second },
        )
    }

    private fun parsePaymentTypeSafely(paymentTypeString: String): OrderPaymentType? {
        return try {
            // valueOf only accepts an exact constant name. Any other string throws, is logged as a
            // warning and becomes null, so one bad row cannot fail the whole call.
            OrderPaymentType.valueOf(paymentTypeString)
        } catch (e: IllegalArgumentException) {
            Timber.w("Unknown payment type: $paymentTypeString")
            null
        }
    }

    private fun processGroups(
        groupedSummaries: Map<PaymentGroup, List<CashierClosingSummary>>,
    ): List<GroupedPaymentSummary> {
        return groupedSummaries.map { (group, summariesList) ->
            val groupTitle = getGroupTitle(group)
            when (group) {
                PaymentGroup.CASH -> {
                    GroupedPaymentSummary(
                        groupTitle = groupTitle,
                        cashGroupSummary = calculateCashGroupTotalsUseCase(summariesList),
                    )
                }

                PaymentGroup.CARDS -> {
                    GroupedPaymentSummary(
                        groupTitle = groupTitle,
                        summaries = sortPaymentSummaries(summariesList),
                    )
                }
            }
        }
    }

    private fun sortGroups(groups: List<GroupedPaymentSummary>): List<GroupedPaymentSummary> {
        // sortedBy is stable, so groups with equal priority keep the order they had in the map.
        return groups.sortedBy { group ->
            when {
                group.cashGroupSummary != null -> CASH_GROUP_SORT_PRIORITY
                // groupBy creates no empty buckets, so every group built from a cards bucket has a
                // non-empty list here.
                group.summaries.isNotEmpty() -> CARDS_GROUP_SORT_PRIORITY
                else -> UNKNOWN_GROUP_SORT_PRIORITY
            }
        }
    }

    private fun sortPaymentSummaries(
        summaries: List<CashierClosingSummary>,
    ): List<CashierClosingSummary> {
        return summaries.sortedBy { summary ->
            PaymentGroup.getPaymentTypeSortOrder(OrderPaymentType.valueOf(summary.paymentType))
        }
    }

    operator fun invoke(
        summaries: List<CashierClosingSummary>,
    ): Outcome<List<GroupedPaymentSummary>> {
        return try {
            val grouped = groupByPaymentType(summaries)
            val processed = processGroups(grouped)
            val sorted = sortGroups(processed)
            Outcome.Success(sorted)
        } catch (e: Exception) {
            Timber.e(e, "Failed to process grouped payment summaries")
            // A fixed message is used when the exception carries none.
            Outcome.ErrorMessage(e.message ?: "Unknown error occurred")
        }
    }
}
