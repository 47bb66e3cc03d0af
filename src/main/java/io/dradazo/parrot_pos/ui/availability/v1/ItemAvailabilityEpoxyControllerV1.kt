/*
 * Renders a list of availability items as Epoxy rows and passes checkbox and row taps to a single
 * listener. Assigning the list triggers a model rebuild, and buildModels adds one row per item,
 * keyed by that item's id. Checkbox taps report the checkbox tag and checked state along with the
 * item, while row taps are reported only for items marked clickable.
 */
package io.dradazo.parrot_pos.ui.availability.v1

import android.widget.CheckBox

import com.airbnb.epoxy.EpoxyController

import io.dradazo.parrot_pos.ItemAvailabilityV1BindingModel_
import io.dradazo.parrot_pos.domain.menu_item.AvailabilityItem

@Deprecated("this method will be removed and replaced by ItemAvailabilityEpoxyController")
class ItemAvailabilityEpoxyControllerV1 : EpoxyController() {
    var menuAvailabilitySelections: List<AvailabilityItem> = listOf()
        set(value) {
            field = value
            // Without this request, a newly assigned list would not reach the screen until some
            // other rebuild happened.
            requestModelBuild()
        }

    /**
     * While this is null every tap is ignored, because both callbacks are invoked with a safe
     * call.
     */
    var listener: MenuAvailabilitySelectionListener? = null

    override fun buildModels() {
        with(menuAvailabilitySelections) {
            forEach { item ->
                ItemAvailabilityV1BindingModel_()
                    .id(item.id)
                    .item(item)
                    .onItemClick { view ->
                        val checkbox = view as CheckBox
                        // The tag is Any?, so a checkbox without a tag is reported with the text
                        // "null".
                        listener?.onItemSelected(
                            tag = checkbox.tag.toString(),
                            checked = checkbox.isChecked,
                            availabilityItem = item,
                        )
                    }
                    .onRowClick { view ->
                        if (item.isClickable) {
                            // Taps on rows whose item is not clickable are dropped here and never
                            // reach the listener.
                            listener?.onItemRowSelected(
                                availabilityItem = item,
                            )
                        }
                    }
                    .addTo(this@ItemAvailabilityEpoxyControllerV1)
            }
        }
    }

    interface MenuAvailabilitySelectionListener {
        fun onItemSelected(tag: String, checked: Boolean, availabilityItem: AvailabilityItem)

        fun onItemRowSelected(availabilityItem: AvailabilityItem)
    }
}
