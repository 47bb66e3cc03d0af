package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dradazo.parrot_pos.domain.OrderItem

/**
 * One order item row of the cart, drawn by [OrderItemScreen]: a tap reports the item to
 * [onItemClick]; the item's discount can always be removed (as the cart's compiled row,
 * ParrotCartContentOrderItemScope7, shows), which is reported to [onItemAction]. [showDetails] is
 * not read.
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
        showRemoveDiscount = true,
        onItemSelected = { orderItem, _ -> onItemClick(orderItem) },
        onRemoveDiscount = onItemAction,
    )
}
