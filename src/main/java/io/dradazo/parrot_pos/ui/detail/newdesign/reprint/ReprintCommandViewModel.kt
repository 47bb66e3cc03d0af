/*
 * Loads one order and reprints its kitchen commands in one of three ways: the items of the most
 * recent kitchen ticket, a list of items the caller chooses, or every item of the order. initFlow
 * must finish first, because it fills the shared order field. Each reprint method reads that field
 * and returns silently while it is null. initFlow also publishes the order's active items, sorted,
 * for the screen. Each reprint first fetches the order's kitchen tickets to work out the next
 * reprint number, then routes a kitchen-only print through the printer repository. Results reach
 * the UI through viewState as short-lived Loading, Success or Error values, and every attempt is
 * sent to analytics and the logger.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign.reprint

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import io.dradazo.analytics.AnalyticsJsonBuilder
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.core.ResourceConverter
import io.dradazo.core.domain.Dispatcher
import io.dradazo.core.domain.Outcome
import io.dradazo.core.managers.DeviceManager
import io.dradazo.local_comm.domain.entities.DeliveryPaymentType
import io.dradazo.local_comm.domain.requests.DeliveryPaymentOrderInformation
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.OrderItemState
import io.dradazo.parrot_pos.domain.OrderStage
import io.dradazo.parrot_pos.domain.OrderType
import io.dradazo.parrot_pos.domain.repositories.KitchenTicketRepository
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository
import io.dradazo.parrot_pos.domain.repositories.OrderPrinterRepository
import io.dradazo.parrot_pos.domain.usecases.pos.PaymentInformationUseCase
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.utils.OrderItemComparator

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class ReprintCommandViewModel @Inject constructor(
    private val posRepository: OrderPOSRepository,
    private val orderPrinterRepository: OrderPrinterRepository,
    private val kitchenTicketRepository: KitchenTicketRepository,
    private val loadInformationUseCase: PaymentInformationUseCase,
    private val posConfigManager: POSConfigManager,
    private val resourceConverter: ResourceConverter,
    private val deviceManager: DeviceManager,
    private val tracking: AnalyticsManager,
    private val loggerManager: LoggerManager,
    @Dispatcher.IoDispatcher private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseViewModel(dispatcher) {

    /**
     * Set only by a successful initFlow; while it is null, every reprint call returns without
     * touching viewState.
     */
    private var order: Order? = null
    /**
     * Holds one-shot UI events; onViewState puts each value here and then returns it to Idle.
     */
    private val _viewState = MutableStateFlow<ReprintCommandViewState>(ReprintCommandViewState.Idle)
    /**
     * Active items of the loaded order, for display. The reprint methods read order instead, so
     * they can include items this list dropped.
     */
    private val _orderItems = MutableStateFlow<List<OrderItem>>(emptyList())
    /**
     * Cache of delivery payment data shared across prints. Empty strings mean nothing has loaded
     * yet, which makes printOrderTicket try the use case again on the next delivery print.
     */
    private val paymentInformation = MutableStateFlow(DeliveryPaymentOrderInformation("", ""))

    val orderItems: StateFlow<List<OrderItem>> get() = _orderItems
    val viewState: StateFlow<ReprintCommandViewState> get() = _viewState

    /**
     * Fetches the order detail. On success it stores the order and publishes its items sorted by
     * the comparator with stages NEW, PROCESSED, REMOVED, then keeps only the ACTIVE ones;
     * filtering after sorting keeps the sorted order.
     */
    fun initFlow(orderId: String) = viewModelScope.launch {
        val result = posRepository.posOrderDetail(orderId)
        if (!result.isError) {
            order = result.requireResult
            _orderItems.value = result.requireResult.items
                .sortedWith(
                    OrderItemComparator(
                        OrderStage.NEW,
                        OrderStage.PROCESSED,
                        OrderStage.REMOVED
                    )
                )
                .filter { item -> item.state == OrderItemState.ACTIVE }
        } else {
            // The repository's own error message is shown here, whereas print failures show a
            // fixed string resource.
            onViewState(ReprintCommandViewState.Error(result.requireError.message))
        }
    }

    /**
     * Emits the given state, waits 100 ms and resets to Idle, so two equal Error values in a row
     * are still emitted separately. Because it suspends, the calling coroutine continues only
     * after the reset.
     */
    suspend fun onViewState(viewState: ReprintCommandViewState) {
        _viewState.value = viewState
        delay(100)
        _viewState.value = ReprintCommandViewState.Idle
    }

    /**
     * A blank payment type maps to null. A non-blank one must match a DeliveryPaymentType constant
     * name exactly, since valueOf throws IllegalArgumentException otherwise; the amount is copied
     * as it stands.
     */
    private fun addDeliveryPaymentInformation(
        order: Order,
        paymentInformation: DeliveryPaymentOrderInformation,
    ): Order {
        return order.copy(
            deliveryPaymentType = paymentInformation.deliveryPaymentType.takeIf { it.isNotBlank() }
                ?.let { DeliveryPaymentType.valueOf(it) },
            deliveryPaymentAmount = paymentInformation.deliveryPaymentAmount
        )
    }

    /**
     * Updates the cache only on Success with non-null data. Any other outcome leaves the previous
     * value, so a blank type stays blank and a later print retries the load.
     */
    private suspend fun loadDeliveryPaymentInformation(orderId: String) {
        when (val paymentResult = loadInformationUseCase.invoke(orderId)) {
            is Outcome.Success -> {
                paymentResult.data?.let { paymentInformation.value = it }
            }

            else -> Unit
        }
    }

    /**
     * Used only by reprintLastCommand. For DELIVERY orders it loads payment information when the
     * cache has no type and the order has an id, then merges it into the order. For every order it
     * stamps ownerId with the current POS user before routing a kitchen-only reprint.
     */
    private suspend fun printOrderTicket(orderToPrint: Order, reprintCounter: Int = 0) =
        orderPrinterRepository.posRouteOrder(
            deviceId = deviceManager.getDeviceId(),
            order = (
                    if (orderToPrint.orderType == OrderType.DELIVERY) {
                        // The cache is not keyed by order id, so once a type is present it is
                        // reused without another load.
                        if (paymentInformation.value.deliveryPaymentType.isBlank()) {
                            if (orderToPrint.id.isNotBlank()) {
                                loadDeliveryPaymentInformation(orderToPrint.id)
                            }
                        }
                        // If the load failed, this still runs with the empty cache, which leaves
                        // deliveryPaymentType null.
                        addDeliveryPaymentInformation(
                            orderToPrint,
                            paymentInformation.value
                        )
                    } else {
                        orderToPrint
                    }
                    ).copy(ownerId = posConfigManager.getUser().id),
            printKitchen = true,
            printReceipt = false,
            reprintCounter = reprintCounter,
            isReprint = true
        )

    /**
     * Sends the "order_items_printed" analytics event; printType is one of the companion's
     * LAST_ITEMS, SELECTED_ITEMS or ALL_ORDER_ITEMS values.
     */
    private fun sendLogEvent(orderType: String, printType: String) {
        val properties = AnalyticsJsonBuilder()
            .put("order_type", orderType)
            .put("print_type", printType)
        tracking.logProperties("order_items_printed", properties)
    }

    /**
     * orderItemsPrinted is the number of items sent to the printer, reported as orderItemsTotal.
     */
    private fun sendLogSuccess(method: String, orderItemsPrinted: Int, orderId: String) {
        loggerManager.parrotInfo(
            message = EVENT_REPRINT_COMMAND,
            method = method,
            state = "SUCCESS",
            customAttributes = mapOf(
                "PARROT_ORDER_ID" to orderId,
                "orderItemsTotal" to orderItemsPrinted
            ),
            tagKey = "printerLogsTracker"
        )
    }

    /**
     * Used both when fetching kitchen tickets fails and when the print itself fails; the method
     * argument tells the three reprint paths apart.
     */
    private fun sendLogError(method: String, error: String, errorCode: String, orderId: String) {
        loggerManager.parrotError(
            message = EVENT_REPRINT_COMMAND,
            method = method,
            state = "ERROR",
            customAttributes = mapOf(
                "PARROT_ORDER_ID" to orderId,
                "message_error" to error,
                "code" to errorCode
            ),
            tagKey = "printerLogsTracker"
        )
    }

    /**
     * Reprints only what the latest kitchen ticket contained, falling back to the whole order when
     * that ticket lists no items.
     */
    fun reprintLastCommand() = viewModelScope.launch {
        order?.let { order ->
            this@ReprintCommandViewModel.sendLogEvent(order.orderType.name, LAST_ITEMS)
            _viewState.value = ReprintCommandViewState.Loading
            // Unlike the other two reprint methods, the ticket fetch and the print run inside
            // withIOContext.
            withIOContext {
                val result = kitchenTicketRepository.getKitchenTickets(order.id)
                if (result.isError) {
                    this@ReprintCommandViewModel.sendLogError(
                        REPRINT_LAST_COMMAND_METHOD, result.requireError.message, result.requireError.code, order.id
                    )
                    onViewState(
                        ReprintCommandViewState.Error(resourceConverter.convertString(R.string.error_printing_order_items_subtitle))
                    )
                } else {
                    val lastKitchenTicket = result.requireResult
                    var orderItems = order.items
                    // The next reprint number is the count of tickets already flagged as reprints
                    // plus one. With tickets [original, reprint, reprint] it is 3, and with no
                    // tickets at all it is 1.
                    val reprintNumber =
                        lastKitchenTicket.filter { it.isReprint }.size.inc()
                    // The last element of the returned list is taken as the most recent ticket, or
                    // null when the list is empty.
                    val orderToPrint = lastKitchenTicket.takeIf { it.isNotEmpty() }?.last()
                    // Only the items of the most recent kitchen ticket are reprinted, if it lists any
                    orderItems = when {
                        // Example: with order items a, b, c and latest ticket ids [a, c], items a
                        // and c are printed. A null ticket or an empty id list keeps all items.
                        // This filters order.items, not the ACTIVE-only list shown on screen.
                        orderToPrint?.orderItemIds?.isNotEmpty() == true -> {
                            orderItems.filter { orderItem ->
                                orderToPrint.orderItemIds.contains(orderItem.id)
                            }
                        }

                        else -> {
                            orderItems
                        }
                    }
                    // apply makes the trimmed copy the receiver, so items below refers to the
                    // copy's items, and the copy is what printOrderTicket receives.
                    order.copy(items = orderItems).apply {
                        val printResult = printOrderTicket(orderToPrint = this, reprintCounter = reprintNumber)
                        if (printResult.isError) {
                            this@ReprintCommandViewModel.sendLogError(
                                REPRINT_LAST_COMMAND_METHOD,
                                printResult.requireError.message,
                                printResult.requireError.code,
                                order.id
                            )
                            onViewState(
                                ReprintCommandViewState.Error(
                                    resourceConverter.convertString(
                                        R.string.error_printing_order_items_subtitle
                                    )
                                )
                            )
                        } else {
                            // Reports the size of the trimmed list, not of the whole order.
                            this@ReprintCommandViewModel.sendLogSuccess(
                                REPRINT_LAST_COMMAND_METHOD, items.size, order.id
                            )
                            // Success carries the order type read from the field at completion
                            // time.
                            onViewState(
                                ReprintCommandViewState.Success(this@ReprintCommandViewModel.order?.orderType)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Prints exactly the items passed in, as a copy of the stored order. It calls the printer
     * repository directly, so unlike reprintLastCommand no delivery payment data is merged and
     * ownerId keeps its loaded value.
     */
    fun reprintOrderItems(orderItems: List<OrderItem>) = viewModelScope.launch {
        order?.let { order ->
            val ticketToPrint = order.copy(items = orderItems)
            this@ReprintCommandViewModel.sendLogEvent(ticketToPrint.orderType.name, SELECTED_ITEMS)
            _viewState.value = ReprintCommandViewState.Loading
            val result = kitchenTicketRepository.getKitchenTickets(ticketToPrint.id)
            if (!result.isError) {
                // Same numbering as the other paths: the count of existing reprint tickets plus
                // one.
                val reprintNumber = result.requireResult.filter { it.isReprint }.size.inc()
                val printResult = orderPrinterRepository.posRouteOrder(
                    deviceId = deviceManager.getDeviceId(),
                    order = ticketToPrint,
                    printKitchen = true,
                    printReceipt = false,
                    reprintCounter = reprintNumber,
                    isReprint = true
                )
                if (!printResult.isError) {
                    this@ReprintCommandViewModel.sendLogSuccess(
                        REPRINT_ORDER_ITEMS_METHOD, orderItems.size, order.id
                    )
                    onViewState(ReprintCommandViewState.Success(this@ReprintCommandViewModel.order?.orderType))
                } else {
                    this@ReprintCommandViewModel.sendLogError(
                        REPRINT_ORDER_ITEMS_METHOD,
                        printResult.requireError.message,
                        printResult.requireError.code,
                        order.id
                    )
                    onViewState(
                        ReprintCommandViewState.Error(
                            resourceConverter.convertString(R.string.error_printing_order_items_subtitle)
                        )
                    )
                }
            } else {
                // A failed ticket fetch stops before printing and shows the same error text as a
                // failed print.
                this@ReprintCommandViewModel.sendLogError(
                    REPRINT_ORDER_ITEMS_METHOD, result.requireError.message, result.requireError.code, order.id
                )
                onViewState(
                    ReprintCommandViewState.Error(
                        resourceConverter.convertString(R.string.error_printing_order_items_subtitle)
                    )
                )
            }
        }
    }

    /**
     * Reprints every item of the stored order, including any that initFlow filtered out of
     * orderItems for not being ACTIVE. Like reprintOrderItems, it bypasses printOrderTicket.
     */
    fun reprintTicketCommand() = viewModelScope.launch {
        order?.let { order ->
            this@ReprintCommandViewModel.sendLogEvent(order.orderType.name, ALL_ORDER_ITEMS)
            _viewState.value = ReprintCommandViewState.Loading
            val result = kitchenTicketRepository.getKitchenTickets(order.id)
            if (!result.isError) {
                val reprintNumber = result.requireResult.filter { it.isReprint }.size.inc()
                val printResult = orderPrinterRepository.posRouteOrder(
                    deviceId = deviceManager.getDeviceId(),
                    order = order,
                    printKitchen = true,
                    printReceipt = false,
                    reprintCounter = reprintNumber,
                    isReprint = true
                )
                if (!printResult.isError) {
                    // The logged count is order.items.size, the full list that was sent.
                    this@ReprintCommandViewModel.sendLogSuccess(
                        REPRINT_TICKET_COMMAND_METHOD, order.items.size, order.id
                    )
                    onViewState(ReprintCommandViewState.Success(this@ReprintCommandViewModel.order?.orderType))
                } else {
                    this@ReprintCommandViewModel.sendLogError(
                        REPRINT_TICKET_COMMAND_METHOD,
                        printResult.requireError.message,
                        printResult.requireError.code,
                        order.id
                    )
                    onViewState(
                        ReprintCommandViewState.Error(
                            resourceConverter.convertString(R.string.error_printing_order_items_subtitle)
                        )
                    )
                }
            } else {
                this@ReprintCommandViewModel.sendLogError(
                    REPRINT_TICKET_COMMAND_METHOD, result.requireError.message, result.requireError.code, order.id
                )
                onViewState(
                    ReprintCommandViewState.Error(
                        resourceConverter.convertString(R.string.error_printing_order_items_subtitle)
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Values sent as print_type in analytics, one for each reprint path.
         */
        private const val ALL_ORDER_ITEMS = "all_order_items"
        private const val LAST_ITEMS = "last_items"
        private const val SELECTED_ITEMS = "selected_items"
        /**
         * Log message shared by all reprint log entries; the method-name constants below are what
         * the logger reports as method.
         */
        private const val EVENT_REPRINT_COMMAND = "REPRINT_COMMAND"
        private const val REPRINT_LAST_COMMAND_METHOD = "reprintLastCommand"
        private const val REPRINT_ORDER_ITEMS_METHOD = "reprintOrderItems"
        private const val REPRINT_TICKET_COMMAND_METHOD = "reprintTicketCommand"
        private const val INIT_COUNT = 1
    }
}
