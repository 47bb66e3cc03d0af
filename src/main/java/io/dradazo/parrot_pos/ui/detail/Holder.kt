/*
 * Caches the views of an editable split-check item. On binding it takes the data-binding object
 * stored as the root view's tag and keeps its total field and remaining label.
 */
package io.dradazo.parrot_pos.ui.detail

import android.view.View
import android.widget.TextView

import io.dradazo.arch.design.views.AmountEditText
import io.dradazo.parrot_pos.databinding.ItemEditableSplitCheckBinding
import io.dradazo.parrot_pos.utils.epoxy.KotlinEpoxyHolder

class Holder : KotlinEpoxyHolder() {
    lateinit var binding: ItemEditableSplitCheckBinding
    lateinit var totalEditText: AmountEditText
    lateinit var remainingText: TextView

    override fun bindView(itemView: View) {
        // Throws if the root view's tag is missing or is another binding type.
        binding = itemView.tag as ItemEditableSplitCheckBinding
        totalEditText = binding.totalEditText
        remainingText = binding.textPaymentRemaining
        binding.executePendingBindings()
    }
}
