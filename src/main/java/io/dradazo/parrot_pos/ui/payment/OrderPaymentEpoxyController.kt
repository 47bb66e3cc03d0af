/*
 * Shows order payments with their change as Epoxy list models, rebuilds whenever the list is
 * replaced, and sends item clicks to an optional removal listener.
 */
package io.dradazo.parrot_pos.ui.payment

import com.airbnb.epoxy.EpoxyController
import io.dradazo.parrot_pos.ItemOrderPaymentBindingModel_
import io.dradazo.parrot_pos.domain.OrderPayment

class OrderPaymentEpoxyController : EpoxyController() {

    interface OnRemoveOrderPaymentListener {
        fun onRemoveOrderPayment(orderPayment: OrderPayment)
    }

    /**
     * Each assignment schedules a rebuild, so the list must be replaced to refresh the view.
     */
    var orderPayments: List<OrderPaymentWithChange> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    var listener: OnRemoveOrderPaymentListener? = null
    
    override fun buildModels() {
        // Each model uses the payment id as its key, and a click does nothing when no listener is
        // set.
        orderPayments.forEach { change ->
            ItemOrderPaymentBindingModel_()
                .id(change.orderPayment.id)
                .item(change)
                .onClick { _ -> listener?.onRemoveOrderPayment(change.orderPayment) }
                .addTo(this)
        }
    }
}
