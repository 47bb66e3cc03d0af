/*
 * Groups a flat list of order items into named separations, and lets callers create, attach,
 * detach, remove and rename separations. Names that have no items are carried in a separate
 * emptySeparations set. The class keeps no separation state between calls: each edit takes the
 * items and empty names as inputs, builds changed copies and returns a new SeparationSnapshot that
 * holds the result. Separations are always ordered by the digits in their names.
 */
package io.dradazo.parrot_pos.domain.separation

import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.domain.OrderItem
import javax.inject.Inject

class SeparationManagerImpl @Inject constructor(
    private val loggerManager: LoggerManager
) : SeparationManager {

    companion object {
        /**
         * Tag and method name passed to the error log when buildSnapshot fails.
         */
        const val LOG_SEPARATION_SNAPSHOT = "SEPARATION_SNAPSHOT"
        const val METHOD_BUILD_SNAPSHOT = "buildSnapshot"
    }

    /**
     * Orders separations by the number in their name, so "2" comes before "10"; names without
     * digits sort last and keep their relative order.
     */
    private val separationStateComparator = Comparator<SeparationState> { a, b ->
        extractNumber(a.name).compareTo(extractNumber(b.name))
    }

    /**
     * Joins every digit in the name, so "T1a2" gives 12; no digits, or too many for an Int, gives
     * Int.MAX_VALUE.
     */
    private fun extractNumber(name: String): Int = name.filter { it.isDigit() }.toIntOrNull() ?: Int.MAX_VALUE

    /**
     * The new name is a plain number one above the highest found: for "1", "3" and "Bar" the max
     * is 3 and the result is "4"; with no numeric names the result is "1".
     */
    private fun generateNextName(existingNames: List<String>): String {
        val max = existingNames.mapNotNull { name -> name.filter { it.isDigit() }.toIntOrNull() }.maxOrNull() ?: 0
        return (max + 1).toString()
    }

    override fun createSeparation(
        maxSeparations: Long,
        items: List<OrderItem>,
        emptySeparations: Set<String>
    ): SeparationSnapshot {
        val snapshot = buildSnapshot(items, emptySeparations)
        // When the limit is reached, the result is the same snapshot as building without the call.
        if (!canAddSeparation(maxSeparations, items, emptySeparations)) return snapshot
        // Names from items and from the empty set are merged, so the new number is above both.
        val allNames = (snapshot.separations.map { it.name } + emptySeparations).toSet().toList()
        val newName = generateNextName(allNames)
        // The new separation has no items yet, so it appears in the snapshot only through the
        // empty-separation set.
        return buildSnapshot(items, emptySeparations + newName)
    }

    override fun attachItems(
        items: List<OrderItem>,
        name: String,
        itemIds: List<String>,
        emptySeparations: Set<String>
    ): SeparationSnapshot {
        // A blank name leaves everything unchanged.
        val separation = name.takeIf { !it.isNullOrBlank() } ?: return buildSnapshot(items, emptySeparations)
        // Each matching item is copied with the new name and its stage set from the original; an
        // item already in another separation moves over.
        val updatedItems = items.map { item ->
            if (itemIds.contains(item.id)) item.copy(separationName = separation).apply { stage = item.stage } else item
        }
        // The target now holds items, so it leaves the empty set.
        val newEmpty = emptySeparations - separation
        return buildSnapshot(updatedItems, newEmpty)
    }

    override fun detachItems(
        items: List<OrderItem>,
        itemIds: List<String>,
        emptySeparations: Set<String>
    ): SeparationSnapshot {
        // Detached items lose their name and fall into the unassigned list; their former
        // separation is not added to the empty set.
        val updatedItems = items.map { item ->
            if (itemIds.contains(item.id)) item.copy(separationName = null).apply { stage = item.stage } else item
        }
        return buildSnapshot(updatedItems, emptySeparations)
    }

    override fun removeSeparation(
        items: List<OrderItem>,
        name: String,
        emptySeparations: Set<String>
    ): SeparationSnapshot {
        val separation = name.takeIf { !it.isNullOrBlank() } ?: return buildSnapshot(items, emptySeparations)
        // All items of the separation become unassigned rather than deleted.
        val updatedItems = items.map { item ->
            if (item.separationName == separation) item.copy(separationName = null).apply { stage = item.stage } else item
        }
        val newEmpty = emptySeparations - separation
        val snapshot = buildSnapshot(updatedItems, newEmpty)
        // The name is also filtered out of the built result, from both the states and its empty
        // set.
        val updatedSeparations = snapshot.separations.filter { it.name != separation }
        val updatedEmpty = snapshot.emptySeparations - separation
        return snapshot.copy(separations = updatedSeparations, emptySeparations = updatedEmpty)
    }

    override fun renameSeparation(
        items: List<OrderItem>,
        currentName: String,
        newName: String,
        emptySeparations: Set<String>
    ): SeparationSnapshot {
        val snapshot = buildSnapshot(items, emptySeparations)
        val current = currentName.takeIf { it.isNotBlank() } ?: return snapshot
        val target = newName.takeIf { it.isNotBlank() } ?: return snapshot
        // Only a separation in the snapshot, with or without items, can be renamed; a target that
        // is another existing name is refused, while the same name passes.
        if (!snapshot.separations.any { it.name == current }) return snapshot
        if (target != current && snapshot.separations.any { it.name == target }) return snapshot
        val updatedItems = items.map { item ->
            if (item.separationName == current) item.copy(separationName = target).apply { stage = item.stage } else item
        }
        // The target is kept as empty only when it had no items, so the renamed separation
        // survives.
        val hadItems = items.any { it.separationName == current }
        // E.g. renaming an empty "2" to "5" turns an empty set of {"2"} into {"5"}.
        val newEmpty = if (hadItems) emptySeparations - current else (emptySeparations - current) + target
        return buildSnapshot(updatedItems, newEmpty)
    }

    override fun canAddSeparation(
        maxSeparations: Long,
        items: List<OrderItem>,
        emptySeparations: Set<String>
    ): Boolean {
        val namesFromItems = items
            .sortAndFilterValidItems()
            .mapNotNull { it.separationName }
            .distinct()
        // Distinct names from items and from the empty set count together: with a max of 3, names
        // "1" and "2" plus an empty "3" give 3, so no more can be added.
        val allNames = namesFromItems.toSet() + emptySeparations
        val count = allNames.size
        return count < maxSeparations
    }

    /**
     * Same as the two-argument form with no empty separations.
     */
    override fun buildSnapshot(items: List<OrderItem>): SeparationSnapshot =
        buildSnapshot(items, emptySet())

    override fun buildSnapshot(
        items: List<OrderItem>,
        emptySeparations: Set<String>
    ): SeparationSnapshot {
        try {
            // Items with a null or empty separationName group under the null key and become unassigned.
            val grouped = items.groupBy { it.separationName?.takeIf { name -> name.isNotEmpty() } }

            // Each named group becomes a state whose items are ordered by createdAt.
            val separations = grouped
                .filter { (name, _) -> !name.isNullOrEmpty() }
                .map { (name, itemList) ->
                    SeparationState(
                        name.orEmpty(),
                        itemList.sortedBy { it.createdAt }
                    )
                }

            val nameSet = separations.map { it.name }.toSet()
            // Empty names that already hold items are skipped, so no separation appears twice.
            val emptySeparationStates = emptySeparations
                .filterNot { it in nameSet }
                .map { name -> SeparationState(name, emptyList()) }

            // Unassigned items are ordered by id; emptySeparations is passed back as given, even
            // names that now hold items.
            return SeparationSnapshot(
                separations = (separations + emptySeparationStates).sortedWith(separationStateComparator),
                unassignedItems = grouped[null]
                    .orEmpty()
                    .sortedBy { it.id },
                emptySeparations = emptySeparations
            )
        } catch (e: Exception) {
            // Logs the message, the input counts and the exception class name before the fallback.
            loggerManager.parrotError(
                LOG_SEPARATION_SNAPSHOT,
                METHOD_BUILD_SNAPSHOT,
                "ERROR",
                mapOf(
                    "error" to (e.message ?: ""),
                    "item_count" to items.size,
                    "empty_separations_count" to emptySeparations.size,
                    "error_type" to (e::class.simpleName ?: "")
                )
            )
            // On failure, all items are returned unassigned
            return SeparationSnapshot(
                separations = emptyList(),
                unassignedItems = items,
                emptySeparations = emptySeparations
            )
        }
    }
}
