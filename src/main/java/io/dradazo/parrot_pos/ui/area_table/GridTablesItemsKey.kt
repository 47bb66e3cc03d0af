package io.dradazo.parrot_pos.ui.area_table

// Resolves the lazy grid key of the item at the given index.
class GridTablesItemsKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Index must be valid for items; out of range throws from the list lookup.
     */
    override fun invoke(index: Int) = key.invoke(items[index])
}
