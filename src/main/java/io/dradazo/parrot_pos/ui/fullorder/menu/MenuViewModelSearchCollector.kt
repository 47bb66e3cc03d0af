/*
 * Each search string is passed through model.onSearch, and the resulting list is emitted to the
 * wrapped downstream collector.
 */
package io.dradazo.parrot_pos.ui.fullorder.menu

import kotlinx.coroutines.flow.FlowCollector

data class MenuViewModelSearchCollector(
    val collector: FlowCollector<List<SearchResult>>,
    val model: MenuViewModel,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        collector.emit(model.onSearch(value))
    }
}
