package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.veryLightBlue
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.separation.SeparationSnapshot
import io.dradazo.parrot_pos.ui.detail.newdesign.orderdetail.SeparationHeader

/**
 * Emits one sticky header per separation, expands only the selected separation's items, then lists
 * the unassigned items. Lazy list keys must be unique, so an item id must not appear both in the
 * selected separation and in unassignedItems.
 */
@OptIn(ExperimentalFoundationApi::class)
private fun LazyListScope.separationContent(
    separationSnapshot: SeparationSnapshot,
    unassignedItems: List<OrderItem>,
    selectedSeparationName: String,
    onSelectSeparation: (String) -> Unit,
    onRemoveSeparation: (String) -> Unit,
    onOrderItemRemoved: (OrderItem) -> Unit = {},
    onOrderItemDiscountRemoved: (OrderItem) -> Unit = {},
    onAddOrderItemDiscountSelected: (OrderItem) -> Unit = {},
    onItemSelected: (OrderItem) -> Unit = {},
) {
    separationSnapshot.separations.forEach { separation ->
        // The header key includes the item count, so it changes whenever
        // the number of items in the separation changes.
        val separationKey = "separation_header_${separation.name}_${separation.items.size}"
        // Two separations sharing a name and an item count would produce duplicate header keys.
        stickyHeader(separationKey) {
            val isSelected = separation.name == selectedSeparationName
            // The remembered lambdas are rebuilt only when the separation name changes, so
            // SeparationHeader gets the same instances across recompositions.
            SeparationHeader(
                separation,
                isSelected,
                remember(separation.name) { { onSelectSeparation(separation.name) } },
                remember(separation.name) { { _: String -> onRemoveSeparation(separation.name) } }
            )
            Spacer(modifier = Modifier.height(ParrotTheme.dimens.smallSpacing))
        }

        // Separations that are not selected show only their header. At most one separation is
        // expanded at a time, since names are compared for equality.
        if (separation.name == selectedSeparationName) {
            items(
                items = separation.items,
                key = { it.id }
            ) { item ->
                // items inside a separation also use the veryLightBlue background
                OrderItemScope(
                    item,
                    onOrderItemRemoved,
                    onOrderItemDiscountRemoved,
                    onAddOrderItemDiscountSelected,
                    onItemSelected,
                    modifier = Modifier.background(veryLightBlue)
                )
            }
        }
    }

    // Unassigned items always follow every separation, whichever one is selected.
    if (unassignedItems.isNotEmpty()) {
        items(
            items = unassignedItems,
            key = { it.id }
        ) { item ->
            // unassigned items too
            OrderItemScope(
                item,
                onOrderItemRemoved,
                onOrderItemDiscountRemoved,
                onAddOrderItemDiscountSelected,
                onItemSelected,
                modifier = Modifier.background(veryLightBlue)
            )
        }
    }
}
