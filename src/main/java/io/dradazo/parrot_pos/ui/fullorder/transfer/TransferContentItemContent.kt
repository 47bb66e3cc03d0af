/*
 * Draws the lazy-list row at an index: the item there is cast to TransferOrderItem and shown
 * through OrderItemSelector.
 */
package io.dradazo.parrot_pos.ui.fullorder.transfer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key

class TransferContentItemContent(
    private val items: List<Any>,
    private val onOrderItemSelected: (orderItem: TransferOrderItem) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke(itemIndex: Int) {
        val orderItem = items[itemIndex] as TransferOrderItem
        // Keying on isSelected as well recreates the selector's composition whenever its selection
        // flips.
        key(orderItem.orderItem.id, orderItem.isSelected) {
            OrderItemSelector(orderItem, onOrderItemSelected)
        }
    }
}
