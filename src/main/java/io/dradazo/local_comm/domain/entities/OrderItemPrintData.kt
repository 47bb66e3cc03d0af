/*
 * Plain print data for one order item and its kitchen areas.
 */
package io.dradazo.local_comm.domain.entities

data class OrderItemPrintData(
    val name: String,
    val uuid: String,
    val kitchenAreas: List<KitchenAreaPrintData>
)
