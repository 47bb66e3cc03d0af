/*
 * Shows brand integrations in a RecyclerView list, one row per brand, each with four provider
 * sub-rows. onCreateViewHolder inflates a row and labels each provider's switch once.
 * onBindViewHolder then pushes the brand and each provider's integration into the data bindings
 * and hands every sub-row the same listener. The diff callback lets ListAdapter rebind only the
 * rows whose brand data changed.
 */
package io.dradazo.parrot_pos.ui.integrations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.databinding.ViewIntegrationsListItemBinding
import io.dradazo.parrot_pos.domain.integrations.BrandIntegrationItem
import io.dradazo.parrot_pos.domain.integrations.ProviderIntegration
import androidx.recyclerview.widget.DiffUtil

class IntegrationsAdapter(
    private val listener: ProvideSwitchListener
) : ListAdapter<BrandIntegrationItem, IntegrationsAdapter.BrandIntegrationItemViewHolder>(
    diffCallback
) {

    override fun onBindViewHolder(holder: BrandIntegrationItemViewHolder, position: Int) {
        // Each binding is flushed with executePendingBindings so the row shows the new values
        // before RecyclerView measures it, rather than on a later frame.
        val item = getItem(position)
        holder.binding.apply {
            this.item = item
            executePendingBindings()
        }
        // Every provider sub-row gets the same adapter listener and differs only in the
        // integration item bound to it.
        holder.binding.didiFood.apply {
            this.item = item.didiFoodIntegration
            this.listener = this@IntegrationsAdapter.listener
            executePendingBindings()
        }
        holder.binding.uberEats.apply {
            this.item = item.uberIntegration
            this.listener = this@IntegrationsAdapter.listener
            executePendingBindings()
        }
        holder.binding.rappi.apply {
            this.item = item.rappiIntegration
            this.listener = this@IntegrationsAdapter.listener
            executePendingBindings()
        }
        holder.binding.online.apply {
            this.item = item.onlineIntegration
            this.listener = this@IntegrationsAdapter.listener
            executePendingBindings()
        }
    }

    /**
     * Labels are set here, once per holder, because they don't depend on which brand is later
     * bound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandIntegrationItemViewHolder {
        val binding = ViewIntegrationsListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The four provider rows include one switch layout, which can't name them: each row's switch,
        // and the text shown instead while the provider is undefined, get the row's provider name here.
        mapOf(
            binding.didiFood to R.string.layout_button_didi_food,
            binding.uberEats to R.string.layout_button_uber_eats,
            binding.rappi to R.string.layout_button_rappi,
            binding.online to R.string.layout_button_online
        ).forEach { (row, label) ->
            row.didiFoodIntegrationSwitch.setText(label)
            // The safe call skips any row whose layout has no view with that id.
            row.root.findViewById<TextView>(R.id.text_integration_undefined)?.setText(label)
        }
        return BrandIntegrationItemViewHolder(binding)
    }

    /**
     * Holds only the binding; every view in the row is reached through it.
     */
    class BrandIntegrationItemViewHolder(val binding: ViewIntegrationsListItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /** Rows are the same brand when their ids match; redrawn when any integration changed. */
        private val diffCallback = object : DiffUtil.ItemCallback<BrandIntegrationItem>() {
            // Matching ids let DiffUtil treat an updated brand as a change rather than as a
            // removal plus an insertion.
            override fun areItemsTheSame(oldItem: BrandIntegrationItem, newItem: BrandIntegrationItem): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: BrandIntegrationItem, newItem: BrandIntegrationItem): Boolean =
                oldItem == newItem
        }
    }

    /**
     * One callback shared by the four provider sub-rows of every brand row.
     */
    interface ProvideSwitchListener {
        fun onProviderSwitchListener(providerIntegration: ProviderIntegration, view: View)
    }
}
