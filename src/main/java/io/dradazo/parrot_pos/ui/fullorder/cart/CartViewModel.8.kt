package io.dradazo.parrot_pos.ui.fullorder.cart

import state.ObservableStateDelegate
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.core.ResourceConverter
import io.dradazo.local_comm.domain.entities.CourseMenu
import io.dradazo.local_comm.domain.entities.ProductView
import io.dradazo.local_comm.domain.entities.ServiceChargeUsage
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel
import io.dradazo.parrot_pos.domain.DiscountUsage
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.catalogs.Discount
import io.dradazo.parrot_pos.domain.preferences.OrderStatus
import io.dradazo.parrot_pos.domain.separation.SeparationSnapshot
import io.dradazo.parrot_pos.domain.separation.usecases.RemoveSeparationUseCase
import io.dradazo.parrot_pos.managers.SettingsManager
import io.dradazo.parrot_pos.ui.fullorder.MenuNavigationEvent
import io.dradazo.parrot_pos.ui.fullorder.OrderMenuOptionAction
import io.dradazo.parrot_pos.ui.fullorder.mediators.OrderDecorator
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CartViewModel @Inject constructor(
    private val orderDecorator: OrderDecorator,
    private val tracking: AnalyticsManager,
    private val resourceConverter: ResourceConverter,
    private val settingsManager: SettingsManager,
    private val removeSeparationUseCase: RemoveSeparationUseCase
) : BaseAuthorizationViewModel() {

    /**
     * Must be assigned before removeServiceCharge is called; reading it uninitialized throws.
     */
    lateinit var servicesCharges: MutableList<ServiceChargeUsage>
    private var originalOrder: Order? = null
    private lateinit var courseMenuDelegate: ObservableStateDelegate
    private lateinit var cardRewardListDelegate: ObservableStateDelegate
    private lateinit var isButtonEnabledDelegate: ObservableStateDelegate
    private lateinit var courseMenuSelectedDelegate: ObservableStateDelegate
    private lateinit var buttonTitleDelegate: ObservableStateDelegate
    private lateinit var isCoursingEnabledDelegate: ObservableStateDelegate
    private lateinit var canCreateSeparationDelegate: ObservableStateDelegate
    private lateinit var changeServiceAreaDialogStateDelegate: ObservableStateDelegate
    private lateinit var changeWaiterDialogStateDelegate: ObservableStateDelegate

    private lateinit var separationSnapshot: StateFlow<SeparationSnapshot>

    internal lateinit var _viewState: MutableStateFlow<CartViewState>
    var orderDiscount: Discount? = null
        internal set

    @VisibleForTesting
    internal fun onViewState(cartViewState: CartViewState) = viewModelScope.launch {
        // Each state is held for 100 ms and then replaced by Idle, so a collector that subscribes
        // after that window only sees Idle; a repeated identical state still emits because Idle
        // sits between the two values.
        _viewState.value = cartViewState
        // Reset to idle after a short delay
        delay(100)
        _viewState.value = CartViewState.Idle
    }

    fun onDismissConflictDialog() = viewModelScope.launch {
        onDialogState(CartDialogState.Idle)
        navigateToEvent(MenuNavigationEvent.NavigateBack)
    }

    fun setCoursingEnabled(isCoursingEnabled: Boolean) {
        isCoursingEnabledDelegate.setValue(isCoursingEnabled)
    }

    fun setCanCreateSeparation(canCreateSeparation: Boolean) {
        canCreateSeparationDelegate.setValue(canCreateSeparation)
    }

    fun setCourseMenu(courseList: List<CourseMenu>) {
        courseMenuDelegate.setValue(courseList)
    }

    fun setCardRewardList(cardRewardList: List<DiscountUsage>) {
        cardRewardListDelegate.setValue(cardRewardList)
    }

    fun setButtonEnabled(isButtonEnabled: Boolean) {
        isButtonEnabledDelegate.setValue(isButtonEnabled)
    }

    fun setButtonTitle(buttonTextValue: String) {
        buttonTitleDelegate.setValue(buttonTextValue)
    }

    fun setChangeServiceAreaDialogState(changeServiceAreaDialogState: Boolean) {
        changeServiceAreaDialogStateDelegate.setValue(changeServiceAreaDialogState)
    }

    fun setChangeWaiterDialogState(changeWaiterDialogState: Boolean) {
        changeWaiterDialogStateDelegate.setValue(changeWaiterDialogState)
    }

    fun setCourseMenuSelected(courseMenuSelected: String) {
        courseMenuSelectedDelegate.setValue(courseMenuSelected)
    }

    /**
     * The discount work runs on the IO context so the order update stays off the main thread.
     */
    fun setDiscount(discount: Discount, orderItem: OrderItem?) = viewModelScope.launch {
        withIOContext {
            setDiscountInBackground(discount, orderItem)
        }
    }

    private fun setDiscountInBackground(discount: Discount, orderItem: OrderItem?) {
        if (orderItem != null) {
            // The copy does not carry over stage, so it is set again by hand; without this the
            // discounted item would lose its stage.
            orderItem.copy(discount = discount).also {
                it.stage = orderItem.stage
            }.also {
                addOrReplaceOrderItem(it)
            }
        } else {
            // With no item given, the discount applies to the whole order and the total is
            // recalculated at once.
            this.orderDiscount = discount
            updateTotal()
        }
    }

    fun onEditModifiers(orderItem: OrderItem) = viewModelScope.launch {
        withIOContext {
            editModifiersInBackground(orderItem)
        }
    }

    private fun editModifiersInBackground(orderItem: OrderItem) {
        addOrReplaceOrderItem(orderItem)
    }

    fun productSelected(product: ProductView, menuId: String, canSelect: Boolean) = viewModelScope.launch {
        withIOContext {
            productSelectedInBackground(product, menuId, canSelect)
        }
    }

    private fun productSelectedInBackground(product: ProductView, menuId: String, canSelect: Boolean) {
        addOrReplaceOrderItem(orderDecorator.createOrderItem(product, menuId, canSelect))
    }

    fun removedOrderItem(orderItem: OrderItem) = viewModelScope.launch {
        withIOContext {
            removedOrderItemInBackground(orderItem)
        }
    }

    private fun removedOrderItemInBackground(orderItem: OrderItem) {
        // Removal is by equality, so every item equal to the given one is dropped, not just the
        // first; an item that is not present leaves the list unchanged.
        updatePreOrder(preOrder.copy(items = preOrder.items.filterNot { it == orderItem }))
    }

    fun onOrderDetail() {
        // Does nothing when no original order has been loaded.
        originalOrder?.let {
            navigateToEvent(
                MenuNavigationEvent.NavigateToOrderAttr(
                    it
                )
            )
        }
    }

    fun onUpdateNote(note: String) {
        updatePreOrder(
            orderDecorator.setOrderNote(preOrder, note)
        )
    }

    fun onRemoveNote() {
        updatePreOrder(
            orderDecorator.removeOrderNote(preOrder)
        )
    }

    fun onRemoveOrderDiscount() {
        tracking.logEvent("order_discount_removed")
        orderDiscount = null
        updateTotal()
    }

    fun onOrderMenuItemSelected(orderMenuOptionAction: OrderMenuOptionAction) {
        when (orderMenuOptionAction) {
            OrderMenuOptionAction.EDIT_TABLE -> {
                verifyChangeTable()
            }

            OrderMenuOptionAction.EDIT_WAITER -> {
                verifyChangeWaiter()
            }

            OrderMenuOptionAction.CHANGE_NAME -> {
                navigateToEvent(
                    MenuNavigationEvent.NavigateToInputText(
                        resourceConverter.convertString(R.string.title_edit_ticket_name),
                        null,
                        resourceConverter.convertString(R.string.title_enter_ticket_name),
                        3478
                    )
                )

            }

            OrderMenuOptionAction.SPLIT_TABLE -> {
                verifyTransferAndSplit(true)
            }

            OrderMenuOptionAction.TRANSFER_ITEMS -> {
                verifyTransferAndSplit()
            }

            else -> Unit
        }
    }

    fun removeServiceCharge(serviceCharge: ServiceChargeUsage) {
        // A charge already saved on the original order is not removed directly; the user is sent
        // to confirm its cancellation instead. Only charges added in this session are removed from
        // the local list.
        originalOrder?.servicesCharges?.firstOrNull { charge ->
            charge.id == serviceCharge.id
        }?.let {
            navigateToEvent(
                MenuNavigationEvent.NavigateToCancelServiceChargeConfirmation(
                    serviceCharge
                )
            )
            // Returning here keeps the saved charge in servicesCharges until the cancellation is
            // confirmed.
            return
        }

        // Nothing happens to the list when the charge is absent, but the total is still
        // recalculated.
        servicesCharges.remove(serviceCharge)
        updateTotal()
    }

    fun resetOrderView() = viewModelScope.launch {
        // The order status is cleared before navigating to main, so the main screen does not find
        // an order in progress.
        settingsManager.setOrderStatus(OrderStatus.NONE)
        navigateToEvent(MenuNavigationEvent.NavigateToMain)
    }

    fun removedDiscountFromOrderItem(orderItem: OrderItem) {
        // Same as in setDiscountInBackground: copy drops stage, so it is restored before the item
        // replaces the old one.
        orderItem.copy(discount = null).also {
            it.stage = orderItem.stage
        }.also {
            addOrReplaceOrderItem(it)
        }
    }

    fun onRemoveSeparation(name: String) {
        // The empty separations from the current snapshot are passed along so the use case can
        // account for separations that hold no items.
        handleSeparationOutcome(
            removeSeparationUseCase(
                preOrder.items,
                name,
                separationSnapshot.value.emptySeparations
            )
        ) { _ ->
            if (selectedSeparationName == name) selectedSeparationName = null
        }
    }

    fun onSelectSeparation(name: String) {
        // Selecting the current separation again toggles the selection off.
        selectedSeparationName = if (selectedSeparationName == name) null else name
    }

}
