/*
 * Builds a separation snapshot from order items. Before the manager sees the items, they go
 * through `sortAndFilterValidItems`.
 */
package io.dradazo.parrot_pos.domain.separation.usecases

import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.separation.SeparationManager
import io.dradazo.parrot_pos.domain.separation.SeparationSnapshot
import io.dradazo.parrot_pos.domain.separation.sortAndFilterValidItems

import javax.inject.Inject

class GetSeparationSnapshotUseCase @Inject constructor(
    private val separationManager: SeparationManager,
) {
    /**
     * This overload calls the manager without an empty-separation set.
     */
    operator fun invoke(items: List<OrderItem>): SeparationSnapshot {
        return separationManager.buildSnapshot(items.sortAndFilterValidItems())
    }

    /**
     * This overload also passes `emptySeparations`, so separations with no items can be included
     * in the snapshot.
     */
    operator fun invoke(items: List<OrderItem>, emptySeparations: Set<String>): SeparationSnapshot {
        return separationManager.buildSnapshot(items.sortAndFilterValidItems(), emptySeparations)
    }
}
