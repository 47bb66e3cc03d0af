/*
 * Carries only the customer count for updating an order's customer details.
 */
package io.dradazo.local_comm.domain.requests

data class CreateOrderCustomerUpdateRequest(
    val customerCount: Int,
)
