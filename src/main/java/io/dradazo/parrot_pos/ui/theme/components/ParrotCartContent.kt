package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import sizeclass.WidthSizeClass

/**
 * Swipeable cart row for a single order item, keyed by the item.
 * Swiping is disabled for canceled items.
 */
@Composable
fun OrderItemScope(
    item: OrderItem,
    onStartSwipe: (OrderItem) -> Unit = {},
    onItemClick: (OrderItem) -> Unit = {},
    onEndSwipe: (OrderItem) -> Unit = {},
    onItemAction: (OrderItem) -> Unit = {},
    showDetails: Boolean = false,
    modifier: Modifier = Modifier,
) {
    // Keying on the item ties the swipe state to this item rather than to its slot, so when items
    // are added, removed or reordered, one row's swipe offset does not carry over to another.
    key(item) {
        SwipeItem(
            !item.isCanceled,
            { onStartSwipe(item) },
            { onEndSwipe(item) },
        ) {
            OrderItemContent(
                item = item,
                modifier = modifier,
                showDetails = showDetails,
                onItemAction = onItemAction,
                onItemClick = onItemClick
            )
        }
    }

}

@Preview()
@Composable
fun ParrotCartCompactScreenPreview() {
    // The preview body is empty, so this shows only the compact-width theme.
    POSThemeV2(WidthSizeClass.compact()) {
    }
}
