package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dradazo.parrot_pos.domain.OrderItem

/**
 * One order item row of the cart, drawn by [OrderItemScreen]: a tap reports the item to
 * [onItemClick]; with [showDetails] the item's discount can be removed, which is reported to
 * [onItemAction].
 */
@Composable
fun OrderItemContent(
    item: OrderItem,
    modifier: Modifier = Modifier,
    showDetails: Boolean = false,
    onItemAction: (OrderItem) -> Unit = {},
    onItemClick: (OrderItem) -> Unit = {},
) {
    OrderItemScreen(
        orderItem = item,
        modifier = modifier,
        showRemoveDiscount = showDetails,
        onItemSelected = { orderItem, _ -> onItemClick(orderItem) },
        onRemoveDiscount = onItemAction,
    )
}
