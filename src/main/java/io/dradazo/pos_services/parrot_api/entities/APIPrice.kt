/*
 * Carries a price as an integer amount with its currency code and symbol.
 */
package io.dradazo.pos_services.parrot_api.entities

data class APIPrice(val amount: Int,
                    val currencyCode: String, val currencySymbol: String)
