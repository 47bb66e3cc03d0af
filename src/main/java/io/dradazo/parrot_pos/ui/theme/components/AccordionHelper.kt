package io.dradazo.parrot_pos.ui.theme.components

/**
 * Returns the item that should be expanded after [clickedItem] is clicked:
 * null when it was already expanded, otherwise [clickedItem], so that only
 * one item is expanded at a time.
 */
fun toggleAccordion(currentExpanded: String?, clickedItem: String): String? {
    // Clicking the expanded item collapses everything; any other click, including when nothing is
    // open, expands just that item.
    return if (currentExpanded == clickedItem) null else clickedItem
}
