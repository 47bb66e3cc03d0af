/*
 * Bundles product and total counts with nullable create or update data for the destination order,
 * plus updates for each source order.
 */
package io.dradazo.local_comm.domain.requests

data class JoinOrderRequest(
    val productCount: Int,
    val total: Int,
    val createDestinationOrder: CreateOrderData? = null,
    val updateDestinationOrder: UpdateOrderData? = null,
    val sourceOrdersToUpdate: List<UpdateOrderData>
)
