/*
 * Builds the split-check list. Each card becomes either a read-only payment card or an editable
 * SplitCheckCardModel, chosen by isEditable, and each is keyed by its checkNumber. An add card
 * follows when displayAddIcon is set. Assigning either property requests a rebuild, so callers
 * only need to set new values.
 */
package io.dradazo.parrot_pos.ui.detail

import com.airbnb.epoxy.EpoxyController
import io.dradazo.local_comm.domain.entities.SplitCheck
import io.dradazo.parrot_pos.ItemSplitCheckAddCardBindingModel_
import io.dradazo.parrot_pos.ItemSplitCheckPaymentCardBindingModel_
import io.dradazo.parrot_pos.domain.order.SplitCheckCard

class SplitCheckEpoxyController(
    val listener: SplitCardListener
) : EpoxyController() {

    var displayAddIcon = false
        set(value) {
            field = value
            requestModelBuild()
        }
    /**
     * Only assigning a new list triggers the setter and a rebuild.
     */
    var splitCards: List<SplitCheckCard> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        splitCards.forEach {
            if (!it.isEditable) {
                ItemSplitCheckPaymentCardBindingModel_()
                    .id(it.checkNumber)
                    .item(it)
                    .also { add(it) }
            } else {
                SplitCheckCardModel_()
                    .id(it.checkNumber)
                    .item(it)
                    .listener(listener)
                    .also {
                        add(it)
                    }
            }
        }

        if (displayAddIcon) {
            ItemSplitCheckAddCardBindingModel_()
                .id(DEFAULT_NAME, splitCards.size)
                .listener(listener)
                .also { add(it) }
        }
    }

    /**
     * Editable cards call addTotalSplitCheckCard with cents when Done is pressed; the bound
     * layouts receive this listener for the other actions.
     */
    interface SplitCardListener {
        fun onDeleteClick(
            checkNumber: String,
            splitCheck: SplitCheck?
        )

        fun onAddClick()
        fun onPrintClick(splitCheck: SplitCheck)
        fun onPayClick(splitCheckCard: SplitCheckCard)
        fun addTotalSplitCheckCard(total: Int)
    }

    private companion object {
        const val DEFAULT_NAME = 1
    }
}
