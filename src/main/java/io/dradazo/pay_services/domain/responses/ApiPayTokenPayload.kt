/*
 * Response model that carries a token payload as a single string field.
 */
package io.dradazo.pay_services.domain.responses

data class ApiPayTokenPayload(
    val payload: String,
)
