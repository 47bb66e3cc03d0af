/*
 * Wraps OrderItemScreen for one cart row, passing the stored item, modifier, selection flag and
 * callbacks through, with the remove-discount action switched on.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dradazo.parrot_pos.domain.OrderItem

private class ParrotCartContentOrderItemScope7(
    private val orderItem: OrderItem,
    private val modifier: Modifier,
    private val isSelected: Boolean,
    private val onItemSelected: (OrderItem) -> Unit,
    private val onOrderItemDiscountRemoved: (OrderItem) -> Unit
) {
    @Composable
    fun invoke() {
        // The selection lambda ignores its second argument, so onItemSelected receives only the
        // order item.
        OrderItemScreen(
            orderItem = orderItem,
            modifier = modifier,
            showRemoveDiscount = true,
            isSelected = isSelected,
            onOrderItemSelected = { orderItem, _ ->
                onItemSelected(orderItem)
            },
            onOrderItemDiscountRemoved = onOrderItemDiscountRemoved
        )
    }
}
