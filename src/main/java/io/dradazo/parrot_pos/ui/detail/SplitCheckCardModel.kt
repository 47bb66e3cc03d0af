/*
 * Epoxy model for an editable split-check card whose amount field sends a total in cents to the
 * listener. buildView inflates the layout through data binding and keeps the binding as the root
 * view's tag. bind sets the binding's item and listener, fills the amount field, then attaches a
 * TextWatcher that recolours the field from the typed amount against item.remaining. It also
 * attaches a Done action that passes the typed cents to addTotalSplitCheckCard.
 */
package io.dradazo.parrot_pos.ui.detail

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import io.dradazo.arch.design.views.AmountEditText
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.order.SplitCheckCard
import io.dradazo.parrot_pos.utils.setColorTextByTotal
import io.dradazo.parrot_pos.utils.setPriceFormat
import io.dradazo.parrot_pos.utils.setShowKeyboardWithRequest

@EpoxyModelClass
abstract class SplitCheckCardModel :
    EpoxyModelWithHolder<Holder>() {

    @EpoxyAttribute
    lateinit var item: SplitCheckCard

    /**
     * DoNotHash keeps the listener out of equals and hashCode, so a new listener instance alone
     * does not count as a changed model or cause a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var listener: SplitCheckEpoxyController.SplitCardListener

    override fun getDefaultLayout(): Int {
        return R.layout.item_split_check_card
    }

    override fun buildView(parent: ViewGroup): View {
        // viewType is the layout id from getDefaultLayout, so this inflates item_split_check_card.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            viewType, parent, false
        )
        return binding.root.also {
            it.setTag(binding)
        }
    }

    override fun bind(
        holder: Holder
    ) {
        holder.binding.item = item
        holder.binding.listener = listener
        (holder.totalEditText.tag as? TextWatcher)?.let {
            holder.totalEditText.removeTextChangedListener(it)
        }

        // The old watcher is gone and the new one is not yet added, so setting the starting text
        // triggers no watcher. The field starts at the card's total only when showSuggestedTotal
        // is set, otherwise at EMPTY_TOTAL (0).
        holder.totalEditText.setPriceFormat(
            if (item.showSuggestedTotal) {
                item.total
            } else {
                EMPTY_TOTAL
            }
        )
        holder.totalEditText.setShowKeyboardWithRequest(true)

        // The watcher from an earlier bind is removed above and the new one is kept as the field's
        // tag, so a recycled view carries only one watcher.
        val totalWatcher = onTotalAmountWatcher(
            holder.totalEditText, holder.remainingText
        )
        holder.totalEditText.addTextChangedListener(totalWatcher)
        holder.totalEditText.tag = totalWatcher

        // Returns true for every editor action, not only Done, so the keyboard's default handling
        // never runs for this field.
        holder.totalEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                listener.addTotalSplitCheckCard(holder.totalEditText.getConvertAmountToCents())
            }
            true
        }
    }

    private fun onTotalAmountWatcher(
        totalEditText: AmountEditText,
        remainingTextView: TextView
    ) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Passes typed cents minus item.remaining, e.g. 15000 - 12000 = 3000. Each bind makes
            // a new watcher from this model, so the watcher always reads the item currently bound.
            totalEditText.setColorTextByTotal(
                totalEditText.getConvertAmountToCents() - item.remaining
            )
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    companion object {
        private const val EMPTY_TOTAL = 0
    }
}
