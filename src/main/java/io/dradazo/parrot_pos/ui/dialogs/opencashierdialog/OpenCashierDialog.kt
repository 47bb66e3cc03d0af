/*
 * Shows an amount-entry dialog whose title, description, starting amount and request code come
 * from navigation arguments, and passes them to OpenCashierViewModel to seed its state. The dialog
 * observes the view model's view state. An error becomes a toast, a confirm posts the amount as a
 * fragment result tagged with the request code, and a close dismisses the dialog. initBinding must
 * run before initViews, because initViews reads the lateinit binding.
 */
package io.dradazo.parrot_pos.ui.dialogs.opencashierdialog

import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import io.dradazo.arch.ext.observe
import io.dradazo.arch.ext.toast
import io.dradazo.arch.fragment.BaseDialogFragment
import io.dradazo.arch.navigation.BaseNavigationResult
import io.dradazo.parrot_pos.databinding.DialogOpenCashierBinding

class OpenCashierDialog : BaseDialogFragment() {

    private val viewModel: OpenCashierViewModel by viewModels()
    private lateinit var binding: DialogOpenCashierBinding
    private val args: OpenCashierDialogArgs by navArgs()
    private var amount: Int = 0
    private lateinit var title: String
    private lateinit var description: String
    private var requestCode: Int = 0


    internal fun onViewState(viewState: OpenCashierViewState){
        when(viewState){
            is OpenCashierViewState.DisplayError -> requireActivity().toast(viewState.message)
            is OpenCashierViewState.ConfirmDialog -> returnAmount(viewState.amount)
            is OpenCashierViewState.CloseDialog -> dismiss()
        }
    }

    /**
     * Wraps the amount with requestCode in a BaseNavigationResult so the listener can tell which
     * request this answers; SAVE_STATE_AMOUNT is used both as the result key and as the bundle
     * key.
     */
    private fun returnAmount(amount: Int) {
        setFragmentResult(
            SAVE_STATE_AMOUNT, bundleOf(
                SAVE_STATE_AMOUNT to BaseNavigationResult(
                    amount,
                    requestCode
                )))
    }


    override fun initBinding(inflater: LayoutInflater): ViewDataBinding = DialogOpenCashierBinding.inflate(inflater).apply {
        binding = this
        this.lifecycleOwner = this@OpenCashierDialog
        this.viewModel = this@OpenCashierDialog.viewModel
    }

    override fun initViews() {
        observe(viewModel.viewState, ::onViewState)
        title = args.title
        amount = args.amount
        description = args.description
        requestCode = args.requestCode
        // The view model gets the same starting amount as the field, so confirming without typing
        // returns args.amount.
        viewModel.initFlow(title, description, amount)
        binding.editAmount.setAmountToView(amount)
    }

    companion object {
        const val SAVE_STATE_AMOUNT = "SAVE_STATE_AMOUNT"
    }
}
