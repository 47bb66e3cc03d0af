/*
 * Builds one Epoxy row per AvailabilityItem and passes the constructor's column flag to every row.
 * Each row reports two inputs: a checkbox click, with the box's tag and new checked state, and a
 * row click that reaches the listener only when the item is clickable. Setting the list triggers a
 * rebuild.
 */
package io.dradazo.parrot_pos.ui.availability

import android.widget.CheckBox
import com.airbnb.epoxy.EpoxyController
import io.dradazo.parrot_pos.ItemAvailabilityBindingModel_
import io.dradazo.parrot_pos.domain.menu_item.AvailabilityItem

class ItemAvailabilityEpoxyController(private val showFullColumns: Boolean) : EpoxyController() {

    var menuAvailabilitySelections: List<AvailabilityItem> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    var listener: MenuAvailabilitySelectionListener? = null

    override fun buildModels() {
        menuAvailabilitySelections.forEach { item ->
            ItemAvailabilityBindingModel_()
                .id(item.id)
                .item(item)
                .showFullColumns(showFullColumns)
                .onItemClick { view ->
                    val box = view as CheckBox
                    // This assumes the clicked view is the CheckBox itself. If no tag was set,
                    // toString gives "null".
                    listener?.onItemSelected(box.tag.toString(), box.isChecked, item)
                }
                .onRowClick { _ ->
                    if (item.isClickable) listener?.onItemRowSelected(item)
                }
                .addTo(this)
        }
    }

    interface MenuAvailabilitySelectionListener {
        fun onItemSelected(tag: String, checked: Boolean, availabilityItem: AvailabilityItem)
        fun onItemRowSelected(availabilityItem: AvailabilityItem)
    }
}
