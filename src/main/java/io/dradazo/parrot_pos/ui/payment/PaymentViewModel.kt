/*
 * Runs the payment screen for an order that may still be an unsaved PreOrder. initFlow stores the
 * order, the optional split check and the printing and authorization inputs, then loads the
 * payments and the payment types on an IO context. amountEntered checks the typed amount and
 * routes it to one of two paths. A Parrot Pay type opens a terminal session through
 * createPayPayment; any other type goes through a conflated actor that creates the order if needed
 * and posts the payment. Payments, the remaining balance in cents and the save-button text are
 * rebuilt by updatePayments and updateRemaining. saveOrder goes through a second actor that stops
 * after its first successful save, and while Parrot Pay is enabled the order detail is polled
 * every few seconds until the ViewModel is cleared.
 */
package io.dradazo.parrot_pos.ui.payment

import android.os.Parcelable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.arch.ext.mapToStateFlow
import io.dradazo.core.RepositoryError
import io.dradazo.core.ResourceConverter
import io.dradazo.core.common.ext.convertAmountToCents
import io.dradazo.core.common.ext.getCurrencyBigDecimal
import io.dradazo.core.common.ext.orZero
import io.dradazo.core.common.ext.replaceOrAdd
import io.dradazo.core.managers.DeviceManager
import io.dradazo.core.managers.UXCamManager
import io.dradazo.local_comm.domain.entities.SplitCheck
import io.dradazo.local_comm.domain.requests.CreateOrderPaymentData
import io.dradazo.local_comm.domain.requests.CreateOrderPaymentSource
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel
import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderAction
import io.dradazo.parrot_pos.domain.OrderPayment
import io.dradazo.parrot_pos.domain.OrderPaymentState
import io.dradazo.parrot_pos.domain.OrderPaymentType
import io.dradazo.parrot_pos.domain.OrderState
import io.dradazo.parrot_pos.domain.catalogs.PaymentTypeName
import io.dradazo.parrot_pos.domain.catalogs.VoidReason
import io.dradazo.parrot_pos.domain.catalogs.VoidReasonScope
import io.dradazo.parrot_pos.domain.pay.PayTerminalError
import io.dradazo.parrot_pos.domain.preferences.OrderStatus
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository
import io.dradazo.parrot_pos.domain.repositories.OrderPrinterRepository
import io.dradazo.parrot_pos.domain.usecases.pay.RemovePaymentUseCase
import io.dradazo.parrot_pos.domain.usecases.pay.SendStartPaymentNotificationUseCase
import io.dradazo.parrot_pos.domain.usecases.pay.SessionIdResult
import io.dradazo.parrot_pos.interactors.PrintInteractor
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.managers.SettingsManager
import io.dradazo.parrot_pos.mappers.api_local.mapCreateOrderData
import io.dradazo.parrot_pos.mappers.domain.mapToPayCommandError
import io.dradazo.parrot_pos.ui.fullorder.mediators.IOrderBase
import io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder
import io.dradazo.parrot_pos.utils.POSFormats
import java.math.BigDecimal
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class PaymentViewModel @Inject constructor(
    private val resource: ResourceConverter,
    private val catalogRepository: CatalogRepository,
    private val orderPOSRepository: OrderPOSRepository,
    private val orderPrinterRepository: OrderPrinterRepository,
    internal val printInteractor: PrintInteractor,
    private val deviceManager: DeviceManager,
    private val settingsManager: SettingsManager,
    internal val tracking: AnalyticsManager,
    private val loggerManager: LoggerManager,
    private val posConfigManager: POSConfigManager,
    internal val removePaymentUseCase: RemovePaymentUseCase,
    private val uxCamManager: UXCamManager,
    private val sendStartPaymentNotificationUseCase: SendStartPaymentNotificationUseCase,
) : BaseAuthorizationViewModel() {

    /**
     * Charged payments of the current split check, or of the whole order when there is no split
     * check, each paired with the change given back for it.
     */
    internal val _payments = MutableStateFlow<List<OrderPaymentWithChange>>(emptyList())
    val payments: StateFlow<List<OrderPaymentWithChange>> get() = _payments
    private val _viewState = MutableStateFlow<PaymentViewState>(PaymentViewState.Loading)
    val viewState: StateFlow<PaymentViewState> get() = _viewState
    private val _navigationEvent =
        MutableStateFlow<PaymentNavigationEvent>(PaymentNavigationEvent.Idle)
    val navigationEvent: StateFlow<PaymentNavigationEvent> get() = _navigationEvent
    private val _saveOrderText = MutableStateFlow("")
    val saveOrderText: StateFlow<String> get() = _saveOrderText
    private val _order = MutableStateFlow<IOrderBase?>(null)
    val order: StateFlow<IOrderBase?> get() = _order
    private val _displayTipValue = MutableStateFlow(true)
    val displayTipValue: StateFlow<Boolean> get() = _displayTipValue

    /**
     * Balance still owed, in cents; it goes negative when a cash payment exceeds the amount due.
     */
    private val _remaining: MutableStateFlow<Int> = MutableStateFlow(EXPECTED_REMAINING)
    val remaining: StateFlow<Int> get() = _remaining

    /**
     * True only while the remaining balance is below zero, that is after a cash overpayment.
     */
    val paymentExceeded = _remaining.mapToStateFlow(viewModelScope, false) { it < 0 }
    val pin = MutableStateFlow("")
    /**
     * pin holds the typed amount as text; tips are enabled only when that text parses to a value
     * above zero, so an empty field gives false.
     */
    val enabledTips = pin.mapToStateFlow(viewModelScope, false) {
        if (it.isEmpty()) false else it.toFloat() > 0
    }

    /**
     * Total being charged on this screen: the split check total when a split check is set,
     * otherwise the order total.
     */
    private val _totalSplitCheck: MutableStateFlow<Int> = MutableStateFlow(EMPTY_TOTAL)
    val totalSplitCheck: StateFlow<Int> get() = _totalSplitCheck

    /**
     * Full order total cached by updatePayments; updateRemaining uses it instead of the order's
     * own total when a split check is active.
     */
    private var orderTotal: Int = 0
    private var totalOrderPayments: Int = 0
    /**
     * Payment chosen for voiding, set by onAuthorized and read by startRemoving and removePayment.
     */
    private var orderPayment: OrderPayment? = null
    private var voidReason: VoidReason? = null
    private var printKitchen: Boolean = false

    /**
     * Set while a payment is being created so that amountEntered ignores new input; it is cleared
     * by createPayPayment at its end, by createPayment after the repository call, and by the
     * payment actor when order creation fails.
     */
    var paymentBlocked: Boolean = false

    private var authorizedById: String? = null
    private var selectedPaymentTypeName: PaymentTypeName? = null
    private var paymentTypeNames: List<PaymentTypeName> = emptyList()

    private var payPaymentJob: Job? = null

    private var hasParrotPay: Boolean = false

    private var splitCheckId: String? = null

    private var splitCheck: SplitCheck? = null

    /**
     * Set through setPaymentWithPay; while true, createPayPayment starts no new terminal session
     * and refreshPayments does not save a finished order.
     */
    private var initPaymentWithPay: Boolean by mutableStateOf(false)


    private fun cancelFetchingPaymentsFromTerminal() {
        payPaymentJob?.cancel()
    }

    /**
     * The order is created first if needed. The session request gets the order id, the amount and
     * the tip converted to cents and then to currency values. A created session becomes a
     * RequestPayPayment view state for the screen to act on, and a failed one is logged and shown
     * as an error.
     */
    private fun createPayPayment(createPaymentEvent: CreatePaymentEvent) =
        viewModelScope.launch {
            paymentBlocked = true
            _viewState.value = PaymentViewState.Loading
            // A new session starts only when no Pay payment is already in progress and the order
            // exists or was just created.
            if (createOrderIfNotExists() && !initPaymentWithPay) {
                val amount = createPaymentEvent.amount.convertAmountToCents().getCurrencyBigDecimal()
                val tip = createPaymentEvent.tip.convertAmountToCents().getCurrencyBigDecimal()
                when (
                    val sessionId = sendStartPaymentNotificationUseCase(
                        orderId = (_order.value as? Order)?.id ?: "",
                        amount = amount,
                        tip = tip,
                    )
                ) {
                    is SessionIdResult.OnSessionIdCreated -> {
                        startQuickPayment(
                            sessionId = sessionId.sessionId.id,
                            orderId = (_order.value as? Order)?.id ?: "",
                            amount = amount,
                            tip = tip,
                        )
                    }

                    is SessionIdResult.OnSessionIdError -> {
                        logParrotInfoCreatePayment(sessionId.message, amount, tip)
                        _viewState.value =
                            PaymentViewState.Error(sessionId.message)
                    }

                    is SessionIdResult.OnSessionIdErrorWithCode -> {
                        logParrotInfoCreatePayment(sessionId.message, amount, tip)
                        // Error codes that getBy does not map leave the view state as Loading
                        // until the reset below.
                        val payError = PayTerminalError.getBy(sessionId.code)
                        payError?.let {
                            _viewState.value = it.mapToPayCommandError(
                                message = resource.convertString(it.messageId),
                            )
                        }
                    }
                }
            }
            // Whatever the outcome, the state shown above stays for 100 ms before reverting to
            // Idle and unblocking input; a RequestPayPayment state is therefore only visible to
            // collectors during that window.
            delay(100)
            _viewState.value = PaymentViewState.Idle
            paymentBlocked = false
        }

    /**
     * Builds a nested map with store, POS, order id, amount and tip, and sends it with the failure
     * message to the logger.
     */
    private fun logParrotInfoCreatePayment(
        message: String?,
        amount: BigDecimal,
        tip: BigDecimal,
    ) {
        val logger = mapOf(
            "event" to "PAY_QUICK_PAYMENT",
            "store_id" to posConfigManager.store.id,
            "TRANSACTION_QUICK_PAYMENT" to mapOf(
                "name_store" to posConfigManager.store.name,
                "POS_NAME" to posConfigManager.posName,
                "ORDER_ID" to ((_order.value as? Order)?.id ?: ""),
                "PAY_SESSION_AMOUNT" to amount,
                "PAY_SESSION_TIP" to tip,
            ),
        )

        loggerManager.parrotInfo(
            "PaymentViewModel",
            "createPayPayment",
            message.orEmpty(),
            logger,
        )
    }

    /**
     * With a conflated channel only the latest pending event is kept, so payments requested while
     * one is being processed replace each other rather than queueing.
     */
    private val createPaymentChannel =
        viewModelScope.actor<CreatePaymentEvent>(capacity = Channel.CONFLATED) {
            for (event in channel) {
                // The amount field is cleared, the actor waits AWAIT_PAYMENT_INTERVAL_MS, and then
                // it shows Loading before any network call.
                onViewState(PaymentViewState.ClearAmount)
                delay(AWAIT_PAYMENT_INTERVAL_MS)
                onViewState(PaymentViewState.Loading)
                if (createOrderIfNotExists()) {
                    createPayment(
                        amount = event.amount.convertAmountToCents(),
                        tip = event.tip.convertAmountToCents(),
                    )
                } else {
                    paymentBlocked = false
                }
            }
        }

    /**
     * Returns true when the order is already an Order. A PreOrder is sent to posCreateOrder; on
     * success the created Order replaces it and the stored order status becomes CREATED. On error
     * the message is shown and false is returned, so callers skip the payment or save.
     */
    private suspend fun createOrderIfNotExists(): Boolean {
        // Create order if not exists
        if (_order.value is PreOrder) {
            val createOrderData = mapCreateOrderData(_order.value as PreOrder)
            val createOrderResult = orderPOSRepository.posCreateOrder(
                authorizedById = authorizedById,
                orderData = createOrderData,
                creationSource = "PAYMENT_V1",
            )
            return if (createOrderResult.isError) {
                handleError(createOrderResult.requireError)
                false
            } else {
                tracking.logEvent("order_created")
                _order.value = createOrderResult.requireResult
                settingsManager.setOrderStatus(OrderStatus.CREATED)
                true
            }
        }
        return true
    }

    /**
     * This call needs the order to already be an Order and a payment type to be selected, which
     * amountEntered and the actor ensure before calling it.
     */
    private suspend fun createPayment(amount: Int, tip: Int) {
        val order = _order.value as Order
        val paymentTypeName = selectedPaymentTypeName!!
        // Part of the amount above the remaining balance is returned as change
        val change = maxOf(0, amount - _remaining.value)
        val createOrderData = CreateOrderPaymentData(
            "CHARGED",
            CreateOrderPaymentSource.POS,
            paymentTypeName.paymentType.name,
            paymentTypeName.name,
            paymentTypeName.id,
            amount - change,
            tip,
            "MXN",
            splitCheckId,
            null,
            (change / 100.0).toBigDecimal(),
        )
        // One payment is sent for the order, tagged with splitCheckId so that it counts only
        // toward the current split check.
        val orderPaymentMutableList = orderPOSRepository.posAddOrderPayments(
            orderId = order.id,
            orderPaymentData = listOf(createOrderData),
        )
        paymentBlocked = false
        if (orderPaymentMutableList.isError) {
            handleError(orderPaymentMutableList.requireError, isAddPay = true)
        } else {
            tracking.logEvent("payment_created")
            val orderPaymentWithChange = OrderPaymentWithChange(
                orderPayment = orderPaymentMutableList.requireResult.first(),
                change = (change / 100.0).toBigDecimal(),
            )
            // If a payment with the same id is already listed it is replaced; otherwise the new
            // one is appended.
            val data = _payments.value.toMutableList().apply {
                replaceOrAdd(orderPaymentWithChange) {
                    it.orderPayment.id == orderPaymentWithChange.orderPayment.id
                }
            }
            _payments.value = data
            updateRemaining()
            onViewState(PaymentViewState.ClearAmount)
            // Cash payments also open the cash drawer through the printer; a drawer failure is
            // shown as an error but does not undo the payment.
            if (paymentTypeName.paymentType == OrderPaymentType.CASH) {
                val printerResult = printInteractor.openCashBox()
                if (printerResult.isError) {
                    onViewState(PaymentViewState.Error(printerResult.message))
                }
            }

            // Cash orders are saved right after each successful payment.
            if (_order.value?.isCash == true) {
                saveOrder()
            }
        }
    }

    /**
     * Returns a string resource for the first failing rule, or null when the amount may be
     * charged. The checks run in this order: a payment type must be selected, something must
     * remain to pay, the amount must be non-zero, a cash order must be paid in full, and only a
     * cash payment type may exceed the balance. For example, with 10000 remaining, 120.00 passes
     * with a cash type and fails with a card type.
     */
    private fun evaluateErrorString(amountEntered: String): Int? {
        return if (selectedPaymentTypeName == null) {
            R.string.error_no_payment_selected
        } else {
            when {
                _remaining.value.orZero() <= 0 -> R.string.error_order_without_payment_remaining
                amountEntered.isEmpty() || amountEntered.convertAmountToCents() == 0 -> R.string.step_error_message
                _order.value?.isCash == true && amountEntered.convertAmountToCents() < _remaining.value.orZero() -> {
                    R.string.payment_amount_less_than_total
                }

                amountEntered.convertAmountToCents() > _remaining.value.orZero() -> {
                    if (selectedPaymentTypeName?.paymentType == OrderPaymentType.CASH) {
                        null
                    } else {
                        R.string.payment_amount_greater_than_total
                    }
                }

                else -> null
            }
        }
    }

    private fun <T : IOrderBase> evaluateOrder(clazz: Class<T>): T? {
        return if (_order.value == null) {
            null
        } else {
            when {
                clazz == Order::class.java && _order.value is Order -> _order.value as T
                clazz == PreOrder::class.java && _order.value is PreOrder -> _order.value as T
                else -> null
            }
        }
    }

    /**
     * Each poll waits REFRESH_INTERVAL_MS before reloading, so the first refresh comes 3 s after
     * the start; the job is stored so it can be cancelled.
     */
    private fun fetchPaymentsFromTerminal() {
        payPaymentJob = viewModelScope.launch {
            withIOContext {
                // Poll the payments while the job is active
                while (isActive) {
                    delay(REFRESH_INTERVAL_MS)
                    refreshPayments()
                }
            }
        }
    }

    /**
     * The cashier-closed error code gets a local message, which depends on whether a payment was
     * being added or the order status was being changed; any other error shows the repository
     * message.
     */
    internal fun handleError(error: RepositoryError, isAddPay: Boolean = false) {
        if (error.code == "cashier.no_open") {
            onViewState(
                PaymentViewState.Error(
                    resource.convertString(
                        if (isAddPay) R.string.open_cashier_to_pay else R.string.open_cashier_to_change_status,
                    ),
                ),
            )
        } else {
            onViewState(PaymentViewState.Error(error.message))
        }
    }

    /**
     * The receipt prints only when nothing remains to pay, while kitchen printing follows the flag
     * passed to initFlow.
     */
    private suspend fun printTicketClicked(order: Order) {
        val deviceId = deviceManager.getDeviceId()
        val isOrderComplete = _remaining.value == 0
        val result = orderPrinterRepository.posRouteOrder(
            deviceId = deviceId,
            order = order,
            printReceipt = isOrderComplete,
            printKitchen = printKitchen,
        )
        if (result.isError) {
            handleError(result.requireError)
        }
    }

    /**
     * Loads the payment types, then checks whether Parrot Pay is enabled.
     */
    internal suspend fun refreshPaymentTypes() {
        val paymentTypeNamesResult = catalogRepository.posGetPaymentTypeNames()
        if (paymentTypeNamesResult.isError) {
            onViewState(PaymentViewState.Error(paymentTypeNamesResult.requireError.message))
        } else {
            val getParrotPayEnabledResult = catalogRepository.posGetParrotPayEnabled()

            hasParrotPay = getParrotPayEnabledResult.result == true

            // When Parrot Pay is enabled, every type flagged as Parrot Pay is swapped for one
            // local entry with PAY_ID, and distinctBy name collapses the copies into a single
            // item.
            val data = if (hasParrotPay) {
                val parrotPay = PaymentTypeName(
                    id = PAY_ID,
                    name = resource.convertString(R.string.pay_payment_name),
                    paymentType = OrderPaymentType.THIRD_PARTY,
                    isParrotPay = true,
                )
                paymentTypeNamesResult
                    .requireResult
                    .map {
                        if (it.isParrotPay) {
                            parrotPay
                        } else {
                            it
                        }
                    }
                    .distinctBy { it.name }
            } else {
                paymentTypeNamesResult.requireResult
            }
            paymentTypeNames = data
            // Cash orders keep only CASH types; other orders keep the full list.
            paymentTypeNames = data.filter {
                !(_order.value?.isCash == true && it.paymentType != OrderPaymentType.CASH)
            }
            delay(100)
            updatePaymentTypesSelection()
            // When the balance is not negative, the first type is selected through
            // paymentTypeNameSelected, which also sets tip visibility and republishes the list.
            if (_remaining.value >= 0) {
                val filterOrderPaymentEvents = paymentTypeNames.map {
                    SelectablePaymentTypeName(
                        selected = selectedPaymentTypeName?.id == it.id,
                        paymentTypeName = it,
                    )
                }
                filterOrderPaymentEvents.firstOrNull()?.let { paymentTypeNameSelected(it) }
            }
            if (_remaining.value >= 0) selectedPaymentTypeName = paymentTypeNames.firstOrNull()
            updatePaymentTypesSelection()
            // Cancels any running poll and starts a new one only when Parrot Pay is enabled.
            shouldRefreshPayPayments(hasParrotPay)
        }
    }

    /**
     * Reloads the order and, on success, recalculates the balance. A FINISHED order is saved
     * unless a Pay payment is in progress, which is how a payment completed on the terminal and
     * picked up by polling closes the order.
     */
    internal suspend fun refreshPayments() {
        if (updatePayments()) {
            updateRemaining()
            if (_order.value?.state == OrderState.FINISHED) {
                if (initPaymentWithPay) {
                    return@refreshPayments
                } else {
                    saveOrder()
                }
            }
        }
    }

    /**
     * Does nothing without a void reason or without a payment chosen earlier through onAuthorized.
     */
    fun removePayment(voidReason: VoidReason?, authorizedById: String? = null) {
        voidReason?.let {
            this.voidReason = it
            this.orderPayment?.let { orderPayment ->
                removePaymentFlow(it, authorizedById, orderPayment)
            }
        }
    }

    /**
     * Returns true only when the order exists and its state update succeeded; the save actor uses
     * that to stop.
     */
    private suspend fun saveOrderEvent(): Boolean {
        onViewState(PaymentViewState.Loading)
        return if (!createOrderIfNotExists()) {
            false
        } else {
            val order = (_order.value as? Order) ?: return false
            val isPaymentCompleted = _remaining.value == 0
            // For example, a table order with nothing left to pay and state OPEN is first given
            // FINISHED, but the check below sets it back to OPEN because the order itself is not
            // yet FINISHED.
            var state = if (isPaymentCompleted) {
                OrderState.FINISHED
            } else {
                order.state
            }
            // Table orders stay open until they are finished
            if (order.areaTableName != null && order.state != OrderState.FINISHED) {
                state = OrderState.OPEN
            }
            // Cash orders send PAYMENT_CLOSE with the state change; other orders send no action.
            val itemAction = if (order.isCash) {
                OrderAction.PAYMENT_CLOSE
            } else {
                null
            }
            // The local order is given the current payments, each with its change copied in,
            // before the state update.
            val updatedOrder = order.copy(
                payments = _payments.value.map {
                    it.orderPayment.copy(change = it.change)
                },
            )
            _order.value = updatedOrder
            val updateStateResult = orderPOSRepository.posUpdateState(
                authorizedById = authorizedById,
                orderId = updatedOrder.id,
                state = state,
                action = itemAction,
            )
            if (updateStateResult.isError) {
                handleError(updateStateResult.requireError)
                uxCamManager.stopRecord()
                false
            } else {
                tracking.logEvent("payment_saved")
                val store = posConfigManager.store
                loggerManager.parrotInfo(
                    "pay_quick_payment",
                    store.id,
                    selectedPaymentTypeName?.name ?: "",
                    mapOf(
                        "event" to "pay_quick_payment",
                        "store_id" to store.id,
                        "name_store" to store.name,
                        "order_id" to updatedOrder.id,
                        "payment" to mapOf(
                            "payment_type" to selectedPaymentTypeName?.name,
                            "amount" to POSFormats.toPrice(_totalSplitCheck.value),
                            "payments" to payments.value.size,
                            "time_millis_payment" to trackTimeQuickPayment(),
                        ),
                    ),
                )
                // Table orders show a split-check-closed message when fully paid and a split check
                // is set, while orders without a table print their ticket instead.
                if (updatedOrder.areaTableName != null) {
                    if (isPaymentCompleted) {
                        splitCheck?.let {
                            onViewState(
                                PaymentViewState.SplitPaymentComplete(
                                    message = resource.convertString(
                                        R.string.closed_split_check,
                                        it.splitCheckNumber,
                                    ),
                                ),
                            )
                        }
                    }
                } else {
                    printTicketClicked(updatedOrder)
                }
                // The navigation flag is true only for an order without a table that is fully
                // paid.
                navigateToEvent(
                    navigationEvent = PaymentNavigationEvent.NavigateToMain(updatedOrder.areaTableName == null && isPaymentCompleted),
                )
                uxCamManager.stopRecord()
                true
            }
        }
    }

    private fun shouldRefreshPayPayments(hasParrotPay: Boolean) {
        if (hasParrotPay) {
            cancelFetchingPaymentsFromTerminal()
            fetchPaymentsFromTerminal()
        } else {
            cancelFetchingPaymentsFromTerminal()
        }
    }

    /**
     * The command id is left empty; only the session, order, amount and tip are passed to the
     * screen.
     */
    private fun startQuickPayment(
        sessionId: String,
        orderId: String,
        amount: BigDecimal,
        tip: BigDecimal,
    ) {
        _viewState.value = PaymentViewState.RequestPayPayment(
            commandId = "",
            quickPaymentSession = sessionId,
            orderId = orderId,
            amount = amount,
            tip = tip,
        )
    }

    /**
     * Builds a confirmation message with the amount of the chosen payment, or an empty amount when
     * none is set, and navigates to the void-reason screen for order payments.
     */
    private fun startRemoving(requestCode: Int, authorizedById: String) {
        val currencyMessage =
            resource.convertString(
                R.string.delete_payment_message,
                orderPayment?.amount?.let { POSFormats.toPrice(it) } ?: "",
            )
        navigateToEvent(
            PaymentNavigationEvent.NavigateToCancel(
                VoidReasonScope.ORDER_PAYMENT,
                resource.convertString(R.string.delete_payment_verification),
                currencyMessage,
                requestCode,
                authorizedById,
            ),
        )
    }

    private var startTrackTime = 0L
    /**
     * Milliseconds elapsed since initFlow recorded startTrackTime; abs keeps the value
     * non-negative.
     */
    private fun trackTimeQuickPayment(): Long {
        val endTime = System.currentTimeMillis()
        return abs(startTrackTime - endTime)
    }

    /**
     * Republishes every payment type with a selected flag matching selectedPaymentTypeName, and
     * hides the tip field when the selected type is CASH.
     */
    private fun updatePaymentTypesSelection() =
        viewModelScope.launch {
            val filterOrderPaymentEvents = paymentTypeNames.map {
                SelectablePaymentTypeName(
                    selected = selectedPaymentTypeName?.id == it.id,
                    paymentTypeName = it,
                )
            }
            onViewState(PaymentViewState.PaymentNamesLoaded(filterOrderPaymentEvents))
            _displayTipValue.value = selectedPaymentTypeName?.paymentType != OrderPaymentType.CASH
        }

    /**
     * Only an Order is fetched again; a PreOrder keeps its local values. The rest of the method
     * runs in both cases and needs the order to have a total.
     */
    internal suspend fun updatePayments(): Boolean {
        if (_order.value is Order) {
            val result = orderPOSRepository.posOrderDetail(
                orderId = (_order.value as Order).id,
            )
            if (result.isError) {
                handleError(result.requireError)
                return false
            }
            _order.value = result.requireResult
            orderTotal = _order.value?.total!!
        }
        _totalSplitCheck.value = splitCheck?.total ?: _order.value?.total!!
        _remaining.value = _order.value?.remaining.orZero()
        // Only CHARGED payments whose splitCheckId equals the current one are listed; with no
        // split check, that means payments with a null splitCheckId.
        val chargedPayments = _order.value?.payments
            ?.filter { it.state == OrderPaymentState.CHARGED && it.splitCheckId == splitCheckId }
        _payments.value =
            chargedPayments
                ?.map { payment ->
                    OrderPaymentWithChange(
                        orderPayment = payment,
                        change = chargedPayments.find { it.id == payment.id }?.change
                            ?: BigDecimal.ZERO,
                    )
                }
                ?.toMutableList()
                ?: mutableListOf()
        // This sums charged payments of the other split checks of the order. updateRemaining
        // uses it for split checks.
        totalOrderPayments = _order.value?.payments
            ?.filter { it.state == OrderPaymentState.CHARGED && it.splitCheckId != splitCheckId }
            ?.sumOf { it.amount } ?: 0
        return true
    }

    /**
     * Without a split check, the balance is the order total minus all listed payments. With one,
     * it is the split check total minus this check's charged payments, and the comparison below
     * uses every charged payment of the order against the full total. For example, a 30000 order
     * with a 10000 split check, 20000 paid on other checks and 10000 on this one gives paymentSum
     * 30000, equal to total, and remaining 0.
     */
    internal fun updateRemaining() {
        val totalPayments = _payments.value
            .filter { it.orderPayment.state == OrderPaymentState.CHARGED }
            .sumOf { it.orderPayment.amount }
        val currentTotal = _totalSplitCheck.value
        val total = if (splitCheckId == null) _order.value?.total!! else orderTotal
        val paymentSum =
            if (splitCheckId == null) _payments.value.sumOf { it.orderPayment.amount } else totalOrderPayments + totalPayments
        _remaining.value = if (splitCheckId == null) total - paymentSum else currentTotal - totalPayments
        when {
            // Overpaid: orders without a table always show save-with-change; table orders choose
            // the text from the sign of the remaining balance.
            paymentSum > total -> {
                val value = when (_order.value?.areaTableId) {
                    null -> R.string.save_order_with_change
                    else -> {
                        when {
                            _remaining.value < 0 -> R.string.save_order_with_change
                            _remaining.value == 0 -> R.string.close_order
                            else -> R.string.save_order
                        }
                    }
                }
                _saveOrderText.value = resource.convertString(value)
                onViewState(PaymentViewState.RemainingUpdated(resource.convertColor(R.color.color_pending)))
            }

            paymentSum == total -> {
                val value = when (_order.value?.areaTableId) {
                    null -> R.string.finish_order
                    else -> R.string.close_order
                }
                _saveOrderText.value = resource.convertString(value)
                onViewState(PaymentViewState.RemainingUpdated(resource.convertColor(R.color.color_accent)))
            }

            // Partly paid: a table order whose remaining equals the split total, meaning nothing
            // was paid on this check, offers to close the account.
            paymentSum > 0 -> {
                val value = when (_order.value?.areaTableId) {
                    null -> {
                        R.string.save_order
                    }

                    else -> {
                        when {
                            _remaining.value == _totalSplitCheck.value -> R.string.close_account
                            _remaining.value == 0 -> R.string.close_order
                            else -> R.string.save_order
                        }
                    }
                }
                _saveOrderText.value = resource.convertString(value)
                onViewState(PaymentViewState.RemainingUpdated(resource.convertColor(R.color.color_pending)))
            }

            else -> {
                onViewState(PaymentViewState.RemainingUpdated(resource.convertColor(R.color.color_pending)))
                _saveOrderText.value = resource.convertString(R.string.close_account)
            }
        }
    }

    /**
     * After validation, a missing order or payment type shows an error. Otherwise input is blocked
     * and the event goes either to the Pay session path or to the payment actor.
     */
    fun amountEntered(amount: String, tip: String) {
        if (paymentBlocked) return
        evaluateErrorString(amount)?.let {
            onViewState(PaymentViewState.Error(resource.convertString(it)))
            return@amountEntered
        }

        if (_order.value == null) {
            onViewState(PaymentViewState.Error(resource.convertString(R.string.no_payment_type_selected)))
            return@amountEntered
        }
        selectedPaymentTypeName?.let {
            if (it.isParrotPay) {
                paymentBlocked = true
                createPayPayment(CreatePaymentEvent(amount, tip))
                return@amountEntered
            } else {
                paymentBlocked = true
                createPaymentChannel.trySend(CreatePaymentEvent(amount, tip))
            }
        } ?: kotlin.run {
            onViewState(PaymentViewState.Error(resource.convertString(R.string.no_payment_type_selected)))
            return@amountEntered
        }
    }

    /**
     * The order, split check, printing flag and authorizer must be set before the launched
     * coroutine runs, since refreshPayments and refreshPaymentTypes read them. Payments are
     * refreshed first, so the remaining balance is known when the type selection checks it.
     */
    fun initFlow(
        order: IOrderBase,
        printKitchen: Boolean,
        authorizedById: String?,
        splitCheck: SplitCheck?,
    ) {
        // Marks the start time reported as time_millis_payment when the order is saved; UXCam
        // recording started here stops in saveOrderEvent.
        startTrackTime = System.currentTimeMillis()
        val store = posConfigManager.optionalStore
        uxCamManager.setUserName(store?.name ?: "")
        uxCamManager.setUserProperties(mapOf("PosRole" to posConfigManager.role.name))
        uxCamManager.setScreenName("PaymentPosScreen")
        uxCamManager.startRecord()
        this.printKitchen = printKitchen
        this.authorizedById = authorizedById
        _order.value = order
        this.splitCheck = splitCheck
        this.splitCheckId = splitCheck?.id

        viewModelScope.launch {
            _viewState.value = PaymentViewState.Loading
            withIOContext {
                refreshPayments()
                refreshPaymentTypes()
            }
        }
    }

    fun navigateToEvent(navigationEvent: PaymentNavigationEvent) = viewModelScope.launch {
        _navigationEvent.value = navigationEvent
        // The event is held for 100 ms, so the collector sees it, and then reset to Idle, so it
        // is not re-emitted to later collectors.
        delay(100)
        _navigationEvent.value = PaymentNavigationEvent.Idle
    }

    /**
     * Only the PAYMENTS_VOID permission with request code 3529, the code sent by
     * verifyRemovePaymentAuthorization, is handled, and only when the target is an OrderPayment.
     */
    override fun onAuthorized(
        permissions: java.util.ArrayList<Permission>,
        requestCode: Int,
        authorizedById: String,
        target: Parcelable?,
    ) {
        when {
            permissions.contains(Permission.PAYMENTS_VOID) && requestCode == 3529 -> {
                (target as? OrderPayment)?.let {
                    orderPayment = it
                    startRemoving(requestCode, authorizedById)
                }
            }
        }
    }

    /**
     * Stops the polling job along with the ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        cancelFetchingPaymentsFromTerminal()
    }

    /**
     * Fills the amount field with the total in currency units; for example 12345 becomes 123.45,
     * and Locale.ROOT keeps a dot as the decimal separator. Null, zero and negative totals leave
     * the field unchanged.
     */
    fun onFillWithTotal(total: Int?) {
        if (total != null && total > 0) {
            pin.value = "%.2f".format(Locale.ROOT, total / 100.0)
        }
    }

    /**
     * Called after the terminal flow returns, so the order and payments are reloaded at once
     * instead of waiting for the next poll.
     */
    fun onPayPaymentResult() {
        viewModelScope.launch {
            withIOContext {
                refreshPayments()
            }
        }
    }

    fun onTipSelected() {
        onViewState(PaymentViewState.RequestTip(REQUEST_TIPS, pin.value))
    }

    /**
     * Every view state write here runs on viewModelScope, so calls from IO work are applied on the
     * scope's dispatcher rather than on the calling thread.
     */
    fun onViewState(viewState: PaymentViewState) = viewModelScope.launch {
        _viewState.value = viewState
    }

    /**
     * Sets the tip visibility right away, then publishes the updated selection through
     * updatePaymentTypesSelection.
     */
    fun paymentTypeNameSelected(selectablePaymentTypeName: SelectablePaymentTypeName) {
        _displayTipValue.value =
            selectablePaymentTypeName.paymentTypeName.paymentType != OrderPaymentType.CASH
        selectedPaymentTypeName = selectablePaymentTypeName.paymentTypeName
        updatePaymentTypesSelection()
    }

    /**
     * Sends a request to the save actor; after the first successful save the actor has ended, so
     * later requests are not processed.
     */
    fun saveOrder() {
        saveOrderChannel.trySend(SaveOrderEvent())
    }

    fun setPaymentWithPay(enabled: Boolean) {
        initPaymentWithPay = enabled
    }

    /**
     * Conflated, so repeated save requests during a save collapse into one. The loop breaks on the
     * first successful save, ending the actor.
     */
    private val saveOrderChannel =
        viewModelScope.actor<SaveOrderEvent>(capacity = Channel.CONFLATED) {
            for (event in channel) {
                if (saveOrderEvent()) break
            }
        }

    /**
     * The authorization result comes back through onAuthorized with the same request code and the
     * payment as target.
     */
    fun verifyRemovePaymentAuthorization(orderPayment: OrderPayment) {
        viewModelScope.launch {
            verifyAuthorization(
                permissions = arrayListOf(
                    Permission.PAYMENTS_VOID,
                ),
                requestCode = 3529,
                target = orderPayment,
            )
        }
    }

    private companion object {
        const val EXPECTED_REMAINING = 0
        private const val MIN_VALUE_ALLOWED = 0
        private const val EMPTY_TOTAL = 0

        /**
         * Polling period for order detail while Parrot Pay is enabled, and the pause the payment
         * actor takes after clearing the amount field.
         */
        private const val REFRESH_INTERVAL_MS = 3000L
        private const val AWAIT_PAYMENT_INTERVAL_MS = 300L
        const val REQUEST_TIPS = "request_tips"
        /**
         * Generated once when the companion loads, so the local Parrot Pay entry keeps one id for
         * as long as the process runs.
         */
        private val PAY_ID = UUID.randomUUID().toString()
    }
}
