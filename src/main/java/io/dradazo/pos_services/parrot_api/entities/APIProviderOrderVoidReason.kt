/*
 * Describes one reason a provider offers for voiding an order.
 */
package io.dradazo.pos_services.parrot_api.entities

data class APIProviderOrderVoidReason(
    val uuid: String,
    val reason: String,
    val reasonKey: String,
    val allowedOtherText: Boolean,
    val provider: String
)
