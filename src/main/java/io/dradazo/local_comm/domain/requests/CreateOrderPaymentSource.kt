/*
 * A two-value source tag that each CreateOrderPaymentData entry carries.
 */
package io.dradazo.local_comm.domain.requests

enum class CreateOrderPaymentSource {
    POS,
    PAY,
}
