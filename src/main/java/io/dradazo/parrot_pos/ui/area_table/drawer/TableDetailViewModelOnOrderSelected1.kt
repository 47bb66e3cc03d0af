/*
 * Handles picking an order's table: a table that cannot be selected yields an Error view state,
 * and a selectable one goes to updateTable.
 */
package io.dradazo.parrot_pos.ui.area_table.drawer

import androidx.annotation.StringRes
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.area_table.OrderTableView
import io.dradazo.parrot_pos.domain.area_table.TableState

internal suspend fun TableDetailViewModel.onOrderSelected1(orderTableView: OrderTableView) {
    if (!orderTableView.canSelectTable()) {
        // The OWNER state gets its own message; any other blocking state gets the busy-table
        // message.
        @StringRes val errorMessage = when (orderTableView.tableState) {
            TableState.OWNER -> R.string.table_order_is_currently_used_by_user
            else -> R.string.selected_table_is_busy
        }
        onViewState(TableDetailViewState.Error(message = resourceConverter.convertString(errorMessage)))
    } else updateTable(orderTableView, false)
}
