/*
 * Request data holding an amount, a mutable close type name, and summary items that default to an
 * empty list.
 */
package io.dradazo.local_comm.domain.requests

data class CashierAmountData(
    val amount: Int,
    var closeTypeName: String? = null,
    val summaryList: List<ClosingSummaryItem> = emptyList()
)
