/*
 * Builds an Epoxy list of people-count buttons: one per number from minButtons to maxButtons
 * inclusive, then one add-more button labelled with addMoreSymbol. Each setter stores its value
 * and requests a model rebuild. Clicks go to the listener.
 */
package io.dradazo.parrot_pos.views

import com.airbnb.epoxy.EpoxyController
import io.dradazo.parrot_pos.ItemNumberPeopleCounterBindingModel_

class NumberPeopleCounterController(
    private val addMoreSymbol: String,
    private val listener: NumberPeopleCounterListener,
) : EpoxyController() {

    var minButtons: Int = 0
        set(value) {
            field = value
            requestModelBuild()
        }

    var maxButtons: Int = 0
        set(value) {
            field = value
            requestModelBuild()
        }

    var selectedNumber: Int = 0
        set(value) {
            field = value
            requestModelBuild()
        }

    var selectedAddMore: Boolean = false
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        for (number in minButtons..maxButtons) {
            ItemNumberPeopleCounterBindingModel_()
                .id(number)
                .item(number.toString())
                .isSelected(number == selectedNumber && !selectedAddMore)
                .onClick { _ ->
                    listener.onNumberSelected(number.toString())
                }
                .addTo(this)
        }
        ItemNumberPeopleCounterBindingModel_()
            .id(addMoreSymbol)
            .item(addMoreSymbol)
            .isSelected(selectedAddMore)
            .onClick { _ ->
                listener.onAddMoreSelected()
            }
            .addTo(this)
    }

    /**
     * Inclusive range check; for example, 5 is outside 1..4.
     */
    fun numberInGrid(toCheck: Int) = toCheck in (minButtons..maxButtons)

}
