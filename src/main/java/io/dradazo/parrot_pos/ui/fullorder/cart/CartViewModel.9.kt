package io.dradazo.parrot_pos.ui.fullorder.cart

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import io.dradazo.analytics.AnalyticsJsonBuilder
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.core.ResourceConverter
import io.dradazo.core.common.ext.orZero
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.utils.substringAfterOrNull
import io.dradazo.local_comm.domain.entities.ServiceChargeUsage
import io.dradazo.local_comm.domain.requests.CreateEaterData
import io.dradazo.local_comm.domain.requests.DeliveryPaymentOrderInformation
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel
import io.dradazo.parrot_pos.domain.DiscountUsage
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.OrderState
import io.dradazo.parrot_pos.domain.OrderType
import io.dradazo.parrot_pos.domain.mapToPreOrder
import io.dradazo.parrot_pos.domain.preferences.OrderStatus
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.managers.PosNotificationManager
import io.dradazo.parrot_pos.managers.SettingsManager
import io.dradazo.parrot_pos.mappers.api_local.mapUpdateOrderData
import io.dradazo.parrot_pos.ui.fullorder.MenuNavigationEvent
import io.dradazo.parrot_pos.ui.fullorder.mediators.OrderDecorator
import io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder
import io.dradazo.parrot_pos.utils.POSFormats

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class CartViewModel @Inject constructor(
    private val orderPOSRepository: OrderPOSRepository,
    private val orderDecorator: OrderDecorator,
    private val tracking: AnalyticsManager,
    private val resourceConverter: ResourceConverter,
    private val posConfigManager: POSConfigManager,
    private val settingsManager: SettingsManager,
    private val posNotificationManager: PosNotificationManager,
    private val featureConfig: FeatureConfig
) : BaseAuthorizationViewModel() {
    /**
     * This holds the order as loaded before editing. It is kept apart from preOrder, which holds
     * the edited state.
     */
    private var originalOrder: Order? = null
    /**
     * This is passed as-is into the update payload and may still be null if never set.
     */
    private var eaterData: CreateEaterData? = null

    /**
     * Each observableState delegate is paired with a property delegated to it. Reading the
     * property gives the current value. The setters below write through delegate.value.
     */
    private val preOrderDelegate = observableState(PreOrder())
    private var preOrder by preOrderDelegate
    private val tableNameDelegate = observableState<String?>(null)
    private var tableName by tableNameDelegate
    private val tableDescriptionDelegate = observableState<String?>(null)
    private var tableDescription by tableDescriptionDelegate
    private val orderNumberDelegate = observableState("")
    private var orderNumber by orderNumberDelegate
    private val orderTypeDelegate = observableState("")
    private var orderType by orderTypeDelegate
    private val subTotalDelegate = observableState("0.00")
    private var subTotal by subTotalDelegate
    private val totalDelegate = observableState("0.00")
    private var total by totalDelegate
    private val noteDelegate = observableState<String?>("")
    private var note by noteDelegate
    private val orderItemsDelegate = observableState<List<OrderItem>>(emptyList())
    private var orderItems by orderItemsDelegate
    private val serviceChargeListDelegate = observableState<List<ServiceChargeUsage>>(emptyList())
    private var serviceChargeList by serviceChargeListDelegate
    private val discountUsageDelegate = observableState<DiscountUsage?>(null)
    private var discountUsage by discountUsageDelegate
    private val tableFlowEnabledDelegate = observableState(false)
    private var tableFlowEnabled by tableFlowEnabledDelegate
    private val orderHasItemsDelegate = observableState(false)
    private var orderHasItems by orderHasItemsDelegate
    private val itemsDiscountTotalDelegate = observableState<String?>(null)
    private var itemsDiscountTotal by itemsDiscountTotalDelegate
    private val isEditOrderDelegate = observableState(false)
    private var isEditOrder by isEditOrderDelegate
    private val isOrderChangedDelegate = observableState(false)
    private var isOrderChanged by isOrderChangedDelegate
    private val isSplitOrderEnabledDelegate = observableState(false)
    private var isSplitOrderEnabled by isSplitOrderEnabledDelegate
    private val showPaymentDialogDelegate = observableState(false)
    private var showPaymentDialog by showPaymentDialogDelegate
    private val selectedSeparationNameDelegate = observableState<String?>(null)
    private var selectedSeparationName by selectedSeparationNameDelegate
    private val isSeparationsEnabledDelegate = observableState(false)
    private var isSeparationsEnabled by isSeparationsEnabledDelegate

    fun setPeopleCounter(peopleCounter: Int?) {
        // The decorator returns the updated PreOrder, and it must go through updatePreOrder so the
        // observed state changes. A null counter is passed through unchanged.
        updatePreOrder(orderDecorator.setPeopleCounter(preOrder, peopleCounter))
    }

    fun setPreOrder(order: PreOrder) {
        // This replaces the whole preOrder directly, without updatePreOrder or the decorator.
        preOrderDelegate.value = order
    }

    fun setDiscountUsage(discountUsage: DiscountUsage?) {
        discountUsageDelegate.value = discountUsage
    }

    fun setServiceChargeList(serviceChargeList: List<ServiceChargeUsage>) {
        serviceChargeListDelegate.value = serviceChargeList
    }

    fun setOrderItems(orderItems: List<OrderItem>) {
        orderItemsDelegate.value = orderItems
    }

    fun setOrderName(name: String) {
        // The old name is read before the update, because preOrder is replaced by updatePreOrder.
        // The event gets the updated order type and whether the name actually changed.
        val oldName = preOrder.tabName.orEmpty()
        updatePreOrder(orderDecorator.setName(preOrder, name))
        eventOrderEditedNamed(preOrder.orderType, oldName != name)
    }

    fun setOrderNumber(value: String) {
        orderNumberDelegate.value = value
    }

    fun setOrderType(value: String) {
        orderTypeDelegate.value = value
    }

    fun setNote(value: String?) {
        noteDelegate.value = value
    }

    fun setSubTotal(value: String) {
        subTotalDelegate.value = value
    }

    fun setTotal(value: String) {
        totalDelegate.value = value
    }

    fun setTableFlowEnabled(value: Boolean) {
        tableFlowEnabledDelegate.value = value
    }

    fun setOrderHasItems(value: Boolean) {
        orderHasItemsDelegate.value = value
    }

    fun setItemsDiscountTotal(value: String?) {
        itemsDiscountTotalDelegate.value = value
    }

    fun setEditOrder(value: Boolean) {
        isEditOrderDelegate.value = value
    }

    fun setOrderChanged(value: Boolean) {
        isOrderChangedDelegate.value = value
    }

    fun setSplitOrderEnabled(value: Boolean) {
        isSplitOrderEnabledDelegate.value = value
    }

    fun setShowPaymentDialog(value: Boolean) {
        showPaymentDialogDelegate.value = value
    }

    fun setSelectedSeparationName(value: String?) {
        selectedSeparationNameDelegate.value = value
    }

    fun setSeparationsEnabled(value: Boolean) {
        isSeparationsEnabledDelegate.value = value
    }

    fun setEaterData(eaterData: CreateEaterData) {
        this.eaterData = eaterData
    }

    fun setOriginalOrder(order: Order?) {
        this.originalOrder = order
    }

    fun setWaiter(ownerId: String, ownerName: String) {
        updatePreOrder(orderDecorator.setWaiter(preOrder, ownerId, ownerName))
    }

    fun shouldShowSeparationDropdown(): Boolean {
        // The dropdown appears only when there are at least two separations. With zero or one,
        // there is nothing to choose.
        return separationSnapshot.value.separations.size >= 2
    }

    /**
     * The message depends on what is left on the source order. If no active items remain, the
     * table-specific message is shown. Otherwise the message depends on whether this was a split
     * transfer.
     */
    fun transferSuccess(order: Order, tableName: String, itemsNumber: Int, isSplitOrder: Boolean) {
        val message = if (order.activeItems.isEmpty()) {
            resourceConverter.convertString(R.string.succesful_transfer_items_message, tableName)
        } else if (!isSplitOrder) {
            resourceConverter.convertString(R.string.transfer_all_success)
        } else {
            resourceConverter.convertString(R.string.successful_transfer_items_message)
        }
        onViewState(
            CartViewState.Success(
                successMessage = message
            )
        )
        // The stored original order is cleared before re-initialising. The transferred order is
        // then loaded in edit mode from its own data, not the previous snapshot.
        originalOrder = null
        initOrder(order, order.mapToPreOrder().copy(isEditOrder = true), "")
    }

    fun setServiceAreaAndTable(
        serviceAreaId: String,
        areaTableId: String,
        serviceAreaName: String,
        areaTableName: String
    ) {
        // The fields are changed on the current preOrder in place. Passing the same instance to
        // updatePreOrder republishes it so observers see the new area and table.
        preOrder.serviceAreaId = serviceAreaId
        preOrder.areaTableId = areaTableId
        preOrder.serviceAreaName = serviceAreaName
        preOrder.areaTableName = areaTableName
        updatePreOrder(preOrder)
    }

    fun setPaymentInformation(paymentInformation: DeliveryPaymentOrderInformation) {
        this.paymentInformationDelegate.value = paymentInformation
    }

    /**
     * This returns the launched Job so callers can wait for the whole update flow to finish.
     * Loading is shown first, and the final state comes from either evaluateError or OrderUpdated.
     */
    @VisibleForTesting
    internal fun updateOrder(originalOrder: Order, authorizedById: String): Job {
        return viewModelScope.launch {
            // Loading is published before any repository call, so the screen reflects the pending
            // update straight away.
            _viewState.value = CartViewState.Loading
            var orderPayload = mapUpdateOrderData(
                preOrder = preOrder,
                orderInformationId = originalOrder.id,
                eaterData = eaterData,
                updatedByUserId = posConfigManager.getUser().id,
                updatedByUserName = posConfigManager.getUser().fullName,
                orderState = OrderState.OPEN,
                version = originalOrder.version
            )
            // Without coursing, the course data is removed from the payload before sending. The
            // "course_amount" tracked below then reports 0.
            if (isCoursingEnabled().not())
                orderPayload = orderPayload.copy(courseMenuData = null)
            val result = orderPOSRepository.posUpdateOrder(authorizedById, orderPayload)
            // Stop on a failed update, before any cancellation reports, ticket printing, status
            // change or navigation. This way nothing downstream runs for an edit the repository
            // rejected.
            if (evaluateError(result)) return@launch

            // Cancellation reports run only after the update succeeds, and use the same authorizer
            // as the update.
            reportCanceledItems(authorizedById)
            reportCanceledServiceCharges(authorizedById)

            // The kitchen ticket is built from both the original order and the current preOrder.
            // The first flag of the returned pair is the kitchen printing error and the second is
            // the receipt printing error.
            val population =
                printUpdateKitchenTicket(originalOrder = originalOrder, preOrder = this@CartViewModel.preOrder)

            _viewState.value = CartViewState.OrderUpdated(
                showNewNotification = featureConfig.deprecateFeatureConfig.showNewNotification,
                isKitchenPrintingError = population.first,
                isReceiptPrintingError = population.second,
                paymentError = paymentExceeded,
            )

            // Delivery payment details are saved only for delivery orders, after the updated state
            // has been published.
            if (originalOrder.orderType == OrderType.DELIVERY)
                onSaveDeliveryPaymentInformation(originalOrder)

            var navigationEvent: MenuNavigationEvent = MenuNavigationEvent.NavigateBack

            // The MODIFIED status is recorded before the navigation target is chosen, whether or
            // not the session ends.
            settingsManager.setOrderStatus(OrderStatus.MODIFIED)
            var operationMode = "complete"
            // A dine-in order in the table flow, for a user set to end the session on kitchen
            // orders, logs out instead of going back. The order notification is skipped in that
            // case.
            if (originalOrder.orderType == OrderType.DINE_IN && tableFlowEnabled && posConfigManager.user.endSessionOnKitchenOrder) {
                navigationEvent = MenuNavigationEvent.Logout
                operationMode = "kitchen"
            } else {
                // requireResult is safe here because evaluateError has already returned early on
                // failure.
                this@CartViewModel.posNotificationManager.addOrderNotification(
                    OrderStatus.MODIFIED,
                    result.requireResult
                )
            }
            tracking.logProperties(
                "order_edited",
                AnalyticsJsonBuilder()
                    .put("store", posConfigManager.store.id)
                    .put("orderId", originalOrder.id)
                    .put("originalOrderIds", filterItems(originalOrder.items))
                    .put("editionOrderIds", filterItems(result.result?.items))
                    .put("operation_mode", operationMode)
                    .addSeparationProperties()
            )
            // This is logged for every successful edit, with "type" fixed to "edited" to set it
            // apart from other kitchen sends.
            tracking.logProperties(
                "order_kitchen_sent", AnalyticsJsonBuilder()
                    .put("orderId", originalOrder.id)
                    .put("coursing", isCoursingEnabled())
                    .put("course_amount", orderPayload.courseMenuData?.size ?: 0)
                    .put("type", "edited")
            )
            // Navigation is the last step, after the status change, notification and analytics
            // have all been issued.
            navigateToEvent(navigationEvent)
        }
    }

    /**
     * Only "CASH" and "CARD" are accepted. Any other payment type, including an unset one, fails
     * validation.
     */
    fun validateAmount(): Boolean {
        return when {
            paymentInformation.deliveryPaymentType == "CASH" -> {
                // An amount that is missing or not numeric counts as 0.0, so it fails against any
                // positive total.
                val amount = paymentInformation.deliveryPaymentAmount?.toDoubleOrNull() ?: 0.0
                val orderTotal = POSFormats.toPriceWithoutSymbol(preOrder.total)
                val hasDecimals =
                    paymentInformation.deliveryPaymentAmount?.contains(".") == true
                // with a decimal point, the amount must cover the total and have digits after the point
                if (hasDecimals)
                    // With a total of 150.00, "150" and "150.50" pass, while "150." fails because
                    // it has no digits after the point. "149.5" fails on the amount.
                    amount >= orderTotal && paymentInformation.deliveryPaymentAmount?.substringAfterOrNull(
                        "."
                    )?.length.orZero() > 0
                else amount >= orderTotal
            }

            paymentInformation.deliveryPaymentType == "CARD" -> {
                // card payments need no amount check
                true
            }

            else -> false
        }
    }

    fun setTableName(tableName: String?) {
        tableNameDelegate.value = tableName
    }

    fun setTableDescription(tableDescription: String?) {
        tableDescriptionDelegate.value = tableDescription
    }

}
