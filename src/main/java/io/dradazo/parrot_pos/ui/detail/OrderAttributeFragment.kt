/*
 * Shows one order's detail: its items, service charges, charged payments and split checks, each
 * drawn by an Epoxy controller attached to a RecyclerView in onViewCreated and detached in unbind.
 * onCreate starts collecting the view model's viewState and navigationEvent flows and registers a
 * back-press callback. onViewCreated binds the layout, wires the print buttons, listens for
 * cancel-reason, provider-cancel and optional-confirmation results, and redraws on each emitted
 * order. User actions go to OrderAttributeViewModel, whose replies come back through those flows
 * and are shown as toasts, view messages, dialogs, external intents or a background upload. The
 * customer presentation is set to waiting mode on each resume and switched to a thanks screen on
 * PresentationOrderSuccess.
 */
package io.dradazo.parrot_pos.ui.detail

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import io.dradazo.arch.design.CommonMaterialDialogBuilder
import io.dradazo.arch.design.RecyclerAutoFitHolder
import io.dradazo.arch.design.hideKeyboard
import io.dradazo.arch.design.views.showError
import io.dradazo.arch.design.views.showSuccess
import io.dradazo.arch.design.views.showWarning
import io.dradazo.arch.ext.ViewDataBindingHolder
import io.dradazo.arch.ext.collect
import io.dradazo.arch.ext.disabledClick
import io.dradazo.arch.ext.setNavFragmentResultListener
import io.dradazo.arch.ext.toast
import io.dradazo.arch.navigation.BaseNavigationResult
import io.dradazo.core.common.ext.getSerializableCast
import io.dradazo.core.common.ext.orZero
import io.dradazo.local_comm.domain.entities.SplitCheck
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.background.sync.workers.FullOrderUploadWorker
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel
import io.dradazo.parrot_pos.databinding.FragmentOrderAttributeBinding
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderPaymentState
import io.dradazo.parrot_pos.domain.OrderPaymentType
import io.dradazo.parrot_pos.domain.OrderStage
import io.dradazo.parrot_pos.domain.catalogs.VoidReason
import io.dradazo.parrot_pos.domain.order.SplitCheckCard
import io.dradazo.parrot_pos.domain.sync.Channel
import io.dradazo.parrot_pos.managers.PresentationFacadeManager
import io.dradazo.parrot_pos.presentation.PresentationMode
import io.dradazo.parrot_pos.presentation.servicecharge.OrderItemInDetailEpoxyController
import io.dradazo.parrot_pos.ui.main_pos.MainPOSViewModel
import io.dradazo.parrot_pos.ui.order_search.showSendNotificationDialog
import io.dradazo.parrot_pos.ui.payment.OrderPaymentWithChange
import io.dradazo.parrot_pos.utils.OrderItemComparator
import io.dradazo.parrot_pos.utils.POSFormats
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OrderAttributeFragment : Hilt_OrderAttributeFragment(), SplitCheckEpoxyController.SplitCardListener {

    /**
     * Keeps the last cashier error dialog so a new CashierErrorDialog event can dismiss it first,
     * leaving at most one such dialog on screen.
     */
    private var cashierErrorDialog: AlertDialog? = null

    /**
     * Injected by Hilt; initPresentation and showPresentation use it to build and show the
     * presentation.
     */
    @Inject
    lateinit var presentationManager: PresentationFacadeManager

    /**
     * Scoped to this fragment, not the activity, and exposed as internal so tests can reach it.
     */
    @get:VisibleForTesting
    internal val viewModel: OrderAttributeViewModel by viewModels()
    /**
     * When the holder releases the binding it passes it to unbind, which clears every RecyclerView
     * adapter so the fragment-lifetime controllers are not left attached to a discarded view.
     */
    private val bindingHolder = ViewDataBindingHolder<FragmentOrderAttributeBinding> {
        unbind(it)
    }
    /**
     * Reads the binding registered in onCreateView.
     */
    private val binding get() = bindingHolder.requireBinding()
    /**
     * The controllers are lazy fragment fields, so they survive view recreation and are reattached
     * in each onViewCreated.
     */
    private val orderItemsEpoxyController: OrderItemInDetailEpoxyController by lazy {
        OrderItemInDetailEpoxyController()
    }
    private val orderChargesController by lazy {
        OrderChargesEpoxyController()
    }
    private val orderPaymentController by lazy {
        OrderAPaymentEpoxyController()
    }
    /**
     * Passes this fragment as SplitCardListener, so add, delete, pay, print and total callbacks
     * arrive in the overrides below.
     */
    private val splitChecksController by lazy {
        SplitCheckEpoxyController(this)
    }
    /**
     * Sizes the split check grid in onViewCreated; unbind releases it.
     */
    private val autoFitHolder = RecyclerAutoFitHolder()
    private val parentViewModel by activityViewModels<MainPOSViewModel>()
    /**
     * launchWhenResumed waits until the lifecycle is at least RESUMED; since onResume calls this,
     * every resume launches one coroutine that puts the presentation in waiting mode.
     */
    private fun initPresentation() = lifecycleScope.launchWhenResumed {
        val presentation = presentationManager.providePresentation(PresentationMode.WAITING_MODE)
        presentationManager.present(presentation)
    }
    /**
     * Enabled from creation and registered in onCreate with the fragment as owner, so system back
     * is intercepted and the view model decides where to go. The flag comes from the previous back
     * stack entry's arguments and is false when there is no previous entry, no arguments or no
     * such key.
     */
    private val onBackPressedWithEditChangesCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val shouldOpenEditOrder =
                    findNavController().previousBackStackEntry?.arguments?.getBoolean(
                        BACK_IS_ENABLED
                    ) ?: false
                viewModel.validateNavigation(shouldOpenEditOrder)
            }
        }
    }

    /**
     * Loading is hidden for every event, Idle included, before branching. Most events need no
     * action here and share one empty branch.
     */
    @VisibleForTesting
    internal fun onNavigationEvent(navigationEvent: OrderAttributeNavigationEvent) {
        hideLoading()
        when (navigationEvent) {
            is OrderAttributeNavigationEvent.NavigateToDiscount,
            is OrderAttributeNavigationEvent.NavigateToPayment,
            is OrderAttributeNavigationEvent.NavigateToPaymentWithSplitCheck,
            is OrderAttributeNavigationEvent.NavigateToEditOrder,
            is OrderAttributeNavigationEvent.NavigateToEditEaterData, 
            is OrderAttributeNavigationEvent.NavigateToCancel,
            is OrderAttributeNavigationEvent.NavigateToCancelPayment,
            is OrderAttributeNavigationEvent.NavigateToReprint,
            OrderAttributeNavigationEvent.NavigateToMain,
            OrderAttributeNavigationEvent.NavigateToPrinters -> {
                // No Actions
            }

            is OrderAttributeNavigationEvent.CashierErrorDialog -> {
                // Dismiss any earlier cashier dialog before replacing the reference.
                cashierErrorDialog?.dismiss()
                cashierErrorDialog = CommonMaterialDialogBuilder(
                    requireContext(), R.style.CommonMaterialDialogTheme_Error
                ).apply {
                    setTitle(R.string.common_error_confirmation)
                    // The message is HTML, so tags render as styled text.
                    setMessage(Html.fromHtml(navigationEvent.message, Html.FROM_HTML_MODE_LEGACY))
                    setPositiveButton(R.string.common_ok_button) { dialog,_ ->
                        dialog.dismiss()
                    }
                }.show()
            }

            is OrderAttributeNavigationEvent.NavigateToForceClose -> {
                CommonMaterialDialogBuilder(
                    requireContext(), R.style.CommonMaterialDialogTheme_Warning
                ).apply {
                    setTitle(navigationEvent.title)
                    setMessage(navigationEvent.description)
                    // Accepting forwards the authorizer id from the event; cancelling only closes
                    // the dialog.
                    setPositiveButton(R.string.common_accept_button) { _, _ ->
                        viewModel.forceClose(navigationEvent.authorizedById)
                    }
                    setNegativeButton(R.string.common_cancel_confirmation) { dialog, _ ->
                        dialog.dismiss()
                    }
                }.show()
            }
            is OrderAttributeNavigationEvent.NavigateToProviderOrderCancel -> {
                // No Actions
            }
            // navigateUp pops this destination off the back stack.
            OrderAttributeNavigationEvent.NavigateBack -> {
                // Handle navigation back
                findNavController().navigateUp()
            }
            OrderAttributeNavigationEvent.Idle -> {
                // No navigation actions needed
            }
        }
    }

    /**
     * Any non-null serializable under the key counts as confirmation; its value is ignored. Back
     * navigation is routed through the view model so it reaches onNavigationEvent.
     */
    @VisibleForTesting
    internal fun onOptionalConfirm(bundle: Bundle) {
        bundle.getSerializable(SAVE_STATE_OPTIONAL_CONFIRMATION)?.let {
            viewModel.navigateToEvent(OrderAttributeNavigationEvent.NavigateBack)
        }
    }

    private fun onRefreshScreen(item: Order) {
        // Pair each charged payment with its change while tracking the pending total
        val orderPayments = item.payments
            .filter { it.state == OrderPaymentState.CHARGED }
        // Each payment lowers the pending value by its amount: with total 100 and charged amounts
        // 60 then 50, charge is -40 then 10 and pending becomes 40 then -10.
        var pendingPayment: Number? = item.total
        val payments = orderPayments.map {
            var value: Int = it.amount
            val charge = (value - pendingPayment!!.toInt())
            OrderPaymentWithChange(
                orderPayment = it,
                change = if (it.paymentType == OrderPaymentType.CASH) {
                    it.change
                } else {
                    BigDecimal.ZERO
                }
            ).also {
                pendingPayment = -charge
            }
        }
        // Setting item drives the data-bound views of the layout.
        binding.item = item
        // The comparator receives the stage order NEW, PROCESSED, REMOVED.
        orderItemsEpoxyController.orderItems = item.items.sortedWith(
            OrderItemComparator(OrderStage.NEW, OrderStage.PROCESSED, OrderStage.REMOVED)
        )
        orderChargesController.servicesCharges = item.servicesCharges
        orderPaymentController.orderPayments = payments
    }

    /**
     * The literal key must match the listener in onViewCreated. Back navigation is requested
     * first, then the order is cancelled with the VoidReason from the result and an authorizer
     * that may be null. Loading stays visible until a later Error, Success or navigation event
     * hides it.
     */
    @VisibleForTesting
    internal fun onSuccessCancelReason(bundle: Bundle) {
        bundle.getSerializableCast<BaseNavigationResult>(
            "SAVE_STATE_CANCEL_REASON"
        )?.let {
            val authorizedBy = bundle.getString("CANCEL_REASON_AUTHORIZED_BY")
            viewModel.navigateToEvent(OrderAttributeNavigationEvent.NavigateBack)
            viewModel.cancelOrder(it.value as VoidReason, authorizedBy)
            showLoading()
        }
    }

    @VisibleForTesting
    internal fun onSuccessProviderCancel(bundle: Bundle) {
        // Only an explicit true prints the cancelled ticket; false or a null value does nothing.
        bundle.getSerializableCast<BaseNavigationResult>("PROVIDER_CANCEL_RESULT")?.let {
           if((it.value as Boolean?) == true) {
               viewModel.printCanceledTicketFromUI()
           }
        }
    }

    /**
     * The keyboard is hidden for every state while a view exists.
     */
    internal fun onViewState(viewState: OrderAttributeViewState) {
        view?.let {
            hideKeyboard(it, true)
        }
        when(viewState) {
            is OrderAttributeViewState.OrderLoaded -> {
                setToolbarTitle(viewState.order)
            }

            is OrderAttributeViewState.PrinterPrintingError -> {
                val message = getString(R.string.adapter_mobile_printer_print_error, viewState.error)
                this.showToast(message)
            }

            is OrderAttributeViewState.PrinterConnectionError -> {
                val message = getString(R.string.adapter_mobile_printer_connection_error, viewState.error)
                this.showToast(message)
            }

            is OrderAttributeViewState.UnpaidOrderError -> {
                val message = getString(R.string.main_pos_force_close_no_payments)
                this.showToast(message)
            }
            is OrderAttributeViewState.InvalidOrderSourceError -> {
                val message = getString(R.string.main_pos_force_close_invalid_order)
                this.showToast(message)
            }
            is OrderAttributeViewState.ProviderUnsupportedCancelOrderError -> {
                view?.let {
                    // The provider's text resource is resolved and placed into the
                    // unsupported-cancel message.
                    val orderProviderName = viewModel.order.value?.provider?.getText()
                    val message = getString(R.string.not_support_order_cancel, getString(orderProviderName.orZero()))
                    it.showError(message)
                }
            }
            is OrderAttributeViewState.Error -> {
                this.hideLoading()
                // With no view, the message falls back to an activity toast so it is still shown
                // after the view is destroyed.
                if (view == null) {
                    this.showToast(viewState.error)
                } else view?.let { view -> view.showError(viewState.error) }
            }
            is OrderAttributeViewState.RefreshSplitChecks -> {
                // Replacing the list makes the controller redraw the split check cards.
                splitChecksController.splitCards = viewState.splitCheckCards
            }
            is OrderAttributeViewState.ShowButtonAddSplitCheck -> {
                splitChecksController.displayAddIcon = viewState.showAddButton
            }
            is OrderAttributeViewState.SplitPayment -> {
                // The amount chosen in the dialog is forwarded to sameAmountSplitCheck.
                showSplitCheckDialog { amount ->
                    viewModel.sameAmountSplitCheck(amount)
                }
            }
            is OrderAttributeViewState.RestoreOrder -> {
                showRestoreDialog {
                    viewModel.restoreOrderFromUI()
                }
            }
            is OrderAttributeViewState.ShareShippingDataDialog -> {
                showShareShippingDataDialog { phoneNumber ->
                    viewModel.shareShippingToPhoneNumber(phoneNumber)
                }
            }

            is OrderAttributeViewState.Success ->{
                this.hideLoading()
                if (view == null) {
                    this.showToast(viewState.message)
                } else view?.let { view -> view.showSuccess(viewState.message) }
            }

            is OrderAttributeViewState.SendOrderNotification -> {
                // The dialog receives viewModel.sendNotification(); confirming sends the
                // notification for the order carried by this state.
                showSendNotificationDialog(viewModel.sendNotification()) {
                    viewModel.sendOrderNotification(viewState.order)
                }
            }

            is OrderAttributeViewState.Warning -> {
                // Same fallback as Error and Success, but loading is left as it is.
                if (view == null) {
                    this.showToast(viewState.message)
                } else view?.let { view -> view.showWarning(viewState.message) }
            }

            is OrderAttributeViewState.PresentationOrderSuccess -> {
                showPresentation()
            }

            is OrderAttributeViewState.SyncFullOrderWorker -> {
                this.syncFullOrder(viewState.orderId)
            }
            is OrderAttributeViewState.ShareShippingData -> {
                // Plain-text share intent; it starts only if some activity resolves it, since
                // startActivity would throw ActivityNotFoundException otherwise.
                val sendIntent: Intent = Intent().apply {
                    type = "text/plain"
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, viewState.message)
                }
                if (sendIntent.resolveActivity(requireContext().packageManager) != null) {
                    startActivity(sendIntent)
                }
            }

            is OrderAttributeViewState.DeliveryAddressLoaded -> {
                // Opens the address URI with ACTION_VIEW, guarded the same way as the share
                // intent.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = viewState.uri
                if (intent.resolveActivity(requireContext().packageManager) != null) {
                    startActivity(intent)
                }
            }

            // These states need no fragment action.
            OrderAttributeViewState.Idle,
            OrderAttributeViewState.Loading,
            OrderAttributeViewState.ReadyForPickupSuccess,
            is OrderAttributeViewState.RunBrandProviderWorker -> {
                // No Actions
            }
        }
    }

    /**
     * Shows the table name when present, otherwise the formatted order number. The cast requires
     * an AppCompatActivity host.
     */
    private fun setToolbarTitle(item: Order) {
        (requireActivity() as AppCompatActivity).supportActionBar?.title =
            item.areaTableName ?: requireActivity().getString(
                R.string.common_order_number,
                POSFormats.orderNumberFormat(item.orderReference)
            )
    }

    /**
     * Uses plain launch rather than launchWhenResumed, so the thanks screen is requested
     * immediately.
     */
    private fun showPresentation() {
        lifecycleScope.launch {
            val presentation = presentationManager.providePresentation(PresentationMode.WAITING_MODE)
            presentationManager.thanksPresentation(presentation)
        }
    }

    private fun showToast(message: String) {
        requireActivity().toast(message)
    }

    /**
     * Hands the order id to FullOrderUploadWorker.startWork on the FULL_ORDER channel.
     */
    private fun syncFullOrder(orderId: String) {
        FullOrderUploadWorker.startWork(requireContext(), Channel.FULL_ORDER, orderId)
    }

    /**
     * Mirrors the adapter wiring in onViewCreated; called by bindingHolder with the binding it
     * held.
     */
    internal fun unbind(binding: FragmentOrderAttributeBinding ) {
        autoFitHolder.unbind()
        binding.viewOrderDetail.viewOrderDetailItems.adapter = null
        binding.viewOrderDetail.recyclerOrderDetailCharges.adapter = null
        binding.viewOrderPayment.recyclerOrderPayments.adapter = null
        binding.viewOrderSplitCheck.recyclerSplitChecks.adapter = null
    }

    /**
     * SplitCardListener callback; the total is passed on for verification.
     */
    override fun addTotalSplitCheckCard(total: Int) {
        viewModel.verifySplitCheck(total)
    }

    /**
     * Exposes the same view model as the authorization view model the base class needs.
     */
    override val authViewModel: BaseAuthorizationViewModel
        get() = viewModel

    override fun onAddClick() {
        viewModel.manualSplitCheck()
    }

    /**
     * addObserver makes the view model receive this fragment's lifecycle events. The flows are
     * collected with the fragment itself as owner, not the view lifecycle, so collection spans
     * view recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
        collect(this, viewModel.viewState) {
            onViewState(it)
        }
        collect(this, viewModel.navigationEvent) {
            onNavigationEvent(it)
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            onBackPressedWithEditChangesCallback
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Registering the binding before the next line is what lets the binding getter return it.
        val binding = FragmentOrderAttributeBinding.inflate(inflater)
        bindingHolder.registerBinding(binding, this)
        return this.binding.root
    }

    /**
     * Clearing focus drops it from any field in the removed card.
     */
    override fun onDeleteClick(checkNumber: String, splitCheck: SplitCheck?) {
        viewModel.removeSplitCheck(checkNumber, splitCheck)
        view?.clearFocus()
    }

    override fun onPayClick(splitCheckCard: SplitCheckCard) {
        viewModel.navigateToPaymentWithSplitCheck(splitCheckCard)
    }

    override fun onPrintClick(splitCheck: SplitCheck) {
        viewModel.printSplitTicket(splitCheck)
    }

    override fun onResume() {
        super.onResume()
        initPresentation()
    }

    /**
     * Adapters are attached here because the lazy controllers outlive each view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.viewOrderDetail.viewOrderDetailItems.adapter = orderItemsEpoxyController.adapter
        binding.viewOrderDetail.recyclerOrderDetailCharges.adapter = orderChargesController.adapter
        binding.viewOrderPayment.recyclerOrderPayments.adapter = orderPaymentController.adapter
        binding.viewOrderSplitCheck.recyclerSplitChecks.adapter = splitChecksController.adapter
        autoFitHolder.autoFit(
            binding.viewOrderSplitCheck.recyclerSplitChecks, R.dimen.component_size_240
        )
        // Button clicks are debounced by DEBOUNCE_TIME.
        binding.btnOrderPrintTicket.disabledClick(DEBOUNCE_TIME) {
            viewModel.printTicketClicked()
        }
        binding.btnOrderReprintKitchenTicket.disabledClick(DEBOUNCE_TIME) {
            viewModel.verifyReprintKitchenTicket()
        }
        // These keys must match the ones read in the result handlers above.
        setNavFragmentResultListener("SAVE_STATE_CANCEL_REASON") {
            onSuccessCancelReason(it)
        }
        setNavFragmentResultListener("PROVIDER_CANCEL_RESULT") {
            onSuccessProviderCancel(it)
        }
        setNavFragmentResultListener(SAVE_STATE_OPTIONAL_CONFIRMATION) {
            onOptionalConfirm(it)
        }
        // Null orders are ignored; each non-null emission redraws the whole screen.
        collect(this, viewModel.order) {
            it?.let {
                onRefreshScreen(it)
            }
        }
    }

    companion object {
        /**
         * Debounce window in milliseconds for the print buttons.
         */
        private const val DEBOUNCE_TIME = 1000L
        private const val MIN_CHANGE_ALLOWED = 0
        /**
         * Argument key read from the previous back stack entry by the back callback.
         */
        private const val BACK_IS_ENABLED = "backIsEnabled"
        /**
         * Public so other destinations can deliver this result to the listener in onViewCreated.
         */
        const val SAVE_STATE_OPTIONAL_CONFIRMATION = "SAVE_STATE_OPTIONAL_CONFIRMATION"

    }
}
