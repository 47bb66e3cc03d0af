/*
 * Wraps a single UpdateOrderData value as the request's only field.
 */
package io.dradazo.local_comm.domain.requests

data class UpdateOrderRequest(val orderData: UpdateOrderData)
