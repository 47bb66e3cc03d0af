/*
 * Epoxy model for a fixed service charge row backed by data binding. buildView inflates the layout
 * for this model's viewType and stores the binding in the root view's tag. The holder's bindView
 * reads the binding back from that tag, and bind pushes the serviceCharge attribute into it.
 * Because of this tag handoff, the holder works only with views created by this buildView.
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
import io.dradazo.local_comm.domain.entities.ServiceChargeUsage
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.databinding.EpoxyListItemServiceChargeFixedBinding
import io.dradazo.parrot_pos.utils.epoxy.KotlinEpoxyHolder

@EpoxyModelClass
abstract class ServiceChargeItemFixedModel :
    EpoxyModelWithHolder<ServiceChargeItemFixedModel.ServiceChargeHolder>() {
    @EpoxyAttribute
    lateinit var serviceCharge: ServiceChargeUsage

    override fun buildView(parent: ViewGroup): View {
        val binding = DataBindingUtil
            .inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                viewType,
                parent,
                false
            )
        // bindView casts this tag to the layout's binding class, so a view without it would fail
        // there.
        return binding.root.apply { tag = binding }
    }

    override fun bind(holder: ServiceChargeHolder) {
        super.bind(holder)
        holder.binding.item = serviceCharge
    }

    override fun getDefaultLayout(): Int = R.layout.epoxy_list_item_service_charge_fixed

    inner class ServiceChargeHolder : KotlinEpoxyHolder() {
        /**
         * Set in bindView; bind reads it afterwards.
         */
        lateinit var binding: EpoxyListItemServiceChargeFixedBinding

        override fun bindView(itemView: View) {
            binding = itemView.tag as EpoxyListItemServiceChargeFixedBinding
        }
    }
}
