/*
 * Epoxy holder for a cashier list row: bindView takes the data binding stored in the view's tag
 * and caches its child views in fields for the model to use. The fields are lateinit, so reading
 * any of them before bindView runs throws.
 */
package io.dradazo.parrot_pos.ui.cashier

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import io.dradazo.arch.design.views.AmountEditText
import io.dradazo.parrot_pos.databinding.ListItemCashierBinding
import io.dradazo.parrot_pos.utils.epoxy.KotlinEpoxyHolder

class Holder: KotlinEpoxyHolder() {
    lateinit var binding: ListItemCashierBinding
    lateinit var textReason: TextView
    lateinit var textComment: TextView
    lateinit var editAmount: AmountEditText
    lateinit var editComment: EditText
    lateinit var spinnerReason: Spinner
    lateinit var btnConfirmButton: AppCompatButton
    lateinit var btnCashierDeposit: AppCompatButton
    lateinit var btnCashierWithdraw: AppCompatButton
    lateinit var btnCashierPrint: AppCompatButton

    override fun bindView(itemView: View) {
        // The cast needs the row's binding stored as the view tag; any other tag fails with a
        // ClassCastException.
        binding = itemView.tag as ListItemCashierBinding

        textReason = binding.textReason
        textComment = binding.textComment
        editAmount = binding.editAmount
        editComment = binding.editComment
        spinnerReason = binding.spinnerReason
        btnConfirmButton = binding.btnCashierConfirm
        btnCashierDeposit = binding.btnCashierDeposit
        btnCashierWithdraw = binding.btnCashierWithdraw
        btnCashierPrint = binding.btnCashierPrint

        // Tapping the add-comment link swaps it for the comment input, and nothing here switches
        // them back.
        binding.textAddComment.setOnClickListener {
            binding.textAddComment.visibility = View.GONE
            binding.layoutComment.visibility = View.VISIBLE
        }
        binding.executePendingBindings()
    }
}
