/*
 * Epoxy model for an editable service charge row. It inflates a data-binding layout, binds the
 * usage and an optional listener, and watches the amount field. The binding reaches the holder
 * through the root view's tag, and the holder caches the amount field taken from it. When a
 * different amount is entered, bind makes a copy with that amount, marks it as default, shows it
 * in the row and reports it to the listener. The model's own serviceCharge is left unchanged.
 */
package io.dradazo.parrot_pos.presentation.servicecharge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import io.dradazo.arch.design.views.AmountEditText
import io.dradazo.local_comm.domain.entities.ServiceChargeUsage
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.databinding.EpoxyListItemServiceChargeBinding
import io.dradazo.parrot_pos.utils.epoxy.KotlinEpoxyHolder
import io.dradazo.parrot_pos.utils.setPriceFormat
import java.math.BigDecimal

@EpoxyModelClass
abstract class ServiceChargeItemModel :
    EpoxyModelWithHolder<ServiceChargeItemModel.ServiceChargeHolder>() {
    @EpoxyAttribute
    lateinit var serviceCharge: ServiceChargeUsage
    /**
     * When null, edits still update the row but nothing is notified.
     */
    @EpoxyAttribute
    var listener: OnServiceChargeListener? = null

    interface OnServiceChargeListener {
        fun onServiceChargeChanged(serviceCharge: ServiceChargeUsage)
        fun onServiceChargeRemoved(serviceCharge: ServiceChargeUsage)
    }

    override fun buildView(parent: ViewGroup): View {
        val binding = DataBindingUtil
            .inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                viewType,
                parent,
                false
            )
        return binding.root.apply { tag = binding }
    }

    override fun bind(holder: ServiceChargeHolder) {
        super.bind(holder)
        holder.binding.item = serviceCharge
        holder.binding.listener = listener

        // Fills the field with the stored amount in price format.
        holder.editAmountView.setPriceFormat(serviceCharge.chargeAmount)
        holder.editAmountView.setOnAmountChangedListener { newAmount: BigDecimal ->
            if (serviceCharge.chargeAmount != newAmount) {
                // copy leaves serviceCharge untouched, so later comparisons still use the
                // originally bound amount.
                val item = serviceCharge.copy(chargeAmount = newAmount)
                item.isDefault = true
                // Rebinds the row to the copy so the shown values follow the edit right away.
                holder.binding.item = item
                listener?.onServiceChargeChanged(item)
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.epoxy_list_item_service_charge

    inner class ServiceChargeHolder : KotlinEpoxyHolder() {
        lateinit var binding: EpoxyListItemServiceChargeBinding
        lateinit var editAmountView: AmountEditText

        override fun bindView(itemView: View) {
            // Same tag handoff as buildView; editAmountView is then taken from this binding.
            binding = itemView.tag as EpoxyListItemServiceChargeBinding
            editAmountView = binding.editServiceChargeAmount
        }
    }
}
