/*
 * Shows service charge usages as fixed rows, one generated model per usage keyed by its id, and
 * rebuilds whenever servicesCharges is assigned.
 */
package io.dradazo.parrot_pos.presentation.servicecharge

import com.airbnb.epoxy.EpoxyController
import io.dradazo.local_comm.domain.entities.ServiceChargeUsage

class ServiceChargeFixedEpoxyController : EpoxyController() {

    var servicesCharges: List<ServiceChargeUsage> = listOf()
        set(value) {
            field = value
            // requestModelBuild() schedules model building on the main thread
            requestModelBuild()
        }

    override fun buildModels() {
        for (index in servicesCharges.indices) {
            val serviceChargeUsage = servicesCharges[index]
            // The fixed model binds only the usage, with no listener.
            val item = ServiceChargeItemFixedModel_()
                .id(serviceChargeUsage.id)
                .serviceCharge(serviceChargeUsage)
            add(item)
        }
    }

}
