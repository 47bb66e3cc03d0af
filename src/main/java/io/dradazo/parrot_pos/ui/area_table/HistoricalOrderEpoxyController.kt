/*
 * Turns a list of orders into Epoxy models, one row per order, and reports each row tap to the
 * supplied listener.
 */
package io.dradazo.parrot_pos.ui.area_table

import com.airbnb.epoxy.EpoxyController
import io.dradazo.parrot_pos.ItemHistoricalOrderInSearchBindingModel_
import io.dradazo.parrot_pos.domain.Order

class HistoricalOrderEpoxyController(
    private val listener: ItemListener,
) : EpoxyController() {

    var orders: List<Order> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        orders.forEach { order ->
            ItemHistoricalOrderInSearchBindingModel_()
                .id(order.id)
                .item(order)
                .onClick { _ ->
                    listener.onItemSelected(order)
                }
                .addTo(this)
        }
    }

    interface ItemListener {
        fun onItemSelected(order: Order)
    }
}
