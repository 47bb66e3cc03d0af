/*
 * Runs the menu screen of an order: a Compose UI backed by four fragment-scoped view models (menu,
 * cart, service charges, discounts) and the activity-scoped OrderViewModel. During creation it
 * subscribes to their events and states, registers a back handler, and seeds the cart and menu
 * from the parent's pre-order, finishing the activity if that fails. View-model navigation events
 * become Navigation-component actions or dialogs. Results from those dialogs come back through
 * listeners registered on each resume and are routed by request code back into the cart or menu.
 * Each resume also shows a kitchen-mode presentation bound to the cart's live pre-order.
 */
package io.dradazo.parrot_pos.ui.fullorder

import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.ui.platform.ViewCompositionStrategy
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import io.dradazo.arch.design.CommonMaterialDialogBuilder
import io.dradazo.arch.design.views.showError
import io.dradazo.arch.design.views.showSuccess
import io.dradazo.arch.design.views.showWarning
import io.dradazo.arch.ext.ableToNavigate
import io.dradazo.arch.ext.collect
import io.dradazo.arch.ext.setNavFragmentResultListener
import io.dradazo.arch.ext.toast
import io.dradazo.arch.navigation.BaseNavigationResult
import io.dradazo.core.common.ext.getSerializableCast
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.entities.ServiceChargeUsage
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.catalogs.VoidReason
import io.dradazo.parrot_pos.domain.catalogs.VoidReasonScope
import io.dradazo.parrot_pos.managers.PresentationFacadeManager
import io.dradazo.parrot_pos.presentation.OrderPresentation
import io.dradazo.parrot_pos.presentation.PresentationMode
import io.dradazo.parrot_pos.ui.fullorder.cart.CartViewModel
import io.dradazo.parrot_pos.ui.fullorder.cart.CartViewState
import io.dradazo.parrot_pos.ui.fullorder.charges.ServicesChargesViewModel
import io.dradazo.parrot_pos.ui.fullorder.discounts.DiscountViewState
import io.dradazo.parrot_pos.ui.fullorder.discounts.DiscountsViewModel
import io.dradazo.parrot_pos.ui.fullorder.menu.MenuViewModel
import io.dradazo.parrot_pos.ui.fullorder.menu.MenuViewState
import io.dradazo.parrot_pos.ui.fullorder.menu.ScanViewState
import io.dradazo.parrot_pos.ui.order.OrderFlow
import io.dradazo.parrot_pos.ui.order.OrderNavigationEvent
import io.dradazo.parrot_pos.ui.order.OrderViewModel
import io.dradazo.parrot_pos.ui.pin.PinActivity
import io.dradazo.parrot_pos.utils.POSFormats
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment() {

    companion object {
        /**
         * Request codes travel with a dialog and come back in its BaseNavigationResult, so one
         * result key can serve several purposes and the handlers below switch on them.
         */
        private const val REQ_CODE_CANCEL_ITEM = 3530
        private const val REQ_CODE_CANCEL_SERVICE_CHARGE = 3531
        private const val REQ_CODE_EDIT_NAME = 3478
        private const val REQ_CODE_CANCEL_ORDER_BY_BRAND_CHANGE = 2383

        private const val DISMISS_REQUEST_CODE = -1
        private const val REQ_CODE_DISPLAY_NOT_CASHIER = 9431

        /**
         * Result keys the dialogs write into their result bundle, matched by the listeners
         * registered in onResume.
         */
        const val SAVE_STATE_OPTIONAL_CONFIRMATION = "SAVE_STATE_OPTIONAL_CONFIRMATION"
        const val SAVE_STATE_INPUT_TEXT = "SAVE_STATE_INPUT_TEXT"
        const val SAVE_SATE_CHARGE_SELECTED = "SAVE_SATE_CHARGE_SELECTED"
    }

    @Inject
    lateinit var dateManager: DateManager

    @Inject
    lateinit var presentationManager: PresentationFacadeManager

    /**
     * Holds the arguments this destination was opened with; only phoneNumber is read here.
     */
    private val args: MenuFragmentArgs by navArgs()

    /**
     * Scoped to the activity, so it holds the order, pre-order and flow shared by every screen of
     * this activity, and it outlives this fragment.
     */
    private val parentViewModel: OrderViewModel by activityViewModels()

    /**
     * Fragment-scoped view models live as long as this fragment instance and are passed straight
     * into MenuScreen.
     */
    private val cartViewModel: CartViewModel by viewModels()

    private val menuViewModel: MenuViewModel by viewModels()

    private val servicesChargesViewModel: ServicesChargesViewModel by viewModels()

    private val discountsViewModel: DiscountsViewModel by viewModels()

    /**
     * Set to false when the transfer screen opens and set back to true on every resume.
     */
    private var navigationEnabled = true

    private var composeView: ComposeView? = null

    /**
     * Kept so that at most one leave-confirmation dialog is showing, and so it can be dismissed
     * when the view is destroyed.
     */
    private var confirmBackWithEditionDialog: AlertDialog? = null

    /**
     * The cart view model also handles authorization for this screen.
     */
    override val authViewModel: BaseAuthorizationViewModel
        get() = cartViewModel

    /**
     * Created lazily on first use in onCreate; its enabled flag is driven from the composition.
     */
    private val onBackPressedWithEditChangesCallback by lazy {
        BackWithEditChangesCallback(this)
    }

    /**
     * Wires everything before any view exists, so events emitted while the view is being built are
     * not missed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initObservers()

        // Bound to this fragment's lifecycle, so the callback is removed automatically when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            onBackPressedWithEditChangesCallback
        )

        // Without a pre-order there is nothing to show, so control falls through to finishing the
        // activity.
        val preOrder = parentViewModel.preOrder

        if (preOrder != null) {
            val order = parentViewModel.order
            cartViewModel.initOrder(
                order = order,
                preOrder = preOrder,
                phoneNumber = args.phoneNumber
            )
            // An empty phoneNumber argument reaches the menu as null. Only a non-null result from
            // initFlow counts as success and returns early; a null result finishes the activity.
            if (menuViewModel.initFlow(
                    brandId = preOrder.brandId,
                    eaterPhoneNumber = args.phoneNumber.takeIf { it.isNotEmpty() },
                    orderTypeId = preOrder.orderTypeNameId
                ) != null
            ) {
                return
            }
        }
        requireActivity().finish()
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The composition is disposed when the view's lifecycle owner is destroyed, not when the
        // view is detached, so it survives brief detaches such as transitions.
        composeView = ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
        }
        composeView?.setContent {
            // Assigned each time this content composes, so system back is intercepted only while
            // the cart reports unsaved changes.
            onBackPressedWithEditChangesCallback.isEnabled = cartViewModel.isOrderChanged

            // The width size class is computed from the whole activity window, not from this
            // fragment's bounds.
            MenuScreen(
                windowSize = calculateWindowSizeClass(requireActivity()).widthSizeClass,
                viewModel = menuViewModel,
                cartViewModel = cartViewModel,
                servicesChargeViewModel = servicesChargesViewModel,
                discountsViewModel = discountsViewModel,
                dateManager = dateManager,
            )
        }

        return composeView!!
    }

    override fun onDestroyView() {
        // The presentation observers are removed before super.onDestroyView.
        removeObserverPresentation()

        super.onDestroyView()

        // The composition is disposed, and the view and dialog references are cleared, so nothing
        // holds the destroyed view after this point.
        composeView?.disposeComposition()
        composeView = null
        confirmBackWithEditionDialog?.dismiss()
        confirmBackWithEditionDialog = null
    }

    /**
     * Result listeners and the presentation are set up on every resume, so they are in place again
     * after returning from any dialog or pushed screen.
     */
    override fun onResume() {
        super.onResume()

        navigationEnabled = true

        setNavFragmentResultListener(SAVE_STATE_OPTIONAL_CONFIRMATION) {
            optionalConfirm(it)
        }

        // The cancel-reason and eater-data keys are written inline here and in their handlers;
        // each pair must stay identical.
        setNavFragmentResultListener("SAVE_STATE_CANCEL_REASON") {
            onSuccessCancelReason(it)
        }

        setNavFragmentResultListener(SAVE_STATE_INPUT_TEXT) {
            onTextEntered(it)
        }

        setNavFragmentResultListener("EATER_DATA_V2_RESULT") {
            onEaterDataV2Result(it)
        }

        val actionBar = (requireActivity() as AppCompatActivity).supportActionBar
        // When there is no order or no reference, the title is formatted with an empty string.
        actionBar?.title = requireActivity().getString(
            R.string.screen_title_order_formatted,
            parentViewModel.order?.orderReference?.let { POSFormats.orderNumberFormat(it) }.orEmpty()
        )


        initPresentation()
    }

    /**
     * Both cart and menu navigation events go to the same onNavigate, so either view model can
     * trigger any MenuNavigationEvent.
     */
    private fun initObservers() {
        collect(cartViewModel.navigationEvent, ::onNavigate)
        collect(menuViewModel.navigationEvent, ::onNavigate)

        collect(menuViewModel.viewState, ::onMenuViewState)

        collect(cartViewModel.viewState, ::onCartViewState)

        collect(discountsViewModel.viewState, ::onDiscountViewState)

        collect(parentViewModel.navigationEvent, ::onParentNavigate)
        // Null emissions are ignored. A non-null item is added to or replaces an item in the cart,
        // and it is consumed on the parent right after being handed over.
        collect(parentViewModel.newOrderItemV2) { newItem ->
            newItem?.also {
                cartViewModel.onAddOrReplaceOrderItem(it)
                parentViewModel.consumeNewOrderItem()
            }
        }

        // A scan result is forwarded to the cart as a product selection in onScanProductViewState.
        collect(menuViewModel.scanViewState, ::onScanProductViewState)
    }

    private fun initPresentation() {
        // Runs in the fragment's lifecycle scope, so the work is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            val presentation = presentationManager.providePresentation(
                mode = PresentationMode.KITCHEN_MODE
            )
            // present is called even when no presentation was provided; only the binding below is
            // skipped for null.
            presentationManager.present(presentation)
            presentation?.also {
                (it as OrderPresentation).setOrder(cartViewModel.preOrderLive.asFlow())
            }
        }
    }

    /**
     * Idle and Loading show nothing; Error and Warning show a message on the fragment's view, if
     * it exists.
     */
    fun onMenuViewState(viewState: MenuViewState) {

        when (viewState) {
            MenuViewState.Idle,
            MenuViewState.Loading -> {
                // nothing aqui
            }

            is MenuViewState.Error -> {
                view?.showError(message = viewState.message)
            }

            is MenuViewState.Warning -> {
                view?.showWarning(message = viewState.message)
            }

        }
    }


    /**
     * Handles every MenuNavigationEvent that the cart and menu view models can emit.
     */
    fun onNavigate(event: MenuNavigationEvent) {
        when (event) {
            is MenuNavigationEvent.NavigateToModifiers -> {
                // Saves the search before leaving for the modifiers screen.
                menuViewModel.saveSearchIfApplicable()
                findNavController().ableToNavigate(
                    MenuFragmentDirections.actionMenuFragmentToAddModifiersFragment(
                        event.productView,
                        event.menuId,
                        null
                    )
                )
            }

            is MenuNavigationEvent.Idle -> {
                // do nothing
            }

            is MenuNavigationEvent.NavigateToTransferItems -> {
                // Cleared before checking the order, so it stays false even when event.order is
                // null and no navigation happens.
                navigationEnabled = false
                event.order?.also {
                    findNavController().ableToNavigate(
                        MenuFragmentDirections.actionMenuFragmentToTransferFragment(
                            it,
                            event.authorizedById,
                            event.splitFlowEnabled
                        )
                    )
                }

            }

            is MenuNavigationEvent.NavigateBack -> {
                // Create and edit flows own the whole activity, so leaving them finishes it; other
                // flows pop back within the graph.
                when (parentViewModel.orderFlow) {
                    OrderFlow.EDIT_ORDER, OrderFlow.CREATE_ORDER -> requireActivity().finish()
                    else -> {
                        findNavController().navigateUp()
                    }
                }
            }

            is MenuNavigationEvent.NavigateToEditModifier -> {
                // Reuses the add-modifiers destination in edit mode: no product, an empty menu id,
                // and the existing order item to edit.
                findNavController().ableToNavigate(
                    MenuFragmentDirections.actionMenuFragmentToAddModifiersFragment(
                        null,
                        "",
                        event.orderItem
                    )
                )
            }

            is MenuNavigationEvent.NavigateToInputText -> {
                findNavController().ableToNavigate(
                    MenuFragmentDirections.actionMenuFragmentToInputTextDialogFragment(
                        event.title,
                        event.description,
                        event.confirm,
                        event.requestCode
                    )
                )
            }

            is MenuNavigationEvent.NavigateBackWithConfirmation -> {

                // Example: ORDER_DETAIL gets the edit-order title, but because it is not in the
                // leave list below, Leave navigates up rather than finishing the activity.
                val titleStringResId = when (parentViewModel.orderFlow) {
                    OrderFlow.EDIT_ORDER, OrderFlow.ORDER_DETAIL -> R.string.generic_leave_edit_order
                    else -> R.string.generic_leave_new_order
                }
                // Dismisses any earlier dialog first, so repeated back presses never stack
                // confirmations.
                confirmBackWithEditionDialog?.dismiss()
                confirmBackWithEditionDialog = CommonMaterialDialogBuilder(
                    requireContext(),
                    R.style.AlertDialogTheme
                )
                    .setTitle(titleStringResId)
                    .setMessage(R.string.generic_leave_without_save_edit_conf)
                    .setPositiveButton(R.string.btn_leave) { _, _ ->
                        when (parentViewModel.orderFlow) {
                            OrderFlow.EDIT_ORDER,
                            OrderFlow.CREATE_ORDER,
                            OrderFlow.PICK_UP,
                            OrderFlow.DELIVERY,
                            -> {
                                requireActivity().finish()
                            }

                            else -> {
                                findNavController().navigateUp()
                            }

                        }

                    }
                    .setNegativeButton(R.string.btn_cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()

            }

            is MenuNavigationEvent.Logout -> {
                // Clears the task and starts the PIN screen as the new root; the current activity
                // is also finished explicitly.
                val intent = Intent(context, PinActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                startActivity(intent)
                requireActivity().finish()
            }

            is MenuNavigationEvent.NavigateToMain -> {
                requireActivity().finish()
            }

            is MenuNavigationEvent.NavigateToOrderAttr -> {
                findNavController().ableToNavigate(
                    MenuFragmentDirections.actionMenuFragmentToOrderAttributeFragment(
                        event.order
                    )
                )
            }

            is MenuNavigationEvent.NavigateToCancelItemConfirmation -> {

                // setArgsTarget attaches the order item, which comes back under
                // CANCEL_REASON_TARGET in onSuccessCancelReason together with
                // REQ_CODE_CANCEL_ITEM.
                findNavController().ableToNavigate(
                    MenuFragmentDirections.actionMenuFragmentToCancelReasonDialog(
                        VoidReasonScope.ORDER_ITEM,
                        getString(R.string.cart_reason_to_cancel_order_item),
                        getString(R.string.btn_cancel_order_item),
                        REQ_CODE_CANCEL_ITEM,
                        event.authorizedById,
                    ).setArgsTarget(event.orderItem)
                )
            }

            is MenuNavigationEvent.NavigateToCancelServiceChargeConfirmation -> {

                // Same dialog with service-charge scope. The service charge is the target, and
                // REQ_CODE_CANCEL_SERVICE_CHARGE routes the result.
                findNavController().ableToNavigate(
                    MenuFragmentDirections.actionMenuFragmentToCancelReasonDialog(
                        VoidReasonScope.SERVICE_CHARGE,
                        getString(R.string.cart_reason_to_cancel_service_charge),
                        getString(R.string.btn_cancel_order_item),
                        REQ_CODE_CANCEL_SERVICE_CHARGE,
                        event.authorizedById,
                    ).setArgsTarget(event.serviceCharge)
                )
            }

            is MenuNavigationEvent.NavigateToOptionalConfirmation -> {

                // The answer arrives under SAVE_STATE_OPTIONAL_CONFIRMATION and is handled by
                // optionalConfirm with the same request code.
                findNavController().ableToNavigate(
                    MenuFragmentDirections.actionMenuFragmentToOptionalConfirmationDialog(
                        event.title,
                        event.description,
                        event.confirm,
                        event.requestCode,
                        event.confirmationLevel
                    ).apply { setDisplayCancel(event.displayCancel) }
                )
            }

            is MenuNavigationEvent.NavigateToPayment -> {
                // Opens payment from this screen using an action named for the cart fragment,
                // passing "MENU" as the literal origin.
                findNavController().ableToNavigate(
                    MenuFragmentDirections.actionCartFragmentToPaymentFragment(
                        true,
                        event.order,
                        event.authorizedById,
                        null,
                        "MENU",
                        false
                    )
                )
            }
        }
    }

    /**
     * Only a transfer result concerns the cart here; the transfer screen reports it through the
     * activity-scoped view model.
     */
    fun onParentNavigate(event: OrderNavigationEvent) {
        when (event) {
            is OrderNavigationEvent.TransferSuccess -> {
                cartViewModel.transferSuccess(
                    order = event.order,
                    tableName = event.tableName,
                    itemsNumber = event.itemsNumber,
                    isSplitOrder = event.isSplitOrder
                )
            }

            else -> {
                // Other order events are handled by the order screen itself.
            }
        }
    }

    fun onCartViewState(viewState: CartViewState) {
        // Every cart state drives the loading indicator, which is on only for Loading and off for
        // all other states.
        onLoadingEvent(isLoading = viewState is CartViewState.Loading)

        when (viewState) {
            is CartViewState.Error -> {

                view?.showError(message = viewState.message)
            }

            is CartViewState.Loading, CartViewState.Idle -> {
                // ninguna accion
            }

            is CartViewState.Success -> {

                view?.showSuccess(message = viewState.message)
            }

            is CartViewState.Warning -> {

                view?.showWarning(
                    message = viewState.message
                )
            }

            is CartViewState.OrderCreated -> {
                view?.showSuccess(message = viewState.message)

                // A created order ends this activity right after the success message is shown.
                requireActivity().finish()

            }

            is CartViewState.OrderUpdated -> {

                // The checks run in order, so the first match wins. Example: if paymentExceeded
                // and printReceiptError are both true, only the payment warning shows. If
                // printNeeded and showNewNotification are both true, no message shows at all.
                when {
                    viewState.paymentExceeded -> {
                        view?.showWarning(
                            message = R.string.cart_payment_exceeded
                        )
                    }

                    viewState.printReceiptError -> {
                        view?.showWarning(
                            message = R.string.cart_print_receipt_error
                        )
                    }

                    viewState.printNeeded && !viewState.showNewNotification -> {
                        view?.showSuccess(
                            message = R.string.cart_print_success
                        )
                    }

                    !viewState.showNewNotification -> {

                        view?.showSuccess(
                            message = R.string.order_update_order_success
                        )

                    }
                }
            }
        }
    }

    fun onDiscountViewState(viewState: DiscountViewState) {
        when (viewState) {
            DiscountViewState.Idle -> {
                // do nothing
            }

            is DiscountViewState.ShowMessage -> {

                // Discount messages use a toast on the activity instead of a message on the view.
                requireActivity().toast(message = viewState.message)
            }
        }
    }

    fun onScanProductViewState(viewState: ScanViewState) {
        when (viewState) {
            is ScanViewState.Idle -> {
                // do nothing
            }

            is ScanViewState.Error -> {
                view?.showError(message = viewState.message)
            }

            is ScanViewState.Result -> {
                // Only the first scanned product is used; first() throws if the result has no
                // products.
                cartViewModel.productSelected(
                    product = viewState.result.products.first(),
                    menuId = viewState.result.menuId,
                    canSelect = true
                )
            }
        }

    }

    fun onSuccessCancelReason(resultSet: Bundle) {
        // Pops the dialog before the result is read, whether or not the result or its target is
        // present.
        findNavController().navigateUp()
        resultSet.getSerializableCast<BaseNavigationResult>("SAVE_STATE_CANCEL_REASON")
            ?.also { result ->
                when (result.requestCode) {
                    REQ_CODE_CANCEL_ITEM -> {
                        // The target is the object attached by setArgsTarget. The result value
                        // must be a VoidReason, or the cast throws.
                        resultSet.getParcelable<OrderItem>(
                            "CANCEL_REASON_TARGET"
                        )?.also { orderItem ->
                            cartViewModel.cancelOrderItem(
                                item = orderItem,
                                voidReason = (result.value as VoidReason).reason
                            )
                        }
                    }

                    REQ_CODE_CANCEL_SERVICE_CHARGE -> {
                        resultSet.getParcelable<ServiceChargeUsage>(
                            "CANCEL_REASON_TARGET"
                        )?.also { serviceCharge ->
                            cartViewModel.cancelServiceCharge(
                                serviceChargeUsage = serviceCharge,
                                voidReason = (result.value as VoidReason).reason
                            )
                        }

                    }
                }

            }
    }

    fun onTextEntered(resultSet: Bundle) {
        // Pops the input dialog first. Request codes other than REQ_CODE_EDIT_NAME are ignored.
        findNavController().navigateUp()
        resultSet.getSerializableCast<BaseNavigationResult>(SAVE_STATE_INPUT_TEXT)
            ?.also { result ->
                when (result.requestCode) {
                    REQ_CODE_EDIT_NAME -> {
                        // The dialog's value must be a String here, or the cast throws.
                        val customName = result.value as String

                        cartViewModel.setOrderName(customName)
                    }
                }

            }
    }

    fun onEaterDataV2Result(result: Bundle) {
        result.getSerializableCast<BaseNavigationResult>("EATER_DATA_V2_RESULT")
    }


    fun optionalConfirm(resultSet: Bundle) {

        // Unlike the other handlers, this one navigates up only when the bundle actually carries a
        // result.
        val dialogResult = resultSet.getSerializableCast<BaseNavigationResult>(
            MenuFragment.SAVE_STATE_OPTIONAL_CONFIRMATION
        )

        dialogResult?.also {
            findNavController().navigateUp()
            when (dialogResult.requestCode) {
                // Confirmed brand change: the menu's brand is reset first, then the cart's order
                // view.
                REQ_CODE_CANCEL_ORDER_BY_BRAND_CHANGE -> {
                    menuViewModel.resetBrand()

                    cartViewModel.resetOrderView()
                    return
                }
            }
        }
    }

    /**
     * Removes only observers owned by this fragment; observers owned by other lifecycle owners
     * stay attached.
     */
    private fun removeObserverPresentation() {
        val preOrderLive = cartViewModel.preOrderLive
        if (preOrderLive.hasObservers()) {
            preOrderLive.removeObservers(this)
        }
    }
}
