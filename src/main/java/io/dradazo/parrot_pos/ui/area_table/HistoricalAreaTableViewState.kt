/*
 * States the historical area-table screen can be in: loading, a list of orders to show, four lists
 * of multi-selection filter options (waiters, brands, status, areas), or an error with its
 * message. Each state carries only the data that state needs.
 */
package io.dradazo.parrot_pos.ui.area_table

import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.area_table.MultiSelectionAreaItem

sealed class HistoricalAreaTableViewState {
    object Loading : HistoricalAreaTableViewState()
   class UpdateOrders(val orders: List<Order>) : HistoricalAreaTableViewState()
    class LoadFilters(
        val waiters: List<MultiSelectionAreaItem>,
        val brands: List<MultiSelectionAreaItem>,
        val status: List<MultiSelectionAreaItem>,
        val areas: List<MultiSelectionAreaItem>,
    ) : HistoricalAreaTableViewState()

    class Error(
        val message: String
    ) : HistoricalAreaTableViewState()
}
