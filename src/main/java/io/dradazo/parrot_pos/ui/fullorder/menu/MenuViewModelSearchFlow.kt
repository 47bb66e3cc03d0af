/*
 * Maps a flow of search strings to a flow of result lists. Collecting it collects the upstream
 * flow through MenuViewModelSearchCollector, so each string leads to one onSearch call.
 */
package io.dradazo.parrot_pos.ui.fullorder.menu

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

data class MenuViewModelSearchFlow(
    val flow: Flow<String>,
    val model: MenuViewModel,
) : Flow<List<SearchResult>> {
    override suspend fun collect(
        collector: FlowCollector<List<SearchResult>>,
    ) {
        MenuViewModelSearchCollector(collector, model).run {
            flow.collect(this)
        }
    }
}
