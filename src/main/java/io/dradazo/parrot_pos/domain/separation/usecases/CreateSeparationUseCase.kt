/*
 * Adds a new empty separation through the separation manager, but only if the manager's limit
 * check passes first. If the limit check fails, the caller gets `separationLimitReached` in an
 * `Outcome.ErrorMessage` and `createSeparation` is not called. The same `maxSeparations`, items
 * and empty-separation set go to both manager calls.
 */
package io.dradazo.parrot_pos.domain.separation.usecases

import io.dradazo.core.domain.Outcome
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.separation.SeparationManager
import io.dradazo.parrot_pos.domain.separation.SeparationMessageProvider
import io.dradazo.parrot_pos.domain.separation.SeparationSnapshot

import javax.inject.Inject

/**
 * Use case para crear una nueva separación vacía.
 */
class CreateSeparationUseCase @Inject constructor(
    private val separationManager: SeparationManager,
    private val messageProvider: SeparationMessageProvider,
) {
    operator fun invoke(
        maxSeparations: Long,
        items: List<OrderItem>,
        emptySeparations: Set<String>,
    ): Outcome<SeparationSnapshot> {
        if (!separationManager.canAddSeparation(maxSeparations, items, emptySeparations)) {
            return Outcome.ErrorMessage(messageProvider.separationLimitReached())
        }

        val updatedSnapshot = separationManager.createSeparation(
            maxSeparations,
            items,
            emptySeparations,
        )
        return Outcome.Success(updatedSnapshot)
    }

    /**
     * This overload is for callers that track no empty separations. It passes an empty set.
     */
    operator fun invoke(
        maxSeparations: Long,
        items: List<OrderItem>,
    ): Outcome<SeparationSnapshot> {
        return invoke(maxSeparations, items, emptySet())
    }
}
