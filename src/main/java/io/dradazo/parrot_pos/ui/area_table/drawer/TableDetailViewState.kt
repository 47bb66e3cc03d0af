/*
 * Lists the states the table detail view model pushes through onViewState. Success and Error carry
 * a display message, and the others are singletons that need no data.
 */
package io.dradazo.parrot_pos.ui.area_table.drawer

sealed class TableDetailViewState {
    object Idle : TableDetailViewState()
    object Loading : TableDetailViewState()
    object UpdateTables : TableDetailViewState()
    class Success(val message: String) : TableDetailViewState()
    class Error(val message: String) : TableDetailViewState()
    object UnpaidOrderError : TableDetailViewState()
    object InvalidOrderSourceError : TableDetailViewState()
}
