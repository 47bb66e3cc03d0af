/*
 * Shows a pin-pad dialog that collects a numeric amount and hands it back to the caller as a
 * fragment result. Navigation arguments supply the title, the pad's integer or decimal mode,
 * whether zero is accepted and a request code. Confirmed input goes to AmountPinViewModel, whose
 * state either shows a toast or publishes the amount under SAVE_STATE_AMOUNT.
 */
package io.dradazo.parrot_pos.ui.dialogs.amountdialog

import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import io.dradazo.arch.design.views.pinpad.ActionType
import io.dradazo.arch.design.views.pinpad.OnPinActionListener
import io.dradazo.arch.design.views.pinpad.setAllowZeroInput
import io.dradazo.arch.design.views.pinpad.setCustomActionType
import io.dradazo.arch.ext.observe
import io.dradazo.arch.ext.toast
import io.dradazo.arch.fragment.BaseDialogFragment
import io.dradazo.arch.navigation.BaseNavigationResult
import io.dradazo.parrot_pos.databinding.DialogFragmentAmountPinBinding

class AmountPinDialogFragment : BaseDialogFragment() {

    private val viewModel: AmountPinViewModel by viewModels()
    private val args: AmountPinDialogFragmentArgs by navArgs()

    lateinit var binding: DialogFragmentAmountPinBinding

    override fun initBinding(inflater: LayoutInflater): ViewDataBinding {

        binding = DialogFragmentAmountPinBinding.inflate(inflater)
        // Setting the lifecycle owner lets layout expressions on viewModel.title refresh when that
        // LiveData changes.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding
    }

    override fun initViews() {

        // Errors and results arrive through this observer, while the title reaches the screen
        // through the layout binding.
        observe(viewModel.viewState, ::onViewState)

        setUpViews()

        viewModel.initFlow(args.title)
    }

    private fun setUpViews() {

        binding.dialogBackground.setOnClickListener { dismiss() }
        binding.imgAmountBack.setOnClickListener { dismiss() }

        // The when covers both InputType values without an else, so adding an InputType requires a
        // matching branch here.
        binding.viewPinPad.setCustomActionType(when (args.inputType) {
            InputType.INTEGER -> ActionType.INTEGER
            InputType.DECIMAL -> ActionType.DECIMAL
        })

        binding.viewPinPad.actionListener = (object : OnPinActionListener {
            override fun onPinPadConfirm(content: String) {
                // The view model rejects a zero amount unless allowZero is true.
                viewModel.pinConfirmed(content, args.allowZero)
            }
        })

        binding.viewPinPad.setAllowZeroInput(args.allowZero)
    }

    private fun onViewState(viewState: AmountPinViewState) {
        when (viewState) {
            is AmountPinViewState.DisplayError -> requireActivity().toast(viewState.message)
            is AmountPinViewState.DismissWithAmount -> returnAmount(viewState.amount)
        }
    }

    private fun returnAmount(amount: Int) {
        // The amount is paired with the caller's requestCode, so a listener on SAVE_STATE_AMOUNT
        // can tell which request it answers.
        setFragmentResult(
            SAVE_STATE_AMOUNT,
            bundleOf(SAVE_STATE_AMOUNT to BaseNavigationResult(amount, args.requestCode))
        )
    }

    companion object {
        const val SAVE_STATE_AMOUNT = "SAVE_STATE_AMOUNT"
    }
}
