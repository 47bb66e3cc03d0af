/*
 * Shows cancellation reasons in a spinner with an extra row at position 0 that acts as a header
 * and cannot be selected. Every position the spinner sees is shifted by one against the underlying
 * ArrayAdapter list. getCount adds the header row, getItem returns null at 0 and subtracts the
 * offset elsewhere, and isEnabled blocks the header. Both view methods fill the same binding from
 * getItem and the shared header text, so header should be set before the spinner draws.
 */
package io.dradazo.parrot_pos.ui.cancel_provider_order

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import io.dradazo.parrot_pos.databinding.SpinnerItemProviderCancelOrderReasonNameBinding
import io.dradazo.pos_services.parrot_api.entities.APIProviderOrderVoidReason

class ReasonSpinnerAdapter(context: Context) :
    ArrayAdapter<APIProviderOrderVoidReason>(context, NO_LAYOUT) {
    val inflater: LayoutInflater = LayoutInflater.from(context)
    var header = ""

    /**
     * With two reasons added the count is 3: the header is at 0 and the reasons are at 1 and 2.
     */
    override fun getCount(): Int = super.getCount() + HEADER_OFFSET

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A new binding is inflated for every drop-down row, and convertView is not reused here.
        val binding = SpinnerItemProviderCancelOrderReasonNameBinding.inflate(inflater, parent, false)
        binding.isHeader = position == HEADER_POSITION
        binding.item = getItem(position)
        binding.header = header
        binding.executePendingBindings()

        return binding.root
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = convertView?.let {
            val tag = convertView.tag as SpinnerItemProviderCancelOrderReasonNameBinding
            tag
                ?: SpinnerItemProviderCancelOrderReasonNameBinding.inflate(
                    inflater,
                    parent,
                    false
                )
        }
            ?: SpinnerItemProviderCancelOrderReasonNameBinding.inflate(inflater, parent, false)
        binding.isHeader = position == HEADER_POSITION
        binding.item = getItem(position)
        binding.header = header
        binding.executePendingBindings()
        // Storing the binding as the view's tag lets a later getView call with this convertView
        // reuse it instead of inflating again.
        binding.root.tag = binding

        return binding.root
    }

    override fun getItem(position: Int): APIProviderOrderVoidReason? {
        return if (position == HEADER_POSITION) {
            null
        } else {
            // Position 2 maps to list index 1.
            super.getItem(position - HEADER_OFFSET)
        }
    }

    override fun isEnabled(position: Int): Boolean {
        return position != HEADER_POSITION
    }

    companion object {
        /**
         * Zero is passed as the ArrayAdapter layout because both view methods here inflate their
         * own binding instead of calling super.
         */
        private const val NO_LAYOUT = 0
        private const val HEADER_OFFSET = 1
        private const val HEADER_POSITION = 0
    }
}
