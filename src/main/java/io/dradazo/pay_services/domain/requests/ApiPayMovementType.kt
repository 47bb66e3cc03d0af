/*
 * Four movement kinds: a sale or one of three reversing operations.
 */
package io.dradazo.pay_services.domain.requests

enum class ApiPayMovementType{
    SALE, REVERSAL, CANCELATION, REFUND
}
