/*
 * Wraps a list of payment entries with an edition state that defaults to null.
 */
package io.dradazo.local_comm.domain.requests

data class CreateOrderPaymentRequest(
    val paymentsData: List<CreateOrderPaymentData>,
    val orderEditionState: String? = null,
)
