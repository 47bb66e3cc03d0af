/*
 * Drives the cashier-closing list with one row per CashierClosingSummary. In each editable row,
 * typed text is converted to cents and compared with the row's expectedAmount. The signed, colored
 * difference is shown, and the amount, the difference and the payment type id are sent to
 * OnCashierCloseListener. Pay-type rows show a label and hide the input. Each holder keeps its own
 * watcher so that a rebind can detach the old one first. blindClosingFlag is read only when a row
 * is bound.
 */
package io.dradazo.parrot_pos.ui.cashier.close_cashier

import io.dradazo.core.common.ext.convertAmountToCents
import androidx.recyclerview.widget.DiffUtil
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import io.dradazo.arch.design.views.AmountEditText
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.databinding.ListItemCashierCloseBinding
import io.dradazo.parrot_pos.domain.CashierClosingSummary
import io.dradazo.parrot_pos.utils.setColorTextByAmount
import io.dradazo.parrot_pos.utils.setSignedPriceFormat

class CashierCloseItemAdapter(
    private val listener: OnCashierCloseListener,
    var blindClosingFlag: Boolean = false
) : ListAdapter<CashierClosingSummary, CashierCloseItemAdapter.CashierClosingSummaryItemViewHolder>(
    getDiffCallback()
) {


    class CashierClosingSummaryItemViewHolder(val binding: ListItemCashierCloseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The watcher attached during the last bind. It is kept so it can be removed before the
         * view is reused; otherwise old watchers would keep firing for earlier positions.
         */
        var amountWatcher: TextWatcher? = null
    }

    override fun onBindViewHolder(holder: CashierClosingSummaryItemViewHolder, position: Int) {

        val item = getItem(position)

        with(holder.binding) {

            this.item = item

            //update property to display "counted amount" to the user on blind closing
            this.blindClosing = blindClosingFlag

            // Only the first row shows the header.
            displayHeader = position == 0

            // The old watcher is detached before either branch runs, so a recycled row that
            // becomes a pay-type row ends with no watcher.
            holder.amountWatcher?.let { this.editAmount.removeTextChangedListener(it) }

            // Pay-type rows are read-only. In blind closing they are labelled as all payments,
            // otherwise as all money.
            if (item.isPayType) {

                //ocultar edition
                this.payDescription.text = holder.itemView.context.getString(
                    R.string.amount_all_payments.takeIf { blindClosingFlag }
                        ?: R.string.amount_all_money
                )

                // INVISIBLE keeps the field's space, so columns stay aligned with the editable
                // rows.
                this.editAmount.visibility = View.INVISIBLE

            } else {
                this.editAmount.visibility = View.VISIBLE
                val watcher = onAmountWatcher(
                    this.editAmount,
                    this.textDifferenceAmount,
                    position
                )
                holder.amountWatcher = watcher
                this.editAmount.addTextChangedListener(watcher)
            }


        }



        // Applies item, blindClosing and displayHeader now instead of on the next frame, so the
        // row is drawn with this item's data.
        holder.binding.executePendingBindings()

    }

    private fun onAmountWatcher(
        amountEditText: AmountEditText,
        textDifference: TextView,
        position: Int
    ):
            TextWatcher {

        return object : TextWatcher {

            override fun onTextChanged(amountInput: CharSequence?, p1: Int, p2: Int, p3: Int) {

                // Reads the field itself rather than amountInput. If the text converts to 15000
                // and expectedAmount is 12000, the difference is 3000; a value of 10000 gives
                // -2000.
                val countedAmount = amountEditText.text.toString().convertAmountToCents()

                // The item is looked up on every change by the position captured when the row was
                // bound.
                val item = getItem(position)

                val difference = countedAmount - item.expectedAmount

                textDifference.setSignedPriceFormat(difference)
                textDifference.setColorTextByAmount(difference)

                listener.onAmountChange(
                    countedAmount,
                    difference, item.paymentTypeNameId
                )
            }

            override fun afterTextChanged(p0: Editable?) {}


            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        }

    }

    interface OnCashierCloseListener {
        /**
         * amount and difference are Ints in the same unit as expectedAmount, and closingSummaryId
         * receives paymentTypeNameId.
         */
        fun onAmountChange(amount: Int, difference: Int, closingSummaryId: String)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CashierClosingSummaryItemViewHolder {
        val binding = ListItemCashierCloseBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return CashierClosingSummaryItemViewHolder(binding)
    }

}

/**
 * Rows are the same payment type when their ids match, and unchanged when every field is equal.
 */
private fun getDiffCallback() = object : DiffUtil.ItemCallback<CashierClosingSummary>() {
    override fun areItemsTheSame(oldItem: CashierClosingSummary, newItem: CashierClosingSummary) =
        oldItem.paymentTypeNameId == newItem.paymentTypeNameId

    override fun areContentsTheSame(oldItem: CashierClosingSummary, newItem: CashierClosingSummary) =
        oldItem == newItem
}
