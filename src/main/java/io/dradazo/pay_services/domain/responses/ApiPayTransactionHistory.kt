package io.dradazo.pay_services.domain.responses

/**
 * One page of transaction history: paging metadata plus the items in [content].
 */
data class ApiPayTransactionHistory(
    val totalPages: Int,
    val isFirstPage: Boolean,
    val isLastPage: Boolean,
    val content: List<ApiPayTransactionHistoryItem>
)
