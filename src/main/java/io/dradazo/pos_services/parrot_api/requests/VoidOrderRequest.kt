/*
 * Requires a reason string, while the reason detail and authorizer may both be null.
 */
package io.dradazo.pos_services.parrot_api.requests

data class VoidOrderRequest(
    val reason: String,
    val reasonDetail: String?,
    val authorizedBy: String?
)
