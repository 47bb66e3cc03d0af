/*
 * Wraps any item with enabled and selected flags, and equality and hashing cover all three fields.
 */
package io.dradazo.parrot_pos.domain

data class SelectableItem<T>(
    val enabled: Boolean = true,
    val selected: Boolean = false,
    val item: T
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Generics are erased, so any SelectableItem type passes this check before the items are
        // compared with ==.
        if (other !is SelectableItem<*>) return false
        return selected == other.selected && item == other.item && enabled == other.enabled
    }

    // Hash combines selected first, then enabled, then the item
    override fun hashCode(): Int {
        return (selected.hashCode() * 31 + enabled.hashCode()) * 31 + (item?.hashCode() ?: 0)
    }
}
