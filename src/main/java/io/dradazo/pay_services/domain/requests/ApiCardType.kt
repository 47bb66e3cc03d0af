/*
 * Closed set of three card kinds, referenced by ApiCardDetails.cardType.
 */
package io.dradazo.pay_services.domain.requests

enum class ApiCardType{
    CREDIT_CARD, DEBIT_CARD, OTHER
}
