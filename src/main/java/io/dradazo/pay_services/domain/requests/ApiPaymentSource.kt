/*
 * Four payment entry sources, three physical card reads plus E_COMMERCE.
 */
package io.dradazo.pay_services.domain.requests

enum class ApiPaymentSource {
    CHIP, SWIPE, NFC, E_COMMERCE
}
