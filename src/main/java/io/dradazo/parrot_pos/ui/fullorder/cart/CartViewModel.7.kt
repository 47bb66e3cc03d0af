package io.dradazo.parrot_pos.ui.fullorder.cart

import android.os.Parcelable

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import io.dradazo.analytics.AnalyticsJsonBuilder
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.core.ResourceConverter
import io.dradazo.local_comm.domain.entities.CourseMenu
import io.dradazo.local_comm.domain.entities.ServiceChargeUsage
import io.dradazo.local_comm.domain.requests.DeliveryPaymentOrderInformation
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.authorization.AuthorizationErrorType
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel
import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.domain.DiscountUsage
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.OrderType
import io.dradazo.parrot_pos.domain.separation.SeparationSnapshot
import io.dradazo.parrot_pos.domain.separation.usecases.AttachItemsToSeparationUseCase
import io.dradazo.parrot_pos.domain.separation.usecases.DetachItemsFromSeparationUseCase
import io.dradazo.parrot_pos.ui.fullorder.MenuNavigationEvent
import io.dradazo.parrot_pos.ui.fullorder.mediators.OrderDecorator
import io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder
import io.dradazo.parrot_pos.ui.fullorder.transfer.TransferErrorType
import java.util.ArrayList
import javax.inject.Inject
import kotlin.Triple

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for managing the cart/order summary state and operations.
 *
 * This ViewModel handles:
 * - Order creation and validation
 * - Authorization for permission-restricted actions
 * - Order modification tracking
 * - Payment information collection (for delivery orders)
 *
 * State flows:
 * - [viewState]: The main state of the cart (Idle, Loading, Warning, etc.)
 * - [getNavigationEvent]: Navigation events driven by user actions
 *
 * @property tracking Manager for logging analytics events
 * @property orderDecorator Service for decorating/enriching order data
 * @property originalOrder The persisted order (null for new orders)
 */
@HiltViewModel
class CartViewModel @Inject constructor(
    private val orderDecorator: OrderDecorator,
    private val tracking: AnalyticsManager,
    private val resourceConverter: ResourceConverter,
    private val attachItemsToSeparationUseCase: AttachItemsToSeparationUseCase,
    private val detachItemsFromSeparationUseCase: DetachItemsFromSeparationUseCase,
) : BaseAuthorizationViewModel() {

    // ========== State Delegates ==========
    /** The preorder being built. */
    private val preOrderDelegate = observableState(PreOrder.empty())

    /**
     * LiveData representation of the preorder.
     */
    private val _preOrderLive = MutableLiveData(PreOrder.empty())

    /** Configuration for grid layout. */
    val buttonsInGrid = 0

    private val tableNameDelegate = observableState<String?>(null)
    private val tableDescriptionDelegate = observableState<String?>(null)
    private val orderNumberDelegate = observableState("")
    private val orderTypeDelegate = observableState("")
    private val subTotalDelegate = observableState("")
    private val totalDelegate = observableState("")
    private val buttonTitleDelegate = observableState("")
    private val noteDelegate = observableState<String?>(null)
    private val orderItemsDelegate = observableState(listOf<OrderItem>())
    private val serviceChargeListDelegate = observableState(listOf<ServiceChargeUsage>())
    private val cardRewardListDelegate = observableState(listOf<DiscountUsage>())
    private val discountUsageDelegate = observableState<DiscountUsage?>(null)
    private val tableFlowEnabledDelegate = observableState(false)
    private val orderHasItemsDelegate = observableState(false)
    private val itemsDiscountTotalDelegate = observableState<String?>(null)
    private val isEditOrderDelegate = observableState(false)
    private val isButtonEnabledDelegate = observableState(false)
    private val isOrderChangedDelegate = observableState(false)
    private val changeServiceAreaDialogStateDelegate = observableState(false)
    private val changeWaiterDialogStateDelegate = observableState(false)
    private val paymentInformationDelegate = observableState(DeliveryPaymentOrderInformation())
    private val isCoursingEnabledDelegate = observableState(false)
    private val courseMenuDelegate = observableState(listOf<CourseMenu>())
    private val courseMenuSelectedDelegate = observableState("")

    /** Callback for course menu selection. */
    val onCourseMenuSelected: (id: String) -> Unit = { setCourseMenuSelected(it) }

    /** The persisted order being edited, null for new orders. */
    var originalOrder: Order? = null
        /**
         * Set only through initOrder; it stays null for new orders.
         */
        private set

    /** Current state of the cart screen. */
    private val _viewState = MutableStateFlow<CartViewState>(CartViewState.Idle)
    /**
     * This is exposed read-only, so state changes only ever come from this ViewModel.
     */
    val viewState: StateFlow<CartViewState> = _viewState

    // ========== Navigation Event ==========

    /**
     * Navigation events for navigating to other screens.
     */
    private val _navigationEvent = MutableStateFlow<MenuNavigationEvent>(MenuNavigationEvent.Idle)

    // ========== Dialog State ==========

    /**
     * Internal state holder for dialogs.
     */
    private val _dialogState = MutableStateFlow(CartDialogState())

    private val isSplitOrderEnabledDelegate = observableState(false)
    private val showPaymentDialogDelegate = observableState(false)
    // ========== Separation State ==========

    /** Read-only snapshot of all separations. */
    val separationSnapshot: StateFlow<SeparationSnapshot> = MutableStateFlow(SeparationSnapshot())

    private val selectedSeparationNameDelegate = observableState<String?>(null)
    private val isSeparationsEnabledDelegate = observableState(false)
    private val canCreateSeparationDelegate = observableState(false)


    /**
     * Logs an analytics event for when an item is added to the order.
     *
     * @param isPreviousItemAdded Whether a previous item was added
     */
    fun eventOrderItemAdded(isPreviousItemAdded: Boolean) {
        // The order type is taken from the current preorder at the moment of logging.
        tracking.logProperties(
            "order_item_added", AnalyticsJsonBuilder()
                .put("order_type", getPreOrder().orderType)
                .put("previous_order_item_added", isPreviousItemAdded)
        )
    }

    /**
     * Gets the list of available separation names.
     *
     * @return List of separation names that can be selected
     */
    fun getAvailableSeparations(): List<String> {
        val snapshot = separationSnapshot.value
        // Names are returned in snapshot order and only for populated separations; empty
        // separations are not included.
        return snapshot.separations.map { it.name }
    }

    /**
     * Gets the currently selected separation name.
     *
     * @return The selected separation name, or null
     */
    fun getSelectedSeparationName(): String? = selectedSeparationNameDelegate.value

    /**
     * Gets the button title.
     *
     * @return The button title string
     */
    fun getButtonTitle(): String {
        return buttonTitleDelegate.value
    }

    /**
     * Checks if a new separation can be created.
     *
     * @return True when a new separation can be created
     */
    fun getCanCreateSeparation(): Boolean {
        return canCreateSeparationDelegate.value
    }

    /**
     * Gets the list of reward cards associated with the order.
     *
     * @return List of [DiscountUsage] entries used on the order
     */
    fun getCardRewardList(): List<DiscountUsage> {
        return cardRewardListDelegate.value
    }

    /**
     * Returns the state of the change-service-area dialog.
     */
    fun getChangeServiceAreaDialogState(): Boolean {
        return changeServiceAreaDialogStateDelegate.value
    }

    /**
     * Returns the state of the change-waiter dialog.
     */
    fun getChangeWaiterDialogState(): Boolean {
        return changeWaiterDialogStateDelegate.value
    }

    /**
     * Gets the current course menu for the order.
     *
     * @return Course menu entries
     */
    fun getCourseMenu(): List<CourseMenu> {
        return courseMenuDelegate.value
    }

    /**
     * Gets the current course menu selection.
     */
    fun getCourseMenuSelected(): String {
        return courseMenuSelectedDelegate.value
    }

    /**
     * Gets the current dialog state for the cart UI.
     */
    fun getDialogState(): StateFlow<CartDialogState> {
        return _dialogState
    }

    /**
     * Gets the current discount usage for the order.
     *
     * @return DiscountUsage applied to the order
     */
    fun getDiscountUsage(): DiscountUsage? {
        return discountUsageDelegate.value
    }

    /**
     * Gets a preformatted string representing total item discounts.
     *
     * @return Formatted discount total string
     */
    fun getItemsDiscountTotal(): String? {
        return itemsDiscountTotalDelegate.value
    }

    /**
     * Gets the current navigation event.
     */
    fun getNavigationEvent(): StateFlow<MenuNavigationEvent> {
        return _navigationEvent
    }

    /**
     * Gets the note added to the order.
     *
     * @return Order note text
     */
    fun getNote(): String? {
        return noteDelegate.value
    }

    /**
     * Indicates whether the current preorder contains items.
     */
    fun getOrderHasItems(): Boolean {
        return orderHasItemsDelegate.value
    }

    /**
     * Gets the list of items currently in the order.
     *
     * @return List of order items
     */
    fun getOrderItems(): List<OrderItem> {
        return orderItemsDelegate.value
    }

    /**
     * Gets the order number.
     *
     * @return Order number formatted for display
     */
    fun getOrderNumber(): String {
        return orderNumberDelegate.value
    }

    /**
     * Gets the order type display string.
     *
     * @return Order type label
     */
    fun getOrderType(): String {
        return orderTypeDelegate.value
    }

    /**
     * Determines if the payment total exceeds the paid amount.
     *
     * @return True when remaining balance is negative
     */
    fun getPaymentExceeded(): Boolean {
        // The remaining amount is truncated toward zero by toInt before comparing. For example, a
        // remaining value of -0.5 becomes 0 and does not count as exceeded; only -1 or less does.
        return getPreOrder().remaining.toInt() < 0
    }

    /**
     * Gets the delivery payment information for the order.
     *
     * @return DeliveryPaymentOrderInformation details
     */
    fun getPaymentInformation(): DeliveryPaymentOrderInformation {
        return paymentInformationDelegate.value
    }

    /**
     * Gets the current preorder.
     *
     * @return The active PreOrder object
     */
    fun getPreOrder(): PreOrder {
        return preOrderDelegate.value
    }

    /**
     * Gets the live preorder.
     */
    fun getPreOrderLive(): LiveData<PreOrder> {
        return _preOrderLive
    }

    /**
     * Gets the list of service charges for the order.
     *
     * @return List of service charge usages
     */
    fun getServiceChargeList(): List<ServiceChargeUsage> {
        return serviceChargeListDelegate.value
    }

    /**
     * Indicates whether the payment dialog is visible.
     */
    fun getShowPaymentDialog(): Boolean {
        return showPaymentDialogDelegate.value
    }

    /**
     * Gets the subtotal string for the order.
     *
     * @return Subtotal value formatted for display
     */
    fun getSubTotal(): String {
        return subTotalDelegate.value
    }

    /**
     * Gets the table description associated with the order.
     *
     * @return Table description if available
     */
    fun getTableDescription(): String? {
        return tableDescriptionDelegate.value
    }

    /**
     * Indicates whether table flow is enabled for this order.
     */
    fun getTableFlowEnabled(): Boolean {
        return tableFlowEnabledDelegate.value
    }

    /**
     * Gets the table name associated with the order.
     *
     * @return Table name if available
     */
    fun getTableName(): String? {
        return tableNameDelegate.value
    }

    /**
     * Gets the total amount for the order.
     *
     * @return Total value formatted for display
     */
    fun getTotal(): String {
        return totalDelegate.value
    }


    /**
     * Initializes the cart with the given order and preorder on the IO context.
     */
    fun initOrder(order: Order?, preOrder: PreOrder, phoneNumber: String): Job {
        return viewModelScope.launch {
            withIOContext {
                // originalOrder is set before the preorder is applied, so anything derived during
                // updatePreOrder can already see the persisted order. Both run on the IO context
                // inside viewModelScope and are cancelled with the ViewModel.
                originalOrder = order
                updatePreOrder(preOrder)
            }
        }
    }

    /**
     * Checks if order creation is enabled.
     *
     * @return True when the primary action is enabled
     */
    fun isButtonEnabled(): Boolean {
        return isButtonEnabledDelegate.value
    }

    /**
     * Indicates whether coursing is enabled for the order.
     */
    fun isCoursingEnabled(): Boolean {
        return isCoursingEnabledDelegate.value
    }

    /**
     * Indicates whether this view is editing an existing order.
     */
    fun isEditOrder(): Boolean {
        return isEditOrderDelegate.value
    }

    /**
     * Indicates whether the order has changed since load.
     */
    fun isOrderChanged(): Boolean {
        return isOrderChangedDelegate.value
    }

    /**
     * Indicates whether separations are available for the order.
     */
    fun isSeparationsEnabled(): Boolean {
        return isSeparationsEnabledDelegate.value
    }

    /**
     * Checks if split order functionality is enabled.
     *
     * @return True if split order is available
     */
    fun isSplitOrderEnabled(): Boolean {
        return isSplitOrderEnabledDelegate.value
    }

    /**
     * Logs analytics events for table transfers and splits.
     */
    @VisibleForTesting
    internal fun logTransferEvent(isSplitTable: Boolean, isSuccess: Boolean, transferErrorType: TransferErrorType) {
        // Split and transfer events share one shape and differ only in their event and property
        // names. For example, a failed split logs "order_split_started" with split_status
        // "failed".
        val (propertyEvent, propertyErrorName, propertyStatusName) = if (isSplitTable) {
            Triple("order_split_started", "split_error_type", "split_status")
        } else {
            Triple("order_transfer_started", "transfer_error_type", "transfer_status")
        }
        tracking.logProperties(
            propertyEvent, AnalyticsJsonBuilder()
                .put(propertyErrorName, transferErrorType)
                .put(propertyStatusName, if (isSuccess) "success" else "failed")
        )
    }

    /**
     * Publishes the given navigation event.
     */
    @VisibleForTesting
    internal fun navigateToEvent(navigationEvent: MenuNavigationEvent): Job {
        return viewModelScope.launch {
            // Navigation is held in a StateFlow, so only the latest event is kept. Emitting an
            // event equal to the current value is not delivered again to collectors.
            _navigationEvent.emit(navigationEvent)
        }
    }

    /**
     * Adds the item to the order, or replaces it if already present, on the IO context.
     */
    fun onAddOrReplaceOrderItem(orderItem: OrderItem): Job {
        return viewModelScope.launch {
            withIOContext {
                // The current preorder is read and replaced within one coroutine. Overlapping
                // calls each read getPreOrder() independently, so their results are applied in
                // completion order.
                updatePreOrder(orderDecorator.addOrReplaceOrderItem(getPreOrder(), orderItem))
            }
        }
    }

    /**
     * Adds a new time slot for course coursing.
     *
     * Limits coursing to a maximum of 4 time slots.
     *
     * @param courseMenuId The course menu id to add
     */
    fun onAddTime(courseMenuId: String) {
        // At most 4 course menus are allowed. With 4 already present, a warning is shown and the
        // preorder is left unchanged, so the fifth add is rejected.
        if (getPreOrder().courseMenu.size >= 4) {
            onViewState(CartViewState.Warning(resourceConverter.convertString(R.string.max_coursing_methods)))
            return
        }
        updatePreOrder(orderDecorator.addCourseMenu(getPreOrder(), courseMenuId))
    }

    /**
     * Attaches items to a separation.
     *
     * @param name The separation to attach items to
     * @param itemIds The items to attach
     */
    fun onAttachItemsToSeparation(name: String, itemIds: List<String>) {
        // The use case receives the current items and the empty separations from the snapshot. Its
        // outcome is applied through handleSeparationOutcome, the same path used by detach.
        val result = attachItemsToSeparationUseCase(
            getPreOrder().items,
            name,
            itemIds,
            separationSnapshot.value.emptySeparations
        )
        handleSeparationOutcome(result)
    }

    /**
     * Logs failed transfers or splits and resets the view state.
     */
    override fun onAuthorizationError(permissions: ArrayList<Permission>, requestCode: Int, authorizationErrorType: AuthorizationErrorType?, message: String?) {
        super.onAuthorizationError(permissions, requestCode, authorizationErrorType, message)
        // Request codes 1001 and 1005 are transfer and split requests respectively. Only these two
        // log a failed analytics event; every code resets the view state to Idle afterwards.
        when (requestCode) {
            1001 -> logTransferEvent(false, false, TransferErrorType.AUTHORIZATION)
            1005 -> logTransferEvent(true, false, TransferErrorType.AUTHORIZATION)
        }
        _viewState.value = CartViewState.Idle
    }

    /**
     * Requests authorization and resets the view state.
     */
    override fun onAuthorizationRequest(permissions: ArrayList<Permission>, requestCode: Int) {
        // After the base class handles the request, the view state is reset to Idle.
        super.onAuthorizationRequest(permissions, requestCode)
        _viewState.value = CartViewState.Idle
    }

    /**
     * Continues the authorized action for the given request code.
     */
    override fun onAuthorized(
        permissions: ArrayList<Permission>,
        requestCode: Int,
        authorizedById: String,
        target: Parcelable?
    ) {
        // Each listed request code performs its own action and returns, skipping the permission
        // check below. Codes 1001 and 1005 log success before navigating to the transfer screen;
        // the final flag marks a split (1005).
        when (requestCode) {
            1001 -> {
                logTransferEvent(false, true, TransferErrorType.NONE)
                // originalOrder may be null here when no persisted order was loaded; it is passed
                // through as is.
                navigateToEvent(MenuNavigationEvent.NavigateToTransferItems(authorizedById, originalOrder, false))
                return
            }

            1002 -> {
                setChangeServiceAreaDialogState(true)
                return
            }

            1003 -> {
                setChangeWaiterDialogState(true)
                return
            }

            1005 -> {
                logTransferEvent(true, true, TransferErrorType.NONE)
                navigateToEvent(MenuNavigationEvent.NavigateToTransferItems(authorizedById, originalOrder, true))
                return
            }
        }
        // Reached only for request codes not handled above. The action continues only when every
        // permission returned by getPermitsNeeded() was granted; otherwise the view state falls
        // back to Idle.
        if (permissions.containsAll(getPermitsNeeded())) {
            originalOrder?.let { order ->
                updateOrder(addDeliveryPaymentInformation(order), authorizedById)?.also {
                    return
                }
            }
            navigateToCreateOrder(authorizedById)
            return
        }
        _viewState.value = CartViewState.Idle
    }

    /**
     * Cancels order creation and navigates back to the main screen.
     */
    fun onCancelOrder() {
        // The abort is logged before navigating back to the main screen.
        tracking.logEvent("order_aborted")
        navigateToEvent(MenuNavigationEvent.NavigateToMain)
    }

    /**
     * Removes a course menu time slot.
     *
     * @param menuId The course menu id to remove
     */
    fun onCloseTime(menuId: String) {
        // removeCourseMenu returns the updated preorder and the selection to keep. The preorder is
        // applied before the selection so that the selection refers to the updated course menu
        // list.
        val data = orderDecorator.removeCourseMenu(getPreOrder(), menuId, getCourseMenuSelected())
        updatePreOrder(data.first)
        setCourseMenuSelected(data.second)
    }

    /**
     * Continues the order creation flow based on dialog state.
     *
     * For delivery orders:
     * - If the payment dialog is hidden, shows it
     * - If it is shown, hides it and proceeds to order validation unless already loading
     */
    fun onContinue() {
        // For delivery orders, the first call only opens the payment dialog. The second call
        // closes it and proceeds. Other order types go straight to validation.
        if (getPreOrder().orderType == OrderType.DELIVERY) {
            if (getShowPaymentDialog()) {
                setShowPaymentDialog(false)
                // The payment dialog is always hidden first. Validation is then skipped while a
                // Loading state is active, so a second tap during an in-flight validation does not
                // start another one.
                if (_viewState.value is CartViewState.Loading) {
                    return
                }
                // fall through
            } else {
                setShowPaymentDialog(true)
                return
            }
        }
        gotoValidateOrder()
    }

    /**
     * Creates a new separation, handling the first one differently from later ones.
     */
    fun onCreateSeparation() {
        // The first separation is recognised only when there are no populated and no empty
        // separations. Any existing empty separation makes this a subsequent creation.
        val isFirstSep = separationSnapshot.value.separations.isEmpty() &&
                separationSnapshot.value.emptySeparations.isEmpty()
        // This checks whether the preorder has any items at all, not whether the user selected
        // items.
        val hasSelectedItems = getPreOrder().items.isNotEmpty()
        if (isFirstSep) {
            handleFirstSeparationCreation(hasSelectedItems)
        } else {
            handleSubsequentSeparationCreation()
        }
    }

    /**
     * Detaches items from their separations.
     *
     * @param itemIds The items to detach
     */
    fun onDetachItemsFromSeparation(itemIds: List<String>) {
        // Detaching uses the same inputs as attaching, minus the target name. The result goes
        // through the shared outcome handler.
        val result = detachItemsFromSeparationUseCase(
            getPreOrder().items,
            itemIds,
            separationSnapshot.value.emptySeparations
        )
        handleSeparationOutcome(result)
    }

}
