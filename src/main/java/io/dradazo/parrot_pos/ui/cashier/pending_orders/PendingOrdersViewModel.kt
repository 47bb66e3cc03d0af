/*
 * Drives the pending-orders screen shown before a cashier is closed: it loads the cashier settings
 * and the orders still pending for the session, decides whether the user may continue to closing,
 * and emits navigation events. initFlow stores the session and closing kind, then runs the
 * settings fetch to completion before the orders fetch starts, because the continuation rule reads
 * closingWithOpenOrders. Screen data lives in Compose state exposed through plain properties,
 * while the overall view state and navigation use StateFlows. Every log and navigation call reads
 * cashierSession, so initFlow must run first.
 */
package io.dradazo.parrot_pos.ui.cashier.pending_orders

import androidx.compose.runtime.mutableStateOf
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.core.ResourceConverter
import io.dradazo.core.domain.Dispatcher
import io.dradazo.local_comm.domain.entities.LocalAPIPendingOrder
import io.dradazo.local_comm.domain.entities.PendingPaymentStatus
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.database.models.money.DBClosingType
import io.dradazo.parrot_pos.domain.CashierSession
import io.dradazo.parrot_pos.domain.repositories.SettingsRepository
import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class PendingOrdersViewModel @Inject constructor(
    private val posConfigManager: POSConfigManager,
    private val loggerManager: LoggerManager,
    private val multiCashierRepository: MultiCashierRepository,
    private val settingsRepository: SettingsRepository,
    private val resourceConverter: ResourceConverter,
    @Dispatcher.IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel(ioDispatcher) {

    companion object {
        const val PENDING_ORDERS_TAG_KEY = "pendingOrders"
    }

    /**
     * Set only by initFlow; reading it earlier, as sendLog, fetchPendingOrders and the navigation
     * methods do, throws UninitializedPropertyAccessException.
     */
    lateinit var cashierSession: CashierSession
    /**
     * Set by the last orders fetch; while true, validatePendingOrders disables continuation
     * whatever the orders are.
     */
    private var hasError = false

    /**
     * Compose state, so composables that read the property accessors below recompose when these
     * values change.
     */
    private val ordersState = mutableStateOf(emptyList<LocalAPIPendingOrder>())
    private val isRefreshingState = mutableStateOf(false)
    private var _viewState = MutableStateFlow<PendingOrdersState>(PendingOrdersState.Idle)
    val viewState: StateFlow<PendingOrdersState> = _viewState

    private val _navigationEvent =
        MutableStateFlow<PendingOrdersNavigationEvent>(PendingOrdersNavigationEvent.Idle)
    val navigationEvent: StateFlow<PendingOrdersNavigationEvent> = _navigationEvent

    private val enabledContinuationState = mutableStateOf(true)
    private val closingWithOpenOrdersState = mutableStateOf(false)
    private val isDailyClosingState = mutableStateOf(false)

    fun initFlow(session: CashierSession, isDailyClosing: Boolean) {
        this.cashierSession = session
        this.isDailyClosing = isDailyClosing
        // fetchCashierSettings suspends and finishes before fetchPendingOrders launches, so
        // closingWithOpenOrders is already known when the orders are validated.
        viewModelScope.launch {
            fetchCashierSettings()
            fetchPendingOrders()
        }
    }

    /**
     * On error it logs and publishes an Error state and leaves closingWithOpenOrders at its
     * previous value.
     */
    suspend fun fetchCashierSettings() {
        val result = settingsRepository.posCashierSettings()
        if (result.isError) {
            sendLog(method = "getCashierSettings", errorMessage = result.requireError.message)
            updateViewState(PendingOrdersState.Error(result.requireError.message))
            return
        }
        this.closingWithOpenOrders = result.requireResult.closingWithOpenOrders
    }

    /**
     * Returns the launched Job so a caller can join or cancel the reload.
     */
    fun fetchPendingOrders(): Job = viewModelScope.launch {
        // Clearing the list and raising the refresh flag first means the screen shows an empty,
        // refreshing list while the request runs.
        this@PendingOrdersViewModel.orders = emptyList()
        isRefreshing = true
        _viewState.value = PendingOrdersState.Idle

        val result = multiCashierRepository.posGetPendingOrdersToCloseCashier(cashierSession)

        // A failed load leaves orders empty and sets hasError, so a validation run before the next
        // successful load disables continuation.
        if (result.isError) {
            sendLog(method = "getPendingOrders", errorMessage = result.requireError.message)
            _viewState.value =
                PendingOrdersState.Error(message = resourceConverter.convertString(R.string.error_get_pending_orders_data))
            hasError = true
            isRefreshing = false
            return@launch
        }
        this@PendingOrdersViewModel.orders = result.requireResult
        hasError = false
        isRefreshing = false
        validatePendingOrders(orders)

        // With nothing pending there is nothing to review, so the screen goes straight to closing
        // with the shift or daily type.
        if (orders.isEmpty()) {
            navigateToEvent(navigationEvent = PendingOrdersNavigationEvent.NavigateToCloseCashier(
                cashierSession = cashierSession,
                closeType = currentClosingType()
            ))
        }
    }

    /**
     * A daily closing maps to DAILY_CLOSING; any other case maps to SHIFT_CLOSING.
     */
    private fun currentClosingType() =
        if (isDailyClosing) DBClosingType.DAILY_CLOSING else DBClosingType.SHIFT_CLOSING

    // Getter & Setter
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun updateViewState(state: PendingOrdersState) {
        _viewState.value = state
    }

    /**
     * Each property wraps one Compose state, so reads are tracked by composition and writes
     * trigger recomposition.
     */
    var orders: List<LocalAPIPendingOrder>
        get() = ordersState.value
        set(value) {
            ordersState.value = value
        }
    var closingWithOpenOrders: Boolean
        get() = closingWithOpenOrdersState.value
        set(value) {
            closingWithOpenOrdersState.value = value
        }
    var enabledContinuation: Boolean
        get() = enabledContinuationState.value
        set(value) {
            enabledContinuationState.value = value
        }
    var isDailyClosing: Boolean
        get() = isDailyClosingState.value
        set(value) {
            isDailyClosingState.value = value
        }
    var isRefreshing: Boolean
        get() = isRefreshingState.value
        set(value) {
            isRefreshingState.value = value
        }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun validatePendingOrders(orders: List<LocalAPIPendingOrder>) {
        // Orders with no payment yet or with an accepted payment count as open.
        val openOrders = orders.filter {
            (it.paymentStatus == PendingPaymentStatus.NOT_PAYMENT || it.paymentStatus == PendingPaymentStatus.ACCEPTED_PAYMENT)
        }
        // && binds before ||, so continuation is off after an error, or on a daily closing with
        // any open order. Otherwise, with closingWithOpenOrders on, every order must be open: 3
        // orders with 3 open gives true, and 3 orders with 2 open gives false. With it off, only
        // an empty list allows continuing.
        this.enabledContinuation =
            if (hasError || isDailyClosing && openOrders.isNotEmpty()) false
            else if (closingWithOpenOrders) {
                orders.isEmpty() || orders.size == openOrders.size
            } else {
                orders.isEmpty()
            }
        // Logs the open-order count on every validation, as a success entry.
        sendLog(
            method = "getPendingOrders",
            customAttributes = mapOf("openOrders" to openOrders.size)
        )
    }

    /**
     * Reads cashierSession.id, so it needs initFlow to have run.
     */
    private fun sendLog(method: String, errorMessage: String? = null, customAttributes: Map<String, Any> = emptyMap()){
        val baseAttributes = mutableMapOf<String, Any>(
            "cashRegisterId" to posConfigManager.cashRegisterId,
            "cashierId" to cashierSession.id
        )

        // Errors go to parrotError with the message attached; success goes to parrotInfo tagged
        // multiCashier. In baseAttributes + customAttributes, a custom key with the same name
        // overrides the base value.
        if (errorMessage != null) {
            baseAttributes["message_error"] = errorMessage
            loggerManager.parrotError(
                message = "multiCashier",
                method = method,
                state = "ERROR",
                customAttributes = baseAttributes + customAttributes
            )
            return
        }

        loggerManager.parrotInfo(
            message = "multiCashier",
            method = method,
            state = "SUCCESS",
            customAttributes = baseAttributes + customAttributes,
            tagKey = "multiCashier"
        )
    }

    /**
     * Only ACCEPTED_PAYMENT depends on the flag: it shows the accepted text when closing with open
     * orders is allowed and the pending text otherwise. Any status not listed falls to the
     * accepted text.
     */
    fun getOrderStatusText(closingWithOpenOrders: Boolean, status: PendingPaymentStatus): String {
        return resourceConverter.convertString(
            when (status) {
                PendingPaymentStatus.ACCEPTED_PAYMENT -> {
                    if (closingWithOpenOrders) R.string.accepted_payment else R.string.pending_status
                }

                PendingPaymentStatus.EXCEEDING_PAYMENT -> R.string.overpaid_order
                PendingPaymentStatus.COMPLETED_PAYMENT -> R.string.pending_status
                PendingPaymentStatus.PARTIAL_PAYMENT, PendingPaymentStatus.CLOSED_ORDER_WITH_PAYMENT_EDIT -> R.string.partial_order
                else -> R.string.accepted_payment
            }
        )
    }

    /**
     * Uses the same closing type as the automatic navigation in fetchPendingOrders.
     */
    fun navigateToCloseCashier() {
        navigateToEvent(PendingOrdersNavigationEvent.NavigateToCloseCashier(cashierSession = cashierSession, closeType = currentClosingType()))
    }

    fun navigateToOrderDetail(orderId: String) {
        navigateToEvent(PendingOrdersNavigationEvent.NavigateToOrderDetail(orderId))
    }

    /**
     * The event is held for 100 ms, so the collector sees it, and then replaced by Idle, so the
     * resting value of navigationEvent is Idle.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun navigateToEvent(navigationEvent: PendingOrdersNavigationEvent) = viewModelScope.launch {
        _navigationEvent.value = navigationEvent
        delay(100)
        _navigationEvent.value = PendingOrdersNavigationEvent.Idle
    }

}
