/*
 * Checks an attach request and then asks the separation manager for the updated snapshot. The
 * checks run in a fixed order: non-blank name, non-empty selection, target separation exists,
 * every selected id belongs to the order. The first check that fails returns its message in
 * `Outcome.ErrorMessage`, and the manager is never called.
 */
package io.dradazo.parrot_pos.domain.separation.usecases

import io.dradazo.core.domain.Outcome
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.separation.SeparationManager
import io.dradazo.parrot_pos.domain.separation.SeparationMessageProvider
import io.dradazo.parrot_pos.domain.separation.SeparationSnapshot

import javax.inject.Inject

/**
 * Use case para añadir items a una separación existente.
 */
class AttachItemsToSeparationUseCase @Inject constructor(
    private val separationManager: SeparationManager,
    private val messageProvider: SeparationMessageProvider,
) {
    operator fun invoke(
        items: List<OrderItem>,
        separationName: String,
        itemIds: List<String>,
        emptySeparations: Set<String>,
    ): Outcome<SeparationSnapshot> {
        // A blank name such as "   " becomes null and is rejected. The original, untrimmed name is
        // used from here on.
        val normalizedName = separationName.takeIf { it.isNotBlank() }
        if (normalizedName == null) {
            return Outcome.ErrorMessage(messageProvider.separationNameRequired())
        }

        if (itemIds.isEmpty()) {
            return Outcome.ErrorMessage(messageProvider.itemsNotSelected())
        }

        // A separation counts as existing when the snapshot built from the items lists it, or when
        // it is in `emptySeparations`. So a separation that is known but holds no items can still
        // receive items.
        val existingSeparations = separationManager.buildSnapshot(items, emptySeparations).separations
        val separationExists = existingSeparations.any { it.name == normalizedName }
        
        // También verificar si existe como separación vacía
        val existsAsEmpty = emptySeparations.contains(normalizedName)
        
        if (!separationExists && !existsAsEmpty) {
            return Outcome.ErrorMessage(
                messageProvider.separationNotFound(normalizedName),
            )
        }

        // A single unknown id rejects the whole request. Nothing is partly attached.
        val validItemIds = items.map { it.id }.toSet()
        val invalidItemIds = itemIds.filter { id -> id !in validItemIds }
        if (invalidItemIds.isNotEmpty()) {
            return Outcome.ErrorMessage(messageProvider.itemsNotFound())
        }

        val updatedSnapshot = separationManager.attachItems(
            items,
            normalizedName,
            itemIds,
            emptySeparations,
        )

        return Outcome.Success(updatedSnapshot)
    }
}
