/*
 * Rewrites each order item's separation name to match a snapshot. Items listed under a separation
 * take that separation's name, and items listed as unassigned take their own recorded name. Items
 * in neither list end up with no separation.
 */
package io.dradazo.parrot_pos.domain.separation.usecases

import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.separation.SeparationSnapshot

import javax.inject.Inject

class ApplySeparationSnapshotUseCase @Inject constructor() {
    operator fun invoke(
        originalItems: List<OrderItem>,
        snapshot: SeparationSnapshot,
    ): List<OrderItem> {
        // Item id to separation name. If an id appears under more than one separation, `toMap`
        // keeps the last one.
        val itemToSeparation =
            snapshot.separations.flatMap { separation ->
                separation.items.map { item ->
                    item.id to separation.name
                }
            }.toMap()

        val itemToNull =
            snapshot.unassignedItems.associateBy(
                { it.id },
                { it.separationName ?: null },
            )

        return originalItems.map { item ->
            val newSeparationName = itemToSeparation[item.id] ?: itemToNull[item.id]
            // Unchanged items are returned as the same instance, and only items that differ are
            // copied.
            if (item.separationName != newSeparationName) {
                item.copy(separationName = newSeparationName).apply {
                    // `stage` is set after `copy`, so the new item carries the original's stage.
                    stage = item.stage
                }
            } else {
                item
            }
        }
    }
}
