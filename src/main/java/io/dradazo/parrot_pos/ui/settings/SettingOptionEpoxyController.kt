/*
 * Turns the options list into Epoxy rows, one per option; setting options schedules a rebuild, and
 * every row shares the listener that reports a selection.
 */
package io.dradazo.parrot_pos.ui.settings

import com.airbnb.epoxy.EpoxyController
import io.dradazo.parrot_pos.ItemSettingOptionBindingModel_

class SettingOptionEpoxyController(private val listener: SettingOptionListener) :
    EpoxyController() {
    fun interface SettingOptionListener {
        fun onSettingOptionSelected(option: SettingOption)
    }

    var options: List<SettingOption> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        options.forEach {
            // Row ids come from option names, so names should be unique.
            ItemSettingOptionBindingModel_()
                .id(it.name)
                .listener(listener)
                .item(it)
                .addTo(this)
        }
    }
}
