package io.dradazo.parrot_pos.ui.detail.newdesign

import T.a2
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.arch.ext.combineToStateFlow
import io.dradazo.arch.ext.mapToStateFlow
import io.dradazo.core.ResourceConverter
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.managers.DeviceManager
import io.dradazo.local_comm.domain.entities.ServiceChargeUsage
import io.dradazo.local_comm.domain.requests.DeliveryPaymentOrderInformation
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.common.notification.BaseNotificationViewModel
import io.dradazo.parrot_pos.di.modules.IoDispatcher
import io.dradazo.parrot_pos.domain.DiscountUsage
import io.dradazo.parrot_pos.domain.Eater
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderEditionState
import io.dradazo.parrot_pos.domain.OrderItem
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
import io.dradazo.parrot_pos.managers.PosNotificationManager
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.ui.detail.AttemptReadyForPickupEvent
import io.dradazo.parrot_pos.ui.detail.OrderAttributeNavigationEvent
import io.dradazo.parrot_pos.ui.detail.OrderAttributeViewState
import io.dradazo.parrot_pos.ui.payment.OrderPaymentWithChange
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * View model of the order detail screen: exposes the order, payment, split-check and
 * state flows and handles ready-for-pickup events through an actor channel.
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
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val featureConfig: FeatureConfig,
    private val resourceConverter: ResourceConverter,
    private val tracking: AnalyticsManager,
    private val autoRefreshRepository: AutoRefreshRepository,
    private val loggerManager: LoggerManager,
    syncManager: SyncManager,
    posNotificationManager: PosNotificationManager,
) : BaseNotificationViewModel(tracking, posNotificationManager, dispatcher) {

    // Empty ids are placeholders until real payment information is loaded.
    private val paymentInformation = MutableStateFlow(
        DeliveryPaymentOrderInformation(
            orderServerId = "",
            chargeType = ""
        )
    )

    private var deliveryPaymentInformationType = MutableStateFlow<String?>(null)
    private var deliveryPaymentInformationAmount = MutableStateFlow<String?>(null)

    private val isCashierOpened = MutableStateFlow(false)

    // Lazy because _order is declared further down; touching it during construction before that
    // line would find it uninitialized.
    private val isEnableReprint by lazy {
        combineToStateFlow(
            viewModelScope,
            _order.filterNotNull(),
            isCashierOpened,
            false
        ) { order, cashierOpened ->
            (order.isFinished() || order.isClosed()) && cashierOpened
        }
    }

    /**
     *  Indicates whether the current device instance is an orders main.
     */
    private val isMain = posConfigManager.getRole().isMain()

    private val _viewState = MutableStateFlow<OrderAttributeViewState>(OrderAttributeViewState.Loading)
    val viewState = _viewState.asStateFlow()

    private val _dialogState = MutableStateFlow<OrderAttributeDialogState>(OrderAttributeDialogState.Idle)

    private val _navigationEvent = MutableStateFlow<OrderAttributeNavigationEvent>(OrderAttributeNavigationEvent.Idle)
    val navigationEvent: StateFlow<OrderAttributeNavigationEvent> = _navigationEvent

    private val _order = MutableStateFlow<Order?>(null)
    val order: StateFlow<Order?> = _order
    private val safeOrder: Flow<Order> = order.filterNotNull()

    private val _splitCheckCards = MutableStateFlow<List<SplitCheckCard>>(emptyList())
    private val splitCheckCards: StateFlow<List<SplitCheckCard>> = _splitCheckCards

    private val _eater = MutableStateFlow<Eater?>(null)
    val eater: StateFlow<Eater?> = _eater

    // Eat-in and other order types show taxes when they are included; take-out shows them only
    // when take-out taxes apply and are not already included. A null order shows none.
    private var displayTaxes = order.mapToStateFlow(
        viewModelScope, false
    ) {
        when {
            it == null -> false

            it.isEatIn() -> {
                it.isTaxIncluded.orFalse()
            }

            it.isTakeOut() -> {
                it.applyTaxesTakeOut.orFalse() && !it.isTaxIncluded.orFalse()
            }

            else -> {
                it.isTaxIncluded.orFalse()
            }
        }
    }
    // IEPS is shown only for a present order whose IEPS is not already included in the price.
    private var displayIEPS = order.mapToStateFlow(
        viewModelScope, false
    ) {
        it != null && !it.isIEPSIncluded.orFalse()
    }

    val isEditOrderPermission by a2.i(true, null, 2, null)

    private val isDisableEditAfterPrint by a2.i(true, null, 2, null)

    private val isFinishedOrderEditable by a2.i(false, null, 2, null)

    private val isFinishedOrderPaymentIncomplete by a2.i(false, null, 2, null)

    // A lambda, so each call builds a fresh OrderEditionState from the current delegate values
    // instead of capturing them once at construction.
    private val currentEditionState = {
        OrderEditionState(
            isEditOrderPermission = isEditOrderPermission,
            isFinishedOrderEditable = isFinishedOrderEditable,
            isDisableEditAfterPrint = isDisableEditAfterPrint,
            isFinishedOrderPaymentIncomplete = isFinishedOrderPaymentIncomplete
        )
    }

    // Starts at null until the first non-null order arrives.
    private val remaining = safeOrder.mapToStateFlow(
        viewModelScope,
        null
    ) { order ->
        order.getRemainingPeople().toInt()
    }

    private val _orderItems = MutableStateFlow<List<OrderItem>>(emptyList())
    var orderItems = _orderItems.asStateFlow()

    private val _orderPaymentWithChange = MutableStateFlow<List<OrderPaymentWithChange>>(emptyList())
    var orderPaymentWithChange = _orderPaymentWithChange.asStateFlow()

    private val _orderServiceCharges = MutableStateFlow<List<ServiceChargeUsage>>(emptyList())
    var orderServiceCharges = _orderServiceCharges.asStateFlow()
    private val _orderDiscountUsages = MutableStateFlow<List<DiscountUsage>>(emptyList())
    var orderDiscountUsages = _orderDiscountUsages.asStateFlow()
    private val _showSyncButton = MutableStateFlow(false)
    // The mapped value ignores the _showSyncButton value and reads the sync manager directly, so
    // it is only re-evaluated when _showSyncButton emits a new value.
    private val showSyncButton = _showSyncButton.mapToStateFlow(
        viewModelScope,
        false
    ) {
        !isMain && !syncManager.isOrdersOnlyMode() && !syncManager.isAlive()
    }

    // Exceeded when the order's change is negative, or when any on-device payment has a negative
    // change; a null payment list counts as empty.
    val paymentExceeded = safeOrder.mapToStateFlow(
        viewModelScope,
        false
    ) { order ->
        order.paymentChange < 0.0 ||
            (order.paymentsOnDevice ?: emptyList()).any { payment -> payment.change != null && payment.change!! < 0.0 && payment.getIfPaymentsOnDevice() == true }
    }

    // Reads paymentExceeded.value, a separate flow fed from the same order, so this can see the
    // value from the previous order emission and does not recompute when only paymentExceeded
    // changes.
    private val displayPaymentAlert = safeOrder.mapToStateFlow(
        viewModelScope,
        false
    ) { order ->
        paymentExceeded.value && (order.isFinishedOrClosed && order.isPayLater || order.hasPartialPayments())
    }
    // Open orders can always be canceled; on-hold orders only when the feature config allows it;
    // finished orders only when pay-later.
    private val isOrderCancelable = safeOrder.mapToStateFlow(
        viewModelScope,
        false
    ) { order ->
        when {
            order.isOpen -> true
            order.isOnHold -> featureConfig.shouldAllowCancelHoldOrders()
            order.isFinished() -> order.isPayLater
            else -> false
        }
    }

    private val orderIsCanceled = safeOrder.mapToStateFlow(
        viewModelScope,
        false
    ) {
        it.isCanceled()
    }

    // Built from safeOrder, so the order is never null here; the null check only satisfies the
    // combine signature. A split-check order also counts as restorable when its card, matched by
    // local id, is canceled.
    private val isOrderRestore =
        combineToStateFlow(viewModelScope, safeOrder, splitCheckCards, false) { order, splitCheckCards ->
            if (order == null) return@combineToStateFlow false
            // The && binds tighter than ||, so this reads as: (canceled with no payments applied)
            // or (split-check order with a canceled card).
            order.isCanceled.orFalse() && order.isCanceled() && order.hasNoPaymentsApplied() || order.splitCheckId != null && splitCheckCards.any {
                it.isCanceled && it.getIndexPai() == order.getLocalId()
            }
        }

    private val isEnableOrderRestore = safeOrder.mapToStateFlow(
        viewModelScope,
        false
    ) { order ->
        order.getIfCanRestore()
    }

    // Closed or infinitely retained orders are never editable, and neither are open virtual
    // orders; otherwise an order needs a server id to be edited.
    private val isOrderEditable = safeOrder.mapToStateFlow(
        viewModelScope,
        false
    ) {
        if (it.isClosed() || it.infiniteRetention.orFalse()) {
            false
        } else if (it.isVirtualOrder.orFalse() && it.isOpen) {
            false
        } else {
            it.getId() != null
        }
    }

    // Missing payment can be collected only on closed, non-canceled pay-later orders with a
    // missing amount and without infinite retention.
    private val isMissingPayEnable = safeOrder.mapToStateFlow(
        viewModelScope,
        false
    ) {
        val flag = it.missingMoney != null && it.isPayLater
        flag && !it.isCanceled() && it.isClosed() && !it.infiniteRetention.orFalse()
    }

    val isOrderOnline: StateFlow<Boolean> = safeOrder.mapToStateFlow(
        viewModelScope,
        false
    ) {
        // For delivery orders the list is empty exactly when taxes are included or a delivery
        // address is set, so this is true only for cloud delivery orders with one of those.
        // Non-delivery orders are never online.
        it.cloudId != null && if (it.isDelivery.orFalse()) {
            (if (it.isTaxIncluded.orFalse() || it.deliveryAddressId != null) listOf() else listOf(it)).size.isZero()
        } else {
            false
        }
    }

    private val isOrderIntegration = safeOrder.mapToStateFlow(
        viewModelScope,
        false
    ) {
        // Only orders that are neither finished/closed nor open can count as integration orders.
        val flag = !(it.isFinishedOrClosed || it.isOpen)
        val isTaxIncluded = it.isTaxIncluded.orFalse()
        val cloudId2 = it.cloudId

        val flag2 = cloudId2 != null && isTaxIncluded && (it.splitCheckId == null || it.eaterId != null)
        flag && if (it.isDelivery.orFalse()) {
            val localId = it.getLocalId()
            // listOf(localId) always has one element, so this branch never runs and delivery
            // orders always yield false here.
            if (listOf(localId).isNullOrEmpty()) {
                flag2 && it.deliveryAddressId == null
            } else {
                false
            }
        } else {
            flag2
        }
    }

    val isOrderDiscountUsage = safeOrder.mapToStateFlow(
        viewModelScope,
        false
    ) {
        it.isTakeOut() && it.discountId != null
    }

    val displayPaymentInfo = safeOrder.mapToStateFlow(
        viewModelScope,
        false
    ) {
        !it.infiniteRetention.orFalse() && !(it.isClosed() || it.isFinished() || it.isOpen)
    }

    val displayEaterData = safeOrder.mapToStateFlow(
        viewModelScope,
        false
    ) {
        it.getIfCanAttachEater()
    }

    private val displayDetailPickUp = safeOrder.mapToStateFlow(
        viewModelScope,
        false
    ) {
        it.orderVersion.orEmpty().isPais()
    }

    private val displayDetailReadyForPickup = safeOrder.mapToStateFlow(
        viewModelScope,
        false
    ) {
        it.orderVersion.orEmpty().isYumeCall()
    }

    // Reads orderIsCanceled.value rather than combining it, so it can lag one order emission
    // behind.
    private val displayOrderClose = safeOrder.mapToStateFlow(
        viewModelScope,
        false
    ) {
        !orderIsCanceled.value && !(it.isClosed() || it.isPayLater)
    }

    private val displayForceClose = safeOrder.mapToStateFlow(
        viewModelScope,
        false
    ) {
        // Force close is offered only on the main device, for point-of-sale orders that are not
        // pay-later, closed or on hold.
        it.isOrderPointOfSale() && isMain && !it.isPayLater && !(it.isClosed() || it.isOnHold)
    }

    // Reads isCashierOpened.value only when the order changes; a cashier opening alone does not
    // refresh this, unlike isEnableReprint, which combines both flows.
    private val enableReprint = safeOrder.mapToStateFlow(
        viewModelScope,
        false
    ) {
        (it.isFinished() || it.isClosed()) && isCashierOpened.value.orFalse()
    }

    // Reads orderIsCanceled.value instead of combining, so it can lag one order emission behind.
    private val displayReadyForPickup = safeOrder.mapToStateFlow(
        viewModelScope,
        false
    ) {
        isMain && !orderIsCanceled.value && (it.isDelivery.orFalse() || it.isTakeOut() && !it.hasPartialPayments())
    }

    // Only delivery orders can change state. A finished delivery order needs this device to be
    // main, the cashier open, and the order not pay-later; any other delivery order qualifies
    // unless closed.
    private val changeStateEnabled =
        combineToStateFlow(viewModelScope, safeOrder, isCashierOpened, false) { order, isCashierOpen ->
            if (!(order?.isDelivery == true)) {
                false
            } else if (order.state.isFinished()) {
                if (!isMain) {
                    false
                } else if (!isCashierOpen) {
                    false
                } else if (order.isPayLater) {
                    false
                } else {
                    true
                }
            } else {
                order.state.isClosed().not()
            }
        }

    private val deliveryCodeEnabled by a2.i(false, null, 2, null)

    private val isRTLoading by a2.i(false, null, 2, null)

    private val rtError by a2.i(false, null, 2, null)

    private val rtCode by a2.i(null, null, 2, null)

    private val rtExpDate by a2.i(null, null, 2, null)

    private val deliveryCode by a2.i("", null, 2, null)

    private val isDeliveryCodeLoading by a2.i(false, null, 2, null)

    private val showPickUpMessage by a2.i(false, null, 2, null)

    // Maps the order state to a label key with a numeric suffix. A null or unmatched state,
    // including on-hold for non-delivery orders, gives an empty string.
    private val changeStateOrder = safeOrder.mapToStateFlow(
        viewModelScope,
        ""
    ) {
        val state = it.state
        when {
            state == null -> ""
            state.isClosed() -> "pos_rep_gen - " + 4
            state.isCanceled() -> "pos_rep_str_ch - " + 3
            state.isFinished() -> "pos_rep_str_ch - " + 1
            it.isDelivery.orFalse() && state.isOnHold() -> "pos_rep_str_ch - " + 2
            else -> ""
        }
    }

    private val hasSplitCheck = safeOrder.mapToStateFlow(
        viewModelScope,
        false
    ) {
        it.hasSplitCheck()
    }
    private val showDeliveryAddress = safeOrder.mapToStateFlow(
        viewModelScope,
        false
    ) {
        // Reads isOrderEditable.value, so it depends on that flow having already processed the
        // same order emission.
        it.deliveryAddress != null && it.getIfDelivery() && it.isClosed() && !it.isCanceled() && it.getIfOnSite() == null && it.getId() != null && isOrderEditable.value.orFalse()
    }

    // True only while the view state is exactly Loading; any other state, including errors, counts
    // as not loading.
    private val loading = _viewState.asLiveData().map { viewState ->
        viewState == OrderAttributeViewState.Loading
    }

    // Channel.CONFLATED keeps only the latest pending event, so rapid taps while a pickup attempt
    // is running collapse into one more run; the actor handles events one at a time, so two
    // attempts never overlap.
    private val readyForPickupChannel = viewModelScope.actor<AttemptReadyForPickupEvent>(capacity = Channel.CONFLATED) {
        // The event value itself is ignored; every received event triggers the same
        // readyForPickupEvent call.
        for (action in channel) {
            readyForPickupEvent()
        }
    }
}
