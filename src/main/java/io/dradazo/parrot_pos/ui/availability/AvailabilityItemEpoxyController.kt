/*
 * Renders each AvailabilityBrandMenuItem as one Epoxy row and reports row taps to an optional
 * listener. Assigning the list rebuilds the models, one per item and keyed by its id.
 */
package io.dradazo.parrot_pos.ui.availability

import com.airbnb.epoxy.EpoxyController
import io.dradazo.parrot_pos.ItemAvailabilityFilterBrandMenuBindingModel_
import io.dradazo.parrot_pos.domain.menu_item.AvailabilityBrandMenuItem

class AvailabilityItemEpoxyController : EpoxyController() {

    var menuAvailabilitySelections: List<AvailabilityBrandMenuItem> = emptyList()
        set(value) {
            field = value
            // Without this call, replacing the list would leave the displayed rows stale.
            requestModelBuild()
        }

    var listener: AvailabilityFilterSelectionListener? = null

    override fun buildModels() {
        menuAvailabilitySelections.forEach { item ->
            ItemAvailabilityFilterBrandMenuBindingModel_()
                .id(item.id)
                .item(item)
                .onClick { _ ->
                    listener?.onAvailabilitySelected(item)
                }
                .addTo(this)
        }
    }

    interface AvailabilityFilterSelectionListener {
        fun onAvailabilitySelected(availabilityBrandMenuItem: AvailabilityBrandMenuItem)
    }
}
