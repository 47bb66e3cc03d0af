/*
 * Checks and applies a rename of one separation. It returns the snapshot from
 * SeparationManager.renameSeparation, or an Outcome.ErrorMessage from SeparationMessageProvider.
 * Both names must be non-blank, the current name must exist and the new name must be free. The
 * checks run in that order.
 */
package io.dradazo.parrot_pos.domain.separation.usecases

import io.dradazo.core.domain.Outcome
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.separation.SeparationManager
import io.dradazo.parrot_pos.domain.separation.SeparationMessageProvider
import io.dradazo.parrot_pos.domain.separation.SeparationSnapshot
import javax.inject.Inject

class RenameSeparationUseCase @Inject constructor(
    private val separationManager: SeparationManager,
    private val messageProvider: SeparationMessageProvider,
) {
    operator fun invoke(
        items: List<OrderItem>,
        currentName: String,
        newName: String,
        emptySeparations: Set<String>,
    ): Outcome<SeparationSnapshot> {
        val normalizedCurrent = currentName.takeIf { it.isNotBlank() }
        if (normalizedCurrent == null) {
            return Outcome.ErrorMessage(messageProvider.separationNameRequired())
        }

        // Both blank checks use the same message, so the caller cannot tell which of the two names
        // was blank.
        val normalizedNew = newName.takeIf { it.isNotBlank() }
        if (normalizedNew == null) {
            return Outcome.ErrorMessage(messageProvider.separationNameRequired())
        }

        val baseSnapshot = separationManager.buildSnapshot(items, emptySeparations)
        // As in removal, the current name exists if it appears in the built snapshot or only in
        // emptySeparations.
        if (baseSnapshot.separations.none { it.name == normalizedCurrent } &&
            !emptySeparations.contains(normalizedCurrent)
        ) {
            return Outcome.ErrorMessage(messageProvider.separationNotFound(normalizedCurrent))
        }

        // The clash check looks only at names in the built snapshot. Renaming "A" to "A" while "A"
        // is in the snapshot therefore fails here as an existing name.
        if (baseSnapshot.separations.any { it.name == normalizedNew }) {
            return Outcome.ErrorMessage(messageProvider.separationNameAlreadyExists(normalizedNew))
        }

        val updatedSnapshot = separationManager.renameSeparation(
            items = items,
            currentName = normalizedCurrent,
            newName = normalizedNew,
            emptySeparations = emptySeparations,
        )
        return Outcome.Success(updatedSnapshot)
    }
}
