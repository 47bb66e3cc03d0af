package io.dradazo.parrot_pos.ui.detail

import androidx.recyclerview.widget.DiffUtil
import io.dradazo.local_comm.domain.entities.ServiceChargeUsage

/**
 * Service charges are the same item when their ids match, and unchanged when all their data is.
 */
class ServiceChargeUsageDiffCallback : DiffUtil.ItemCallback<ServiceChargeUsage>() {
    override fun areItemsTheSame(oldItem: ServiceChargeUsage, newItem: ServiceChargeUsage): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ServiceChargeUsage, newItem: ServiceChargeUsage): Boolean =
        oldItem == newItem
}
