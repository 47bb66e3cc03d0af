/*
 * Shows a dialog where the user picks a reason for cancelling a provider order, passes that reason
 * to the view model and reports the outcome to the calling screen. initViews subscribes to the
 * view model's state, wires the views and then starts the flow with the navigation arguments. Each
 * state either refills the reason spinner, shows an inline error or closes the dialog. Every
 * state-driven close first publishes a success or failure result, then shows a message on the
 * parent fragment's view.
 */
package io.dradazo.parrot_pos.ui.cancel_provider_order

import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import io.dradazo.arch.design.views.showError
import io.dradazo.arch.design.views.showSuccess
import io.dradazo.arch.ext.observe
import io.dradazo.arch.ext.setNavFragmentResult
import io.dradazo.arch.fragment.BaseDialogFragment
import io.dradazo.arch.navigation.BaseNavigationResult
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.databinding.DialogProviderOrderCancelReasonBinding
import io.dradazo.parrot_pos.domain.OrderProvider
import io.dradazo.pos_services.parrot_api.entities.APIProviderOrderVoidReason

class CancelProviderOrderReasonDialog : BaseDialogFragment() {

    companion object {
        /**
         * Serves as both the fragment-result key and the bundle key for the BaseNavigationResult,
         * so the receiver must read the bundle with this same key.
         */
        const val PROVIDER_CANCEL_RESULT = "PROVIDER_CANCEL_RESULT"
    }

    private val viewModel: CancelProviderOrderReasonViewModel by viewModels()

    val args: CancelProviderOrderReasonDialogArgs by navArgs()

    private lateinit var binding: DialogProviderOrderCancelReasonBinding
    /**
     * Assigned in initViews from the navigation args and read through providerName when formatting
     * the network and unsupported error messages.
     */
    private lateinit var orderProvider: OrderProvider

    /**
     * Lazy because requireContext only works once the fragment is attached, not while the instance
     * is being built.
     */
    private val reasonAdapter: ReasonSpinnerAdapter by lazy {
        ReasonSpinnerAdapter(requireContext())
    }

    private val itemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
        ) {
            // Sends the adapter's item at the chosen position to the view model, which cancelOrder
            // later relies on.
            viewModel.setSelectedReason(reasonAdapter.getItem(position))
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    private fun onViewState(viewState: CancelProviderOrderReasonState) {
        when (viewState) {
            is CancelProviderOrderReasonState.VoidReasonsLoaded -> onReasonsLoaded(viewState.voidReasons)
            is CancelProviderOrderReasonState.Error -> view?.showError(viewState.error)
            CancelProviderOrderReasonState.SuccessDismiss -> {
                onSuccessCancelResult()
                dismiss()
                parentFragment?.view?.showSuccess(R.string.order_cancel_success)
            }
            // Known failure states are mapped to localized messages; the network and unsupported
            // cases put the provider's display name into the text.
            CancelProviderOrderReasonState.AlreadyCanceledErrorDismiss -> onErrorCancelResult(getString(R.string.err_norder_could_already_canceled))
            CancelProviderOrderReasonState.NetworkErrorDismiss -> onErrorCancelResult(getString(R.string.ord_could_net_err, providerName))
            CancelProviderOrderReasonState.UnsuportedErrorDismiss -> onErrorCancelResult(getString(R.string.ord_could_supp_err, providerName))
            is CancelProviderOrderReasonState.ErrorDismiss -> onErrorCancelResult(viewState.error)
            CancelProviderOrderReasonState.Loading -> Unit
        }
    }

    private fun onReasonsLoaded(reasons: List<APIProviderOrderVoidReason>) {
        reasonAdapter.apply {
            header = getString(R.string.ivre_reason)
            clear()
            addAll(reasons)
            notifyDataSetChanged()
        }
        // After the list is rebuilt, the spinner is put back on its first position.
        binding.spinnerCancelReason.setSelection(0)
    }

    private fun setUpViews() {
        binding.apply {
            dialogBackground.setOnClickListener { dismiss() }
            spinnerCancelReason.adapter = reasonAdapter
            spinnerCancelReason.onItemSelectedListener = itemSelectedListener
            btnCancelReasonClose.setOnClickListener { dismiss() }
            btnCancelReason.setOnClickListener { this@CancelProviderOrderReasonDialog.viewModel.cancelOrder() }
        }
    }

    private fun onErrorCancelResult(message: String) {
        // Reuses the result publisher with false so the caller gets a failure result. The message
        // goes to the parent's view because this dialog is dismissed first.
        onSuccessCancelResult(false)
        dismiss()
        parentFragment?.view?.showError(message)
    }

    /**
     * Defaults to true. The dialog-background and close buttons dismiss without calling this, so
     * in those cases no result is sent.
     */
    private fun onSuccessCancelResult(success: Boolean = true) {
        setNavFragmentResult(
                PROVIDER_CANCEL_RESULT,
                bundleOf(
                        PROVIDER_CANCEL_RESULT to BaseNavigationResult(
                                success,
                                0
                        )
                )
        )
    }

    val providerName: String
        get() = getString(orderProvider.getText())

    override fun initBinding(inflater: LayoutInflater): ViewDataBinding {
        binding = DialogProviderOrderCancelReasonBinding.inflate(inflater)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding
    }

    override fun initViews() {
        // Subscribes before initFlow so that states emitted while the flow starts still reach
        // onViewState.
        observe(viewModel.viewState, ::onViewState)
        setUpViews()

        // Must be set before any state that reads providerName is handled.
        orderProvider = args.argsProvider
        viewModel.initFlow(
                args.argsOrderId,
                orderProvider,
                args.argsAuthorizedById
        )
    }
}
