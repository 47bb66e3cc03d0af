/*
 * Removes every separation name from the items once there is at most one separation, because a
 * single separation does not split the order.
 */
package io.dradazo.parrot_pos.domain.separation.usecases

import io.dradazo.parrot_pos.domain.OrderItem

import javax.inject.Inject

class ClearSeparationsWhenOnlyOneUseCase @Inject constructor() {
    operator fun invoke(
        items: List<OrderItem>,
        separationCount: Int,
    ): List<OrderItem> {
        // A count of 2 or more returns the list untouched. A count of 0 or 1 clears every name.
        if (separationCount > SINGLE_SEPARATION_THRESHOLD) {
            return items
        }
        return items.map { item ->
            if (item.separationName != null) {
                // The copy keeps the original item's stage.
                item.copy(separationName = null).apply { this.stage = item.stage }
            } else {
                item
            }
        }
    }

    companion object {
        private const val SINGLE_SEPARATION_THRESHOLD = 1
    }
}
