/*
 * Lists the five outcomes a transaction status can take.
 */
package io.dradazo.pay_services.domain.requests

enum class TransactionStatus {
    CANCELED, REFUNDED, APPROVED, REVERSED, FAILED
}
