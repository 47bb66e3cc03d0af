/*
 * Presents void reasons in a spinner with an extra header row at position 0. The count is one more
 * than the stored items, and reads shift every position down by one. The header row yields no item
 * and cannot be picked. Both row methods fill the same binding type, marking position 0 as the
 * header and passing the header text. getView reuses a recycled row's binding from its tag, while
 * getDropDownView inflates a new one every time.
 */
package io.dradazo.parrot_pos.ui.cancel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import io.dradazo.parrot_pos.databinding.SpinnerItemReasonNameBinding
import io.dradazo.parrot_pos.domain.catalogs.VoidReason

/**
 * Passes 0 as the layout because both view methods inflate their own binding instead of using the
 * adapter's default rows.
 */
class ReasonSpinnerAdapter(context: Context): ArrayAdapter<VoidReason>(context, NO_LAYOUT) {
    val inflater: LayoutInflater = LayoutInflater.from(context)

    var header = ""

    /**
     * For example, three reasons give a count of four.
     */
    override fun getCount(): Int = super.getCount() + HEADER_OFFSET

    override fun isEnabled(position: Int): Boolean {
        return position != HEADER_POSITION
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = SpinnerItemReasonNameBinding.inflate(inflater, parent, false)
        binding.isHeader = position == HEADER_POSITION
        // This is null at position 0, the header row.
        binding.item = getItem(position)
        binding.header = header
        binding.executePendingBindings()
        return binding.root
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: SpinnerItemReasonNameBinding = if (convertView != null) {
            (convertView.tag as SpinnerItemReasonNameBinding)
                ?: SpinnerItemReasonNameBinding.inflate(inflater, parent, false)
        } else {
            SpinnerItemReasonNameBinding.inflate(inflater, parent, false)
        }

        binding.isHeader = position == HEADER_POSITION
        binding.item = getItem(position)
        binding.header = header
        binding.executePendingBindings()
        // Keeps the binding on the view so a later getView that receives this view can rebind it
        // without inflating.
        binding.root.tag = binding
        return binding.root
    }

    override fun getItem(position: Int): VoidReason? {
        // Position 2 reads stored index 1, and position 0 returns null rather than an item.
        return if (position == HEADER_POSITION)
            null
        else
            super.getItem(position - HEADER_OFFSET)
    }

    companion object {
        private const val HEADER_OFFSET = 1
        private const val HEADER_POSITION = 0
        private const val NO_LAYOUT = 0
    }
}
