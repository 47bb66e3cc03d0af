/*
 * Runs the payment screen for an order or split check by turning PaymentViewModel states into
 * snackbars, pin pad resets, list updates, tip and pay dialogs, and back navigation. Input from
 * the pin pad, payment type list, payment rows and tip dialog goes back into the view model as
 * amounts, selections and removal requests. Results from the pay dialog and the cancel reason
 * screen arrive through navigation result listeners keyed by string. The binding holder calls
 * unbind to clear the listeners and adapters tied to the view.
 */
package io.dradazo.parrot_pos.ui.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration

import dagger.hilt.android.AndroidEntryPoint

import io.dradazo.arch.design.views.showError
import io.dradazo.arch.design.views.showSuccess
import io.dradazo.arch.design.views.showWarning
import io.dradazo.arch.design.views.pinpad.OnPinActionListener
import io.dradazo.arch.ext.collect
import io.dradazo.arch.ext.setNavFragmentResultListener
import io.dradazo.arch.ext.ViewDataBindingHolder
import io.dradazo.arch.navigation.BaseNavigationResult
import io.dradazo.core.common.ext.getSerializableCast
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel
import io.dradazo.parrot_pos.databinding.FragmentPaymentBinding
import io.dradazo.parrot_pos.domain.OrderPayment
import io.dradazo.parrot_pos.domain.catalogs.VoidReason
import io.dradazo.parrot_pos.managers.PresentationFacadeManager
import io.dradazo.parrot_pos.ui.payment.parrot_pay.ParrotPayPaymentDialog
import io.dradazo.parrot_pos.ui.payment.tips.TipsPaymentDialog

import javax.inject.Inject

@AndroidEntryPoint
class PaymentFragment : Hilt_PaymentFragment(),
    SelectablePaymentTypeNameEpoxyController.OnSelectablePaymentTypeListener,
    OrderPaymentEpoxyController.OnRemoveOrderPaymentListener,
    OnPinActionListener,
    TipsPaymentDialog.OnTipsAddedListListener {

    @Inject
    lateinit var presentationManager: PresentationFacadeManager

    private val viewModel: PaymentViewModel by viewModels()
    /**
     * The holder calls unbind when it releases the binding, and the binding getter only works
     * between registerBinding in onCreateView and that release.
     */
    private val bindingHolder = ViewDataBindingHolder(::unbind)
    private val binding get() = bindingHolder.requireBinding()
    private val args: PaymentFragmentV2Args by navArgs()

    private val paymentTypeNameController = SelectablePaymentTypeNameEpoxyController()
    private val orderPaymentController = OrderPaymentEpoxyController()

    /**
     * The authorization base works on the same PaymentViewModel instance, so authorization and
     * payment state live in one object.
     */
    override val authViewModel: BaseAuthorizationViewModel get() = viewModel

    private fun onViewState(result: PaymentViewState) {
        // The loading indicator is recomputed for every state, so any state other than Loading
        // hides it, including states the when below ignores.
        onLoadingEvent(result == PaymentViewState.Loading)

        when (result) {
            is PaymentViewState.PrinterConnectionError -> view?.showError(
                getString(R.string.printer_connection_error, result.error)
            )

            is PaymentViewState.PrinterPrintingError -> view?.showError(
                getString(R.string.printer_printing_error, result.error)
            )

            is PaymentViewState.PaymentNamesLoaded -> paymentTypeNameController.selectablePaymentTypeNames = result.paymentNames
            is PaymentViewState.ClearAmount -> binding.pinPadPayment.clear()
            is PaymentViewState.RemainingUpdated -> updateRemainingView(result.color)
            is PaymentViewState.RequestTip -> showTipScreen(result)
            is PaymentViewState.Error -> view?.showError(result.message)
            is PaymentViewState.DeleteSuccess -> view?.showSuccess(R.string.void_response_success_header)
            is PaymentViewState.SplitPaymentComplete -> view?.showSuccess(result.message)
            is PaymentViewState.RequestPayPayment -> {
                // The view model is told a pay payment is in progress before the dialog opens.
                // onPayPaymentResult sets this flag back to false when the dialog reports back.
                viewModel.setPaymentWithPay(true)
                showPayPayment(result)
            }

            is PaymentViewState.PayCommandError -> view?.showWarning(result.message)
            else -> {}
        }

    }


    /**
     * Only NavigateBack acts. Every other event is accepted and dropped.
     */
    private fun onNavigationEvent(navigationEvent: PaymentNavigationEvent) {
        when (navigationEvent) {
            is PaymentNavigationEvent.NavigateToMain -> {}

            is PaymentNavigationEvent.NavigateToCancel -> {}

            is PaymentNavigationEvent.NavigateToCardReward -> {}


            is PaymentNavigationEvent.NavigateBack -> findNavController().navigateUp()

            is PaymentNavigationEvent.Idle -> {}
        }

    }


    /**
     * The dialog receives the session, order id, amount and tip exactly as carried by the state.
     */
    private fun showPayPayment(state: PaymentViewState.RequestPayPayment) {
        ParrotPayPaymentDialog.show(this, state.quickPaymentSession,state.orderId, state.amount, state.tip)
    }

    private fun showPresentation(sendOrder: Boolean) {
        if (sendOrder) {
            presentationManager.thanksPresentation()
        }
    }

    private fun showTipScreen(result: PaymentViewState.RequestTip) {
        TipsPaymentDialog.show(this, result.content)
    }

    /**
     * Each listener and adapter set in onViewCreated is nulled here, so the controllers and pin
     * pad keep no reference back to this fragment or the released views.
     */
    private fun unbind(binding: FragmentPaymentBinding) {
        orderPaymentController.listener = null
        paymentTypeNameController.listener = null
        binding.recyclerPaymentTypes.adapter = null
        binding.recyclerPayments.adapter = null
        binding.pinPadPayment.actionListener = null
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
        // Both streams are collected with the fragment as owner, in onCreate, before any view
        // exists. View-dependent branches in onViewState therefore rely on view?. or on the
        // binding being registered.
        viewModel.viewState.collect(this, ::onViewState)
        viewModel.navigationEvent.collect(this, ::onNavigationEvent)

        (requireActivity() as AppCompatActivity).supportActionBar?.title =
            args.splitCheck?.displayName ?: args.order.orderTypeName

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bindingHolder.registerBinding(
            FragmentPaymentBinding.inflate(inflater),
            this
        )
        return binding.root
    }

    override fun onPinPadConfirm(content: String) {
        // A plain pin pad entry never carries a tip. Confirming "150.00" calls
        // amountEntered("150.00", "0.00").
        viewModel.amountEntered(content, TIPS_EMPTY)
    }

    override fun onRemoveOrderPayment(orderPayment: OrderPayment) {
        viewModel.verifyRemovePaymentAuthorization(orderPayment)
    }

    override fun onResume() {
        super.onResume()
        // The pay result listener is registered again on every resume under "PAY_PAYMENT_RESULT".
        setNavFragmentResultListener("PAY_PAYMENT_RESULT", ::onPayPaymentResult)
    }


    private fun onPayPaymentResult(bundle: Bundle) {
        // The result bundle is ignored. Only the arrival of a result matters: it ends pay mode and
        // then notifies the view model.
        viewModel.setPaymentWithPay(false)
        viewModel.onPayPaymentResult()
    }

    override fun onSelectablePaymentType(paymentTypeName: SelectablePaymentTypeName) {
        viewModel.paymentTypeNameSelected(paymentTypeName)
    }

    private fun onSuccessCancelReason(bundle: Bundle) {
        val reason =
            bundle.getSerializableCast<BaseNavigationResult>("SAVE_STATE_CANCEL_REASON")
        // A bundle without a BaseNavigationResult under "SAVE_STATE_CANCEL_REASON" is ignored.
        // Neither navigation nor removal happens.
        if (reason != null) {
            val authById = bundle.getString("CANCEL_REASON_AUTHORIZED_BY")
            // The back navigation event is emitted before the removal starts. The view model
            // receives the void reason and the optional authorizer id.
            viewModel.navigateToEvent(PaymentNavigationEvent.NavigateBack)
            viewModel.removePayment(reason.value as VoidReason, authById)
        }
    }

    /**
     * The tip dialog supplies both strings, so the total and tip reach the same entry point as the
     * pin pad.
     */
    override fun onTipsAdded(total: String, tip: String) {
        viewModel.amountEntered(total, tip)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // The cancel reason listener is registered once per view, here. The pay result listener is
        // registered in onResume instead.
        setNavFragmentResultListener("SAVE_STATE_CANCEL_REASON", ::onSuccessCancelReason)

        paymentTypeNameController.listener = this
        orderPaymentController.listener = this
        binding.apply {
            recyclerPaymentTypes.adapter = paymentTypeNameController.adapter
            recyclerPayments.apply {
                adapter = orderPaymentController.adapter
                // The divider falls back to its default drawable when line_divider_one_dp cannot
                // be resolved.
                val decoration = DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
                val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.line_divider_one_dp)
                if (drawable != null) {
                    decoration.setDrawable(drawable)
                }
                this.addItemDecoration(decoration)
            }
            binding.pinPadPayment.actionListener = this@PaymentFragment
        }

        // initFlow runs only after the listeners and adapters are attached, so the first emitted
        // data has a controller ready to receive it.
        viewModel.initFlow(
            args.order,
            args.printKitchen,
            args.authorizedById,
            args.splitCheck,
        )

        // The payment list is collected with the view lifecycle as owner and is replaced in full on each
        // emission.
        viewModel.payments.collect(viewLifecycleOwner) {
            orderPaymentController.orderPayments = it
        }

    }

    /**
     * The color comes straight from RemainingUpdated and only recolors the remaining amount text.
     */
    private fun updateRemainingView(color: Int) {
        binding.textPaymentRemaining.setTextColor(color)
    }


    companion object {
        const val REQ_CODE_CANCEL_REASON = 3529
        /**
         * This is the tip string sent with pin pad amounts, which carry no tip of their own.
         */
        const val TIPS_EMPTY = "0.00"
    }

}
