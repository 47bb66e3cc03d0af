/*
 * Request body with a required cancel reason and a nullable detail text.
 */
package io.dradazo.pay_services.domain.requests

data class ApiCancelTransaction(
    val reason: String,
    val reasonDetail: String?
)
