/*
 * Pairs an order item with a selection flag and the quantity to transfer, which defaults to the
 * item's full quantity.
 */
package io.dradazo.parrot_pos.ui.fullorder.transfer

import io.dradazo.parrot_pos.domain.OrderItem
import java.math.BigDecimal

data class TransferOrderItem(
    val orderItem: OrderItem,
    val newQuantity: BigDecimal = orderItem.quantity,
    val isSelected: Boolean = false
) {
    /**
     * Items with support units always transfer exactly one, ignoring newQuantity.
     */
    fun transferQuantity(): BigDecimal {
        return if (orderItem.hasSupportUnits) {
            BigDecimal.ONE
        } else {
            newQuantity
        }
    }
}
