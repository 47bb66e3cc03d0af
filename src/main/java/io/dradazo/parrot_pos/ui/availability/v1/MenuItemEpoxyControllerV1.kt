/*
 * Renders the menu filter options as Epoxy rows and reports a tapped option to a single listener.
 * Assigning the list triggers a model rebuild that adds one row per item, keyed by its id, and
 * each click passes that row's item back.
 */
package io.dradazo.parrot_pos.ui.availability.v1

import com.airbnb.epoxy.EpoxyController

import io.dradazo.parrot_pos.ItemAvailabilityFilterBrandMenuBindingModel_
import io.dradazo.parrot_pos.domain.menu_item.AvailabilityBrandMenuItem

@Deprecated("this method will be removed and replaced by MenuItemEpoxyController")
class MenuItemEpoxyControllerV1 : EpoxyController() {
    var menuAvailabilitySelections: List<AvailabilityBrandMenuItem> = listOf()
        set(value) {
            field = value
            // Without this request, a newly assigned list would stay off screen until another
            // rebuild happened.
            requestModelBuild()
        }

    var listener: MenuFilterSelectionListener? = null

    override fun buildModels() {
        with(menuAvailabilitySelections) {
            forEach { item ->
                ItemAvailabilityFilterBrandMenuBindingModel_()
                    .id(item.id)
                    .item(item)
                    .onClick { view ->
                        listener?.onMenuSelected(item)
                    }
                    .addTo(this@MenuItemEpoxyControllerV1)
            }
        }
    }

    interface MenuFilterSelectionListener {
        fun onMenuSelected(availabilityBrandMenuItem: AvailabilityBrandMenuItem)
    }
}
