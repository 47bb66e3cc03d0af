/*
 * Holds a card's last four digits, with a nullable network and network description.
 */
package io.dradazo.pay_services.domain.responses

data class ApiCancelableCardDetails (
    val lastFourDigits: String,
    val network: String?,
    val networkDescription: String?
)
