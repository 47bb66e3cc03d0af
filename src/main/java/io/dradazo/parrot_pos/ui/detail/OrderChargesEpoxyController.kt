/*
 * Builds one Epoxy model per service charge, keyed by its id so Epoxy can diff rows across
 * rebuilds.
 */
package io.dradazo.parrot_pos.ui.detail

import com.airbnb.epoxy.EpoxyController
import io.dradazo.local_comm.domain.entities.ServiceChargeUsage
import io.dradazo.parrot_pos.ItemOrderChargesBindingModel_

class OrderChargesEpoxyController : EpoxyController() {

    var servicesCharges: List<ServiceChargeUsage> = emptyList()
        set(value) {
            field = value
            // Assigning a new list schedules a model rebuild; nothing else here triggers one.
            requestModelBuild()
        }

    override fun buildModels() {
        servicesCharges.forEach {
            val model = ItemOrderChargesBindingModel_()
            model.id(it.id)
            model.serviceCharge(it)
            add(model)
        }
    }

}
