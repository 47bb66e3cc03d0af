/*
 * Collects change events: each is logged and, when a service area is selected, marks the table as
 * updating and refetches that area's tables; otherwise only logging happens.
 */
package io.dradazo.parrot_pos.ui.area_table

import io.dradazo.parrot_pos.domain.autorefresh.ChangeEvent
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

private class AreaTableAutoRefreshCollector<T>(
    private val model: AreaTableViewModel
) : FlowCollector<ChangeEvent> {

    override suspend fun emit(value: ChangeEvent) {
        Timber.tag("LocalSync").i("AreaTableViewModel -> collect $value")
        model.serviceArea?.serviceArea?.id?.let {
            model.onViewState(AreaTableViewState.UpdateTable)
            model.fetchTableView(it)
        }
    }
}
