/*
 * Builds one search-result row per order and re-renders on every assignment of orders. Each row
 * shares one listener for opening an order or notifying it.
 */
package io.dradazo.parrot_pos.ui.order_search

import com.airbnb.epoxy.EpoxyController
import io.dradazo.parrot_pos.ItemOrderInSearchBindingModel_
import io.dradazo.parrot_pos.domain.Order

class OrderEpoxyController(
    private val listener: OrderListener
): EpoxyController() {

    var orders: List<Order> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        for (order in orders) {
            // The order id is the Epoxy key, so it must be unique within the list.
            ItemOrderInSearchBindingModel_()
                .id(order.id)
                .item(order)
                .listener(listener)
                .addTo(this)
        }
    }

    interface OrderListener {
        fun onSelected(order: Order)
        fun onSendNotificationSelected(order: Order)
    }

}
