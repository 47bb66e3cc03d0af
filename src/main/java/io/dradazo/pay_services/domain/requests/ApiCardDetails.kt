/*
 * Card data where last four digits and expiry month and year are required strings.
 */
package io.dradazo.pay_services.domain.requests

/**
 * Every field after the expiry year is nullable, so callers may send only the first three.
 */
data class ApiCardDetails(
    val lastFourDigits: String,
    val expirationMonthNumber: String,
    val expirationYear: String,
    val network: String?,
    val networkDescription: String?,
    val bankDescription: String?,
    val cardType: ApiCardType?,
    val nameOnCard: String?,
    val arqc: String?,
    val aid: String?,
    val tvr: String?,
    val tsi: String?,
    val apn: String?
)
