/*
 * Carries a transaction's integer score, with nullable tags and nullable free text.
 */
package io.dradazo.pay_services.domain.responses

data class ApiPayFeedbackResponse(
    val transactionUuid: String,
    val score: Int,
    val tags: List<String>?,
    val other: String?
)
