/*
 * Checks a request to delete one separation and, if every check passes, returns the snapshot from
 * SeparationManager.removeSeparation. The checks run in a fixed order: the name must not be blank,
 * then it must exist, then it must hold no items. The first check that fails returns an
 * Outcome.ErrorMessage with text from SeparationMessageProvider.
 */
package io.dradazo.parrot_pos.domain.separation.usecases

import io.dradazo.core.domain.Outcome
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.separation.SeparationManager
import io.dradazo.parrot_pos.domain.separation.SeparationMessageProvider
import io.dradazo.parrot_pos.domain.separation.SeparationSnapshot
import javax.inject.Inject

class RemoveSeparationUseCase @Inject constructor(
    private val separationManager: SeparationManager,
    private val messageProvider: SeparationMessageProvider,
) {
    operator fun invoke(
        items: List<OrderItem>,
        separationName: String,
        emptySeparations: Set<String>,
    ): Outcome<SeparationSnapshot> {
        // Blank names are rejected. The name is not trimmed, so " A" and "A" stay different names.
        val normalizedName = separationName.takeIf { it.isNotBlank() }
        if (normalizedName == null) {
            return Outcome.ErrorMessage(messageProvider.separationNameRequired())
        }

        val baseSnapshot = separationManager.buildSnapshot(items, emptySeparations)
        // A name counts as existing if it is in the built snapshot or only in emptySeparations.
        if (baseSnapshot.separations.none { it.name == normalizedName } &&
            !emptySeparations.contains(normalizedName)
        ) {
            return Outcome.ErrorMessage(messageProvider.separationNotFound(normalizedName))
        }

        val target = baseSnapshot.separations.firstOrNull { it.name == normalizedName }
        // If the name exists only in emptySeparations, target is null and the removal goes ahead.
        if (target?.items?.isNotEmpty() == true) {
            return Outcome.ErrorMessage(messageProvider.separationHasItems(normalizedName))
        }

        val updatedSnapshot = separationManager.removeSeparation(items, normalizedName, emptySeparations)
        return Outcome.Success(updatedSnapshot)
    }
}
