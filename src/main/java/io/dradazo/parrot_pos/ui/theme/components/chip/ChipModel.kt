package io.dradazo.parrot_pos.ui.theme.components.chip

class ChipModel<T>(
    val model: T,
    val title: String,
    var selected: Boolean = false,
) {
    override fun equals(other: Any?): Boolean {
        // Equality compares model, title and selection state. hashCode uses model and title only,
        // so it stays stable when selection changes.
        if (other is ChipModel<*>) return model == other.model && title == other.title && selected == other.selected

        return false
    }

    override fun hashCode(): Int = 31 * (model?.hashCode() ?: 0) + title.hashCode()
}
