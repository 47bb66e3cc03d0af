/*
 * Draws one row of a lazy list. The index picks an entry from items, and the entry's runtime type
 * decides whether a kitchen-area row or a printer row is drawn. Each row reports its own id
 * through the matching callback.
 */
package io.dradazo.parrot_pos.ui.kitchen.area

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ItemContent(
    private val items: List<Any>,
    private val onKitchenAreaSelected: (String) -> Unit,
    private val onPrinterSelected: (String) -> Unit,
) : @Composable (LazyItemScope.(Int) -> Unit) {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        with(
            itemScope
        ) {
            // An index outside items throws, so items must be the same list the lazy list was
            // sized from.
            val item = items[index]
            // An entry that is neither type emits no content for its row.
            if (item is SelectableArea) {
                val name = item.kitchenArea.name
                val selected = item.selected
                val assigned = item.isAssigned()

                // The onSelected lambda captures the item, so a click sends the area id rather
                // than the row index.
                KitchenItem(
                    name = name,
                    selected = selected,
                    assigned = assigned,
                    onSelected = {
                        onKitchenAreaSelected.invoke(
                            item.kitchenArea.id
                        )
                    }
                )
            } else if (item is SelectablePrinter) {
                val name = item.printerName
                val selected = item.selected

                // Printer rows take no assigned flag, unlike area rows.
                PrinterItem(
                    name = name,
                    selected = selected,
                    onSelected = {
                        onPrinterSelected.invoke(
                            item.printerId
                        )
                    }
                )
            }
        }
    }
}
