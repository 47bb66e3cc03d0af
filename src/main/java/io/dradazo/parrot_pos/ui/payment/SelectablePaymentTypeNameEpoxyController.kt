/*
 * Builds one clickable Epoxy row for each selectable payment type name and passes clicks on to an
 * optional listener.
 */
package io.dradazo.parrot_pos.ui.payment

import com.airbnb.epoxy.EpoxyController
import io.dradazo.parrot_pos.ItemSelectablePaymentTypeNameBindingModel_

class SelectablePaymentTypeNameEpoxyController : EpoxyController() {
    var listener: OnSelectablePaymentTypeListener? = null

    var selectablePaymentTypeNames: List<SelectablePaymentTypeName> = listOf()
        set(value) {
            // Assigning a new list stores it and schedules a rebuild, so callers only need to set
            // this property.
            field = value
            requestModelBuild()
        }

    override fun buildModels() {
        selectablePaymentTypeNames.forEach { selectablePaymentType ->
            val model = ItemSelectablePaymentTypeNameBindingModel_()
            // The payment type name's id becomes the model id, which Epoxy uses to match rows
            // between rebuilds.
            model.id(selectablePaymentType.paymentTypeName.id)
            model.item(selectablePaymentType)
            model.onClick { _ ->
                listener?.onSelectablePaymentType(selectablePaymentType)
            }
            add(model)
        }
    }

    interface OnSelectablePaymentTypeListener {
        fun onSelectablePaymentType(paymentTypeName: SelectablePaymentTypeName)
    }
}
