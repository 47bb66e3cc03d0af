package io.dradazo.parrot_pos.ui.theme.components.chip

class ChipModel<T>(
    val model: T,
    val title: String,
    var selected: Boolean = false,
) {
    override fun equals(other: Any?): Boolean {
        // Equality ignores model: chips with the same title and selection state are equal whatever
        // they wrap. hashCode is not overridden to match.
        if (other is ChipModel<*>) return title == other.title && selected == other.selected

        return false
    }
}
