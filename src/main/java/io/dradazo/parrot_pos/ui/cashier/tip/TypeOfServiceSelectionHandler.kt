package io.dradazo.parrot_pos.ui.cashier.tip

import io.dradazo.parrot_pos.domain.IdNameModel as SpinnerItem

/**
 * Turns a dropdown selection into the list of type IDs passed to onOrderTypeChanged.
 */
private class TypeOfServiceSelectionHandler(
    private val onOrderTypeChanged: (List<String>) -> Unit,
    private val allTypesId: String, private val items: List<SpinnerItem>
) : (String) -> Unit {
    override fun invoke(id: String) {
        // The all-types entry itself is filtered out, so it never reaches the callback. With no
        // other items the list is empty.
        val selectedIds = if (id == allTypesId) {
            // If "All Types" is selected, include all other IDs
            items.filter { it.id != allTypesId }.map { it.id }
        } else {
            // If a specific type is selected, include only that ID
            listOf(id)
        }
        onOrderTypeChanged(selectedIds)
    }
}
