/*
 * Turns a list of filter options into Epoxy row models, one row per item, choosing the row kind
 * from the item's subclass. Assigning items triggers a rebuild. buildModels then walks the list in
 * order, and every row gets the one listener passed in, so all selection callbacks reach a single
 * handler.
 */
package io.dradazo.parrot_pos.ui.order_search

import com.airbnb.epoxy.EpoxyController
import io.dradazo.parrot_pos.ItemFilterAdditionalBindingModel_
import io.dradazo.parrot_pos.ItemFilterBrandBindingModel_
import io.dradazo.parrot_pos.ItemFilterOrderTypeBindingModel_
import io.dradazo.parrot_pos.ItemFilterProviderBindingModel_
import io.dradazo.parrot_pos.ItemFilterStateBindingModel_

class MultiSelectionEpoxyController(
    private val listener: MultiSelectionListener,
) : EpoxyController() {

    var items: List<MultiSelectionItem> = listOf()
        set(value) {
            field = value
            // A rebuild is scheduled on every assignment, even when the new list equals the old
            // one, and Epoxy then diffs the models by id.
            requestModelBuild()
        }

    override fun buildModels() {
        for (item in items) {
            // Each id comes from the wrapped domain value's id or name, so ids must stay distinct
            // across every kind in one list. FilterItem produces no row at all.
            when (item) {
                is MultiSelectionItem.FilterBrand -> ItemFilterBrandBindingModel_().id(item.brand.id).item(item).listener(listener).addTo(this)
                is MultiSelectionItem.FilterProvider -> ItemFilterProviderBindingModel_().id(item.provider.name).item(item).listener(listener).addTo(this)
                is MultiSelectionItem.FilterOrderTypeName -> ItemFilterOrderTypeBindingModel_().id(item.orderTypeName.id).item(item).listener(listener).addTo(this)
                is MultiSelectionItem.FilterOrderState -> ItemFilterStateBindingModel_().id(item.orderState.name).item(item).listener(listener).addTo(this)
                is MultiSelectionItem.FilterAdditional -> ItemFilterAdditionalBindingModel_().id(item.value.name).item(item).listener(listener).addTo(this)
                is MultiSelectionItem.FilterItem -> Unit
            }
        }
    }

    /**
     * The same instance is passed to every row model built above.
     */
    interface MultiSelectionListener {
        fun onSelected(item: MultiSelectionItem)
    }

}
