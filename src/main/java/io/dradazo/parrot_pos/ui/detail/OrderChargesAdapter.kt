/*
 * Shows service-charge usages in a RecyclerView, using ServiceChargeUsageDiffCallback to update
 * rows when a new list is submitted and ServiceChargeViewHolder to bind each item.
 */
package io.dradazo.parrot_pos.ui.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import io.dradazo.local_comm.domain.entities.ServiceChargeUsage
import io.dradazo.parrot_pos.databinding.EpoxyItemOrderChargesBinding

class OrderChargesAdapter : ListAdapter<ServiceChargeUsage,ServiceChargeViewHolder>(ServiceChargeUsageDiffCallback()) {
    override fun onBindViewHolder(holder: ServiceChargeViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceChargeViewHolder {
        // Passing false for attachToParent leaves attaching the row to RecyclerView.
        return ServiceChargeViewHolder(EpoxyItemOrderChargesBinding.inflate(
            LayoutInflater.from(parent.context),parent,false)
        )
    }
}
