/*
 * Renders one bound row per provider open order in the assigned list; assigning items schedules a
 * rebuild, which reads the current list.
 */
package io.dradazo.parrot_pos.ui.cashier.close_cashier

import com.airbnb.epoxy.EpoxyController
import io.dradazo.parrot_pos.ItemCashierProviderOpenOrdersBindingModel_
import io.dradazo.parrot_pos.domain.cashier.ProviderOpenOrders

class ProviderOpenOrdersEpoxyController() : EpoxyController() {

    var items: List<ProviderOpenOrders> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        items.forEach { order ->
            val item = ItemCashierProviderOpenOrdersBindingModel_()
            // The provider name is the row id Epoxy uses to match models between rebuilds.
            item.id(order.provider.name)
            item.item(order)
            add(item)
        }
    }
}
