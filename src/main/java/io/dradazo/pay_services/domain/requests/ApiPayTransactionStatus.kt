/*
 * Six transaction states, starting with CREATED and ending with REFUND.
 */
package io.dradazo.pay_services.domain.requests

enum class ApiPayTransactionStatus {
    CREATED, APPROVED, CANCELED, FAILED, ABORTED, REFUND
}
