/*
 * Holds a single required Boolean flag, isEnabled, which cannot be null.
 */
package io.dradazo.pos_services.parrot_api.entities

data class APIParrotPay(
    val isEnabled: Boolean
)
