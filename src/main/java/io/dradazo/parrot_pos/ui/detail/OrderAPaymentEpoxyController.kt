/*
 * Builds one payment card per order payment, and rebuilds the list whenever a new payment list is
 * assigned.
 */
package io.dradazo.parrot_pos.ui.detail

import com.airbnb.epoxy.EpoxyController

import io.dradazo.parrot_pos.ItemOrderPaymentCardBindingModel_
import io.dradazo.parrot_pos.ui.payment.OrderPaymentWithChange

class OrderAPaymentEpoxyController : EpoxyController()  {

    var orderPayments: List<OrderPaymentWithChange> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels()
    {
        orderPayments.forEach {
            // Each card's id is the payment's own id, so the diff can match cards across rebuilds.
            ItemOrderPaymentCardBindingModel_()
                .id(it.orderPayment.id)
                .item(it)
                .addTo(this)
        }
    }
}
