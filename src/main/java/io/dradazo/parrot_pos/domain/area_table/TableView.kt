/*
 * Sealed contract for table views; its default selection check accepts only tables in the
 * AVAILABLE state.
 */
package io.dradazo.parrot_pos.domain.area_table

sealed interface TableView {
    val id: String
    val name: String
    val tableState: TableState

    val isDeleted: Boolean

    /**
     * OWNER and CASH_SESSION both give false here.
     */
    fun canSelectTable(): Boolean {
        return tableState == TableState.AVAILABLE
    }
}
