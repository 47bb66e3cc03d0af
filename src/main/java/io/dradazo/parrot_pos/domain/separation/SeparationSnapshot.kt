/*
 * Grouping result: named separations, items in none, and names kept while empty.
 */
package io.dradazo.parrot_pos.domain.separation

import io.dradazo.parrot_pos.domain.OrderItem

data class SeparationSnapshot(
    val separations: List<SeparationState>,
    val unassignedItems: List<OrderItem>,
    val emptySeparations: Set<String> = emptySet()
)
