/*
 * Renders one grid cell from its index by reading the entry in items as a
 * SelectableItem<TableView>. It passes that entry's table, selected flag and enabled flag to
 * TableContent, together with click and double-click handlers.
 */
package io.dradazo.parrot_pos.ui.area_table

import androidx.compose.runtime.Composable

import io.dradazo.compose.utils.MultipleEventsCutter
import io.dradazo.parrot_pos.domain.SelectableItem
import io.dradazo.parrot_pos.domain.area_table.TableView

import n.t_2

class GridTablesItemContent(
    private val items: List<Any?>,
    private val multipleEventsCutter: MultipleEventsCutter,
    private val onTableDoubleClick: (SelectableItem<TableView>) -> Unit,
    private val onTableClick: (SelectableItem<TableView>) -> Unit,
) : @Composable (t_2, Int) -> Unit {

    @Composable
    override fun invoke(scope: t_2, index: Int) {
        // Precondition: index must lie within items, and the entry there must be a
        // SelectableItem<TableView>. An out-of-range index throws, and the TableView type argument
        // is not checked at runtime.
        val item = items[index] as SelectableItem<TableView>
        val table = item.item
        val isSelected = item.selected
        val isAvailable = item.enabled

        // The lambdas capture the whole item, so both callbacks receive the SelectableItem with
        // its flags, not just the table.
        TableContent(
            table,
            isSelected,
            isAvailable,
            multipleEventsCutter,
            { onTableDoubleClick(item) },
            { onTableClick(item) },
        )
    }
}
