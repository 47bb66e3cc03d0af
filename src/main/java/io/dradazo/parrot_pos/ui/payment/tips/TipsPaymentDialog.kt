/*
 * Shows a pin-pad dialog where a tip is entered on top of an amount passed in its arguments, then
 * reports the result to the fragment that opened it. show() puts the amount in the arguments and
 * sets the caller as the target fragment. initViews subscribes to the view model's viewState,
 * wires the views, and then hands the amount to the view model. A pin-pad confirm asks the view
 * model for the tip. A DismissWithTips state is passed to the target fragment before the dialog
 * closes, while an Error state only shows a toast.
 */
package io.dradazo.parrot_pos.ui.payment.tips

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import io.dradazo.arch.design.views.pinpad.OnPinActionListener
import io.dradazo.arch.ext.observe
import io.dradazo.arch.ext.toast
import io.dradazo.arch.fragment.BaseDialogFragment
import io.dradazo.parrot_pos.databinding.DialogTipsBinding

class TipsPaymentDialog : BaseDialogFragment(), OnPinActionListener {

    companion object {
        private const val TAG = "TipsPaymentDialog"
        private const val ARGS_AMOUNT = "args_amount"
        private const val REQUEST_INPUT_TEXT_DIALOG = 8193
        fun newInstance() = TipsPaymentDialog()
        fun show(targetFragment: Fragment, amount: String) {
            val bundle = Bundle()
            bundle.putString(ARGS_AMOUNT, amount)
            newInstance().apply {
                arguments = bundle
                // The target must implement OnTipsAddedListListener, because returnOrderPayment
                // casts it to that type.
                setTargetFragment(targetFragment, REQUEST_INPUT_TEXT_DIALOG)
                show(targetFragment.parentFragmentManager, TAG)
            }
        }
    }

    private lateinit var binding: DialogTipsBinding

    private val viewModel: TipsPaymentViewModel by viewModels()

    override fun initBinding(inflater: LayoutInflater): ViewDataBinding {
        binding = DialogTipsBinding.inflate(inflater)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding
    }

    private fun returnOrderPayment(viewState: TipsPaymentState.DismissWithTips) {
        // With no target fragment set, nothing is reported, but the dialog still dismisses.
        targetFragment?.apply {
            (this as OnTipsAddedListListener).onTipsAdded(viewState.total, viewState.tip)
        }
        dismiss()
    }

    interface OnTipsAddedListListener {
        fun onTipsAdded(total: String, tip: String)
    }

    private fun setUpViews() {
        binding.apply {
            dialogBackground.setOnClickListener { dismiss() }
            imgTipsClose.setOnClickListener { dismiss() }
            pinPadTip.actionListener = this@TipsPaymentDialog
        }
    }

    override fun initViews() {
        viewModel.apply {
            observe(viewState) { it?.let(this@TipsPaymentDialog::onViewState) }
        }
        setUpViews()
        // Falls back to "0" when there is no amount argument, as with a bare newInstance().
        viewModel.apply { initFlow(arguments?.getString(ARGS_AMOUNT) ?: "0") }
    }

    private fun onViewState(viewState: TipsPaymentState) {
        when (viewState) {
            is TipsPaymentState.DismissWithTips -> returnOrderPayment(viewState)
            is TipsPaymentState.Error -> {
                requireContext().toast(viewState.error)
            }
        }
    }


    /**
     * The typed content is not passed on; the view model works from its own total.
     */
    override fun onPinPadConfirm(content: String) {
        viewModel.apply {
            onPinConfirmed()
        }
    }
}
