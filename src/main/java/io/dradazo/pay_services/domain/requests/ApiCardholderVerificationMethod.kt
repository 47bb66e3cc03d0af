/*
 * Lists three cardholder verification choices, with NONE as its own value.
 */
package io.dradazo.pay_services.domain.requests

enum class ApiCardholderVerificationMethod {
    NONE, PIN, SIGNATURE
}
