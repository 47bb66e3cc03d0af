/*
 * Drives the order detail screen. startFlow loads an order under a lock and stores it in _order,
 * and onRefreshScreen splits it into sorted items, payments with change, service charges and
 * discounts. Many StateFlows built on the non-null order decide which sections and buttons the UI
 * shows. User actions go through verifyAuthorization, and onAuthorized routes the granted
 * permissions and request code to the next step: cancel, force close, reopen, reprint, payment
 * removal or discount removal. Results reach the UI as _viewState values, often one-shot values
 * followed by Idle, and as navigation events that navigateToEvent resets after 100 ms.
 */
package io.dradazo.parrot_pos.ui.detail.newdesign

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.core.ResourceConverter
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.managers.DeviceManager
import io.dradazo.local_comm.domain.entities.ServiceChargeUsage
import io.dradazo.local_comm.domain.entities.StoreTableSettings
import io.dradazo.local_comm.domain.requests.DeliveryPaymentOrderInformation
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.common.notification.BaseNotificationViewModel
import io.dradazo.parrot_pos.domain.DiscountUsage
import io.dradazo.parrot_pos.domain.Eater
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderEditionState
import io.dradazo.parrot_pos.domain.OrderItem
import io.dradazo.parrot_pos.domain.OrderPayment
import io.dradazo.parrot_pos.domain.catalogs.VoidReason
import io.dradazo.parrot_pos.domain.foreigncurrency.ExchangeRateCalculator
import io.dradazo.parrot_pos.domain.order.SplitCheckCard
import io.dradazo.parrot_pos.domain.repositories.BrandProviderRepository
import io.dradazo.parrot_pos.domain.repositories.DiscountUsageRepository
import io.dradazo.parrot_pos.domain.repositories.EaterRepository
import io.dradazo.parrot_pos.domain.repositories.OnlineOrderingRepository
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository
import io.dradazo.parrot_pos.domain.repositories.OrderPrinterRepository
import io.dradazo.parrot_pos.domain.repositories.OrderRetentionRepository
import io.dradazo.parrot_pos.domain.repositories.OrderSyncRepository
import io.dradazo.parrot_pos.domain.repositories.SplitCheckRepository
import io.dradazo.parrot_pos.domain.repositories.TableSettingRepository
import io.dradazo.parrot_pos.domain.repositories.UserRepository
import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository
import io.dradazo.parrot_pos.domain.repositories.sync.AutoRefreshRepository
import io.dradazo.parrot_pos.domain.usecases.pay.RemovePaymentUseCase
import io.dradazo.parrot_pos.domain.usecases.pos.PaymentInformationUseCase
import io.dradazo.parrot_pos.domain.usecases.pos.PrintPartialPaymentTicketUseCase
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.ui.detail.AttemptReadyForPickupEvent
import io.dradazo.parrot_pos.ui.detail.OrderAttributeNavigationEvent
import io.dradazo.parrot_pos.ui.detail.OrderAttributeViewState
import io.dradazo.parrot_pos.ui.payment.OrderPaymentWithChange
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import android.content.Context
import android.net.Uri
import android.os.Parcelable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.work.WorkInfo
import io.dradazo.analytics.AnalyticsJsonBuilder
import io.dradazo.analytics.PosInsightTracking
import io.dradazo.core.RepositoryError
import io.dradazo.core.RepositoryResult
import io.dradazo.core.common.ext.customFullDateFormat
import io.dradazo.core.domain.Outcome
import io.dradazo.local_comm.domain.entities.DeliveryPaymentType
import io.dradazo.local_comm.domain.entities.SplitCheck
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.database.models.DBNotificationStatus
import io.dradazo.parrot_pos.domain.OrderAction
import io.dradazo.parrot_pos.domain.OrderItemState
import io.dradazo.parrot_pos.domain.OrderPaymentSource
import io.dradazo.parrot_pos.domain.OrderPaymentState
import io.dradazo.parrot_pos.domain.OrderPaymentType
import io.dradazo.parrot_pos.domain.OrderProvider
import io.dradazo.parrot_pos.domain.OrderSource
import io.dradazo.parrot_pos.domain.OrderStage
import io.dradazo.parrot_pos.domain.OrderState
import io.dradazo.parrot_pos.domain.OrderType
import io.dradazo.parrot_pos.domain.catalogs.VoidReasonScope
import io.dradazo.parrot_pos.domain.extensions.paymentCancelAmount
import io.dradazo.parrot_pos.domain.extensions.isForeignCurrency
import io.dradazo.parrot_pos.domain.isPayPaymentMethod
import io.dradazo.parrot_pos.domain.order.LockAction
import io.dradazo.parrot_pos.domain.sync.LocalChannel
import io.dradazo.parrot_pos.domain.toEditionState
import io.dradazo.parrot_pos.domain.usecases.pos.PrintPartialPaymentTicketResult
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.api_sync.mapToSplitCard
import io.dradazo.parrot_pos.ui.theme.components.notification.PosNotificationModel
import io.dradazo.parrot_pos.ui.theme.components.notification.PosNotificationType
import io.dradazo.parrot_pos.utils.OrderItemComparator
import io.dradazo.parrot_pos.utils.POSFormats
import java.math.BigDecimal
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.jetbrains.annotations.VisibleForTesting
import io.dradazo.parrot_pos.di.modules.IoDispatcher
import io.dradazo.parrot_pos.managers.PosNotificationManager
import kotlinx.coroutines.channels.actor

/**
 * View model of the order detail (order attribute) screen.
 */
@HiltViewModel
class OrderAttributeViewModelV2 @Inject constructor(
    private val deviceManager: DeviceManager,
    private val discountUsageRepository: DiscountUsageRepository,
    private val eaterRepository: EaterRepository,
    internal val posRepository: OrderPOSRepository,
    internal val orderSyncRepository: OrderSyncRepository,
    private val orderPrinterRepository: OrderPrinterRepository,
    private val multiCashierRepository: MultiCashierRepository,
    private val splitCheckRepository: SplitCheckRepository,
    internal val posConfigManager: POSConfigManager,
    internal val onlineOrderingRepository: OnlineOrderingRepository,
    private val removePaymentUseCase: RemovePaymentUseCase,
    private val printPartialPaymentTicketUseCase: PrintPartialPaymentTicketUseCase,
    private val loadInformationUseCase: PaymentInformationUseCase,
    private val userRepository: UserRepository,
    private val brandProviderRepository: BrandProviderRepository,
    private val tableSettingsRepository: TableSettingRepository,
    private val orderRetentionRepository: OrderRetentionRepository,
    private val exchangeRateCalculator: ExchangeRateCalculator,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val featureConfig: FeatureConfig,
    internal val resourceConverter: ResourceConverter,
    internal val tracking: AnalyticsManager,
    private val autoRefreshRepository: AutoRefreshRepository,
    internal val loggerManager: LoggerManager,
    syncManager: SyncManager,
    posNotificationManager: PosNotificationManager,
) : BaseNotificationViewModel(tracking, posNotificationManager, dispatcher) {

    // Set by startFlow and passed back into startFlow whenever an action reloads the order, so
    // each reload keeps the value the screen was opened with.
    var fromTables: Boolean = false

    // Last reason given to cancelOrder or removePayment. A null reason makes both return before
    // this field is touched, so it keeps the previous reason.
    private var voidReason: VoidReason? = null

    // Payment picked for removal. The authorization handlers set it before removeOrderPayment
    // builds the confirmation text from it, and removePayment reads it once a void reason is
    // chosen; while it is null, removePayment does nothing.
    var orderPayment: OrderPayment? = null

    // Polling loop started by startRefresh; null when no loop is running.
    private var refreshOrderJob: Job? = null

    // Stays null until fetchTableSettings succeeds; verifyCreatePaymentAuthorization reads null as
    // table selection turned off.
    private var tableSettings: StoreTableSettings? = null

    // Starts with a blank type and amount. printOrderTicket treats a blank type as not loaded yet
    // and loads the information before printing a delivery order.
    private val paymentInformation = MutableStateFlow(DeliveryPaymentOrderInformation("", ""))

    // Display text for the delivery payment type; empty when the type is blank or is neither cash
    // nor card.
    internal var deliveryPaymentInformationType = MutableStateFlow("")

    // Formatted cash difference for delivery orders; empty for any other payment type or when the
    // information has not loaded.
    internal var deliveryPaymentInformationAmount = MutableStateFlow("")

    // True only when startFlow finds the cashier session of the order. It gates reopening finished
    // orders, the editable-finished-order checks, cancel validation and the remaining flow.
    private val isCashierOpened = MutableStateFlow(false)

    // Read from the feature config the first time enableReprint needs it, then kept for the life
    // of the view model.
    private val isEnableReprint by lazy { featureConfig.deprecateFeatureConfig.showReprintKitchenTicket }

    // Fixed at construction from the configured role. It gates ready for pickup, force close,
    // cancel of integration orders, the sync button and the delivery code retries.
    internal val isMain: Boolean = posConfigManager.role.isMain()

    // Starts as Loading, which the loading LiveData maps to true until startFlow moves the state
    // on.
    internal val _viewState = MutableStateFlow<OrderAttributeViewState>(OrderAttributeViewState.Loading)
    val viewState = _viewState.asStateFlow()

    // Stays Idle unless handleError receives an order.locked error, which opens OrderLocked;
    // onOrderLockedDialogDismiss puts it back to Idle.
    private val _dialogState = MutableStateFlow<OrderAttributeDialogState>(OrderAttributeDialogState.Idle)
    val dialogState = _dialogState.asStateFlow()

    // Holds the pending navigation event. Idle means there is nothing to navigate to.
    private val _navigationEvent = MutableStateFlow<OrderAttributeNavigationEvent>(OrderAttributeNavigationEvent.Idle)
    val navigationEvent = _navigationEvent.asStateFlow()

    // The order starts as null until the first load; safeOrder skips it, so derived flows start
    // from the first real order.
    internal val _order = MutableStateFlow<Order?>(null)
    internal val order = _order.asStateFlow()
    private val safeOrder = order.filterNotNull()

    // One card per ACTIVE split check, rebuilt by getOrderSplitChecks and emptied by restoreOrder
    // after a successful cancel.
    private val _splitCheckCards = MutableStateFlow<List<SplitCheckCard>>(emptyList())
    val splitCheckCards = _splitCheckCards.asStateFlow()

    // Filled by startFlow only for pick-up or delivery orders with a POS source that carry an
    // eater id.
    private val _eater = MutableStateFlow<Eater?>(null)
    val eater = _eater.asStateFlow()

    // Starts true, so the taxes row shows until the first order says otherwise; an order with a
    // taxes total of 0 turns it off.
    var displayTaxes = safeOrder.map { order ->
        displayTaxes(order)
    }.stateIn(viewModelScope, SharingStarted.Lazily, true)

    // Starts false; a null IEPS total counts as zero, so only a strictly positive value shows the
    // row.
    var displayIEPS = safeOrder.map { order ->
        displayIEPS(order)
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    // Compose state set by getEditPermissions; it stays false when the user lookup fails.
    internal var isEditOrderPermission by mutableStateOf(false)
    // Falls back to false when the setting cannot be read.
    internal var isDisableEditAfterPrint by mutableStateOf(false)

    // Computed at the end of startFlow. When true, payment changes and payment removal go through
    // the EDITED_PAYMENT_FINISHED_ORDERS permission instead of the normal path.
    internal var isFinishedOrderEditable by mutableStateOf(false)

    // True when the order is an editable finished order and its remaining amount is not zero or
    // cannot be computed.
    internal var isFinishedOrderPaymentIncomplete by mutableStateOf(false)

    // Items from onRefreshScreen, sorted by stage and limited to the ACTIVE and VOIDED states.
    private val _orderItems: MutableStateFlow<List<OrderItem>> = MutableStateFlow(listOf())
    internal var orderItems: StateFlow<List<OrderItem>> = _orderItems.asStateFlow()

    // Charged payments paired with their change, rebuilt by onRefreshScreen. printSplitTicket uses
    // the position in this list plus one as the ticket number.
    internal val _orderPaymentWithChange: MutableStateFlow<List<OrderPaymentWithChange>> = MutableStateFlow(listOf())
    internal var orderPaymentWithChange: StateFlow<List<OrderPaymentWithChange>> = _orderPaymentWithChange.asStateFlow()

    // Service charges copied from the order by onRefreshScreen.
    private val _orderServiceCharges: MutableStateFlow<List<ServiceChargeUsage>> = MutableStateFlow(listOf())
    internal var orderServiceCharges: StateFlow<List<ServiceChargeUsage>> = _orderServiceCharges.asStateFlow()

    // The order discount usage, when present, followed by all card rewards; isOrderDiscountUsage
    // follows it.
    private val _orderDiscountUsages: MutableStateFlow<List<DiscountUsage>> = MutableStateFlow(listOf())
    internal var orderDiscountUsages: StateFlow<List<DiscountUsage>> = _orderDiscountUsages.asStateFlow()

    // Set to true by onSync; showSyncButtonFor answers true only while it is still false, so the
    // sync action is offered once.
    private val _showSyncButton = MutableStateFlow(false)
    val showSyncButton = _showSyncButton.asStateFlow()

    // An unknown total counts as nothing remaining, so it never reports an excess.
    internal val paymentExceeded = safeOrder.map { (getRemaining(it) ?: 0) < 0 }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    // Recomputed on each order emission from the remaining amount, the state and the provider.
    internal val displayPaymentAlert = safeOrder.map { order: Order ->
        displayPaymentAlert(order)
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    // Starts false, so the cancel action stays hidden until an order has been checked.
    internal val isOrderCancelable = safeOrder.map { isOrderCancelable(this, it) }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    // DENIED counts as canceled along with CANCELED and VOIDED.
    internal val orderIsCanceled = safeOrder.map { it.state == OrderState.CANCELED || it.state == OrderState.VOIDED || it.state == OrderState.DENIED }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    // Recomputed when either the order or the split check cards change; it needs at least one card
    // and an editable state.
    internal val isOrderRestore = combine(safeOrder, splitCheckCards) { order, cards -> isOrderRestore(this, order, cards) }.stateIn(viewModelScope, SharingStarted.Lazily, false)
    // True when no payment is CHARGED, which includes an order with no payments at all.
    internal val isEnableOrderRestore = safeOrder.map { isEnableOrderRestore(it) }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    // Recomputed only when the order emits.
    internal val isOrderEditable = safeOrder.map { isOrderEditable(this, it) }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    // Cash orders enable it in any state; other orders need an editable state and a provider from
    // the parrot side.
    internal val isMissingPayEnable = safeOrder.map {
        isMissingPayEnable(this, it)
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    // Also read through .value by showDeliveryAddressForOrder and deliveryAddressIntent. With
    // SharingStarted.Lazily, that value stays at the initial false until something collects this
    // flow.
    internal val isOrderOnline = safeOrder.map { isOrderOnline(this, it) }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    // True for integration orders that are not online orders.
    val isOrderIntegration = safeOrder.map { isOrderIntegration(it) }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    // Follows the discount list built by onRefreshScreen, not the order itself.
    val isOrderDiscountUsage = orderDiscountUsages.map { it.isNotEmpty() }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    // Limited to orders in CREATED, OPEN or ACCEPTED whose provider is PARROT or that are cash
    // orders.
    internal val displayPaymentInfo = safeOrder.map { order ->
        displayPaymentInfo(order)
    }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    // True only for pick-up or delivery orders with a POS source; startFlow uses the same check
    // before loading the eater.
    internal val displayEaterData = safeOrder.map { displayEaterData(it) }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    // Shows the pick-up detail for accepted provider orders that are not online and not yet ready
    // for pickup.
    internal val displayDetailPickUp = safeOrder.map { displayDetailPickUp(it) }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    // Counterpart of displayDetailPickUp: the same order, but already marked ready for pickup.
    internal val displayDetailReadyForPickup = safeOrder.map { displayDetailReadyForPickup(it) }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    // POS orders and online orders show the close action while their state is editable.
    internal val displayOrderClose = safeOrder.map { order ->
        displayOrderClose(order)
    }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    // mapLatest drops an unfinished computation when a newer order arrives; the check itself
    // ignores the order state.
    internal val displayForceClose = safeOrder.mapLatest {
        displayForceClose(it)
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    // Needs both an editable state and the reprint feature flag read through isEnableReprint.
    internal val enableReprint = safeOrder.mapLatest { order ->
        enableReprint(order)
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    // Hidden on secondary devices, for orders already marked ready, and for the UBER_EATS
    // provider.
    internal val displayReadyForPickup = safeOrder.mapLatest { order ->
        displayReadyForPickup(order)
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    // The cashier status is combined in, since a finished order reopens only while it is open.
    internal val changeStateEnabled = combine(safeOrder, isCashierOpened) { order, isCashierOpened ->
        changeStateEnabled(order, isCashierOpened)
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    // Only Rappi orders turn it on (loadDeliveryCode).
    internal var deliveryCodeEnabled by mutableStateOf(false)

    // Set to true by onRetryGetRTCode and onWorkProgress, and back to false when loadDeliveryCode
    // ends with a provider result or an error.
    internal var isRTLoading by mutableStateOf(false)

    // True when the brand provider lookup fails or the matching provider has an empty code.
    internal var rtError by mutableStateOf(false)

    // Starts as an empty string rather than null; loadDeliveryCode replaces it with the provider
    // code.
    internal var rtCode: String? by mutableStateOf("")

    // Formatted expiry of rtCode, or an empty string when the code is empty.
    internal var rtExpDate: String? by mutableStateOf(null)

    // Filled from the order by loadDeliveryCode and replaced by onRetryDeliveryCode when the
    // server returns a new code.
    internal var deliveryCode by mutableStateOf("")

    // True only while onRetryDeliveryCode waits for the repository.
    internal var isDeliveryCodeLoading by mutableStateOf(false)

    // Set by onRefreshScreen for pick-up orders of the DIDI_FOOD provider.
    internal var showPickUpMessage by mutableStateOf(false)
    // Starts as an empty string until the first order arrives.
    internal val changeStateOrder = safeOrder.map { changeStateOrder(it) }.stateIn(viewModelScope, SharingStarted.Lazily, "")

    // Started eagerly, so printTickets can read .value at any time without a collector; an empty
    // card list reads false.
    val hasSplitCheck = splitCheckCards.mapLatest {
        it.isNotEmpty()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // Combines the order type with the current isOrderOnline value.
    internal val showDeliveryAddress = safeOrder.map { showDeliveryAddressForOrder(it) }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    // LiveData for view-based observers; true only while the view state is Loading.
    internal val loading: LiveData<Boolean> = _viewState.map { isLoading(it) }.asLiveData()

    // Ready-for-pickup requests are handled one at a time, so two requests never overlap. The
    // conflated capacity keeps at most one pending event, so repeated taps during a request
    // collapse into a single follow-up.
    private val readyForPickupChannel = viewModelScope.actor<AttemptReadyForPickupEvent>(capacity = Channel.CONFLATED) {
        for (action in channel) {
            readyForPickupEvent()
        }
    }

    companion object {
        private const val CONNECTION_ERROR = "CONNECTION_ERROR"
        /**
         * Scales integer order amounts before they are compared with the decimal delivery amount;
         * for example, 15000 becomes 150.0.
         */
        private const val CONVERSION_FACTOR = 0.01
        private const val EMPTY_PAYMENT = 0
        private const val ERROR_CODE_CASHIER_NOT_FOUND = "cashier.not_found"
        private const val ERROR_CODE_INVALID_PAYMENT = "order.invalid_pay_payment_state"
        private const val ERROR_CODE_NO_CASHIER_OPEN = "cashier.no_open"
        private const val ERROR_CODE_ORDER_FINISHED = "order.OrderWasFinished"
        private const val ERROR_CODE_ORDER_INVALID_SOURCE = "order.invalid_source"
        private const val ERROR_CODE_ORDER_UNPAID = "order.unpaid_order"
        private const val ERROR_CODE_ORDER_VOIDED = "order.OrderWasVoided"
        private const val ERROR_CODE_PAY_PAYMENTS_ORDER_INVALID_STATE_CANCEL = "order.invalid_pay_payment_order_state"
        private const val HIDDEN_SPLIT_CHECKS = false
        private const val MAPS_URL = "http://maps.google.com/maps?saddr=%s&daddr=%s"
        /**
         * getDisplayAddIcon hides the add button once 24 cards exist.
         */
        private const val MAX_SPLIT_CHECK_ALLOWED = 24
        private const val MIN_CHANGE_ALLOWED = 0.0
        const val PRINTER_TRIGGER = "OrderAttribute"
        /**
         * Delay before the first poll and between polls in startRefresh.
         */
        private const val REFRESH_INTERVAL_MS = 3000L
        const val REQ_CODE_ADD_DISCOUNT_AUTH = 3498
        const val REQ_CODE_CANCEL_ORDER_REASON = 3530
        const val REQ_CODE_CANCEL_PAYMENT_FINISHED_ORDER = 3532
        const val REQ_CODE_CANCEL_PAYMENT_REASON = 3529
        private const val REQ_CODE_CREATE_PAYMENT = 3494
        const val REQ_CODE_EDIT_FINISHED_ORDER = 3531
        private const val REQ_CODE_FORCE_CLOSE = 3493
        const val REQ_CODE_REMOVE_DISCOUNT_AUTH = 3497
        private const val REQ_CODE_REPRINT_TICKET = 3495
        const val REQ_CODE_VIEW_SETTINGS = 3496
        const val SCREEN_TAG = "ORDER_DETAIL"
        private const val UNPROCESSABLE_ENTITY_CODE = "422"
        /**
         * Same value as REQ_CODE_EDIT_FINISHED_ORDER, so requests sent with either name reach the
         * payment branch of handleAuthForFinishedOrder.
         */
        internal const val CODE_FINISHED_ORDER_PAYMENT_OVERRIDE = 3531
        /**
         * Same value as REQ_CODE_CANCEL_PAYMENT_FINISHED_ORDER; handleAuthForFinishedOrder maps it
         * to the payment removal confirmation.
         */
        private const val CODE_FINISHED_ORDER_PAYMENT_REMOVE_OVERRIDE = 3532
        /**
         * Same value as REQ_CODE_CANCEL_PAYMENT_REASON; onAuthorized needs it together with
         * PAYMENTS_VOID and an OrderPayment target.
         */
        private const val CODE_NON_FINISHED_ORDER_PAYMENT_REMOVE_OVERRIDE = 3529
    }

    // Runs on the IO context; on error it keeps the previous settings, which may still be null.
    private suspend fun fetchTableSettings() {
        withIOContext {
            val result = tableSettingsRepository.posGetStoreTableSettings()
            if (!result.isError()) {
                tableSettings = result.requireResult
            }
        }
    }

    // An editable order can be closed only when its remaining amount is exactly 0; any other order
    // goes through the reopen rules of isOpenable.
    private fun changeStateEnabled(order: Order, isCashierOpened: Boolean): Boolean {
        return when {
            isEditableState(order.state) -> isClosable(order)
            else -> isOpenable(order, isCashierOpened)
        }
    }

    // Pairs with changeStateEnabled: editable states show the close label and all others the open
    // label.
    private fun changeStateOrder(order: Order): String {
        return if (isEditableState(order.state)) {
            resourceConverter.convertString(R.string.close_tab)
        } else {
            resourceConverter.convertString(R.string.open_tab)
        }
    }

    // A failed lookup counts as no paid tips, and so does a null result.
    private suspend fun checkForPaidTips(order: Order): Boolean {
        val tipCheckResult = withIOContext {
            orderRetentionRepository.posOrderHasTipsPaid(order.id)
        }
        return !tipCheckResult.isError() && tipCheckResult.result == true
    }

    // For example, an open PARROT order with 500 still to pay shows the alert, the same order at 0
    // does not, and an order without a total shows it.
    private fun displayPaymentAlert(order: Order): Boolean {
        val remaining = getRemaining(order)
        return (remaining == null || remaining != 0) && isEditableState(order.state) && order.provider.fromParrot
    }

    // For example, a cash order from an integration provider in OPEN shows the payment info, while
    // a FINISHED order never does.
    private fun displayPaymentInfo(order: Order): Boolean =
        (order.provider == OrderProvider.PARROT ||
                order.isCash) && (order.state == OrderState.CREATED ||
                order.state == OrderState.OPEN ||
                order.state == OrderState.ACCEPTED)

    // The error is followed at once by Idle, so the state does not keep holding the message.
    private fun displayCannotModifyFishedOrdersTipError() {
        _viewState.value =
            OrderAttributeViewState.Error(resourceConverter.convertString(R.string.cannot_modify_tip))
        _viewState.value = OrderAttributeViewState.Idle
    }

    // All six conditions must hold, including a main device and an order not yet marked ready.
    private fun displayReadyForPickup(order: Order): Boolean = order.state == OrderState.ACCEPTED &&
            order.source == OrderSource.PROVIDER && !order.provider.fromOnline && isMain && !order.readyForPickup &&
            order.provider != OrderProvider.UBER_EATS

    // Same order checks as displayDetailPickUp, but for an order already marked ready for pickup.
    private fun displayDetailReadyForPickup(order: Order): Boolean = order.state == OrderState.ACCEPTED &&
            order.source == OrderSource.PROVIDER && !order.provider.fromOnline && order.readyForPickup

    // Same order checks as displayDetailReadyForPickup, but for an order not yet marked ready for
    // pickup.
    private fun displayDetailPickUp(order: Order): Boolean = order.state == OrderState.ACCEPTED &&
            order.source == OrderSource.PROVIDER && !order.provider.fromOnline && !order.readyForPickup

    // Eater data applies only to pick-up or delivery orders created on the POS.
    private fun displayEaterData(order: Order): Boolean = (order.orderType.isPickUp || order.orderType.isDelivery) && order.source == OrderSource.POS

    // A null order or null taxes total gives false; only a value above zero gives true.
    private fun displayTaxes(orderDetail: Order?): Boolean =
        orderDetail?.taxesTotalValue?.let { value ->
            value > BigDecimal.ZERO
        } ?: false

    // Kitchen reprint needs an editable state and the reprint feature flag.
    private fun enableReprint(order: Order): Boolean = isEditableState(order.state) && isEnableReprint

    // POS orders and online orders can be closed while their state is editable; other provider
    // orders cannot.
    private fun displayOrderClose(order: Order): Boolean {
        return (order.source == OrderSource.POS || order.provider.fromOnline) && isEditableState(order.state)
    }

    // Shown for provider orders that are not online, on the main device only; the order state is
    // not checked here.
    private fun displayForceClose(order: Order): Boolean = order.source == OrderSource.PROVIDER && !order.provider.fromOnline && isMain

    // A null order or IEPS total counts as zero.
    private fun displayIEPS(orderDetail: Order?): Boolean = (orderDetail?.IEPSTotalValue ?: BigDecimal.ZERO) > BigDecimal.ZERO

    // The cash session check runs first. Force close is refused only when that check fails and the
    // order comes from an integration; for example, an integration order with no open session
    // gives false.
    private suspend fun getAbleToForceClose(order: Order): Boolean =
        !multiCashierRepository.posValidateOpenCashSession()
            .isError() || !order.provider.fromIntegration

    // Maps the finished-order edit flag into the edition state that removePayment sends to the use
    // case.
    private fun currentEditionState(): OrderEditionState {
        return isFinishedOrderEditable.toEditionState()
    }

    // The error is followed at once by Idle, like displayCannotModifyFishedOrdersTipError.
    private fun displayCancelPaymentErrorForFinishedOrder() {
        _viewState.value = OrderAttributeViewState.Error(resourceConverter.convertString(R.string.cannot_cancel_payments_from_finished_order))
        _viewState.value = OrderAttributeViewState.Idle
    }

    // Any CHARGED payment from the PAY source selects the first description; otherwise, including
    // when no order is loaded, the second is used.
    private fun getCancelDescription(): String {
        val order = _order.value
        val description = when {
            order?.payments?.any { it.paymentSource == OrderPaymentSource.PAY && it.state == OrderPaymentState.CHARGED } == true -> R.string.description_order_cancel
            else -> R.string.description_order_cancel_to_charge
        }
        return resourceConverter.convertString(description)
    }

    // Text that does not parse as a number, or null, gives null; for example, "25.5" is formatted
    // with POSFormats.formatPrice.
    private fun getDeliveryAmount(deliveryAmount: String?): String? {
        return deliveryAmount?.toDoubleOrNull()?.let { POSFormats.formatPrice(it) }
    }

    // The string must match a DeliveryPaymentType constant name exactly, because enum valueOf
    // throws IllegalArgumentException otherwise. Cash and card map to display text and every other
    // type gives null.
    private fun getDeliveryType(deliveryPaymentType: String?): String? {
        return deliveryPaymentType?.let {
            when (DeliveryPaymentType.valueOf(it)) {
                DeliveryPaymentType.CASH -> resourceConverter.convertString(R.string.delivery_cash_payment)
                DeliveryPaymentType.CARD -> resourceConverter.convertString(R.string.delivery_card_payment)
                else -> null
            }
        }
    }

    // A card can be added while every card has a split check, the cards don't cover the order total,
    // there are fewer than 24 cards and the order is still editable.
    private fun getDisplayAddIcon(): Boolean {
        val allHaveSplitCheck = splitCheckCards.value.all { it.splitCheck != null }
        val total: Int = splitCheckCards.value.sumOf { it.total }
        val orderTotal: Int = _order.value?.total!!
        // For example, two cards of 3000 and 2000 on an editable 10000 order give true; a third
        // card of 5000 would bring the sum to 10000 and give false. The loaded order must be
        // non-null here.
        return allHaveSplitCheck && orderTotal > total &&
                splitCheckCards.value.isNotEmpty() && splitCheckCards.value.size < MAX_SPLIT_CHECK_ALLOWED &&
                isEditableState(_order.value!!.state)
    }

    // A blank or null type becomes a null enum, and any other value is parsed with valueOf; the
    // amount is copied as it is.
    private fun addDeliveryPaymentInformation(order: Order, paymentInformation: DeliveryPaymentOrderInformation): Order =
        order.copy(
            deliveryPaymentType = paymentInformation.deliveryPaymentType
                .let { deliveryPaymentType ->
                    deliveryPaymentType
                        .takeIf { !it.isNullOrBlank() }?.let { DeliveryPaymentType.valueOf(it) }
                },
            deliveryPaymentAmount = paymentInformation.deliveryPaymentAmount
        )

    // Requires a loaded order, because the card takes its editability from the current order
    // state.
    private fun generateSplitCard(splitCheck: SplitCheck, paymentTotal: Int = 0): SplitCheckCard {
        val order = _order.value!!
        return mapToSplitCard(splitCheck, paymentTotal, isEditableState(order.state))
    }


    // The user has edit permission when their id appears in the list of users holding EDIT_ORDER;
    // the two lookups run one after the other, and a failure in either leaves its flag unchanged
    // or false.
    private suspend fun getEditPermissions() {
        val result = userRepository.posUserByPermissions(listOf(Permission.EDIT_ORDER.value))
        if (!result.isError) {
            isEditOrderPermission =
                result.requireResult.firstOrNull { it.id == posConfigManager.user.id } != null
        }
        val disableEditResult = userRepository.posGetDisableEditAfterPrint()
        isDisableEditAfterPrint = if (!disableEditResult.isError) disableEditResult.requireResult else false
    }

    // Needs a loaded order id. On error it sets Error and returns, leaving the previous cards and
    // the add button state as they were.
    private suspend fun getOrderSplitChecks() {
        val orderId = _order.value?.id!!

        val splitCheckResult = splitCheckRepository.posGetSplitCheck(orderId)
        if (splitCheckResult.isError) {
            _viewState.value = OrderAttributeViewState.Error(splitCheckResult.requireError.message)
            return
        }

        // Split checks with any status other than ACTIVE get no card.
        val splitChecks = splitCheckResult.requireResult
            .filter { it.status == "ACTIVE" }

        // Each active split check gets a card with the sum of its charged payments
        _splitCheckCards.value = splitChecks.map { splitCheck ->
            val splitCheckPaymentTotal = _order.value?.payments
                ?.filter { payment ->
                    payment.state == OrderPaymentState.CHARGED &&
                        payment.splitCheckId == splitCheck.id
                }?.sumOf { payment: OrderPayment ->
                    payment.amount
                } ?: 0

            // For example, CHARGED payments of 5000 and 2000 on one split check give that card a
            // payment total of 7000.
            generateSplitCard(splitCheck, splitCheckPaymentTotal)
        } as MutableList<SplitCheckCard>

        // Tells the view about the new cards and recomputes whether the add button shows.
        notifySplitChecks()
    }

    // The 422 code shows a message about clients or employees, order.locked opens the locked
    // dialog instead of changing the view state, and any other code shows the error message as it
    // is.
    internal fun handleError(error: RepositoryError) {
        when (error.code) {
            "422" -> {
                _viewState.value = OrderAttributeViewState.Error(
                    resourceConverter.convertString(R.string.mutual_clients_or_employees)
                )
            }

            "order.locked" -> {
                onDialogState(OrderAttributeDialogState.OrderLocked(error.message))
            }

            else -> {
                _viewState.value = OrderAttributeViewState.Error(error.message)
            }
        }
    }

    // The payment branch navigates with the current finished-order edit flag. The removal branch
    // acts only when the target is an OrderPayment, and any other request code is ignored.
    private fun handleAuthForFinishedOrder(
        requestCode: Int,
        target: Parcelable?,
        authorizedById: String
    ) {
        when (requestCode) {
            CODE_FINISHED_ORDER_PAYMENT_OVERRIDE -> {
                order.value?.let { currentOrder ->
                    navigateToEvent(
                        OrderAttributeNavigationEvent.NavigateToPayment(
                            currentOrder,
                            isFinishedOrderEditable
                        )
                    )
                }
            }

            CODE_FINISHED_ORDER_PAYMENT_REMOVE_OVERRIDE -> {
                (target as? OrderPayment)?.let { payment ->
                    orderPayment = payment
                    removeOrderPayment(requestCode, authorizedById)
                }
            }
        }
    }

    // Paid tips block the change with an error before any authorization is asked.
    private fun handlePaymentAuthorizationFinishedOrder(order: Order): Job = viewModelScope.launch {
        if (checkForPaidTips(order)) {
            displayCannotModifyFishedOrdersTipError()
        } else {
            verifyAuthorization(
                arrayListOf(Permission.EDITED_PAYMENT_FINISHED_ORDERS),
                CODE_FINISHED_ORDER_PAYMENT_OVERRIDE
            )
        }
    }

    // Can only turn the flag from false to true; it is never cleared here, and it is skipped
    // unless the order is an editable finished order.
    internal suspend fun handlePaymentRemovalUpdateFinishedOrder() {
        if (isFinishedOrderEditable && !isFinishedOrderPaymentIncomplete) {
            isFinishedOrderPaymentIncomplete =
                verifyFinishedOrderHasIncompletePayments(order.value)
        }
    }

    // PAY payments on an editable finished order are refused at once; otherwise paid tips are
    // checked before the permission is asked, with the payment passed on as the target.
    private fun handleRemovePaymentFinishedOrder(order: Order, orderPayment: OrderPayment) {
        if (isShowCancelErrorFinishedOrderPay(orderPayment)) {
            displayCancelPaymentErrorForFinishedOrder()
        } else {
            viewModelScope.launch {
                if (checkForPaidTips(order)) {
                    displayCannotModifyFishedOrdersTipError()
                } else {
                    verifyAuthorization(
                        arrayListOf(Permission.EDITED_PAYMENT_FINISHED_ORDERS),
                        CODE_FINISHED_ORDER_PAYMENT_REMOVE_OVERRIDE,
                        orderPayment
                    )
                }
            }
        }
    }

    // The payment travels as the target, so onAuthorized can set orderPayment before the
    // confirmation screen opens.
    private fun handleRemovePaymentNonFinishedOrder(orderPayment: OrderPayment) {
        viewModelScope.launch {
            verifyAuthorization(
                arrayListOf(Permission.PAYMENTS_VOID),
                CODE_NON_FINISHED_ORDER_PAYMENT_REMOVE_OVERRIDE,
                orderPayment
            )
        }
    }


    // True when every charged payment belongs to a split check and the order has a table
    // or at least one split check payment
    private fun isSplitCheck(order: Order): Boolean {
        // For example, a table order with no charged payments gives true, because all() on an
        // empty list is true and the table id is set; a counter order qualifies only when at least
        // one charged payment has a split check id.
        return (order.state != OrderState.CANCELED && order.state != OrderState.VOIDED)
                && order.payments.filter {
            it.state == OrderPaymentState.CHARGED

        }.let { it.all { it.splitCheckId != null } }
                && ((!order.areaTableId.isNullOrBlank())
                || order.payments.filter { it.state == OrderPaymentState.CHARGED }
            .any { it.splitCheckId != null })
    }

    // The callback runs inside the launched coroutine, so it may suspend, such as in
    // verifyAuthorization; when force close is refused, a cashier error dialog opens instead.
    private fun isAbleToForceClose(order: Order, callback: suspend () -> Unit) {
        viewModelScope.launch {
            if (!getAbleToForceClose(order)) {
                navigateToEvent(
                    OrderAttributeNavigationEvent.CashierErrorDialog(
                        resourceConverter.convertString(R.string.parrot_pos_cashier_not_opened)
                    )
                )

            } else {
                callback.invoke()
            }
        }
    }

    // For example, a total of 10000 with 10000 charged gives 0 and can be closed; a null total
    // cannot.
    private fun isClosable(order: Order) = getRemaining(order)?.let { it == 0 } ?: false

    // The when is used as an expression over the enum, so a new OrderState constant has to be
    // added to one of these branches before the code compiles.
    private fun isEditableState(state: OrderState): Boolean {
        return when (state) {
            OrderState.CREATED, OrderState.OPEN, OrderState.ACCEPTED, OrderState.PAID -> true
            OrderState.DENIED, OrderState.FINISHED, OrderState.CANCELED, OrderState.VOIDED -> false
        }
    }

    // True when no payment is CHARGED; pending or canceled payments do not block a restore.
    private fun isEnableOrderRestore(order: Order) = order.payments.all { payment ->
        (payment.state != OrderPaymentState.CHARGED)
    }

    // Cash orders enable missing payment in any state; other orders need an editable state and a
    // provider from the parrot side.
    private fun isMissingPayEnable(viewModel: OrderAttributeViewModelV2, order: Order) =
        (viewModel.isEditableState(order.state) && order.provider.fromParrot) || order.isCash

    // Online orders never reopen; other orders reopen only when FINISHED, with no managed action
    // and an open cashier session.
    private fun isOpenable(order: Order, isCashierOpened: Boolean): Boolean {
        return if (order.provider.fromOnline) {

            false
        } else {
            order.managedAction == OrderAction.NOT_ACTION
                    && (order.state == OrderState.FINISHED) && isCashierOpened
        }
    }

    // Parrot-side orders can be canceled while editable or FINISHED. Other orders need an editable
    // state, an integration provider and a main device, because && binds tighter than || and
    // fromParrot is false in this branch.
    private fun isOrderCancelable(viewModel: OrderAttributeViewModelV2, order: Order) =
        if (order.provider.fromParrot) {
            viewModel.isEditableState(order.state) || order.state == OrderState.FINISHED
        } else {
            viewModel.isEditableState(order.state)
                    && (order.provider.fromParrot || (order.provider.fromIntegration) && viewModel.isMain)
        }

    // A discount or any card reward counts, except on integration orders that are not online.
    private fun isOrderDiscountUsage(order: Order) = (order.discountUsage != null
            || order.cardRewards.isNotEmpty()) && (!order.provider.fromIntegration
            || order.provider.fromOnline)

    // Editing needs both an editable state and a provider from the parrot side.
    private fun isOrderEditable(viewModel: OrderAttributeViewModelV2, order: Order) =
        viewModel.isEditableState(order.state) && order.provider.fromParrot

    // True for integration orders that are not online orders.
    private fun isOrderIntegration(order: Order) =
        order.provider.fromIntegration && !order.provider.fromOnline

    // Online orders count only while their state is editable.
    private fun isOrderOnline(viewModel: OrderAttributeViewModelV2, order: Order) =
        order.provider.fromOnline && viewModel.isEditableState(order.state)

    // Restore needs at least one split check card and an editable order state.
    private fun isOrderRestore(
        viewModel: OrderAttributeViewModelV2, order: Order, splitCheckCards: List<SplitCheckCard>
    ) = splitCheckCards.isNotEmpty() && viewModel.isEditableState(order.state)

    // On an editable finished order, payments made through the PAY method cannot be canceled.
    private fun isShowCancelErrorFinishedOrderPay(
        orderPayment: OrderPayment
    ) = (isFinishedOrderEditable && orderPayment.isPayPaymentMethod)

    // A failed outcome or null data keeps the previous values. A blank type is treated as card
    // when choosing the amount, so it leaves the amount text empty.
    private suspend fun loadDeliveryPaymentInformation(orderId: String) {
        val response = loadInformationUseCase.invoke(orderId)
        if (response is Outcome.Success) {
            val information = response.data

            if (information != null) {
                paymentInformation.value = information
                val deliveryType = information.deliveryPaymentType.ifBlank { null }
                val deliveryPaymentType = if (deliveryType == null) {
                    DeliveryPaymentType.CARD
                } else {
                    DeliveryPaymentType.valueOf(deliveryType)
                }
                // The display text is built from the type string, not from the resolved enum,
                // so a blank type is passed on as null and shows nothing.
                deliveryPaymentInformationType.value =
                    getDeliveryType(deliveryType).orEmpty()
                deliveryPaymentInformationAmount.value = when (deliveryPaymentType) {
                    DeliveryPaymentType.CASH -> {
                        // Unfinished orders use what is still remaining, otherwise the order total
                        val totalAmount =
                            ((if (OrderState.FINISHED != order.value?.state) remaining.value else null)
                                ?: order.value?.total)?.toDouble()?.times(
                                CONVERSION_FACTOR
                            ) ?: 0.0
                        val paymentAmount =
                            (information.deliveryPaymentAmount?.toDoubleOrNull()) ?: 0.0
                        val difference = (paymentAmount - totalAmount)
                        getDeliveryAmount(abs(difference).toString())
                    }

                    else -> null
                }.orEmpty()

            }

        }

    }

    // Only Loading counts as loading; every other state, errors included, reads false.
    private fun isLoading(state: OrderAttributeViewState) =
        state == OrderAttributeViewState.Loading

    // Runs in its own coroutine; its result is not read.
    private fun markAsSeen(orderId: String) {
        viewModelScope.launch {
            posRepository.posMarkAsSeen(orderId)
        }
    }


    // Logs the event, then opens the cancel screen with a description that depends on PAY charges
    // and a warning shown only when card rewards exist.
    private fun navigateToCancel(authorizedById: String?, requestCode: Int) {
        tracking.logEvent("order_cancel")
        navigateToEvent(
            OrderAttributeNavigationEvent.NavigateToCancel(
                VoidReasonScope.ORDER,
                resourceConverter.convertString(R.string.parrot_pos_order_cancel),
                getCancelDescription(),
                geCancelWarning(),
                resourceConverter.convertString(R.string.parrot_pos_go_back),
                resourceConverter.convertString(R.string.parrot_pos_cancel),
                requestCode,
                authorizedById
            )
        )
    }


    // Does nothing without an order; false marks a normal payment and not a finished-order edit.
    private fun navigateToPayment() {
        order.value?.let {
            tracking.logEvent("payment_open")
            _viewState.value = OrderAttributeViewState.Idle
            navigateToEvent(
                OrderAttributeNavigationEvent.NavigateToPayment(
                    it, false
                )
            )
        }
    }

    // Sends two states in a row: the new card list first, then whether the add button shows.
    private fun notifySplitChecks() {
        _viewState.value = OrderAttributeViewState.RefreshSplitChecks(splitCheckCards.value)
        _viewState.value =
            OrderAttributeViewState.ShowButtonAddSplitCheck(getDisplayAddIcon())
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
        // A missing order shows the no-payment error and prints nothing.
        val value = _order.value ?: run {
            _viewState.value = OrderAttributeViewState.Error(resourceConverter.convertString(R.string.order_sales_error_no_payment))
            return
        }

        // The stage is set on the same item objects the current order holds, not on copies.
        val canceledItems = value.items
            .filter { !it.isCanceled }
            .map { it.also { it.stage = OrderStage.REMOVED } }

        val order = value.copy(updatedAt = Date(), items = canceledItems)
        viewModelScope.launch {
            // Kitchen only, with separate kitchen tickets and no receipt.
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
        // A missing order shows the no-payment error and prints nothing.
        val value = _order.value ?: run {
            _viewState.value = OrderAttributeViewState.Error(resourceConverter.convertString(R.string.order_sales_error_no_payment))
            return
        }
        viewModelScope.launch {
            val result = printOrderTicket(value, true, false)
            if (result.isError) {
                _viewState.value = OrderAttributeViewState.Error(result.requireError.message)
            } else {
                // After a printed receipt, verifyReprintTicketAuthorization asks for
                // REPRINT_TICKET before the next print.
                _order.value = _order.value!!.copy(receiptPrinted = true)
            }
        }
    }

    /**
     * Cambia la orden entre abierta y cerrada.
     * Si el servidor responde 401 se verifican los permisos para modificar la orden.
     */
    private fun onChangeOrderStateWithAuthorization(authorizedById: String? = null) {
        // An editable order is sent to FINISHED and any other state to OPEN; authorizedById is
        // null unless onAuthorized passes the REOPEN_ORDER approver.
        val orderValue = _order.value ?: return
        val newOrderState = if (isEditableState(orderValue.state)) {
            OrderState.FINISHED
        } else {
            OrderState.OPEN
        }
        viewModelScope.launch {
            val result = posRepository.posUpdateState(
                authorizedById = authorizedById,
                orderId = orderValue.id,
                state = newOrderState,
                screen = "ORDER_DETAIL",
            )
            if (result.isError) {
                // Except for 401, each error shows its state and reloads through startFlow, so the
                // screen shows the server's copy of the order.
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
                        // For an editable order this runs the force-close cash check and then
                        // calls back without an approver; otherwise it asks for REOPEN_ORDER, and
                        // onAuthorized returns here with an approver id.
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
                // The reload and printTickets start together; printTickets uses the order as it
                // was before the change.
                startFlow(orderValue, fromTables)
                printTickets(orderValue, newOrderState)
                // Only POS orders that were just closed show the presentation success state.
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
    ): RepositoryResult<*> {

        // Reprints use the order as given. Otherwise a fresh detail is fetched, and the given
        // order is used when that request fails.
        val value = if (isReprint) {
            orderValue
        } else {
            val detailResult = posRepository.posOrderDetail(orderValue.id)
            if (!detailResult.isError) detailResult.requireResult else orderValue
        }

        // Ensure delivery payment information is loaded
        val paymentInfo = value.run {
            if (orderType == OrderType.DELIVERY) {
                // Loads only when no type is loaded yet and the order has an id; the copy below is
                // made even when loading fails, with the blank values.
                if (paymentInformation.value.deliveryPaymentType.isBlank() && id.isNotBlank()) {
                    loadDeliveryPaymentInformation(id)
                }
                addDeliveryPaymentInformation(this, paymentInformation.value)
            } else {
                this
            }
        }.let {
            // The printed order carries the current user as owner.
            it.copy(ownerId = posConfigManager.user.id)
        }

        return orderPrinterRepository.posRouteOrder(
            deviceId = deviceManager.getDeviceId(),
            order = paymentInfo,
            printReceipt = printReceipt,
            printKitchen = printKitchen,
            printKitchenSeparated = printKitchenSeparated,
            reprintCounter = reprintCounter,
            isReprint = isReprint,
        )
    }

    private fun printTickets(order: Order, newOrderState: OrderState) {
        // Tickets print only for split-check orders that move to FINISHED. hasSplitCheck follows
        // the loaded split check cards from the view model's start.
        if (!hasSplitCheck.value || newOrderState != OrderState.FINISHED) {
            return
        }
        viewModelScope.launch {
            val preAccountTicket = printOrderTicket(order, true, false)
            if (preAccountTicket.isError) {
                _viewState.value = OrderAttributeViewState.Error(preAccountTicket.requireError.message)
            }
        }
    }

    // Polling is stopped first so no refresh replaces the order while the request runs. Success
    // marks the local copy ready and leaves polling stopped; failure restarts polling and shows an
    // error.
    private suspend fun readyForPickupEvent() {
        stopRefresh()
        _viewState.value = OrderAttributeViewState.Loading
        val currentOrder = _order.value ?: return

        run {
            val readyForPickupResponse =
                posRepository.posReadyForPickup(posConfigManager.user.id, currentOrder.id)
            if (!readyForPickupResponse.isError) {
                _order.value = currentOrder.copy(readyForPickup = true)
                _viewState.value = OrderAttributeViewState.ReadyForPickupSuccess
            } else {
                startRefresh()
                _viewState.value = OrderAttributeViewState.Error(
                    resourceConverter.convertString(R.string.there_was_an_error_on_order_readyforpickup)
                )
            }
        }
    }

    // A finished order whose cashier session is not open cannot be canceled; verifyCancelPermits
    // shows a warning instead.
    private fun validateCancelOrder(order: Order): Boolean {
        return order.state == OrderState.FINISHED && !isCashierOpened.value
    }

    // Does nothing without an order or without a discount usage; card rewards are not removed
    // here.
    private fun removeDiscount(authorizedById: String? = null) {
        val currentOrder = _order.value ?: return
        viewModelScope.launch {
            val discountUsage = currentOrder.discountUsage ?: return@launch
            if (removeDiscountValidations(authorizedById, discountUsage)) {
                _viewState.value =
                    OrderAttributeViewState.Success(
                        resourceConverter.convertString(R.string.the_discount_was_removed)
                    )
            }
        }
    }

    // Returns true only on success. A 401 asks for ADMIN_PERMISSION, and onAuthorized then calls
    // removeDiscount with the approver; any other error shows its message.
    internal suspend fun removeDiscountValidations(
        authorizedById: String? = null,
        discountUsage: DiscountUsage
    ): Boolean {
        val removeDiscountResponse =
            discountUsageRepository.posRemoveDiscount(authorizedById, discountUsage.id)
        if (removeDiscountResponse.isError && removeDiscountResponse.requireError.code == "401") {
            verifyAuthorization(
                permissions = arrayListOf(Permission.ADMIN_PERMISSION),
                requestCode = REQ_CODE_REMOVE_DISCOUNT_AUTH,
            )
        } else if (removeDiscountResponse.isError.not()) {
            return true
        } else {
            _viewState.value = OrderAttributeViewState.Error(removeDiscountResponse.requireError.message)
        }
        return false
    }

    // The confirmation text shows the cancel amount of orderPayment, or an empty string when no
    // payment is set.
    private fun removeOrderPayment(requestCode: Int, authorizedById: String?) {
        navigateToEvent(
            OrderAttributeNavigationEvent.NavigateToCancelPayment(
                scope = VoidReasonScope.ORDER_PAYMENT,
                resourceConverter.convertString(R.string.cancel_order_payment),
                resourceConverter.convertString(
                    R.string.are_you_sure_you_want_to_cancel_the_following_transaction,
                    orderPayment?.paymentCancelAmount.orEmpty(),
                ),
                requestCode = requestCode,
                authorizedById = authorizedById
            )
        )
    }

    // Parrot-side orders use the void reason screen; other providers go to the provider cancel
    // screen with the order id and provider.
    private fun requestCancelReason(authorizedById: String?, requestCode: Int) {
        val order = _order.value ?: return
        if (order.provider.fromParrot) {
            navigateToCancel(authorizedById, requestCode)
        } else {
            navigateToEvent(
                OrderAttributeNavigationEvent.NavigateToProviderOrderCancel(
                    order.id,
                    order.provider,
                    authorizedById
                )
            )
        }
    }

    // The force close screen answers with REQ_CODE_FORCE_CLOSE and the approver id from
    // onAuthorized.
    private fun requestForceClose(authorizedById: String?) {
        navigateToEvent(
            OrderAttributeNavigationEvent.NavigateToForceClose(
                resourceConverter.convertString(R.string.force_close_title),
                resourceConverter.convertString(R.string.force_close_description),
                REQ_CODE_FORCE_CLOSE,
                authorizedById
            )
        )
    }

    // Whether the delivery address of the given order is shown
    private fun showDeliveryAddressForOrder(order: Order): Boolean {
        // The online part comes from the isOrderOnline state, not from the order passed in.
        return order.orderType.isDelivery || isOrderOnline.value
    }

    // Same result as getRemaining for the given order.
    private fun remainingForOrder(order: Order): Int? {
        return getRemaining(order)
    }

    // True only on a main device with the new sync turned on, and only until onSync has set the
    // button flag.
    private fun showSyncButtonFor(
        syncManager: SyncManager, isOrderFinishedOrCanceled: Boolean
    ): Boolean {
        return syncManager.isNewSyncEnabled && isMain && _showSyncButton.value.not()
    }

    private fun startRefresh() {
        // Cancels any earlier loop first, so only one loop runs at a time.
        stopRefresh()

        // The first refresh happens after 3 s and then every 3 s until stopRefresh or the end of
        // the view model scope.
        refreshOrderJob = viewModelScope.launch {
            delay(REFRESH_INTERVAL_MS)
            while (true) {
                refreshOrder()
                delay(REFRESH_INTERVAL_MS)
            }
        }
    }

    // Clears the job so a later startRefresh starts from a clean state.
    private fun stopRefresh() {
        refreshOrderJob?.cancel()
        refreshOrderJob = null
    }

    // When granted, onAuthorized opens the printers screen.
    private fun verifyGoToPrinters() = viewModelScope.launch {
        verifyAuthorization(
            permissions = arrayListOf(Permission.CAN_VIEW_SETTINGS),
            requestCode = REQ_CODE_VIEW_SETTINGS,
        )
    }

    // A null reason or a missing order returns before Loading is shown.
    fun cancelOrder(voidReason: VoidReason?, authorizedById: String?) {
        this.voidReason = voidReason ?: return
        val currentOrder = _order.value ?: return
        _viewState.value = OrderAttributeViewState.Loading

        viewModelScope.launch {
            // Void or provider cancel; on success the flow restarts, so the order is reloaded.
            cancelOrder(currentOrder, authorizedById, voidReason)
        }
    }

    // Works only for online orders. With both coordinate sets it emits a maps URI with the brand
    // as start and the delivery point as destination, then Idle; otherwise an error names which
    // coordinates are missing.
    fun deliveryAddressIntent() {
        val isOrderOnline = isOrderOnline.value
        if (isOrderOnline) {
            val currentOrder = _order.value ?: return
            if (currentOrder.deliveryHasCoordinates && currentOrder.brandHasCoordinates) {
                val formattedAddress = java.lang.String.format(
                    "http://maps.google.com/maps?saddr=%s&daddr=%s",
                    "${currentOrder.brand?.latitude},${currentOrder.brand?.longitude}",
                    "${currentOrder.deliveryLatitude},${currentOrder.deliveryLongitude}",
                )
                _viewState.value =
                    OrderAttributeViewState.DeliveryAddressLoaded(Uri.parse(formattedAddress))
                _viewState.value = OrderAttributeViewState.Idle
            } else {
                // For example, brand coordinates set but delivery coordinates missing selects the
                // customer address message, and both missing selects the combined message.
                val errorMessageResId = if (currentOrder.deliveryHasCoordinates.not() && currentOrder.brandHasCoordinates) {
                    R.string.the_customers_address_coordinates_are_not_enter
                } else if (currentOrder.deliveryHasCoordinates && currentOrder.brandHasCoordinates.not()) {
                    R.string.the_brands_coordinates_are_not_enter
                } else {
                    R.string.the_customers_and_brands_addresses_are_not_enter
                }
                _viewState.value = OrderAttributeViewState.Error(
                    resourceConverter.convertString(errorMessageResId)
                )
            }
        }
    }


    // Logs, shows Loading and runs the force close on the IO context; in every case it then
    // reloads the order through startFlow.
    fun forceClose(authorizedById: String?) {
        val currentOrder = _order.value ?: return

        viewModelScope.launch {
            tracking.logEvent("order_force_close")

            _viewState.value = OrderAttributeViewState.Loading

            val result = withIOContext { forceCloseResult(currentOrder) }

            if (result.isError()) {
                // Known codes for finished or voided orders get their own text, and any other code
                // gets the generic force close error.
                val errorMessage = when (result.requireError.code) {
                    "order.OrderWasFinished" -> resourceConverter.convertString(R.string.error_order_was_canceled)
                    "order.OrderWasVoided" -> resourceConverter.convertString(R.string.error_order_was_voided)
                    else -> resourceConverter.convertString(R.string.error_order_force_close)
                }
                _viewState.value = OrderAttributeViewState.Error(errorMessage)
            } else {
                _viewState.value =
                    OrderAttributeViewState.Success(resourceConverter.convertString(R.string.order_force_close_success))
            }

            startFlow(currentOrder, fromTables)
        }
    }

    // The warning appears only when the loaded order has card rewards; otherwise it is null.
    fun geCancelWarning(): String? = if (_order.value?.cardRewards.orEmpty().isNotEmpty()
    ) {
        resourceConverter.convertString(R.string.info_order_cancel_with_rewards)
    } else null

    // Only Rappi orders carry a delivery code; the RT code comes from the order's brand provider.
    @VisibleForTesting
    internal fun loadDeliveryCode(order: Order): Job = viewModelScope.launch {
        deliveryCodeEnabled = order.provider == OrderProvider.RAPPI
        if (!deliveryCodeEnabled) return@launch

        deliveryCode = order.deliveryCode

        // Reached only for the delivery code provider; the code comes from the brand provider
        // list.
        val result = brandProviderRepository.posGetBrandProvider()
        if (result.isError()) {
            isRTLoading = false
            rtError = true
            _viewState.value = OrderAttributeViewState.Error(result.requireError.message)
            return@launch
        }

        // When no provider matches the order brand, the loading and error flags keep their current
        // values.
        val provider = result.requireResult.firstOrNull { it.brandUuid == order.brandId }
        if (provider != null) {
            if (provider.code.isEmpty()) {
                isRTLoading = false
                rtError = true
            } else {
                isRTLoading = false
                rtError = false
                rtCode = provider.code
                // The expiry is formatted only when a non-empty code was stored.
                rtExpDate = if (!rtCode.isNullOrEmpty()) provider.codeExpiredAt.customFullDateFormat() else ""
            }
        }
    }

    // region navigation helpers

    fun navigateToEditEaterData() {
        // Requires a loaded order.
        tracking.logEvent("eater_edited")

        navigateToEvent(
            OrderAttributeNavigationEvent.NavigateToEditEaterData(
                _order.value!!
            )
        )
    }

    fun navigateToEditOrder() {
        // Requires a loaded order.
        tracking.logEvent("order_start_edit")

        navigateToEvent(
            OrderAttributeNavigationEvent.NavigateToEditOrder(
                _order.value!!
            )
        )
    }

    // endregion

    // region internals


    // endregion

    fun navigateToEvent(navigationEvent: OrderAttributeNavigationEvent) =
        viewModelScope.launch {
            _navigationEvent.update {
                navigationEvent
            }
            delay(100)
            _navigationEvent.update {
                OrderAttributeNavigationEvent.Idle
            }
        }

    // Permissions are checked in a fixed order and the first match returns, so a request that
    // carries several permissions is handled only by the earliest branch. Some branches also need
    // a matching request code and otherwise end silently.
    override fun onAuthorized(
        permissions: ArrayList<Permission>,
        requestCode: Int,
        authorizedById: String,
        target: Parcelable?
    ) {

        // Admin approval is used only for discount removal; any other request code is dropped
        // here.
        if (permissions.contains(Permission.ADMIN_PERMISSION)) {
            if (requestCode == REQ_CODE_REMOVE_DISCOUNT_AUTH) {
                removeDiscount(authorizedById)
            }
            return
        }

        if (permissions.contains(Permission.EDITED_PAYMENT_FINISHED_ORDERS)) {
            handleAuthForFinishedOrder(requestCode, target, authorizedById)
            return
        }

        if (permissions.contains(Permission.REOPEN_ORDER)) {
            onChangeOrderStateWithAuthorization(authorizedById)
            return
        }

        // An approved void continues with the cancel reason screen under
        // REQ_CODE_CANCEL_ORDER_REASON.
        if (permissions.contains(Permission.ORDERS_VOID)) {
            requestCancelReason(authorizedById, REQ_CODE_CANCEL_ORDER_REASON)
            return
        }

        if (permissions.contains(Permission.FORCE_CLOSE_ORDER)) {
            requestForceClose(authorizedById)
            return
        }

        // Needs the non-finished removal code and a payment target; otherwise the approval is
        // dropped.
        if (permissions.contains(Permission.PAYMENTS_VOID)) {
            if (requestCode == CODE_NON_FINISHED_ORDER_PAYMENT_REMOVE_OVERRIDE && target is OrderPayment) {
                orderPayment = target
                removeOrderPayment(requestCode, authorizedById)
            }
            return
        }

        // Opens the reprint screen for the loaded order id.
        if (permissions.contains(Permission.REPRINT_COMMAND)) {
            this.order.value?.id?.let { orderId ->
                navigateToEvent(OrderAttributeNavigationEvent.NavigateToReprint(orderId))
            }
            return
        }

        if (permissions.contains(Permission.CREATE_PAYMENT) && requestCode == REQ_CODE_CREATE_PAYMENT) {
            navigateToPayment()
            return
        }

        if (permissions.contains(Permission.REPRINT_TICKET) && requestCode == REQ_CODE_REPRINT_TICKET) {
            printTicketClicked()
            return
        }

        if (permissions.contains(Permission.CAN_VIEW_SETTINGS) && requestCode == REQ_CODE_VIEW_SETTINGS) {
            navigateToEvent(OrderAttributeNavigationEvent.NavigateToPrinters)
            return
        }
    }

    // Sets NavigateToMain directly, without the Idle reset that navigateToEvent applies.
    fun onOrderLockedDialogDismiss() = viewModelScope.launch {
        tracking.logEvent("order_edition_blocked")
        onDialogState(OrderAttributeDialogState.Idle)
        _navigationEvent.value = OrderAttributeNavigationEvent.NavigateToMain
    }

    // Only printer notifications lead to an action, through the CAN_VIEW_SETTINGS check.
    override fun onPosNotificationClick(posNotificationModel: PosNotificationModel) {
        super.onPosNotificationClick(posNotificationModel)
        when (posNotificationModel.posNotificationType) {
            PosNotificationType.PRINTER -> {
                verifyGoToPrinters()
            }

            else -> {
                // Do nothing
            }
        }
    }

    // Keeps only CHARGED payments. Foreign-currency payments keep their change and also get it
    // converted with the payment's exchange rate, other non-cash payments get zero change, and
    // cash payments keep their own change.
    @VisibleForTesting
    fun onRefreshScreen(order: Order) {
        val payments = order.payments.filter {
            it.state == OrderPaymentState.CHARGED
        }

        var total = order.total
        _orderPaymentWithChange.value = if (payments.isNotEmpty()) {
            payments.map { orderPayment ->
                val tempValue = orderPayment.amount.toInt() - total!!.toInt()
                val orderPaymentWithChange = when {
                    orderPayment.paymentType.isForeignCurrency -> {
                        // convert change to foreign currency
                        val change = orderPayment.change
                        val changeInForeignCurrency =
                            exchangeRateCalculator.convertToForeignCurrency(
                                orderPayment.change,
                                orderPayment.exchangeRate
                            )
                        OrderPaymentWithChange(
                            orderPayment = orderPayment,
                            change = change,
                            foreignCurrencyChange = changeInForeignCurrency
                        )
                    }

                    orderPayment.paymentType != OrderPaymentType.CASH -> {
                        // change should be zero, any other kind of payment doesn't give change!!!.
                        OrderPaymentWithChange(
                            orderPayment = orderPayment,
                            change = BigDecimal.ZERO,
                            foreignCurrencyChange = BigDecimal.ZERO
                        )
                    }

                    else -> {
                        // factor order change with payment change
                        OrderPaymentWithChange(
                            orderPayment = orderPayment,
                            change = orderPayment.change,
                            foreignCurrencyChange = BigDecimal.ZERO
                        )
                    }
                }
                total = (-tempValue)
                orderPaymentWithChange
            }
        } else {
            emptyList()
        }
        // Sorted by the stage order NEW, PROCESSED, REMOVED, then limited to ACTIVE and VOIDED
        // items.
        _orderItems.value = order.items.sortedWith(
            OrderItemComparator(
                OrderStage.NEW,
                OrderStage.PROCESSED,
                OrderStage.REMOVED
            )
        ).filter {
            it.state == OrderItemState.ACTIVE || it.state == OrderItemState.VOIDED
        }
        _orderServiceCharges.value = order.servicesCharges
        // The discount usage comes first when present, followed by the card rewards.
        _orderDiscountUsages.value = mutableListOf<DiscountUsage>().apply {
            if (order.discountUsage != null) {
                add(order.discountUsage)
            }
            addAll(order.cardRewards)
        }
        showPickUpMessage = order.provider == OrderProvider.DIDI_FOOD && order.orderType == OrderType.PICK_UP
    }

    // Allowed only for the delivery code provider on a main device; errors go through handleError,
    // and success replaces deliveryCode.
    fun onRetryDeliveryCode() = viewModelScope.launch {
        val order = order.value ?: return@launch
        if (!(order.provider == OrderProvider.RAPPI && isMain)) {
            onViewState(OrderAttributeViewState.Error(resourceConverter.convertString(R.string.common_error_general_generic_message)))
            return@launch
        }
        tracking.logProperties(
            "delivery_code_retried", AnalyticsJsonBuilder()
                .put("provider", order.provider.name)
                .put("type", "handoff")
        )
        isDeliveryCodeLoading = true
        val result = orderSyncRepository.getDeliveryCode(
            order.id,
            posConfigManager.getStore().id
        )
        if (result.isError) {
            isDeliveryCodeLoading = false
            handleError(result.requireError)
            return@launch
        }
        isDeliveryCodeLoading = false
        deliveryCode = result.requireResult
    }

    // Same checks as onRetryDeliveryCode. It asks the view to start the brand provider worker, and
    // onWorkProgress reloads the code once that work finishes.
    fun onRetryGetRTCode() = viewModelScope.launch {
        order.value?.let { order ->
            if (!(order.provider == OrderProvider.RAPPI && isMain)) {
                onViewState(OrderAttributeViewState.Error(resourceConverter.convertString(R.string.common_error_general_generic_message)))
                return@launch
            }
            tracking.logProperties(
                "delivery_code_retried", AnalyticsJsonBuilder()
                    .put("provider", order.provider.name)
                    .put("type", "rt")
            )
            // Without a brand id, nothing changes and no worker is requested.
            order.brandId?.let { brandId ->
                isRTLoading = true
                rtError = false
                onViewState(OrderAttributeViewState.RunBrandProviderWorker(brandId))
            }
        }
    }

    // Emits the notification request and then Idle right away.
    fun onSendNotificationSelected(order: Order) {
        _viewState.update {
            OrderAttributeViewState.SendOrderNotification(order)
        }
        _viewState.update {
            OrderAttributeViewState.Idle
        }
    }

    // Hides the sync button for the rest of the screen and asks the view to run the full order
    // sync for the loaded order.
    fun onSync() {
        _showSyncButton.value = true
        _order.value?.let {
            it.id?.let { orderId ->
                _viewState.value = OrderAttributeViewState.SyncFullOrderWorker(orderId)
            }
        }
    }

    @VisibleForTesting
    internal fun onViewState(viewState: OrderAttributeViewState) = viewModelScope.launch {
        _viewState.update {
            viewState
        }
    }

    // Only the first WorkInfo counts. A finished state, whether succeeded, failed or cancelled,
    // reloads the delivery and RT codes, which also sets the loading flags.
    fun onWorkProgress(workList: List<WorkInfo>) {
        workList.firstOrNull()?.also {
            isRTLoading = true
            if (it.state.isFinished) {
                order.value?.let { order ->
                    loadDeliveryCode(order)
                }
            }
        }
    }

    // Emits the share dialog state and then Idle.
    fun openShareDialog() {
        onViewState(OrderAttributeViewState.ShareShippingDataDialog)
        onViewState(OrderAttributeViewState.Idle)
    }


    // The ticket number is the item's position plus one; an item that is not in the list gives 0.
    fun printSplitTicket(item: OrderPaymentWithChange) {
        viewModelScope.launch {
            val result = printPartialPaymentTicketUseCase(
                item,
                _order.value,
                orderPaymentWithChange.value.indexOf(item) + 1
            )
            if (result is PrintPartialPaymentTicketResult.Error) {
                _viewState.value = OrderAttributeViewState.Error(result.message)
            }
        }
    }

    // trySend does not suspend; while a request is queued, a new one replaces it.
    fun readyForPickup() {
        readyForPickupChannel.trySend(AttemptReadyForPickupEvent)
    }

    // Uses LockAction.NONE, unlike the VALIDATE_AND_LOCK of startFlow; errors go through
    // handleError and keep the current order.
    @VisibleForTesting
    suspend fun refreshOrder() {
        val orderId = _order.value?.id ?: return
        val result = posRepository.posOrderDetail(orderId, LockAction.NONE)
        if (result.isError()) {
            handleError(result.requireError)
            return
        }
        _order.value = result.requireResult
        _order.value?.let(::onRefreshScreen)
    }

    /**
     * Method used to remove the selected order payment
     */
    fun removePayment(requestCode: Int, voidReason: VoidReason?, authorizedById: String?) {
        voidReason ?: return
        this.voidReason = voidReason
        orderPayment?.let { payment ->
            viewModelScope.launch(dispatcher) {
                _viewState.value = OrderAttributeViewState.Loading
                removePaymentUseCase(
                    voidReason,
                    authorizedById,
                    payment,
                    currentEditionState()
                ).collect(RemovePaymentCollector<Unit>(this@OrderAttributeViewModelV2, requestCode, payment))
            }
        }
    }

    /**
     * Method to cancel the order's split checks and restore the order
     */
    fun restoreOrder() {
        viewModelScope.launch {
            val result = splitCheckRepository.posSplitCheckCancel(
                _splitCheckCards.value.map {
                    it.splitCheck?.id.orEmpty()
                }
            )
            if (result.isError()) {
                _viewState.value = OrderAttributeViewState.Error(result.requireError.message)
                return@launch
            }
            _splitCheckCards.value = ArrayList()
            notifySplitChecks()
        }
    }

    /*
    * Method used to get if order alreadySendNotification
    * */
    fun sendNotification() = _order.value?.alreadySendNotification ?: false

    /**
     * Update order status to sent
     * */
    fun sendOrderNotification(order: Order) {
        viewModelScope.launch {
            val resultPosUpdateOrderNotificationStatus =
                onlineOrderingRepository.posUpdateOrderNotificationStatus(
                    order.id,
                    DBNotificationStatus.SENT
                )
            if (resultPosUpdateOrderNotificationStatus.isError()) {
                _viewState.value = OrderAttributeViewState.Error(
                    if (resultPosUpdateOrderNotificationStatus.error?.code == "CONNECTION_ERROR") {
                        resourceConverter.convertString(io.dradazo.parrot_pos.R.string.error_sent_notifications)
                    } else resultPosUpdateOrderNotificationStatus.requireError.message
                )

                return@launch
            }
            _order.value = order.copy(alreadySendNotification = true)
            _viewState.value =
                OrderAttributeViewState.Success(
                    resourceConverter.convertString(
                        io.dradazo.parrot_pos.R.string.success_sent_notification
                    )
                )
        }
    }


    // Runs on the IO context and only when an order is loaded.
    fun shareShippingToPhoneNumber(phoneNumber: String): Job = viewModelScope.launch {
        withIOContext {
            _order.value?.let { sendShippingToPhoneNumber(phoneNumber) }
        }
    }

    // Routed through navigateToEvent, so the event resets to Idle after 100 ms.
    fun validateNavigation() {
        navigateToEvent(OrderAttributeNavigationEvent.NavigateToMain)
    }

    // The delivery code provider cannot cancel from here, a finished order with a closed cashier
    // gets a warning, and every other order asks for ORDERS_VOID.
    fun verifyCancelPermits() {
        if (_order.value?.provider == OrderProvider.RAPPI) {
            _viewState.value = OrderAttributeViewState.ProviderUnsupportedCancelOrderError
        } else if (order.value?.let { validateCancelOrder(it) } == true) {
            onViewState(
                OrderAttributeViewState.Warning(
                    resourceConverter.convertString(R.string.buttom_error_cancel_order)
                )
            )
            onViewState(OrderAttributeViewState.Idle)

        } else {
            viewModelScope.launch {
                verifyAuthorization(arrayListOf(Permission.ORDERS_VOID))
            }
        }
    }

    // Emits the restore dialog state and then Idle.
    fun showRestoreDialog(){
        _viewState.value = OrderAttributeViewState.RestoreOrder
        _viewState.value = OrderAttributeViewState.Idle
    }

    // Falls back to a plain refresh when no observer channel is available
    fun startAutoRefresh(orderId: String) = viewModelScope.launch {
        // Collecting the observer suspends until its flow ends, so the polling fallback runs only
        // when addObserver returns null.
        autoRefreshRepository.addObserver(LocalChannel.ORDER, orderId)
            ?.collect(OrderAutoRefreshCollector(orderId, this@OrderAttributeViewModelV2))
            ?: startRefresh()
    }

    // Función principal para iniciar el flujo
    fun startFlow(orderValue: Order, fromTables: Boolean) = viewModelScope.launch {
        this@OrderAttributeViewModelV2.fromTables = fromTables
        _viewState.value = OrderAttributeViewState.Loading
        // Loads the detail and validates and locks the order; an error such as order.locked stops
        // the flow in handleError.
        val orderResult = posRepository.posOrderDetail(orderValue.id, LockAction.VALIDATE_AND_LOCK)

        if (orderResult.isError) {
            handleError(orderResult.requireError)
            return@launch
        }

        // get permissions:
        getEditPermissions()
        // Permissions and table settings are loaded before the order is published, so the derived
        // flows see them.
        fetchTableSettings()

        _order.value = orderResult.requireResult
        order.value?.let {
            onRefreshScreen(it)
        }
        // OrderLoaded is followed later by Idle at the end of the flow, unless a step returns
        // early.
        _viewState.value = OrderAttributeViewState.OrderLoaded(orderResult.requireResult)

        // An order without a cashier session id is looked up with an empty id.
        val openedSession = multiCashierRepository.posGetCashierSession(
            order.value?.cashierSessionId.orEmpty(),
            true
        )

        // Must be set before the finished-order checks below, which read it.
        isCashierOpened.value = openedSession.isError.not()


        if (displayEaterData(orderResult.requireResult)) {
            orderResult.requireResult.eaterId?.let {
                val eaterResult = eaterRepository.posGetEaterById(it)

                if (eaterResult.isError) {
                    _viewState.value = OrderAttributeViewState.Error(eaterResult.requireError.message)
                    // An eater error ends the flow here, so split checks, the seen mark, delivery
                    // info, the finished-order flags and the delivery code are skipped, and the
                    // view state stays on Error.
                    return@launch
                }

                _eater.value = eaterResult.requireResult
            }
        }

        if (isSplitCheck(orderResult.requireResult)) {
            getOrderSplitChecks()
        }

        // Uses the order passed in, not the loaded copy, for the seen flag, the delivery type and
        // loadDeliveryCode.
        if (!orderValue.alreadySeen) {
            markAsSeen(orderValue.id)
        }

        if (orderValue.orderType == OrderType.DELIVERY) {
            loadDeliveryPaymentInformation(orderValue.id)
        }
        // Both flags use the cashier status found above; the second depends on the first rule
        // through verifyFinishedOrderIsEditable.
        isFinishedOrderEditable = verifyFinishedOrderIsEditable(_order.value)
        isFinishedOrderPaymentIncomplete = verifyFinishedOrderHasIncompletePayments(this@OrderAttributeViewModelV2._order.value)
        loadDeliveryCode(orderValue)
        _viewState.value = OrderAttributeViewState.Idle
    }


    // Dine-in orders with table selection turned on that are not finished need CREATE_PAYMENT
    // first. Finished orders go through the finished-order path, and all others open payment
    // directly.
    fun verifyCreatePaymentAuthorization() {
        _order.value?.apply {
            val isDineIn = orderType.isDineIn == true

            val isSelectTable = tableSettings?.displayTableSelection == true
            val isFinished = state == OrderState.FINISHED


            if (isDineIn && isSelectTable && !isFinished) {
                viewModelScope.launch {
                    verifyAuthorization(
                        permissions = arrayListOf(Permission.CREATE_PAYMENT),
                        requestCode = REQ_CODE_CREATE_PAYMENT,
                        target = this@apply
                    )
                }

                return
            }

            if (isFinished) {
                handlePaymentAuthorizationFinishedOrder(this)
            } else {
                navigateToPayment()
            }
        }
    }

    // Null when the cashier is closed and the order is finished, or when the order or its total is
    // null. For example, 10000 with 6000 charged gives 4000. WhileSubscribed(500) keeps the
    // upstream running 0.5 s after the last collector leaves.
    val remaining: StateFlow<Int?> = combine(_order, isCashierOpened) { order, isOpen ->
        if (!isOpen && order?.state == OrderState.FINISHED) {
            return@combine null
        }
        order?.total?.minus(order.payments
            .filter { it.state == OrderPaymentState.CHARGED }
            .sumOf { it.amount })
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(500L),
        initialValue = null
    )

    // Same arithmetic as remaining without the cashier rule; for example, 10000 with 10000 charged
    // gives 0, and a null total gives null.
    private fun getRemaining(order: Order): Int? {
        return order.total?.minus(order.payments
            .filter { payment -> payment.state == OrderPaymentState.CHARGED }
            .sumOf { payment -> payment.amount })
    }


    // The cash check runs first; only then is FORCE_CLOSE_ORDER asked, and onAuthorized opens the
    // force close screen.
    fun verifyForceClosePermits() {
        val order = _order.value ?: return
        isAbleToForceClose(
            order = order,
            callback = { verifyAuthorization(arrayListOf(Permission.FORCE_CLOSE_ORDER)) }
        )
    }

    // Closing an editable order needs only the cash check; reopening any other state asks for
    // REOPEN_ORDER.
    fun verifyModifyOrderPermits() {
        val order = _order.value ?: return
        if (isEditableState(order.state)) {
            isAbleToForceClose(
                order = order,
                callback = { onChangeOrderStateWithAuthorization() }
            )
            return
        }
        viewModelScope.launch {
            verifyAuthorization(arrayListOf(Permission.REOPEN_ORDER))
        }
    }

    // Editable finished orders use the finished-order rules and every other order uses
    // PAYMENTS_VOID; nothing happens without an order.
    fun verifyRemovePaymentAuthorization(orderPayment: OrderPayment) {
        order.value?.let {
            if (isFinishedOrderEditable) {
                handleRemovePaymentFinishedOrder(it, orderPayment)
                return
            }
            handleRemovePaymentNonFinishedOrder(orderPayment)
        }
    }

    // Logs the event, then asks for REPRINT_COMMAND; onAuthorized opens the reprint screen.
    fun verifyReprintKitchenTicket() = viewModelScope.launch {
        tracking.logEvent("order_items_page_viewed")
        verifyAuthorization(arrayListOf(Permission.REPRINT_COMMAND))
    }

    // The first print of a receipt needs no permission; later prints ask for REPRINT_TICKET with
    // the order as target.
    fun verifyReprintTicketAuthorization() = viewModelScope.launch {
        _order.value?.apply {
            if (receiptPrinted) {
                verifyAuthorization(
                    permissions = arrayListOf(Permission.REPRINT_TICKET),
                    requestCode = REQ_CODE_REPRINT_TICKET,
                    target = this
                )
            } else {
                printTicketClicked()
            }
        }
    }

    // True only for a FINISHED order from the parrot side while the cashier session is open; null
    // gives false.
    @VisibleForTesting
    fun verifyFinishedOrderIsEditable(order: Order?): Boolean {
        if (order != null) {
            val fromHub = order.state == OrderState.FINISHED && order.provider.fromParrot
            if (isCashierOpened.value && fromHub) {
                return true
            }
        }
        return false
    }

    // For example, an editable finished order with 500 left gives true, and the same order at 0
    // gives false.
    @VisibleForTesting
    suspend fun verifyFinishedOrderHasIncompletePayments(order: Order?): Boolean {
        if (order != null) {
            val remaining = getRemaining(order)
            return ((remaining == null || remaining != 0)
                    && verifyFinishedOrderIsEditable(order))
        }

        return false
    }
}
