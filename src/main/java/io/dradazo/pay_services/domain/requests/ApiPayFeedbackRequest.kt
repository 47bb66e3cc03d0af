/*
 * Feedback tied to a transaction UUID with a score and nullable tags.
 */
package io.dradazo.pay_services.domain.requests

data class ApiPayFeedbackRequest(
    val transactionUuid: String,
    val score: Int,
    val tags: List<String>?,
    val other: String? = null
)
