package io.dradazo.parrot_pos.ui.fullorder.cart

import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsJsonBuilder
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.core.ResourceConverter
import io.dradazo.core.managers.DateManager
import io.dradazo.core.managers.DeviceManager
import io.dradazo.local_comm.domain.entities.ServiceChargeUsage
import io.dradazo.local_comm.domain.requests.CreateEaterData
import io.dradazo.local_comm.domain.requests.CreateVoidEventData
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.preferences.OrderStatus
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository
import io.dradazo.parrot_pos.domain.repositories.OrderPrinterRepository
import io.dradazo.parrot_pos.domain.separation.SeparationSnapshot
import io.dradazo.parrot_pos.domain.separation.usecases.GetSeparationSnapshotUseCase
import io.dradazo.parrot_pos.domain.updateWithPreOrder
import io.dradazo.parrot_pos.managers.PosNotificationManager
import io.dradazo.parrot_pos.managers.SettingsManager
import io.dradazo.parrot_pos.mappers.api_local.mapCreateOrderData
import io.dradazo.parrot_pos.ui.fullorder.MenuNavigationEvent
import io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.math.BigDecimal
import javax.inject.Inject

@HiltViewModel
class CartViewModel @Inject constructor(
    private val orderPOSRepository: OrderPOSRepository,
    private val orderPrinterRepository: OrderPrinterRepository,
    private val deviceManager: DeviceManager,
    private val tracking: AnalyticsManager,
    private val resourceConverter: ResourceConverter,
    private val settingsManager: SettingsManager,
    private val posNotificationManager: PosNotificationManager,
    private val loggerManager: LoggerManager,
    private val dateManager: DateManager,
    private val getSeparationSnapshotUseCase: GetSeparationSnapshotUseCase
) : BaseAuthorizationViewModel() {

    private var eaterData: CreateEaterData? = null
    private var originalOrder: Order? = null

    private val canceledItemsMap = mutableMapOf<OrderItem, String>()
    private val canceledServiceChargesMap = mutableMapOf<ServiceChargeUsage, String>()

    private val _viewState: MutableStateFlow<CartViewState>
    private val separationSnapshot: StateFlow<SeparationSnapshot>

    // ================================================================================================================
    // PRINTER
    // ================================================================================================================
    private suspend fun printUpdateKitchenTicket(originalOrder: Order, updatedOrder: PreOrder): Pair<Boolean, Boolean> {
        // An item counts as already sent only when both id and stage match an original item, so
        // the same item moved to a new stage is printed again as new.
        val orderItems = updatedOrder.items.filter { item -> originalOrder.items.none { it.id == item.id && it.stage == item.stage } }
        // Returns (printed, printFailed); with nothing new nothing is routed to the printer and
        // neither flag is set.
        if (orderItems.isEmpty()) return Pair(false, false)

        val order = originalOrder.updateWithPreOrder(updatedOrder, orderItems, dateManager.getCurrentDate())
        val result = orderPrinterRepository.posRouteOrder(deviceManager.getDeviceId(), order, false, true, true)
        return Pair(true, result.isError)
    }

    // ================================================================================================================
    // SEPARATIONS
    // ================================================================================================================
    fun refreshSeparationSnapshot(items: List<OrderItem> = preOrder.items) {
        try {
            val currentSnapshot = separationSnapshot.value
            val currentSeparationNames = currentSnapshot.separations.map { it.name }.toSet()
            val itemSeparationNames = items.mapNotNull { it.separationName }.toSet()
            // Separations present in the current snapshot but no longer holding any item are kept
            // as empty ones, so clearing a separation's items does not make it disappear.
            val emptySeparationNames = currentSeparationNames - itemSeparationNames
            // Previously empty separations are carried over and joined with the newly emptied
            // ones; the set union drops duplicates.
            val emptySeparations = currentSnapshot.emptySeparations + emptySeparationNames

            updateSeparationState(
                snapshot = getSeparationSnapshotUseCase(
                    items = items,
                    existingEmptySeparations = emptySeparations
                )
            )
            // The button state is recomputed only after the new snapshot is applied, so it
            // reflects the refreshed separations.
            setButtonEnabled(enabled = updateButtonState())

        } catch (e: Exception) {
            // A failed refresh is logged and swallowed; the previous snapshot and button state
            // stay as they were.
            loggerManager.parrotError(
                code = "SEPARATION_REFRESH_FAILED",
                method = "refreshSeparationSnapshot",
                classSource = "ERROR",
                metaData = mapOf(
                    "error" to (e.message ?: ""),
                    "items_count" to items.size,
                    "current_snapshot_separations" to separationSnapshot.value.separations.size,
                    "error_type" to (e::class.simpleName ?: "")
                )
            )
        }

    }

    // ================================================================================================================
    // VOIDED EVENTS
    // ================================================================================================================
    private suspend fun reportCanceledItems(authorizedById: String) {
        // Each canceled item sends its own void event in map order; the calls run one after
        // another, and an exception from one stops the rest.
        canceledItemsMap.forEach { (orderItem, reason) ->
            orderPOSRepository.posOrderItemVoid(
                authorizedById = authorizedById,
                orderItemId = orderItem.id,
                createVoidEventData = CreateVoidEventData(
                    voidReason = reason,
                    totalPrice = BigDecimal.valueOf(orderItem.totalPrice),
                    quantity = orderItem.quantity,
                    serving = orderItem.serving,
                    servingUnit = orderItem.servingUnit.name,
                    totalUnits = orderItem.totalUnits
                )
            )
        }
    }

    /**
     * Service charge voids carry only the reason and the charge amount, unlike item voids, which
     * also send quantity and serving data.
     */
    private suspend fun reportCanceledServiceCharges(authorizedById: String) {
        canceledServiceChargesMap.forEach { (serviceCharge, reason) ->
            orderPOSRepository.posServiceChargeVoid(
                authorizedById = authorizedById,
                serviceChargeId = serviceCharge.id,
                createVoidEventData = CreateVoidEventData(
                    voidReason = reason,
                    totalPrice = serviceCharge.chargeAmount
                )
            )
        }
    }

    // ================================================================================================================
    // SAVE ORDER FROM DELIVERY
    // ================================================================================================================
    suspend fun saveOrderFromDelivery(authorizedById: String) {

        // The brand is filled in before mapping so the create request built from the pre-order
        // carries it.
        updateBrandIfNull()

        val request = mapCreateOrderData(preOrder = preOrder, eaterData = eaterData)
        // Loading is shown only after the request is built, right before the network call.
        _viewState.value = CartViewState.Loading

        val response = orderPOSRepository.posCreateOrder(authorizedById = authorizedById, request = request, origin = "CART")

        // On failure the view shows an error and returns before any status, notification, print or
        // navigation step runs.
        if(response.isError) {
            _viewState.value = CartViewState.Error(resourceConverter.convertString(R.string.error_saving_order))
            return
        }

        settingsManager.setOrderStatus(OrderStatus.CREATED)
        posNotificationManager.addOrderNotification(status = OrderStatus.CREATED, order = response.requireResult)

        // The order returned by the server is enriched with delivery payment information before it
        // is stored, printed and passed on.
        val order = addDeliveryPaymentInformation(response.requireResult)
        // Keeping the saved order as the original lets later kitchen updates print only items
        // added after it.
        originalOrder = order

        val printResult = orderPrinterRepository.posRouteOrder(
            deviceManager.getDeviceId(),
            order,
            true,
            true
        )
        // A print failure does not undo the saved order; it only changes the message chosen here.
        val message = if(printResult.isError) resourceConverter.convertString(R.string.order_error_kitchen) else resourceConverter.convertString(R.string.order_success_kitchen)
        tracking.logProperties("order_created", AnalyticsJsonBuilder().put("operation_mode","complete").addSeparationProperties().addSeparationOrderIdAttached())
        onSaveDeliveryPaymentInformation(order)
        // Navigation happens last, after the payment information has been handled.
        navigateToEvent(MenuNavigationEvent.NavigateToMain)
    }
}
