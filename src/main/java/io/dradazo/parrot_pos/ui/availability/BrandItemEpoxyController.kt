/*
 * Builds the same row model as the menu list, with one row per AvailabilityBrandMenuItem keyed by
 * id, and rebuilds when the list is assigned. Taps go to onBrandSelected, so a listener can tell
 * brand picks from menu picks.
 */
package io.dradazo.parrot_pos.ui.availability

import com.airbnb.epoxy.EpoxyController
import io.dradazo.parrot_pos.ItemAvailabilityFilterBrandMenuBindingModel_
import io.dradazo.parrot_pos.domain.menu_item.AvailabilityBrandMenuItem

class BrandItemEpoxyController : EpoxyController() {

    var brandAvailabilitySelections: List<AvailabilityBrandMenuItem> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    var listener: BrandFilterSelectionListener? = null

    override fun buildModels() {
        brandAvailabilitySelections.forEach { item ->
            ItemAvailabilityFilterBrandMenuBindingModel_()
                .id(item.id)
                .item(item)
                .onClick { _ ->
                    listener?.onBrandSelected(item)
                }
                .addTo(this)
        }
    }

    interface BrandFilterSelectionListener {
        fun onBrandSelected(availabilityBrandMenuItem: AvailabilityBrandMenuItem)
    }
}
