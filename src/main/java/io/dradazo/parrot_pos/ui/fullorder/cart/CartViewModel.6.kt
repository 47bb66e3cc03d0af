package io.dradazo.parrot_pos.ui.fullorder.cart

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsJsonBuilder
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.core.RepositoryResult
import io.dradazo.core.ResourceConverter
import io.dradazo.core.common.ext.replaceOrAdd
import io.dradazo.core.common.ext.timesHundred
import io.dradazo.core.managers.DateManager
import io.dradazo.core.managers.DeviceManager
import io.dradazo.local_comm.domain.entities.ServiceCharge
import io.dradazo.local_comm.domain.entities.ServiceChargeUsage
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel
import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.OrderItemState
import io.dradazo.parrot_pos.domain.preferences.OrderStatus
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository
import io.dradazo.parrot_pos.domain.repositories.OrderPrinterRepository
import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.managers.PosNotificationManager
import io.dradazo.parrot_pos.managers.SettingsManager
import io.dradazo.parrot_pos.mappers.api_local.mapCreateOrderData
import io.dradazo.parrot_pos.ui.fullorder.MenuNavigationEvent
import io.dradazo.parrot_pos.utils.ConfirmationLevel
import io.dradazo.parrot_pos.utils.OrderItemHelper
import io.dradazo.parrot_pos.utils.ServiceChargeHelper
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CartViewModel @Inject constructor(
    private val orderPOSRepository: OrderPOSRepository,
    private val multiCashierRepository: MultiCashierRepository,
    private val orderPrinterRepository: OrderPrinterRepository,
    private val deviceManager: DeviceManager,
    internal val tracking: AnalyticsManager,
    internal val resourceConverter: ResourceConverter,
    internal val posConfigManager: POSConfigManager,
    private val settingsManager: SettingsManager,
    private val posNotificationManager: PosNotificationManager,
    internal val dateManager: DateManager
) : BaseAuthorizationViewModel() {

    /**
     * The service charge usages applied to this cart, including cancelled ones, which stay in the
     * list.
     */
    private var servicesCharges: MutableList<ServiceChargeUsage> = mutableListOf()

    private val _viewState = MutableStateFlow<CartViewState>(CartViewState.Idle)

    /**
     * Void reasons keyed by the cancelled item or charge, kept apart from the items themselves.
     */
    private val canceledItemsMap = mutableMapOf<OrderItem, String>()
    private val canceledServiceChargesMap = mutableMapOf<ServiceChargeUsage, String>()

    fun confirmOrderPending(id: Int) = viewModelScope.launch {
        val result = orderPOSRepository.setOrderPending(id)
        evaluateError(result)
    }


    private fun validatePermissionsForOrder() = viewModelScope.launch {
        val result = multiCashierRepository.posValidateOpenCashSession()
        if (result.isError()) {
            // A missing cashier or no open cashier/session sends the user to a confirmation for
            // opening a session and resets the state to Idle. Any other error goes to
            // evaluateError. Permissions are checked only when validation succeeds.
            if (result.isError()
                && (result.requireError.code == "cashier.not_found"
                        || result.requireError.code == "cashier.no_open"
                        || result.requireError.code == "session.no_open")
            ) {
                _viewState.value = CartViewState.Idle
                navigateToEvent(
                    MenuNavigationEvent.NavigateToOptionalConfirmation(
                        title = resourceConverter.convertString(R.string.text_title_open_cashier_session_menu_cart_no_open),
                        description = resourceConverter.convertString(R.string.text_desc_open_cashier_session_menu_cart_no_open),
                        btnSuccess = resourceConverter.convertString(R.string.text_go_to_open_session),
                        requestCode = 9431,
                        autoCancelable = false,
                        validatePermissions = ConfirmationLevel.CONFIRMATION
                    )
                )
            } else if (result.isError()) {
                evaluateError(result)
            }
        } else verifyAuthorization(getPermitsNeeded())
    }

    private fun verifyChangeTable() = viewModelScope.launch {
        verifyAuthorization(
            arrayListOf(Permission.CAN_CHANGE_TABLE_ORDER_ACCOUNT),
            CODE_PERMISSION_CHANGE_TABLE
        )
    }

    private fun verifyChangeWaiter() = viewModelScope.launch {
        verifyAuthorization(
            arrayListOf(Permission.CAN_CHANGE_USER_TO_ORDER_ACCOUNT),
            CODE_PERMISSION_CHANGE_WAITER
        )
    }

    //region Table Orders
    @VisibleForTesting
    internal suspend fun createTableOrder(authorizedById: String) {
        _viewState.value = CartViewState.Loading

        // When coursing is off, course data is removed from the request so the order is created
        // without courses.
        val createOrderRequest = preOrder
            .mapCreateOrderData()
            .let {
                if (isCoursingEnabled) it
                else it.copy(courseMenuData = null)
            }
        val result: RepositoryResult<Order> =
            orderPOSRepository.posCreateOrder(authorizedById, createOrderRequest, "CART")

        // If the create call failed, nothing is routed, no status is set and no analytics are
        // logged.
        if (evaluateError(result))
            return

        // Routing runs only after a successful create and uses the order the repository returned.
        orderPrinterRepository.posRouteOrder(
            deviceId = deviceManager.deviceId,
            result.requireResult,
            isAltered = false,
            forceUpdateStatus = true
        )
        settingsManager.setOrderStatus(OrderStatus.CREATED)
        // Send to kitchen
        val event = if (posConfigManager.user.endSessionOnKitchenOrder) {
            "kitchen" to MenuNavigationEvent.Logout
        } else {
            posNotificationManager.addOrderNotification(OrderStatus.CREATED, result.requireResult)
            "complete" to MenuNavigationEvent.NavigateToMain
        }
        tracking.logProperties(
            "order_created",
            AnalyticsJsonBuilder().put("operation_mode", event.first)
                .addSeparationProperties()
                .addSeparationOrderIdAttached()
        )
        AnalyticsJsonBuilder()
            .put("coursing", isCoursingEnabled)
            .put("course_amount", createOrderRequest.courseMenuData?.size ?: 0)
            .put("type", "created")
            .let {
                tracking.logProperties("order_kitchen_sent", it)
            }

        navigateToEvent(event.second)
    }

    fun cancelOrderItem(item: OrderItem, voidReason: String) {
        var newItem: OrderItem = item
        // Only an item already in preOrder with the same id is voided; for an unknown id nothing
        // changes, not even the totals.
        preOrder.items.firstOrNull { it.id == newItem.id }?.let { itemPreOrder ->
            //remove quantity
            val quantityAdjusted = itemPreOrder.quantity.subtract(newItem.quantity)
            val unitsAdjusted = itemPreOrder.totalUnits.subtract(newItem.totalUnits)
            // Partial void: preOrder keeps the remaining amount and a VOIDED copy holds the
            // cancelled part. For example 3 ordered and 1 voided leaves 2 on the order plus a
            // voided copy of 1. If nothing remains, the whole item is cancelled in place instead.
            newItem = if (quantityAdjusted > BigDecimal.ZERO
                || unitsAdjusted > BigDecimal.ZERO
            ) {
                val newQuantity = OrderItemHelper.changeQuantity(
                    item = itemPreOrder,
                    newValue = newItem.takeIf { it.hasSupportUnits }?.let { it.totalUnits.timesHundred() }
                        ?: newItem.quantity,
                    timestamp = dateManager.currentDate
                )
                preOrder.items.replaceOrAdd(newQuantity) { it == newQuantity }
                OrderItemHelper.createCopy(
                    item = itemPreOrder,
                    quantity = quantityAdjusted,
                    orderItemState = OrderItemState.VOIDED,
                    created = dateManager.currentDate,
                    updated = dateManager.currentDate,
                    separationName = itemPreOrder.separationName,
                    totalUnits = unitsAdjusted
                ).also { cancelItem ->
                    preOrder.courseMenu.find {
                        it.orderItemIds.any { orderItemId ->
                            orderItemId == itemPreOrder.id
                        }
                    }?.let {
                        it.orderItemIds.replaceOrAdd(cancelItem.id) { id -> id == cancelItem.id }
                    }
                }
            } else {
                //Send to cancel state
                OrderItemHelper.cancelItem(itemPreOrder, dateManager.currentDate)
            }
            // The void reason is keyed by the resulting item, the voided copy or the cancelled
            // original. replaceOrAdd then matches by id and puts that item into preOrder.
            canceledItemsMap.put(newItem, voidReason).let {
                preOrder.items.replaceOrAdd(newItem) { it.id == newItem.id }
            }
            // Totals are recomputed before updatePreOrder so the published order carries the new
            // amounts.
            updateTotal()
            updatePreOrder(preOrder)
        }
    }

    fun cancelServiceCharge(serviceChargeUsage: ServiceChargeUsage, voidReason: String) {
        val newItem = serviceChargeUsage.let(ServiceChargeHelper::cancelServiceCharge)
        // The void reason is keyed by the cancelled usage, which replaces the matching entry in
        // servicesCharges, or is added when none is equal.
        canceledServiceChargesMap.put(newItem, voidReason).let {
            servicesCharges.replaceOrAdd(newItem) { it == newItem }
        }
        updateTotal()
        updatePreOrder(preOrder)
    }


    fun addServiceCharge(serviceCharge: ServiceCharge) {
        // Each call adds a new usage, even for a charge that is already present.
        servicesCharges.add(ServiceChargeHelper.createUsage(serviceCharge, posConfigManager.user))
        updateTotal()
    }

    fun editServiceCharge(serviceCharge: ServiceChargeUsage) {
        // Replaces a usage equal to the given one, or appends it when there is no match.
        servicesCharges.replaceOrAdd(serviceCharge) { it == serviceCharge }
        updateTotal()
    }

    //endregion

    private fun getPermitsNeeded(
    ): ArrayList<Permission> {
        return arrayListOf<Permission>().apply {
            // The permission to create accounts is not required for API-local users or while the
            // change modal is open.
            if (isNewRecord && !posConfigManager.user.hasApiLocalCapabilities && !isOpenModalChange)
                add(Permission.CAN_CREATE_NEW_ACCOUNTS)
            if (isNewRecord && hasItemsTaxExtra) add(Permission.CAN_OVERRIDE_TAXES)
            if (isNewRecord && hasItemsOverridePrice) add(Permission.CAN_OVERRIDE_PRICES)
            // Rounding needs its own permission whether or not the record is new.
            if (hasRounding) add(Permission.CAN_OVERRIDE_ROUNDING)
        }
    }


    /**
     * Request codes used to match permission and dialog results to their actions.
     */
    companion object {
        const val CODE_PRINT_BY = 1001
        const val CODE_PERMISSION_CHANGE_TABLE = 1002
        const val CODE_PERMISSION_CHANGE_WAITER = 1003

        const val CODE_EDIT_SERVICE_CHANGE = 121
        const val CODE_ADD_SERVICE_CHANGE = 122

        const val CODE_CANCEL_SERVICE_CHANGE = 123
    }

}
