package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.local_comm.domain.entities.CourseMenu
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.separation.SeparationSnapshot
import io.dradazo.parrot_pos.ui.detail.newdesign.orderdetail.AddTimeButton
import java.util.UUID

/**
 * Calculates the scroll index for a separation in the cart.
 *
 * @param separationSnapshot The current separation snapshot
 * @param selectedSeparationName The name of the separation to scroll to
 * @return The index of the last item of the separation (or of its first row when it has
 * no items), or -1 if separation not found
 */
private fun calculateScrollIndexForSeparation(
    separationSnapshot: SeparationSnapshot,
    selectedSeparationName: String
): Int {
    val targetIndex =
        separationSnapshot.separations.indexOfFirst { it.name == selectedSeparationName }
    // An unknown name, or an empty separation list, yields -1 so callers can skip scrolling.
    if (targetIndex < 0) return -1

    // Offset before the first separation section
    var currentIndex = 2

    // Add one row plus the items for each separation before the target
    for (i in 0 until targetIndex) {
        currentIndex += 1
        // Each earlier separation takes one header row plus one row per item, e.g. two prior
        // separations with 3 and 1 items move the index from 2 to 2+4+2 = 8.
        currentIndex += separationSnapshot.separations[i].items.size // items
    }

    // Add 1 for the target's own row
    currentIndex += 1

    // Point to the LAST item of the target separation
    val targetSeparation = separationSnapshot.separations[targetIndex]
    // With 2 items and the target's row ending at 9, this yields 9+2-1 = 10, the index of the
    // target's last item.
    val lastItemIndex = if (targetSeparation.items.isNotEmpty()) {
        currentIndex + targetSeparation.items.size - 1
    } else {
        currentIndex // If no items, use the separation's row as fallback
    }

    // The count assumes the list layout matches this arithmetic: a fixed offset of 2, then one row
    // and the items for each separation in snapshot order.
    return lastItemIndex
}

internal fun LazyListScope.orderItemContent(
    isCoursingEnabled: Boolean,
    courseMenuSelected: String,
    onCourseMenuSelected: (String) -> Unit,
    orderItems: List<OrderItem>,
    courseMenu: List<CourseMenu>,
    onAddTime: (courseId: String) -> Unit = {},
    onCloseTime: (courseId: String) -> Unit = {},
    onOrderItemRemoved: (OrderItem) -> Unit = {},
    onOrderItemDiscountRemoved: (OrderItem) -> Unit = {},
    onAddOrderItemDiscountSelected: (OrderItem) -> Unit = {},
    onItemSelected: (OrderItem) -> Unit = {}
) {
    if (isCoursingEnabled) {
        courseMenu.forEachIndexed { index, menu ->
            item {
                CourseMenuHeader(
                    title = menu.name,
                    isSelected = courseMenuSelected == menu.id,
                    index = index,
                    modifier = Modifier.clickable(
                        enabled = menu.id != courseMenuSelected
                    ) {
                        // Clicks are disabled on the already selected header, so this only fires
                        // when the selection changes.
                        onCourseMenuSelected(menu.id)
                    },
                    CloseButton = {
                        // Close Course
                        TextButton(
                            onClick = { onCloseTime(menu.id) },
                            enabled = menu.canBeClosed
                        ) {
                            Text(
                                text = if (menu.waitTimeEnd == null) "CERRAR TIEMPO" else "${menu.minutesLeft} - TIEMPO CERRADO"
                            )
                        }
                    }
                )
            }

            // Items keep the order of orderItems, not of menu.orderItemIds, and an item listed in
            // several courses appears under each of them.
            val items = orderItems.filter { it.id in menu.orderItemIds }
            itemsIndexed(items) { _, item ->
                OrderItemScope(
                    item,
                    onOrderItemRemoved,
                    onOrderItemDiscountRemoved,
                    onAddOrderItemDiscountSelected,
                    onItemClicked = { consumable ->
                        onCourseMenuSelected(menu.id)
                        onItemSelected(consumable)
                    },
                    // Highlight only the items of the selected course
                    isAssociatedWithACourse = menu.id == courseMenuSelected
                )
            }
        }

        item {
            Box(
                modifier = Modifier.padding(ParrotTheme.dimens.largeSpacing)
            ) {
                // Show "Add Time" button only when no course is empty
                val showAddTimeButton = courseMenu.lastOrNull { it.isOrderItemIdsEmpty() } == null
                AddTimeButton(
                    showAddTimeButton = showAddTimeButton,
                    onAddTime = {
                        val courseId = UUID.randomUUID().toString()
                        // With 4 courses, keep the current course selected
                        if (courseMenu.size != 4)
                            onCourseMenuSelected(courseId)

                        onAddTime(courseId)
                    }
                )
            }
        }
    } else {
        // Without coursing, every order item is listed flat with no headers and no course
        // highlight.
        itemsIndexed(
            items = orderItems
        ) { _, item ->
            OrderItemScope(
                item,
                onOrderItemRemoved,
                onOrderItemDiscountRemoved,
                onAddOrderItemDiscountSelected,
                onItemClicked = onItemSelected
            )
        }
    }
}
