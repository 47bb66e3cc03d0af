/*
 * Coordinates the start of an order screen: it loads the store table settings and, when an order
 * id is given, fetches that order with a lock before choosing where to navigate. The result shapes
 * a preOrder whose tableFlowEnabled comes from the settings. Navigation events are pulsed through
 * a StateFlow and reset to Idle, while a lock conflict is shown through the dialog state instead.
 * The order, preOrder and orderFlow fields are shared mutable state, written by initFlow,
 * refreshOrder and updateOrder. initFlow is the entry point that sets them before any navigation
 * happens.
 */
package io.dradazo.parrot_pos.ui.order

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.core.RepositoryResult
import io.dradazo.core.domain.Dispatcher
import io.dradazo.local_comm.domain.entities.StoreTableSettings
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.mapToPreOrder
import io.dradazo.parrot_pos.domain.order.LockAction
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository
import io.dradazo.parrot_pos.domain.repositories.TableSettingRepository
import io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The dispatcher defaults to Dispatchers.IO and is passed to BaseViewModel.
 */
@HiltViewModel
class OrderViewModel @Inject constructor(
    private val orderRepository: OrderPOSRepository,
    private val tableSettingsRepository: TableSettingRepository,
    private val orderPOSRepository: OrderPOSRepository,
    private val tracking: AnalyticsManager,
    @Dispatcher.IoDispatcher private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BaseViewModel(dispatcher = dispatcher) {
    // States of the order
    var order: Order? = null
    /**
     * This is either the preOrder handed to initFlow or one mapped from the fetched or updated
     * order.
     */
    var preOrder: PreOrder? = null

    // States about the new order item
    private val _newOrderItemV2: MutableStateFlow<OrderItem?> = MutableStateFlow(null)
    /**
     * This holds a single pending item until consumeNewOrderItem resets it to null. A second queue
     * before that replaces the first.
     */
    val newOrderItemV2: StateFlow<OrderItem?> get() = _newOrderItemV2

    // States about the navigation actions
    private val _navigationEvent = MutableStateFlow<OrderNavigationEvent>(OrderNavigationEvent.Idle)
    /**
     * Each event is set and then reset to Idle by navigateTo.
     */
    val navigationEvent: StateFlow<OrderNavigationEvent> get() = _navigationEvent

    // States about the dialog view state
    private val _orderDialogViewState = MutableStateFlow<OrderDialogViewState>(OrderDialogViewState.Idle)
    val orderDialogViewState: StateFlow<OrderDialogViewState> get() = _orderDialogViewState

    //// STORE TABLE SETTING STATES ////
    private var tableSettings by mutableStateOf<StoreTableSettings?>(null)
    private var tableSettingsJob: Job? = null

    /**
     * The returned Job is kept in tableSettingsJob so that refreshOrder can join it.
     */
    private fun fetchTableSettings() = viewModelScope.launch {
        withIOContext {
            val result: RepositoryResult<StoreTableSettings> =
                tableSettingsRepository.posGetStoreTableSettings()
            // An error result leaves tableSettings untouched.
            if (!result.isError) {
                tableSettings = result.requireResult
            }
        }
    }

    private fun refreshOrder(orderId: String) = viewModelScope.launch {
        val result = orderRepository.posOrderDetail(orderId, LockAction.VALIDATE_AND_LOCK)

        if (result.isError) {
            Timber.tag("LockOrder").i(
                "OrderViewModel -> refreshOrder -> error:${result.requireError.message}"
            )
            // Only the "order.locked" code opens the lock dialog, with the server message. Any
            // other error code navigates to the Error event instead.
            if (result.requireError.code == "order.locked") {
                _orderDialogViewState.value =
                    OrderDialogViewState.OrderLocked(result.requireError.message)
            } else {
                // todo: For other errors, what should we do?
                navigateTo(OrderNavigationEvent.Error(result.requireError.message))
            }
        } else {
            order = result.requireResult
            tableSettingsJob?.join()
            // This overwrites any preOrder that initFlow received.
            preOrder =
                result.requireResult.mapToPreOrder()
                    .copy(tableFlowEnabled = tableSettings?.displayTableSelection ?: false)
            // This reads the orderFlow property that initFlow set before launching this coroutine.
            starFlow(orderFlow = orderFlow)
        }
    }

    //// NAVIGATION FUNCTIONS ////
    var orderFlow = OrderFlow.NONE
    /**
     * ORDER_DETAIL and PAY_ORDER emit only when order is non-null. On a create path with no order
     * id, they emit nothing, and NONE falls through silently.
     */
    private fun starFlow(orderFlow: OrderFlow) {
        when (orderFlow) {
            OrderFlow.CREATE_ORDER, OrderFlow.EDIT_ORDER -> {
                navigateTo(OrderNavigationEvent.NavigateToMenu)
            }

            OrderFlow.DELIVERY, OrderFlow.PICK_UP -> {
                navigateTo(OrderNavigationEvent.NavigateToEater)
            }

            OrderFlow.ORDER_DETAIL -> {
                order?.let {
                    navigateTo(OrderNavigationEvent.NavigateToOrderDetail(it))
                }
            }

            OrderFlow.PAY_ORDER -> {
                order?.let {
                    navigateTo(OrderNavigationEvent.NavigateToPayment(it))
                }
            }

            else -> {}
        }
    }

    fun queueNewOrderItemV2(orderItem: OrderItem) {
        _newOrderItemV2.value = orderItem
    }

    fun consumeNewOrderItem() {
        _newOrderItemV2.value = null
    }

    fun initFlow(preOrder: PreOrder?, orderId: String?, orderFlow: OrderFlow) {
        // Table settings load concurrently with refreshOrder, which waits for them before building
        // its preOrder; a failed fetch falls back to displayTableSelection = false.
        tableSettingsJob = fetchTableSettings()
        this@OrderViewModel.preOrder = preOrder
        // orderFlow must be assigned here because refreshOrder reads it only after its fetch
        // completes.
        this@OrderViewModel.orderFlow = orderFlow
        // With an id, navigation waits for the fetch. Without one, it starts right away using the
        // supplied preOrder.
        orderId?.let {
            // if the order exists, let's fetch details
            refreshOrder(it)
        } ?: run {
            // if the order is null, the order is being created
            starFlow(orderFlow)
        }
    }

    /**
     * Returning the Job lets tests await the full emit-then-reset cycle.
     */
    @VisibleForTesting
    internal fun navigateTo(orderNavigationEvent: OrderNavigationEvent): Job =
        viewModelScope.launch {
            _navigationEvent.value = orderNavigationEvent
            // A StateFlow drops equal consecutive values, so resetting to Idle lets the same event
            // fire twice in a row. For example, two NavigateBack calls 200 ms apart both reach
            // collectors.
            delay(100)
            _navigationEvent.value = OrderNavigationEvent.Idle
        }

    fun notifyTransferSuccess(
        orderId: String,
        tableName: String,
        itemsNumber: Int,
        isSplitOrder: Boolean,
    ) {
        viewModelScope.launch {
            // When the result is an error, no event is emitted.
            val result = orderPOSRepository.posOrderDetail(orderId)
            if (!result.isError) {
                navigateTo(
                    OrderNavigationEvent.TransferSuccess(
                        result.requireResult,
                        tableName,
                        itemsNumber,
                        isSplitOrder,
                    )
                )
            }
        }
    }

    //// TRACKING FUNCTIONS ////
    fun onOrderLocked() {
        // This runs after the user leaves the lock dialog: it logs the event, clears the dialog
        // state, then navigates back.
        tracking.logEvent("order_edition_blocked")
        _orderDialogViewState.value = OrderDialogViewState.Idle
        navigateTo(OrderNavigationEvent.NavigateBack)
    }

    fun updateOrder(order: Order) {
        this.order = order
        // If the settings fetch has not finished yet, tableSettings is null, so tableFlowEnabled
        // becomes false.
        this.preOrder = order.mapToPreOrder()
            .copy(tableFlowEnabled = tableSettings?.displayTableSelection ?: false)
    }

}
