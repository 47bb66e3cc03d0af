/*
 * Turns a list of discount usages into one data-binding row model per usage for an Epoxy list,
 * keyed by each usage's id.
 */
package io.dradazo.parrot_pos.presentation.discount

import com.airbnb.epoxy.EpoxyController
import io.dradazo.parrot_pos.ListItemDiscountUsageBindingModel_
import io.dradazo.parrot_pos.domain.DiscountUsage

class DiscountUsageEpoxyController : EpoxyController() {

    /**
     * Only assigning a new list triggers a rebuild, because the setter is what requests it.
     */
    var discountUsages: List<DiscountUsage> = listOf()
        set(value) {
            field = value
            // requestModelBuild() schedules model building on the main thread
            requestModelBuild()
        }

    override fun buildModels() {
        for (index in discountUsages.indices) {
            val discountUsage = discountUsages[index]
            val ingredient = ListItemDiscountUsageBindingModel_()
                .id(discountUsage.id)
                .item(discountUsage)
            add(ingredient)
        }
    }

}
