/*
 * Concrete table view whose state defaults to AVAILABLE when none is given, so it can be selected
 * unless a state says otherwise.
 */
package io.dradazo.parrot_pos.domain.area_table

data class SimpleTableView(
    override val id: String,
    override val name: String,
    override val isDeleted: Boolean,
    override val tableState: TableState = TableState.AVAILABLE
) : TableView {

    /**
     * String conversion shows only the name, leaving out id, deletion flag and state.
     */
    override fun toString(): String {
        return name
    }

}
