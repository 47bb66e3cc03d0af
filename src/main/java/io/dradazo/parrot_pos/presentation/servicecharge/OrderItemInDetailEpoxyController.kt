/*
 * Builds the order detail list off the main thread, with one row per order item that is active or
 * voided. Every row gets the controller's optional listener and its modifyValues flag, and is
 * marked new when its stage is NEW. Assigning orderItems copies the list and requests a rebuild.
 */
package io.dradazo.parrot_pos.presentation.servicecharge

import com.airbnb.epoxy.AsyncEpoxyController
import io.dradazo.parrot_pos.ListItemOrderItemInDetailBindingModel_
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.OrderItemState
import io.dradazo.parrot_pos.domain.OrderStage

class OrderItemInDetailEpoxyController(
    private val listener: OrderItemInDetailListener? = null,
    private val modifyValues: Boolean = true
) : AsyncEpoxyController() {

    var orderItems: List<OrderItem> = listOf()
        set(value) {
            // toList() copies the list, so later changes to the caller's list cannot alter what
            // buildModels iterates.
            field = value.toList()
            requestModelBuild()
        }

    override fun buildModels() {
        // Items in any other state get no row.
        for (orderItem in orderItems
            .asSequence()
            .filter {
                (it.state == OrderItemState.ACTIVE)
                        || (it.state == OrderItemState.VOIDED)
            }) {
            val item = ListItemOrderItemInDetailBindingModel_()
                .id(orderItem.id)
                .item(orderItem)
                .listener(listener)
                .modifyValues(modifyValues)
                .newItem(orderItem.stage == OrderStage.NEW)
            add(item)
        }
    }

    interface OrderItemInDetailListener {
        fun onDiscountRemoved(orderItem: OrderItem)
        fun onSelected(orderItem: OrderItem)
    }

}
