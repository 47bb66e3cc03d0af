/*
 * Pairs order data with a creation source string; neither field has a default.
 */
package io.dradazo.local_comm.domain.requests

data class CreateOrderRequest(
    val orderData: CreateOrderData,
    val creationSource: String,
)
