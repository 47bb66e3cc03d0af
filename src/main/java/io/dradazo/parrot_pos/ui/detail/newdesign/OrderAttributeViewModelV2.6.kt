package io.dradazo.parrot_pos.ui.detail.newdesign

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.core.RepositoryResult
import io.dradazo.core.ResourceConverter
import io.dradazo.core.managers.DeviceManager
import io.dradazo.local_comm.domain.requests.DeliveryPaymentOrderInformation
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.notification.BaseNotificationViewModel
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderSource
import io.dradazo.parrot_pos.domain.OrderStage
import io.dradazo.parrot_pos.domain.OrderState
import io.dradazo.parrot_pos.domain.OrderType
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository
import io.dradazo.parrot_pos.domain.repositories.OrderPrinterRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.ui.detail.OrderAttributeViewState
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OrderAttributeViewModelV2 @Inject constructor(
    private val deviceManager: DeviceManager,
    private val posRepository: OrderPOSRepository,
    private val posConfigManager: POSConfigManager,
    private val resourceConverter: ResourceConverter,
    val tracking: AnalyticsManager,
    private val orderPrinterRepository: OrderPrinterRepository,
) : BaseNotificationViewModel() {

    private var fromTables: Boolean = false

    // ========================= Delivery payment =========================

    /**
     * Información de pago para órdenes de delivery.
     */
    private val paymentInformation = MutableStateFlow(DeliveryPaymentOrderInformation())

    private val _order = MutableStateFlow<Order?>(null)

    // ========================= Orden =========================

    /**
     * Estado unificado de la vista que emite posibles errores y eventos.
     */
    private val _viewState = MutableStateFlow<OrderAttributeViewState>(OrderAttributeViewState.Idle)

    /**
     * Estado de los dialogs de la vista.
     */
    private val _dialogState = MutableStateFlow<OrderAttributeDialogState>(OrderAttributeDialogState.None)

    /**
     * Orden actual de la vista en solo lectura.
     */
    private val order: StateFlow<Order?> = _order.asStateFlow()

    /**
     * Indica si la orden está cancelada, anulada o rechazada.
     */
    val orderIsCanceled: (Order) -> Boolean = {
        it.state == OrderState.CANCELED || it.state == OrderState.VOIDED || it.state == OrderState.DENIED
    }

    /**
     * Indica si los pagos de la orden exceden su total.
     */
    val paymentExceeded: (Order) -> Boolean = { order ->
        (getRemaining(order) ?: 0) < 0
    }

    /**
     * Actualiza el estado del dialog de la vista.
     */
    private fun onDialogState(orderAttributeDialogState: OrderAttributeDialogState): Job =
        viewModelScope.launch { _dialogState.value = orderAttributeDialogState }

    /**
     * Imprime en cocina la orden con sus artículos no cancelados marcados como eliminados
     * y muestra el error si ocurre.
     */
    internal fun printCanceledTicket() {
        // With no order loaded, an error is shown and nothing is printed.
        val value = _order.value ?: run {
            _viewState.value = OrderAttributeViewState.Error(resourceConverter.convertString(R.string.order_sales_error_no_payment))
            return
        }

        // The filter keeps only items that are not canceled, and `also` sets each kept item's
        // stage to REMOVED in place. Those item objects are shared with the order held in
        // `_order`, so that order is changed too.
        val canceledItems = value.items
            .filter { !it.isCanceled }
            .map { it.also { it.stage = OrderStage.REMOVED } }

        // The copy gets the current date and only the items marked as REMOVED, so the kitchen
        // ticket lists just what is being taken off.
        val order = value.copy(date = Date(), items = canceledItems)
        viewModelScope.launch {
            // Only the kitchen ticket is printed here, with items separated, and no receipt.
            val result = printOrderTicket(order, false, true, true)
            if (result.isError) {
                _viewState.value = OrderAttributeViewState.Error(result.requireError.message)
            }
        }
    }

    /**
     * Imprime el recibo de la orden y la marca como impresa, o muestra el error.
     */
    private fun printTicketClicked() {
        val value = _order.value ?: run {
            _viewState.value = OrderAttributeViewState.Error(resourceConverter.convertString(R.string.order_sales_error_no_payment))
            return
        }
        viewModelScope.launch {
            val result = printOrderTicket(value, true, false)
            if (result.isError) {
                _viewState.value = OrderAttributeViewState.Error(result.requireError.message)
            } else {
                // This reads `_order.value` again after the suspend call instead of reusing
                // `value`, so it keeps any update made while printing and only sets `printed`. It
                // assumes the order was not cleared to null in the meantime.
                _order.value = _order.value!!.copy(printed = true)
            }
        }
    }

    /**
     * Cambia la orden entre abierta y cerrada.
     * Si el servidor responde 401 se verifican los permisos para modificar la orden.
     */
    private fun onChangeOrderStateWithAuthorization(authorizedById: String? = null) {
        val orderValue = _order.value ?: return
        // An editable order is closed (FINISHED). Any other state is reopened (OPEN), so calling
        // this twice toggles the state back.
        val newOrderState = if (isEditableState(orderValue.state)) {
            OrderState.FINISHED
        } else {
            OrderState.OPEN
        }
        viewModelScope.launch {
            val result = posRepository.posUpdateState(
                permitUserId = authorizedById,
                orderId = orderValue.id,
                newState = newOrderState,
                context = "ORDER_DETAIL",
            )
            if (result.isError) {
                // Each known code except 401 sets its matching error state and then restarts the
                // flow, so the view reloads the order it already has.
                when (result.requireError.code) {
                    "order.unpaid_order" -> {
                        _viewState.value = OrderAttributeViewState.UnpaidOrderError
                        startFlow(orderValue, fromTables)
                    }
                    "order.invalid_source" -> {
                        _viewState.value = OrderAttributeViewState.InvalidOrderSourceError
                        startFlow(orderValue, fromTables)
                    }
                    "401" -> {
                        // On 401 the flow is not restarted here. The permission check takes over
                        // and can call this method again with the `authorizedById` of whoever
                        // authorized it.
                        verifyModifyOrderPermits()
                    }
                    else -> {
                        _viewState.value = OrderAttributeViewState.Error(result.requireError.message)
                        startFlow(orderValue, fromTables)
                    }
                }
            } else {
                tracking.logEvent(
                    if (newOrderState == OrderState.FINISHED) "order_closed"
                    else "order_open",
                )
                startFlow(orderValue, fromTables)
                // Tickets are printed from `orderValue`, which was captured before the update,
                // together with the new state. They are not printed from a refreshed order.
                printTickets(orderValue, newOrderState)
                // The presentation screen is shown only when a POS-sourced order is closed.
                if (newOrderState == OrderState.FINISHED && orderValue.source == OrderSource.POS) {
                    _viewState.value = OrderAttributeViewState.PresentationOrderSuccess
                }
            }
        }
    }

    /**
     * Envía la orden a las impresoras.
     * Si no es una reimpresión, primero obtiene el detalle actualizado de la orden.
     */
    private suspend fun printOrderTicket(
        orderValue: Order,
        printReceipt: Boolean,
        printKitchen: Boolean,
        printKitchenSeparated: Boolean = false,
        isReprint: Boolean = false,
        reprintCounter: Int = 0,
    ): RepositoryResult {

        val value = if (isReprint) {
            orderValue
        } else {
            val detailResult = posRepository.posOrderDetail(orderValue.id)
            // If the detail request fails, the order passed in is printed as it is, so printing
            // does not depend on the server being reachable.
            if (!detailResult.isError) detailResult.requireResult else orderValue
        }

        // Ensure delivery payment information is loaded
        val paymentInfo = value.run {
            if (orderType == OrderType.DELIVERY) {
                // Payment data is loaded only once per view model, while the payment type is blank
                // and the order has an id. After that, the value stored in `paymentInformation` is
                // reused, even for a later order.
                if (paymentInformation.value.deliveryPaymentType.isBlank() && id.isNotBlank()) {
                    loadDeliveryPaymentInformation(id)
                }
                addDeliveryPaymentInformation(this, paymentInformation.value)
            } else {
                this
            }
        }.let {
            // Every routed ticket is stamped with the user currently configured on the device, not
            // the user stored on the order.
            it.copy(userId = posConfigManager.user.id)
        }

        return orderPrinterRepository.posRouteOrder(
            deviceId = deviceManager.deviceId,
            order = paymentInfo,
            printReceipt = printReceipt,
            printKitchen = printKitchen,
            printKitchenSeparated = printKitchenSeparated,
            reprintCounter = reprintCounter,
            isReprint = isReprint,
        )
    }
}
