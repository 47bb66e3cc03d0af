/*
 * Same three constants as ApiCardType, but a separate type with no implicit conversion.
 */
package io.dradazo.pay_services.domain.requests

enum class ApiPaymentType{
    CREDIT_CARD, DEBIT_CARD, OTHER
}
