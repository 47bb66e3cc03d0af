/*
 * Binds one service charge into a data-binding row; executePendingBindings applies it at once, so
 * a recycled row never shows the previous charge.
 */
package io.dradazo.parrot_pos.ui.detail

import androidx.recyclerview.widget.RecyclerView
import io.dradazo.local_comm.domain.entities.ServiceChargeUsage
import io.dradazo.parrot_pos.databinding.EpoxyItemOrderChargesBinding

class ServiceChargeViewHolder(
    private val bind: EpoxyItemOrderChargesBinding,
) : RecyclerView.ViewHolder(bind.root) {
    fun bind(item: ServiceChargeUsage) {
        bind.apply {
            serviceCharge = item
            executePendingBindings()
        }
    }
}
