package io.dradazo.parrot_pos.ui.detail.newdesign

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import delegate.observableStateDelegate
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

/**
 * View model of the order detail (order attribute) screen.
 */
@HiltViewModel
class OrderAttributeViewModelV2 @Inject constructor(
    private val deviceManager: DeviceManager,
    private val discountUsageRepository: DiscountUsageRepository,
    private val eaterRepository: EaterRepository,
    private val posRepository: OrderPOSRepository,
    private val orderSyncRepository: OrderSyncRepository,
    private val orderPrinterRepository: OrderPrinterRepository,
    private val multiCashierRepository: MultiCashierRepository,
    private val splitCheckRepository: SplitCheckRepository,
    private val posConfigManager: POSConfigManager,
    private val onlineOrderingRepository: OnlineOrderingRepository,
    private val removePaymentUseCase: RemovePaymentUseCase,
    private val printPartialPaymentTicketUseCase: PrintPartialPaymentTicketUseCase,
    private val loadInformationUseCase: PaymentInformationUseCase,
    private val userRepository: UserRepository,
    private val brandProviderRepository: BrandProviderRepository,
    private val tableSettingsRepository: TableSettingRepository,
    private val orderRetentionRepository: OrderRetentionRepository,
    private val exchangeRateCalculator: ExchangeRateCalculator,
    private val dispatcher: CoroutineDispatcher,
    private val featureConfig: FeatureConfig,
    private val resourceConverter: ResourceConverter,
    private val tracking: AnalyticsManager,
    private val autoRefreshRepository: AutoRefreshRepository,
    private val loggerManager: LoggerManager
) : BaseNotificationViewModel() {

    var fromTables: Boolean = false

    private var voidReason: VoidReason? = null

    var orderPayment: OrderPayment? = null

    private var refreshOrderJob: Job? = null

    private var tableSettings: StoreTableSettings? = null

    private val paymentInformation = MutableStateFlow<DeliveryPaymentOrderInformation?>(null)

    // An empty string means no delivery payment type has been set.
    private var deliveryPaymentInformationType = MutableStateFlow("")

    // An empty string means no delivery payment amount has been entered.
    private var deliveryPaymentInformationAmount = MutableStateFlow("")

    private val isCashierOpened = MutableStateFlow(false)

    // Read from the feature config once, on first access, and not re-read afterwards.
    private val isEnableReprint by lazy { featureConfig.isEnableReprint() }

    // Captured once when the view model is built. A later change to the device role is not picked
    // up here.
    private val isMain: Boolean = deviceManager.isMainDevice()

    // The single screen state. It is exposed read-only, and all updates go through _viewState.
    private val _viewState = MutableStateFlow(OrderAttributeViewState())
    val viewState = _viewState.asStateFlow()

    private val _dialogState = MutableStateFlow(OrderAttributeDialogState())

    // Holds the pending navigation event. null means there is nothing to navigate to.
    private val _navigationEvent = MutableStateFlow<OrderAttributeNavigationEvent?>(null)
    val navigationEvent = _navigationEvent.asStateFlow()

    // The order starts as an empty Order(), so every derived flow first sees a default order
    // before real data is set.
    private val _order = MutableStateFlow(Order())
    private val order = _order.asStateFlow()
    private val safeOrder = order.filter { it != null }

    private val _splitCheckCards = MutableStateFlow<List<SplitCheckCard>>(emptyList())
    val splitCheckCards = _splitCheckCards.asStateFlow()

    private val _eater = MutableStateFlow(Eater())
    val eater = _eater.asStateFlow()

    // Starts as true and stays true until both source flows have emitted for the first order.
    // flatMapLatest drops the previous order's combination whenever a new order arrives. With
    // SharingStarted.Lazily, collection begins at the first subscriber and is never stopped while
    // viewModelScope lives.
    var displayTaxes = safeOrder.flatMapLatest { order ->
        brandProviderRepository.displayTaxesFlow()
            .combine(posConfigManager.getConfig().taxesEnabledFlow()) { displayTaxes, enableTaxes ->
                order.showTaxes && displayTaxes && enableTaxes
            }
    }.stateIn(viewModelScope, SharingStarted.Lazily, true)

    // Uses the same condition as displayTaxes, but starts as false until the first combined
    // emission.
    var displayIEPS = safeOrder.flatMapLatest { order ->
        brandProviderRepository.displayTaxesFlow()
            .combine(posConfigManager.getConfig().taxesEnabledFlow()) { displayTaxes, enableTaxes ->
                order.showTaxes && displayTaxes && enableTaxes
            }
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    // Each of these delegates holds the latest value collected from its flow in viewModelScope.
    // Readers get that snapshot, not a live subscription.
    private val isEditOrderPermission by this.viewModelScope.observableStateDelegate(
        userRepository.isEditableOrderPermissionFlow()
    )
    private val isDisableEditAfterPrint by this.viewModelScope.observableStateDelegate(
        userRepository.isDisableEditAfterPrintOrdersPermissionFlow()
    )

    private val isFinishedOrderEditable by this.viewModelScope.observableStateDelegate(
        userRepository.isEnableFinishedOrderEditableFlow()
    )

    private val isFinishedOrderPaymentIncomplete by this.viewModelScope.observableStateDelegate(
        userRepository.isFinishedOrderPaymentIncompleteFlow()
    )

    // Rebuilt on every call from the current order and the latest permission values, so each
    // caller sees the edition state as it is at that moment rather than a cached result.
    private val currentEditionState: () -> OrderEditionState = {
        OrderSecurityHelper.editionState(
            orderStatus = _order.value.status.name,
            hasSyncError = _order.value.hasError,
            isEnableFinishedOrderEditable = isFinishedOrderEditable,
            isEnableEditPermission = isEditOrderPermission,
            isDisableEditAfterPrint = isDisableEditAfterPrint,
            isTemporalQrOrder = _order.value.isTemporalQrOrder,
            isFinishedOrderPaymentIncomplete = isFinishedOrderPaymentIncomplete,
            isOfflineMode = posConfigManager.baseRepository().isStoreOffline
        )
    }

    // Truncates toward zero with toInt(). For example, a total of 10.75 with 5.00 paid gives 5,
    // not 5.75. An overpaid order gives a negative value.
    private val remaining: StateFlow<Int> = order.map {
        (it.total - it.payed).toInt()
    }.stateIn(viewModelScope, SharingStarted.Lazily, 0)

    private val _orderItems: MutableStateFlow<List<OrderItem>> = MutableStateFlow(listOf())
    private var orderItems: StateFlow<List<OrderItem>> = _orderItems.asStateFlow()

    internal val _orderPaymentWithChange: MutableStateFlow<List<OrderPaymentWithChange>> = MutableStateFlow(listOf())
    private var orderPaymentWithChange: StateFlow<List<OrderPaymentWithChange>> = _orderPaymentWithChange.asStateFlow()

    private val _orderServiceCharges: MutableStateFlow<List<ServiceChargeUsage>> = MutableStateFlow(listOf())
    private var orderServiceCharges: StateFlow<List<ServiceChargeUsage>> = _orderServiceCharges.asStateFlow()

    private val _orderDiscountUsages: MutableStateFlow<List<DiscountUsage>> = MutableStateFlow(listOf())
    private var orderDiscountUsages: StateFlow<List<DiscountUsage>> = _orderDiscountUsages.asStateFlow()

    private val _showSyncButton = MutableStateFlow(false)
    val showSyncButton = _showSyncButton.asStateFlow()

    private val paymentExceeded = order.map { it.paymentExceeded }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    // The alert shows only for payable orders whose type takes payments. Once that holds, it shows
    // when the order is either overpaid or not fully paid. For example, a payable sale with 5
    // still due shows it, and so does one paid 2 over.
    private val displayPaymentAlert = combine(safeOrder, paymentExceeded, isOrderAmountPayedFlow(order)) { order: Order, paymentExceeded: Boolean, amountPayed: Boolean ->
        order.canPay && order.type.hasPayment && (paymentExceeded || !amountPayed)
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    private val isOrderCancelable = safeOrder.map { it.isCancellationSupported }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    private val orderIsCanceled = safeOrder.map { it.status.isCanceled }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    private val isOrderRestore = safeOrder.map { it.isOrderRestore }.stateIn(viewModelScope, SharingStarted.Lazily, false)
    private val isEnableOrderRestore = safeOrder.map { it.isRestoreOrderSupported }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    // Recomputed only when the order emits. A permission change on its own does not update this
    // value until the next order emission.
    private val isOrderEditable = safeOrder.map { currentEditionState().isEditable }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    // The function's asFlow() calls currentEditionState once, when collection starts, and emits
    // only that result. Later changes to the order or to permissions do not reach this flow. Only
    // new values from isMissingPayEnabledFlow trigger a fresh evaluation, and each one reads
    // isOrderEditable.value as it stands at that moment.
    private val isMissingPayEnable = currentEditionState.asFlow().flatMapLatest {
        // A null flag from the brand flow counts as disabled, because of the == true check.
        brandProviderRepository.isMissingPayEnabledFlow().mapLatest { isMissingPayEnable ->
            isEditOrderPermission &&
                isOrderEditable.value &&
                isMissingPayEnable == true &&
                it.canPayMissing
        }.filterNotNull()
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    private val isOrderOnline = order.map { it.isReceivedFromOnline }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    val isOrderIntegration = order.map { it.isReceivedFromIntegration }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    val isOrderDiscountUsage = orderDiscountUsages.map { it.isNotEmpty() }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    // The order is combined in only so the value is re-evaluated on each order change. Only the
    // brand setting decides the result, and stateIn suppresses repeated equal values.
    private val displayPaymentInfo = combine(
        order,
        brandProviderRepository.displayPaymentInfoFlow()
    ) { _, displayPayment ->
        displayPayment
    }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    private val displayEaterData = brandProviderRepository.displayEaterDataFlow()
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    private val displayDetailPickUp = featureConfig.hasEaterFeatureFlow()
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    private val displayDetailReadyForPickup = featureConfig.hasEnabledPermissionFlow(Permissions.ENABLE_VIEW_IS_READY_FOR_PICKUP_ORDER_BY_ORDER_ATTR)
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    // Sale orders can be closed only when they are not canceled, support cancellation and are not
    // restored. Every other order type needs only to not be a restore.
    private val displayOrderClose = combine(
        safeOrder,
        isOrderCancelable,
        orderIsCanceled,
        isOrderRestore
    ) { order, cancelable, canceled, isRestore ->
        if (order.type.isOrderOfTypeSale) {
            !canceled && cancelable && !isRestore
        } else {
            !isRestore
        }
    }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    // Force close applies only to sale orders that are still open.
    private val displayForceClose = order.mapLatest {
        it.type.isOrderOfTypeSale && it.status.isOpen
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    // Recomputed when either the discount usages or the order change. Any quick-combo discount
    // usage disables reprint, whichever order it belongs to.
    private val enableReprint = combine(
        discountUsageRepository.usageDiscountsFlow(),
        order,
        ::Pair
    ).mapLatest { (discounts, order) ->
        val isConsumed = discounts.any { it.discount?.isQuickCombo == true }
        // Reprint also requires a sale order that is not canceled.
        !isConsumed && !order.status.isCanceled && order.type.isOrderOfTypeSale
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    private val displayReadyForPickup = order.mapLatest { order ->
        order.isVisibleReadyForPick
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    // Reads the edit permission and offline mode only when the order emits, so a change to either
    // one appears only after the next order update.
    private val changeStateEnabled = order.mapLatest { order ->
        order.isEnableChangeStatusOrder(
            isEnablePermission = isEditOrderPermission,
            isOfflineMode = posConfigManager.baseRepository().isStoreOffline
        )
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    private val deliveryCodeEnabled by permissionPreferences.isRappiIntegrationDelegate(PermissionPreferences.ENABLE_RAPPI_DELIVERY_CODE)

    private val isRTLoading by
        viewModelScope.observableStateDelegate(orderSyncRepository.getIsRTLoadingFlow())

    private val rtError by viewModelScope.observableStateDelegate(
        orderSyncRepository.getRTErrorFlow()
        , null
    )

    private val rtCode by viewModelScope.observableStateDelegate(
        orderSyncRepository.getRTCodeFlow()
        , ""
    )

    private val rtExpDate by viewModelScope.observableStateDelegate(
        orderSyncRepository.getRTExpDateFlow()
        , null
    )

    private val deliveryCode by viewModelScope.observableStateDelegate(
        orderSyncRepository.getPinCodeFlow()
        , null
    )

    private val isDeliveryCodeLoading by viewModelScope.observableStateDelegate(
        orderSyncRepository.getIsPinCodeLoadingFlow()
        , false
    )

    private val showPickUpMessage by viewModelScope.observableStateDelegate(
        orderSyncRepository.getShowPickUpMessageFlow()
        , null
    )
    // Starts as an empty string until the repository emits.
    private val changeStateOrder = orderSyncRepository.hasChangeStatusOrderFlow().stateIn(viewModelScope, SharingStarted.Lazily, "")

    // True as soon as at least one split check card exists, and false for an empty list.
    val hasSplitCheck = splitCheckCards.mapLatest {
        it.isNotEmpty()
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    private val showDeliveryAddress = brandProviderRepository.showDeliveryAddressFlow()
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    // Mirrors only the loading flag of the view state as LiveData, for lifecycle-aware observers.
    private val loading: LiveData<Boolean> = _viewState.map { it.loading }.asLiveData()

    // A Channel() with no capacity argument is a rendezvous channel, so each send suspends until a
    // receiver takes the event.
    private val readyForPickupChannel: SendChannel<AttemptReadyForPickupEvent> = Channel()

    companion object {
        private const val CONNECTION_ERROR = "CONNECTION_ERROR"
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
        private const val MAX_SPLIT_CHECK_ALLOWED = 24
        private const val MIN_CHANGE_ALLOWED = 0.0
        // Public so printing code can tag jobs that start from this screen.
        const val PRINTER_TRIGGER = "OrderAttribute"
        // Interval between automatic order refreshes: 3000 ms, that is, 3 seconds.
        private const val REFRESH_INTERVAL_MS = 3000L
        // Public request codes let the screen route authorization and reason results back to the
        // matching action. Each one must stay unique among the codes listed here.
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
    }
}
