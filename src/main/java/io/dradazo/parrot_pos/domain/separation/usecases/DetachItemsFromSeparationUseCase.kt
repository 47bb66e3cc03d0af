/*
 * Checks a detach request and then asks the separation manager for the updated snapshot. An empty
 * selection is rejected before the ids are checked, and any id not found among the items rejects
 * the whole request. The manager is reached only after both checks pass. Its snapshot, built with
 * the given empty separations, is returned as `Success`.
 */
package io.dradazo.parrot_pos.domain.separation.usecases

import io.dradazo.core.domain.Outcome
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.separation.SeparationManager
import io.dradazo.parrot_pos.domain.separation.SeparationMessageProvider
import io.dradazo.parrot_pos.domain.separation.SeparationSnapshot

import javax.inject.Inject

/**
 * Use case para remover items de su separación.
 */
class DetachItemsFromSeparationUseCase @Inject constructor(
    private val separationManager: SeparationManager,
    private val messageProvider: SeparationMessageProvider,
) {
    operator fun invoke(
        items: List<OrderItem>,
        itemIds: List<String>,
        emptySeparations: Set<String>,
    ): Outcome<SeparationSnapshot> {
        if (itemIds.isEmpty()) {
            return Outcome.ErrorMessage(messageProvider.itemsNotSelected())
        }

        // Ids are checked against every item passed in. No check is made that an item actually has
        // a separation.
        val validItemIds = items.map { it.id }.toSet()
        val invalidItemIds = itemIds.filter { id -> id !in validItemIds }
        if (invalidItemIds.isNotEmpty()) {
            return Outcome.ErrorMessage(messageProvider.itemsNotFound())
        }

        val updatedSnapshot = separationManager.detachItems(
            items,
            itemIds,
            emptySeparations,
        )
        return Outcome.Success(updatedSnapshot)
    }
}
