/*
 * Pairs an order's KDS state with the list of items it covers.
 */
package io.dradazo.local_comm.domain.entities

data class LocalAPIKdsNotification(
    val kdsState: OrderKdsState,
    val items: List<KdsOrderItem>
)
