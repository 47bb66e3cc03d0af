/*
 * Suspending helper, so callers need a coroutine scope to run it.
 */
package io.dradazo.parrot_pos.ui.theme.components

import androidx.compose.foundation.lazy.LazyListState
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.separation.SeparationSnapshot

// Scrolls to the selected separation, or past the last item when no separation applies.
private suspend fun scrollToSeparation(
    orderItems: List<OrderItem>,
    isSeparationsEnabled: Boolean,
    selectedSeparationName: String?,
    separationSnapshot: SeparationSnapshot,
    listState: LazyListState
) {
    if (orderItems.isEmpty()) return
    val separationName = selectedSeparationName
    // With separations off or none selected, r receives orderItems.size; for example, 5 items pass
    // 5.
    if (!isSeparationsEnabled || separationName == null) {
        listState.r(orderItems.size)
        return
    }
    val targetIndex = calculateScrollIndexForSeparation(separationSnapshot, separationName)
    // Only a non-negative index from calculateScrollIndexForSeparation is used; a negative result
    // leaves the list untouched.
    if (targetIndex >= 0) listState.r(targetIndex)
}
