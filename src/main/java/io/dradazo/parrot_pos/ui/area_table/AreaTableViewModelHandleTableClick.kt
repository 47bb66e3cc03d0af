/*
 * Routes a table tap: a SimpleTableView goes to order-creation validation, while any other view
 * opens its detail through showDetail only if canSelectTable allows; otherwise an error state is
 * emitted instead.
 */
package io.dradazo.parrot_pos.ui.area_table

import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.area_table.SimpleTableView
import io.dradazo.parrot_pos.domain.area_table.TableState
import io.dradazo.parrot_pos.domain.area_table.TableView

internal suspend fun AreaTableViewModel.handleTableClick(
    view: TableView,
    showDetail: (TableView) -> Unit
) {
    when (view) {
        is SimpleTableView -> validateCreateOrder(view)
        else -> {
            if (!view.canSelectTable()) {
                return onViewState(
                    AreaTableViewState.Error(
                        resourceConverter.convertString(
                            when (view.tableState) {
                                // A table held by another owner gets its own message; every other
                                // unselectable state shares the inactive-order message.
                                TableState.OWNER -> R.string.msg_table_selected_by_other
                                else -> R.string.msg_validate_create_order_inactive
                            }
                        )
                    )
                )
            }
            showDetail(view)
        }
    }
}
