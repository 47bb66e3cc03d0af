/*
 * Shows a non-cancelable payment dialog that carries a pay session, order, amount and tip through
 * its argument bundle into a view model, then reports completion to the caller. show stores the
 * values as bundle strings and attaches the dialog to the target's parent fragment manager.
 * initViews reads them back, starts the view model flow and observes its state. On the Close state
 * the dialog posts a navigation result and dismisses itself.
 */
package io.dradazo.parrot_pos.ui.payment.parrot_pay

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import io.dradazo.arch.ext.observe
import io.dradazo.arch.ext.setNavFragmentResult
import io.dradazo.arch.fragment.BaseDialogFragment
import io.dradazo.arch.navigation.BaseNavigationResult
import io.dradazo.parrot_pos.databinding.DialogParrotPayPaymentBinding
import java.math.BigDecimal

class ParrotPayPaymentDialog : BaseDialogFragment() {

    companion object {
        private const val TAG = "ParrotPayPaymentDialog"

        private const val ARGS_PAY_SESSION_ID = "args_pay_session_id"
        private const val ARGS_PAY_ORDER_ID = "args_pay_order_id"
        private const val ARGS_PAY_AMOUNT = "args_pay_amount"
        private const val ARGS_PAY_TIP = "args_pay_tip"
        private const val ARGS_COMMAND_ID = "args_command_id"

        /**
         * Serves both as the result key passed to setNavFragmentResult and as the key inside the
         * result bundle.
         */
        const val PAY_PAYMENT_RESULT = "PAY_PAYMENT_RESULT"

        const val PAY_PAYMENT_REQ_CODE = 472

        fun newInstance(): ParrotPayPaymentDialog {
            return ParrotPayPaymentDialog()
        }

        fun show(
            targetFragment: Fragment,
            paySessionId: String,
            orderId: String,
            amount: BigDecimal,
            tip: BigDecimal
        ) {
            val bundle = Bundle().apply {
                putString(ARGS_PAY_SESSION_ID, paySessionId)
                putString(ARGS_PAY_ORDER_ID, orderId)
                // Amounts travel as strings and are rebuilt with BigDecimal(String), so 12.50
                // comes back as 12.50 with its scale kept.
                putString(ARGS_PAY_AMOUNT, amount.toString())
                putString(ARGS_PAY_TIP, tip.toString())
            }
            newInstance().apply {
                arguments = bundle
            }.show(
                targetFragment.parentFragmentManager, TAG
            )
        }
    }

    private lateinit var binding: DialogParrotPayPaymentBinding

    private val viewModel by viewModels<ParrotPayPaymentViewModel>()

    override fun initBinding(inflater: LayoutInflater): ViewDataBinding {
        binding = DialogParrotPayPaymentBinding.inflate(inflater)
        // Lets data bindings in the layout follow this dialog's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding
    }

    /**
     * Asks the base class for a non-cancelable dialog, so the Close state is the only path shown
     * here that dismisses it.
     */
    override fun isCancelableDialog(): Boolean {
        return false
    }


    private fun onViewState(viewState: ParrotPayPaymentState) {
        when (viewState) {
            ParrotPayPaymentState.Close -> {
                // Reports success as true with request code 472, posted before dismiss.
                setNavFragmentResult(
                    PAY_PAYMENT_RESULT,
                    bundleOf(
                        PAY_PAYMENT_RESULT to BaseNavigationResult(
                            true,
                            PAY_PAYMENT_REQ_CODE
                        )
                    )
                )
                dismiss()
            }

            else -> {
                // other states need no handling here
            }
        }
    }

    override fun initViews() {
        observe(viewModel.viewState) { it?.let(::onViewState) }

        val sessionId = arguments?.getString(ARGS_PAY_SESSION_ID)
        val orderId = arguments?.getString(ARGS_PAY_ORDER_ID)
        // A missing amount or tip becomes an empty string, and BigDecimal("") throws
        // NumberFormatException, so both arguments must be supplied through show.
        val amount = arguments?.getString(ARGS_PAY_AMOUNT) ?: ""
        val tip = arguments?.getString(ARGS_PAY_TIP) ?: ""

        viewModel.initFlow(
            paySessionId = sessionId ?: "",
            orderId = orderId,
            amount = BigDecimal(amount),
            tip = BigDecimal(tip)
        )

    }
}
