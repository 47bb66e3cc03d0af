/*
 * Spinner adapter for cashier movement reasons that puts a header row at position 0, ahead of the
 * reasons added to it. Positions are shifted by one against the underlying list: the count adds
 * one, getItem returns null for the header, and both view methods bind the header flag along with
 * that item.
 */
package io.dradazo.parrot_pos.ui.cashier

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import io.dradazo.parrot_pos.databinding.SpinnerItemMovementReasonNameBinding
import io.dradazo.parrot_pos.domain.catalogs.CashierMovementReason

class MovementReasonSpinnerAdapter(context: Context) : ArrayAdapter<CashierMovementReason>(context, 0 ) {
    val inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(context)
    }

    // The first row is a header with no item behind it
    override fun getCount() = super.getCount() + HEADER_OFFSET

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = SpinnerItemMovementReasonNameBinding.inflate(inflater, parent, false)
        binding.setIsHeader(position == HEADER_POSITION)
        // The drop-down row is inflated every time; unlike getView, this method does not reuse
        // convertView.
        binding.setItem(getItem(position))
        binding.executePendingBindings()
        return binding.root
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = if (convertView != null) {
            SpinnerItemMovementReasonNameBinding.bind(convertView)
        } else null

        val bindingComposer = binding ?: SpinnerItemMovementReasonNameBinding.inflate(inflater, parent, false)
        bindingComposer.setIsHeader(position == HEADER_POSITION)
        bindingComposer.setItem(getItem(position))
        bindingComposer.executePendingBindings()
        return bindingComposer.root
    }

    override fun getItem(position: Int): CashierMovementReason? {
        // With reasons A and B, position 1 maps to A at index 0 and position 2 maps to B.
        return if(position == HEADER_POSITION) null else super.getItem(position - HEADER_OFFSET)
    }

    override fun isEnabled(position: Int): Boolean {
        // Disabling position 0 keeps the header from being picked in the drop-down.
        return position != HEADER_POSITION
    }

    companion object {
        private const val HEADER_POSITION = 0
        private const val HEADER_OFFSET = 1
        private const val NO_LAYOUT = 0
    }
}
