/*
 * Backs the order detail screen: it loads one order from the POS repository into _order and
 * derives from it many StateFlows that decide which buttons, totals and sections the screen shows.
 * User actions do one of three things. Some emit a one-shot OrderAttributeViewState or navigation
 * event. Some call a repository and then reload the order. Others first go through
 * verifyAuthorization, whose grant comes back in onAuthorized and is routed by permission to the
 * matching action. Split checks are kept as a local list of SplitCheckCard that mirrors the
 * server's split checks, plus editable cards that have no stored split check yet. startFlow, or
 * startFlowFromUI, must run before most actions, since many read _order and several require it to
 * be non-null.
 */
package io.dradazo.parrot_pos.ui.detail

import android.net.Uri
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.arch.ext.combineToStateFlow
import io.dradazo.arch.ext.mapToStateFlow
import io.dradazo.arch.ext.toStateFlow
import kotlinx.coroutines.flow.combine
import io.dradazo.core.ResourceConverter
import io.dradazo.core.common.ext.hourFormat
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.domain.Outcome
import io.dradazo.core.managers.DeviceManager
import io.dradazo.local_comm.domain.entities.DeliveryPaymentType
import io.dradazo.local_comm.domain.entities.SplitCheck
import io.dradazo.local_comm.domain.entities.SplitCheckData
import io.dradazo.local_comm.domain.requests.DeliveryPaymentOrderInformation
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel
import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.database.models.DBNotificationStatus
import io.dradazo.parrot_pos.di.modules.IoDispatcher
import io.dradazo.parrot_pos.domain.DiscountUsage
import io.dradazo.parrot_pos.domain.Eater
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderAction
import io.dradazo.parrot_pos.domain.OrderPaymentSource
import io.dradazo.parrot_pos.domain.OrderPaymentState
import io.dradazo.parrot_pos.domain.OrderProvider
import io.dradazo.parrot_pos.domain.OrderSource
import io.dradazo.parrot_pos.domain.OrderStage
import io.dradazo.parrot_pos.domain.OrderState
import io.dradazo.parrot_pos.domain.OrderType
import io.dradazo.parrot_pos.domain.catalogs.VoidReason
import io.dradazo.parrot_pos.domain.catalogs.VoidReasonScope
import io.dradazo.parrot_pos.domain.order.SplitCardType
import io.dradazo.parrot_pos.domain.order.SplitCheckCard
import io.dradazo.parrot_pos.domain.repositories.DiscountUsageRepository
import io.dradazo.parrot_pos.domain.repositories.EaterRepository
import io.dradazo.parrot_pos.domain.repositories.KitchenTicketRepository
import io.dradazo.parrot_pos.domain.repositories.OnlineOrderingRepository
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository
import io.dradazo.parrot_pos.domain.repositories.OrderPrinterRepository
import io.dradazo.parrot_pos.domain.repositories.OrderSyncRepository
import io.dradazo.parrot_pos.domain.repositories.SplitCheckRepository
import io.dradazo.parrot_pos.domain.repositories.UserRepository
import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository
import io.dradazo.parrot_pos.domain.usecases.pos.PaymentInformationUseCase
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.managers.SyncManager
import io.dradazo.parrot_pos.mappers.api_sync.mapToSplitCard
import io.dradazo.parrot_pos.utils.POSFormats
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Built by Hilt; dispatcher defaults to Dispatchers.IO and is passed to
 * BaseAuthorizationViewModel. featureConfig and syncManager are not stored as properties: they are
 * used only by the isEnableReprint and showSyncButton initializers.
 */
@HiltViewModel
class OrderAttributeViewModel @Inject constructor(
    internal val deviceManager: DeviceManager,
    internal val resourceConverter: ResourceConverter,
    private val discountUsageRepository: DiscountUsageRepository,
    private val eaterRepository: EaterRepository,
    internal val posRepository: OrderPOSRepository,
    internal val orderSyncRepository: OrderSyncRepository,
    internal val orderPrinterRepository: OrderPrinterRepository,
    internal val tracking: AnalyticsManager,
    internal val splitCheckRepository: SplitCheckRepository,
    internal val posConfigManager: POSConfigManager,
    internal val onlineOrderingRepository: OnlineOrderingRepository,
    featureConfig: FeatureConfig,
    private val loadInformationUseCase: PaymentInformationUseCase,
    internal val kitchenTicketRepository: KitchenTicketRepository,
    private val userRepository: UserRepository,
    syncManager: SyncManager,
    private val multiCashierRepository: MultiCashierRepository,
    @IoDispatcher private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseAuthorizationViewModel(dispatcher) {
    companion object {
        /**
         * EMPTY_NUMBER is also the "no number given" sentinel in generateSplitCheckNumber and
         * buildSplitCheckData, and sameAmountSplitCheck rejects any count at or below it.
         */
        private const val EMPTY_NUMBER = 0
        private const val EMPTY_TOTAL = 0
        private const val EMPTY_PAYMENT = 0
        private const val SIZE_SHOW_SUGGESTED_TOTAL = 1

        /**
         * Filled by deliveryAddressIntent with the brand's "lat,lng" as the first %s and the
         * delivery "lat,lng" as the second.
         */
        private const val MAPS_URL = "http://maps.google.com/maps?saddr=%s&daddr=%s"
        /**
         * Prepended unchanged to the number typed in shareShippingToPhoneNumber.
         */
        const val TWILIO_AREA_CODE = "521"

        private const val REQ_CODE_FORCE_CLOSE = 3493
        /**
         * Sent with the admin authorization that a rejected discount removal asks for;
         * onAuthorized matches this code to retry removeDiscount with the authorizer's id.
         */
        const val REQ_CODE_REMOVE_DISCOUNT_AUTH = 3497
        const val REQ_CODE_ADD_DISCOUNT_AUTH = 3498
        private const val REQ_CODE_CANCEL_REASON = 3529

        private const val ERROR_CODE_NO_CASHIER_OPEN = "cashier.no_open"

        private const val ERROR_CODE_ORDER_FINISHED = "order.OrderWasFinished"
        private const val ERROR_CODE_ORDER_VOIDED = "order.OrderWasVoided"

        private const val ERROR_CODE_ORDER_INVALID_SOURCE = "order.invalid_source"

        private const val ERROR_CODE_PAY_PAYMENTS_INVALID_STATE_CANCEL =
            "order.invalid_pay_payment_state"
        private const val ERROR_CODE_PAY_PAYMENTS_ORDER_INVALID_STATE_CANCEL =
            "order.invalid_pay_payment_order_state"

        private const val ERROR_CODE_ORDER_UNPAID = "order.unpaid_order"
        const val CONNECTION_ERROR = "CONNECTION_ERROR"

        private const val PRINTER_TRIGGER = "OrderAttribute"

        // Split check counters and limits
        private const val INIT_COUNT = 1
        private const val MIN_CHANGE_ALLOWED = 0
        /**
         * Cap on split check cards: at this count the add icon hides, and displaySplitCheckMessage
         * and paymentSplitChecksExceeded can turn true.
         */
        private const val MAX_SPLIT_CHECK_ALLOWED = 24
        private const val INIT_INDEX = 1
        private const val HIDDEN_SPLIT_CHECKS = false
        private const val DEFAULT_SIZE = 0
        private const val DEFAULT_SIZE_ADD_ICON = 2
        /**
         * Pause before each reload in startRefresh, so even the first reload comes one full
         * interval after it starts.
         */
        private const val REFRESH_INTERVAL_MS = 3000L
    }

    private var fromTables = false

    private var supportSplitCheck: Boolean = false

    /**
     * Feature flag read once at construction; enableReprint combines it with the editable state of
     * the order.
     */
    private val isEnableReprint =
        featureConfig.deprecateFeatureConfig.showReprintKitchenTicket

    /**
     * Device role read once; it gates the sync button, force close, ready for pickup and the
     * cancel of integration orders.
     */
    val isMain = posConfigManager.role.isMain()

    /**
     * Filled by loadDeliveryPaymentInformation for delivery orders. The two flows below hold its
     * formatted type label and price, or null when the type is blank or has no label, or when the
     * amount isn't numeric.
     */
    val paymentInformation =
        MutableStateFlow(DeliveryPaymentOrderInformation("", ""))
    val deliveryPaymentInformationType = MutableStateFlow<String?>(null)
    val deliveryPaymentInformationAmount = MutableStateFlow<String?>(null)
    /**
     * Set in startFlow to the order's own cashier session id when posGetCashierSession succeeds
     * for it, and to null otherwise; isOpenable and validateCancelOrder compare against it.
     */
    private val currentCashierId = MutableStateFlow<String?>(null)
    /**
     * Single-slot screen state. A StateFlow keeps only its latest value, so methods that want a
     * one-shot effect emit it and then Idle.
     */
    internal val _viewState = MutableStateFlow<OrderAttributeViewState>(OrderAttributeViewState.Loading)
    val viewState: StateFlow<OrderAttributeViewState> = _viewState

    /**
     * Holds the last navigation request until navigateToEvent resets it to Idle.
     */
    private val _navigationEvent =
        MutableStateFlow<OrderAttributeNavigationEvent>(OrderAttributeNavigationEvent.Idle)
    val navigationEvent: StateFlow<OrderAttributeNavigationEvent> = _navigationEvent

    /**
     * Null until startFlow loads the order. Every reload replaces it, which re-runs all the flows
     * derived from safeOrder.
     */
    internal val _order = MutableStateFlow<Order?>(null)
    val order: StateFlow<Order?> = _order
    /**
     * Derived flows start from this so their transforms never see a null order; until the first
     * order arrives they keep their initial values.
     */
    private val safeOrder: Flow<Order> = order.filterNotNull()

    /**
     * Ordered cards on screen. Stored split checks have splitCheck set, while an editable card
     * made locally has it null. The last card's checkNumber seeds the next number.
     */
    internal val _splitCheckCards =
        MutableStateFlow<List<SplitCheckCard>>(listOf())
    internal val splitCheckCards: StateFlow<List<SplitCheckCard>> = _splitCheckCards

    /**
     * Loaded in startFlow only for POS pickup or delivery orders that have an eater id.
     */
    private val _eater = MutableStateFlow<Eater?>(null)
    val eater: StateFlow<Eater?> = _eater

    // StateFlows and Transformations
    val remaining =
        safeOrder.mapToStateFlow(viewModelScope, null) { getRemaining(it) }

    private val _showSyncButton = MutableStateFlow(false)
    /**
     * True only while new sync is enabled, the device is main and onSync has not set
     * _showSyncButton. The emitted value is ignored in favour of reading .value directly, so once
     * onSync runs this stays false.
     */
    val showSyncButton =
        _showSyncButton.mapToStateFlow(viewModelScope, false) {
            syncManager.isNewSyncEnabled && isMain && !_showSyncButton.value
        }

     /**
      * A missing total counts as zero remaining. Example: total 500 with 600 charged gives -100,
      * so true; total 500 with 500 charged gives 0, so false.
      */
     val paymentExceeded = safeOrder.mapToStateFlow(viewModelScope, false) {
        val remaining = getRemaining(it) ?: EMPTY_TOTAL
        remaining < EMPTY_TOTAL
    }

    /**
     * True when the cards add up to more than the order total, or when all 24 slots are used and
     * still fall short. Example with total 1000: three cards summing 1200 give true, 24 cards
     * summing 900 give true, and three cards summing 900 give false. A missing total counts as 0.
     */
    val displaySplitCheckMessage = combineToStateFlow(
        scope = viewModelScope,
        flow1 = safeOrder,
        flow2 = splitCheckCards,
        transform = { order, splitCheckCards ->
            val sumSplitCheckCards = splitCheckCards.sumOf { it.total }
            val isOrderBiggerThanSplitChecks = (order.total ?: EMPTY_TOTAL) > sumSplitCheckCards
            val isBigSplitCheckCards = splitCheckCards.size == MAX_SPLIT_CHECK_ALLOWED

            sumSplitCheckCards > (order.total ?: EMPTY_TOTAL) || (isBigSplitCheckCards && isOrderBiggerThanSplitChecks)
        },
        initialValue = false
    )
    /**
     * True only when the card count has reached the cap of 24 and the cards sum to less than the
     * order total, so no further card can cover the rest. Requires an order with a total.
     */
    val paymentSplitChecksExceeded = combineToStateFlow(
        scope = viewModelScope,
        flow1 = safeOrder,
        flow2 = splitCheckCards,
        transform = { order, splitCheckCards ->
            val sumSplitCheckCards = splitCheckCards.sumOf { it.total }
            val isBigSplitCheckCards = splitCheckCards.size == MAX_SPLIT_CHECK_ALLOWED
            isBigSplitCheckCards && sumSplitCheckCards < order.total!!
        },
        initialValue = false
    )
    /**
     * Shown for editable orders from the POS provider unless they are settled to exactly zero: a
     * missing total, an unpaid balance and an overpayment all show it.
     */
    val displayPaymentAlert = safeOrder.mapToStateFlow(viewModelScope, false) {
        val remaining = getRemaining(it)
        return@mapToStateFlow (remaining == null || remaining != EMPTY_NUMBER) && isEditableState(
            it.state
        ) && it.provider.fromParrot
    }

    /**
     * Orders from the POS provider stay cancelable after FINISHED. Other providers are cancelable
     * only while editable, and then only integration orders on the main device, because fromParrot
     * is already false in this branch.
     */
    val isOrderCancelable = safeOrder.mapToStateFlow(viewModelScope, false) {
        if (it.provider.fromParrot) {
            isEditableState(it.state) || it.state == OrderState.FINISHED
        } else {
            isEditableState(it.state) && (it.provider.fromParrot || (it.provider.fromIntegration && isMain))
        }
    }


    /**
     * Any of the three terminal rejection states counts as canceled.
     */
    val orderIsCanceled = safeOrder.mapToStateFlow(viewModelScope, false) {
        it.state == OrderState.CANCELED || it.state == OrderState.VOIDED || it.state == OrderState.DENIED
    }
    /**
     * Restore applies only when split checks exist and the order can still change;
     * isEnableOrderRestore blocks it separately once any payment is charged.
     */
    val isOrderRestore =
        combineToStateFlow(
            scope = viewModelScope,
            flow1 = safeOrder,
            flow2 = splitCheckCards,
            transform = { order,splitCheckCards ->
                !splitCheckCards.isNullOrEmpty() && isEditableState(order.state)
            },
            initialValue = false
        )

    /**
     * False as soon as any payment is CHARGED, whatever its source or split check.
     */
    val isEnableOrderRestore =
        safeOrder.mapToStateFlow(viewModelScope, false) {
            !it.payments.any { payment -> payment.state == OrderPaymentState.CHARGED }
        }

    /**
     * The same StateFlow instance is exposed again as enableSplitCheck.
     */
    val isOrderEditable =
        safeOrder.mapToStateFlow(viewModelScope, false) {
            isEditableState(it.state) && it.provider.fromParrot
        }

    /**
     * Operator precedence groups this as (editable and from the POS provider) or cash, so a cash
     * order enables it in any state, FINISHED included.
     */
    val isMissingPayEnable =
        safeOrder.mapToStateFlow(viewModelScope, false) {
            isEditableState(it.state) && it.provider.fromParrot || it.isCash
        }
    /**
     * Eater data can be edited only for orders without a table that are editable and from the POS
     * provider.
     */
    val isEnableEdit =
        safeOrder.mapToStateFlow(viewModelScope, false) {
            (it.areaTableId.isNullOrBlank()) && isEditableState(it.state) && it.provider.fromParrot
        }

    /**
     * showDeliveryAddress and deliveryAddressIntent both read this flow's current value.
     */
    val isOrderOnline =
        safeOrder.mapToStateFlow(viewModelScope, false) {
            it.provider.fromOnline && isEditableState(it.state)
        }
    val isOrderIntegration =
        safeOrder.mapToStateFlow(viewModelScope, false) {
            it.provider.fromIntegration && !it.provider.fromOnline
        }

    /**
     * Integration orders hide their discount unless they are also online orders.
     */
    val isOrderDiscountUsage =
        safeOrder.mapToStateFlow(viewModelScope, false) {
            it.discountUsage != null &&
                    (!it.provider.fromIntegration || it.provider.fromOnline)
        }

    /**
     * Narrower than isEditableState: PAID orders don't show the payment information.
     */
    val displayPaymentInfo =
        safeOrder.mapToStateFlow(viewModelScope, false) {
            (it.provider == OrderProvider.PARROT || it.isCash) && (it.state == OrderState.CREATED || it.state == OrderState.OPEN || it.state == OrderState.ACCEPTED)
        }

    /**
     * Cash orders show the payment detail in every state except FINISHED.
     */
    val displayPaymentSpec =
        safeOrder.mapToStateFlow(viewModelScope, false) {
            it.isCash && it.state != OrderState.FINISHED
        }

    /**
     * Same condition startFlow uses to decide whether to load the eater.
     */
    val displayEaterData =
        safeOrder.mapToStateFlow(viewModelScope, false) {
            (it.orderType.isPickUp || it.orderType.isDelivery) && it.source == OrderSource.POS
        }
    /**
     * For accepted provider orders that are not online, this and displayDetailReadyForPickup split
     * on readyForPickup, so at most one of them is true.
     */
    val displayDetailPickUp =
        safeOrder.mapToStateFlow(viewModelScope, false) {
            it.state == OrderState.ACCEPTED && it.source == OrderSource.PROVIDER && !it.provider.fromOnline && !it.readyForPickup
        }

    val displayDetailReadyForPickup =
        safeOrder.mapToStateFlow(viewModelScope, false) {
            it.state == OrderState.ACCEPTED && it.source == OrderSource.PROVIDER && !it.provider.fromOnline && it.readyForPickup
        }

    /**
     * Close is offered for editable orders that come from the POS or from an online provider.
     */
    val displayOrderClose =
        safeOrder.mapToStateFlow(viewModelScope, false) {
            (it.source == OrderSource.POS || it.provider.fromOnline) && isEditableState(it.state)
        }

    val enableReprint =
        safeOrder.mapToStateFlow(viewModelScope, false) {
            isEditableState(it.state) && isEnableReprint
        }

    /**
     * Depends only on the order's source and provider and on the device role, not on the order's
     * state.
     */
    val displayForceClose =
        safeOrder.mapToStateFlow(viewModelScope, false) {
            it.source == OrderSource.PROVIDER && !it.provider.fromOnline && isMain
        }

    /**
     * Same order conditions as displayDetailPickUp, plus the main device and one excluded
     * provider.
     */
    val displayReadyForPickup =
        safeOrder.mapToStateFlow(viewModelScope, false) {
            it.state == OrderState.ACCEPTED && it.source == OrderSource.PROVIDER && !it.provider.fromOnline && isMain && !it.readyForPickup && it.provider != OrderProvider.UBER_EATS
        }

    /**
     * Taxes and IEPS rows show only for totals strictly above zero.
     */
    val displayTaxes =
        safeOrder.mapToStateFlow(viewModelScope, false) {
            it.taxesTotalValue > BigDecimal.ZERO
        }
    val displayIEPS =
        safeOrder.mapToStateFlow(viewModelScope, false) {
            it.IEPSTotalValue > BigDecimal.ZERO
        }

    /**
     * Set by getEditPermissions when the current user is among the users holding EDIT_ORDER.
     */
    private val isEditOrderPermission = MutableStateFlow(false)

    /**
     * Store setting that locks editing once the receipt prints; getEditPermissions sets it to
     * false when the setting can't be read.
     */
    private val isDisableEditAfterPrint = MutableStateFlow(false)

    /**
     * Editing is allowed when the receipt hasn't printed, the lock setting is off, or the user
     * holds the permission. The order may be null here, and `null == false` fails the first test,
     * so before loading the result rests on the other two flags.
     */
    val isEditOrderEnable = combine(
        order,
        isDisableEditAfterPrint,
        isEditOrderPermission,
        transform = { order, isPrint, isAllow ->
            order?.receiptPrinted == false || !isPrint || isAllow
        }
    ).toStateFlow(viewModelScope, false)

    /**
     * For editable orders the action is finishing, which is enabled only when the remaining
     * balance is exactly zero; for others it is reopening, which isOpenable decides against the
     * current cashier session.
     */
    val changeStateEnabled = combineToStateFlow(
        scope = viewModelScope,
        flow1 = safeOrder,
        flow2 = currentCashierId,
        transform = { order,currentCashierId ->
            if (isEditableState(order.state)) isClosable(order) else isOpenable(
                order,
                currentCashierId
            )
        },
        initialValue = false
    )

    /**
     * Label for the same action changeStateEnabled guards: finish for editable orders, reopen
     * otherwise.
     */
    val changeStateOrder = safeOrder
        .mapToStateFlow(viewModelScope,"") {
            val id = if (isEditableState(it.state)) R.string.order_state_finish_order else R.string.order_state_reopen_order
            resourceConverter.convertString(id)
        }

    /**
     * Recomputed from the payments on each order emission; printTickets reads its current value.
     */
    val hasSplitCheck = safeOrder.mapToStateFlow(viewModelScope,false) {
        hasSplitCheck(it)
    }

    /**
     * Alias of isOrderEditable, so split checks are enabled on exactly the same orders.
     */
    val enableSplitCheck = isOrderEditable

    @Suppress("kotlin:S6530")
    val displaySplitCheckSelectionType = splitCheckCards
        .mapToStateFlow(viewModelScope,false) {
            it.isEmpty()
        }

    /**
     * Combines the order type with isOrderOnline's latest value rather than collecting that flow.
     */
    val showDeliveryAddress =
        safeOrder.mapToStateFlow(viewModelScope,false) {
            it.orderType.isDelivery || isOrderOnline.value
        }

    /**
     * True exactly while viewState is Loading.
     */
    val loading: LiveData<Boolean> = viewState.asLiveData().map { it == OrderAttributeViewState.Loading }

    // Conflated so that repeated ready-for-pickup taps are coalesced
    private val readyForPickupChannel: SendChannel<AttemptReadyForPickupEvent> =
        viewModelScope.actor<AttemptReadyForPickupEvent>(capacity = Channel.CONFLATED) {
            for (entry in channel) readyForPickupEvent()
        }

    /**
     * Set by createEditableSplitCheck; because it is lateinit, reading it before that throws.
     */
    internal lateinit var currentEditableSplitCheck: SplitCheckCard

    /**
     * Stored by cancelOrder before the cancel runs.
     */
    var voidReason: VoidReason? = null

    //split check number
    private fun generateSplitCheckNumber(number: Int = EMPTY_NUMBER): Int {
        // A non-zero number is returned unchanged. Zero means pick the next one: 1 for an empty
        // list, otherwise the last card's checkNumber plus one, so cards numbered 1 and 2 give 3.
        // checkNumber must parse as an Int.
        return number.takeIf { it != EMPTY_NUMBER }
            ?: if (_splitCheckCards.value.isEmpty()) INIT_INDEX else _splitCheckCards.value.last().checkNumber.toInt()
                .inc()
    }

    private fun getCancelDescription(): String {
        // The paid text is used when any charged payment came from the PAY source; a missing order
        // counts as unpaid.
        val isPaid = _order.value?.payments?.any {
            it.paymentSource == OrderPaymentSource.PAY && it.state == OrderPaymentState.CHARGED
        } ?: false
        return resourceConverter.convertString(if (isPaid) R.string.dialog_cancel_order_paid_description else R.string.dialog_cancel_order_no_paid_description)
    }

    private fun generateSplitCheckName(number: Int): String {
        // Takes the part after the last '-' of orderReference, so "AB-0042" gives "0042"; without
        // a reference, the order number is used instead.
        val order = _order.value?.orderReference?.split("-")?.last()
            ?: _order.value?.orderNumber.toString()
        return resourceConverter.convertString(R.string.split_check_title, order, number)
    }

    /**
     *
     * @param splitCheck [SplitCheck]
     * @param paymentTotal [Int] Total paid in the split check is not mandatory
     *
     * @return [SplitCheckCard] with respective processing
     */
    internal fun generateSplitCard(
        splitCheck: SplitCheck,
        paymentTotal: Int = EMPTY_PAYMENT
    ): SplitCheckCard {
        // Requires a loaded order. The card is editable only while the order's state is editable.
        val order = _order.value!!
        return mapToSplitCard(splitCheck, paymentTotal, isEditableState(order.state))
    }

    private fun getDeliveryAmount(
        deliveryAmount: String?
    ): String? {
        // Null or non-numeric amounts give null; "125.5" is parsed to 125.5 and then formatted by
        // POSFormats.formatPrice.
        return deliveryAmount?.toDoubleOrNull()?.let {
            POSFormats.formatPrice(it)
        }
    }

    private fun getDeliveryType(
        deliveryPaymentType: String?
    ): String? {
        // The string must be an exact DeliveryPaymentType name, since valueOf throws for any
        // other. Only CASH and CARD get a label; every other constant gives null.
        return deliveryPaymentType?.let {
            when (DeliveryPaymentType.valueOf(it)) {
                DeliveryPaymentType.CASH -> resourceConverter.convertString(R.string.dialog_order_delivery_payment_cash)
                DeliveryPaymentType.CARD -> resourceConverter.convertString(R.string.dialog_order_delivery_payment_card)
                else -> null
            }
        }
    }
    //end region

    //region functions
    internal fun onViewState(viewState: OrderAttributeViewState) = viewModelScope.launch {
        // Launches in viewModelScope, whose Main.immediate dispatcher sets the value at once when
        // called on the main thread and posts it when called from another thread.
        _viewState.value = viewState
    }

    /**
     * The event is held for 100 ms, so the collector sees it, and then drops back to Idle, so a
     * collector that subscribes later does not receive the same navigation again.
     */
    fun navigateToEvent(navigationEvent: OrderAttributeNavigationEvent) = viewModelScope.launch {
        _navigationEvent.value = navigationEvent
        delay(100)
        _navigationEvent.value = OrderAttributeNavigationEvent.Idle
    }

    internal fun getDisplayAddIcon(): Boolean {
        // The add icon shows only when every card is stored (no editable card pending), the cards
        // sum below the order total, at least one card exists, fewer than 24 exist and the order
        // is editable. Example: total 1000 with stored cards of 300 and 300 gives true; adding a
        // pending editable card makes it false.
        val allHaveSplitCheck = splitCheckCards.value.all { it.splitCheck != null }
        val sumSplitCheckCards = splitCheckCards.value.sumOf { it.total }
        val isBiggerThanOrderTotal = sumSplitCheckCards < _order.value?.total!!
        val isEmpty = splitCheckCards.value.isEmpty()
        val isLessThanMaxAmountAllowedForAppVersion =
            splitCheckCards.value.size < MAX_SPLIT_CHECK_ALLOWED
        return if (allHaveSplitCheck && isBiggerThanOrderTotal && !isEmpty && isLessThanMaxAmountAllowedForAppVersion) {
            isEditableState(_order.value!!.state)
        } else {
            false
        }
    }

    internal fun notifySplitChecks() {
        // The list goes out first and the add-icon visibility second, each through its own
        // onViewState call.
        onViewState(OrderAttributeViewState.RefreshSplitChecks(splitCheckCards.value))
        onViewState(OrderAttributeViewState.ShowButtonAddSplitCheck(getDisplayAddIcon()))
    }

    private fun isEditableState(state: OrderState): Boolean {
        // Used as an expression, so the when must stay exhaustive: a new OrderState constant won't
        // compile until it is placed in one of these groups.
        return when (state) {
            OrderState.CREATED,
            OrderState.OPEN,
            OrderState.ACCEPTED,
            OrderState.PAID -> true

            OrderState.DENIED,
            OrderState.FINISHED,
            OrderState.CANCELED,
            OrderState.VOIDED -> false
        }
    }

    private fun getRemaining(order: Order): Int? {
        // Only CHARGED payments reduce the balance. Example: total 500 with charged 200 and 100
        // and a pending 50 gives 200; a null total gives null even when payments exist.
        var totalCharged = 0
        order.payments.forEach {
            if (it.state == OrderPaymentState.CHARGED) {
                totalCharged += it.amount
            }
        }
        val total = order.total ?: return null
        return total - totalCharged
    }

    private fun isClosable(order: Order): Boolean {
        // Closable means settled exactly: both an unpaid balance and an overpayment block
        // finishing.
        val remaining = getRemaining(order)
        return remaining != null && remaining == 0
    }

    private fun isOpenable(order: Order, currentCashierId: String?): Boolean {
        // Online orders are never reopened, whatever their state.
        if (order.provider.fromOnline) {
            return false
        }

        // currentCashierId is the order's own session id when that session can be fetched and null
        // otherwise. So this passes for a FINISHED order with no managed action when its session
        // is still fetchable, or when the order has no session id at all.
        return order.managedAction == OrderAction.NOT_ACTION &&
                order.state == OrderState.FINISHED && order.cashierSessionId == currentCashierId
    }

    internal fun buildSplitCheckData(
        orderId: String,
        total: Int,
        number: Int = EMPTY_NUMBER,
        splitType: SplitCardType
    ): SplitCheckData {
        // A number of 0 lets the next one be picked from the current cards; the same number feeds
        // both the display name and incrementalPosition.
        val checkNumber = generateSplitCheckNumber(number)
        return SplitCheckData(
            orderId = orderId,
            total = total,
            displayName = generateSplitCheckName(checkNumber),
            incrementalPosition = checkNumber,
            currencyCode = "MXN",
            splitType = splitType.name
        )
    }

    private suspend fun refreshOrder() {
        // Does nothing until an order with an id is loaded. On error the previous order stays in
        // place.
        val currentOrder = _order.value ?: return
        val orderId = currentOrder.id ?: return

        val result = posRepository.posOrderDetail(orderId)
        if (!result.isError()) {
            _order.value = result.requireResult
        }
    }

    // Reloads the order every REFRESH_INTERVAL_MS until cancelled
    internal suspend fun startRefresh() {
        // Never returns normally: it ends only when the calling coroutine is cancelled, for
        // example while suspended in delay.
        while (true) {
            delay(REFRESH_INTERVAL_MS)
            refreshOrder()
        }
    }

    private suspend fun getEditPermissions() {
        // check whether the current user has the edit order permission
        val resultAllowPaying = userRepository.posUserByPermissions(listOf(Permission.EDIT_ORDER.value))
        // On error the permission flag keeps its previous value; otherwise it is true when the
        // current user's id appears in the returned user list.
        if (!resultAllowPaying.isError()) {
            isEditOrderPermission.value = resultAllowPaying.requireResult.find {
                it.id == posConfigManager.getUser().id
            } != null
        }
        // get is disable edit order after order is printed
        val resultIsDisable = userRepository.posGetDisableEditAfterPrint()
        // A failed read leaves editing unlocked after printing.
        isDisableEditAfterPrint.value =
            if (!resultIsDisable.isError()) resultIsDisable.requireResult else false
    }

    internal suspend fun createSplitCheck(total: Int) {
        // Requires a loaded order with an id. verifySplitCheck removes the unsaved editable card
        // first, so when that card was last, the number built here equals the one it showed.
        val orderId = _order.value?.id!!
        val splitCheckData = buildSplitCheckData(
            orderId = orderId,
            total = total,
            splitType = SplitCardType.USER_DEFINED
        )

        val result = splitCheckRepository.posSplitChecks(listOf(splitCheckData))

        if (result.isError()) {
            onViewState(OrderAttributeViewState.Error(result.requireError.message))
            return
        }

        // The server's response is appended after the current cards instead of reloading the whole
        // list, and the new cards carry no paid total.
        val newSplitChecks = result.requireResult.map {
            generateSplitCard(it)
        }
        val currentSplitCards = _splitCheckCards.value.toMutableList()
        currentSplitCards.addAll(newSplitChecks)
        _splitCheckCards.value = currentSplitCards

        onViewState(OrderAttributeViewState.RefreshSplitChecks(splitCheckCards.value))
    }

    private suspend fun getOrderSplitChecks() {
        val orderId = _order.value?.id!!
        val result = splitCheckRepository.posGetSplitCheck(orderId)
        if (result.isError()) {
            onViewState(OrderAttributeViewState.Error(result.requireError.message))
            return
        }
        val orderSplitChecks = result.requireResult
        // Only ACTIVE split checks become cards. Each card's paid total sums the charged payments
        // that carry its id: charged 200 and 150 on check A and 100 on check B give A 350 and B
        // 100.
        val splitCheckCards =
            orderSplitChecks.filter { it.status == "ACTIVE" }
                .map { splitCheck ->
                    val total = _order.value?.payments?.fold(EMPTY_PAYMENT) { acc, payment ->
                        if (payment.state == OrderPaymentState.CHARGED && payment.splitCheckId == splitCheck.id) {
                            acc + payment.amount
                        } else {
                            acc
                        }
                    } ?: EMPTY_PAYMENT
                    generateSplitCard(splitCheck, total)
                }

        // Replaces the list outright, which drops any unsaved editable card.
        _splitCheckCards.value = splitCheckCards
        notifySplitChecks()
    }

    private suspend fun loadDeliveryPaymentInformation(orderId: String){
        // Any result other than Outcome.Success, and a success with null data, leaves the previous
        // information untouched.
        val result = loadInformationUseCase(orderId)

        if (result is Outcome.Success<DeliveryPaymentOrderInformation?>) {
            result.data?.let {
                paymentInformation.value = it
                // A blank type is turned into null before mapping, so it gets no label instead of
                // reaching valueOf.
                deliveryPaymentInformationType.value = getDeliveryType(paymentInformation.value.deliveryPaymentType.ifBlank { null })
                deliveryPaymentInformationAmount.value =  getDeliveryAmount(paymentInformation.value.deliveryPaymentAmount)
            }
        }
    }

    internal fun createEditableSplitCheck(remainingTotal: Int? = null) {
        val number = generateSplitCheckNumber()
        // The suggested total is shown only when exactly one card exists before this one is added.
        val isSplitMode = _splitCheckCards.value.size == 1
        currentEditableSplitCheck = SplitCheckCard(
            checkNumber = number.toString(),
            splitCheck = null,
            name = generateSplitCheckName(number),
            total = remainingTotal ?: EMPTY_TOTAL,
            paymentTotal = EMPTY_TOTAL,
            splitCardType = SplitCardType.USER_DEFINED,
            isEditable = true,
            showSuggestedTotal = isSplitMode,
            isPaymentEnabled = true
        )
        val listCard = _splitCheckCards.value.toMutableList()
        listCard.add(currentEditableSplitCheck)
        _splitCheckCards.value = listCard
        notifySplitChecks()
    }

    internal suspend fun printCanceledTicket() = withIOContext {
        // The order is read once here; if none is loaded, an error shows and nothing prints.
        val orderValue = _order.value
        if (orderValue == null) {
            _viewState.value =
                OrderAttributeViewState.Error(resourceConverter.convertString(R.string.error_order_no_longer_available))
            return@withIOContext
        }
        // Kitchen ticket with every active item marked as removed
        val removedItems = orderValue.items.filter { !it.isCanceled }.map { item ->
            item.stage = OrderStage.REMOVED
            item
        }
        // The copy carries the current time as updatedAt and only the items that weren't already
        // canceled.
        val canceledOrder = orderValue.copy(updatedAt = Date(), items = removedItems)
        val result = orderPrinterRepository.posRouteOrder(
            deviceManager.getDeviceId(),
            canceledOrder,
            false,
            true,
            true
        )
        if (result.isError()) {
            _viewState.value = OrderAttributeViewState.Error(result.requireError.message)
        }
    }

    // Prints the receipt only when a split order is being finished
    internal suspend fun printTickets(order: Order, newOrderState: OrderState) {
        // hasSplitCheck.value still reflects the order before the state change, since the caller
        // reloads the order only after this call.
        if (!hasSplitCheck.value || newOrderState != OrderState.FINISHED) {
            return
        }
        val result = orderPrinterRepository.posRouteOrder(
            deviceManager.getDeviceId(),
            order,
            true,
            false
        )
        if (result.isError()) {
            _viewState.value = OrderAttributeViewState.Error(result.requireError.message)
        }
    }

    internal suspend fun restoreOrder() {
        withIOContext {
            // Cards without a stored split check are sent as empty ids. On error nothing changes
            // locally.
            val splitCheckIds = _splitCheckCards.value.map { it.splitCheck?.id ?: "" }
            val result = splitCheckRepository.posSplitCheckCancel(splitCheckIds)
            if (result.isError()) {
                onViewState(OrderAttributeViewState.Error(result.requireError.message))
                return@withIOContext
            }
            // On success every card is cleared, editable ones included, and the empty list is
            // pushed to the screen.
            _splitCheckCards.value = mutableListOf()
            notifySplitChecks()
        }
    }

    internal suspend fun removeDiscountValidations(
        authorizedById: String? = null,
        discountUsage: DiscountUsage
    ): Boolean {
        // An error code of "401" requests admin authorization under REQ_CODE_REMOVE_DISCOUNT_AUTH
        // and returns false; onAuthorized later calls removeDiscount with the authorizer's id,
        // which comes back here. Other errors show their message, and only success returns true.
        val result = discountUsageRepository.posRemoveDiscount(authorizedById, discountUsage.id)
        if (result.isError() && result.requireError.code == "401") {
            verifyAuthorization(
                permissions = arrayListOf(Permission.ADMIN_PERMISSION),
                REQ_CODE_REMOVE_DISCOUNT_AUTH
            )
        } else if (!result.isError()) {
            return true
        } else {
            onViewState(OrderAttributeViewState.Error(result.requireError.message))
        }
        return false
    }

    private fun readyForPickupEvent() {
        // Loading is shown before the order check. On success the order is reloaded and the state
        // returns to Idle; on error an Error state replaces Loading.
        onViewState(OrderAttributeViewState.Loading)
        val order = _order.value ?: return
        viewModelScope.launch {
            withIOContext {
                val result = posRepository.posReadyForPickup(posConfigManager.getUser().id, order.id)
                if (result.isError()) {
                    _viewState.value = OrderAttributeViewState.Error(result.requireError.message)
                    return@withIOContext
                }
                refreshOrder()
                _viewState.value = OrderAttributeViewState.Idle
            }
        }
    }

    private fun reprintTicketCommand() {
        val order = _order.value ?: return
        viewModelScope.launch {
            withIOContext {
                // The last kitchen ticket is sent again; a failed lookup shows a warning.
                reprintTicket(order)
            }
        }
    }

    private fun printTicket(order: Order, splitChecks: List<SplitCheck>) {}
    //end region
    //region [Order Attribute]
    fun sendNotification(): Boolean {
        // False when no order is loaded.
        return _order.value?.alreadySendNotification ?: false
    }

    fun openShareDialog() {
        // The dialog request is followed by Idle, so the same request isn't replayed to a
        // collector that subscribes later.
        onViewState(OrderAttributeViewState.ShareShippingDataDialog)
        onViewState(OrderAttributeViewState.Idle)
    }

    fun showRestoreDialog() {
        onViewState(OrderAttributeViewState.RestoreOrder)
        onViewState(OrderAttributeViewState.Idle)
    }

    fun shareShippingData() {
        // Missing brand or eater fields become empty strings, and the prefix written in the code
        // is removed from both phone numbers before they go into the message.
        this.order.value?.let {
            val orderTrackingUrl = "https://orders.example/orders/${it.id}/msgr"
            val deliveryEstimatedPickupTime = it.deliveryEstimatedPickupTime.hourFormat()
            val orderReference = POSFormats.orderNumberFormat(it.orderReference)
            val brandName = it.brand?.name ?: ""
            val brandPhone = it.brand?.phone?.replace("+52", "") ?: ""
            val brandAddress = it.brand?.address ?: ""
            val eaterName = it.eaterName ?: ""
            val eaterPhone = it.eaterPhone?.replace("+52", "") ?: ""
            val deliveryAddress = it.deliveryAddress ?: ""

            val message = resourceConverter.convertString(
                R.string.message_message_share_shipping_data,
                orderReference,
                deliveryEstimatedPickupTime,
                brandAddress,
                deliveryAddress,
                orderTrackingUrl,
                brandName,
                brandPhone,
                eaterName,
                eaterPhone,
            )

            onViewState(OrderAttributeViewState.ShareShippingData(message))
            onViewState(OrderAttributeViewState.Idle)
        }
    }

    fun shareShippingToPhoneNumber(phoneNumber: String) = viewModelScope.launch {
        withIOContext {
            val order = _order.value ?: return@withIOContext
            // The typed number gets TWILIO_AREA_CODE in front, with no other cleanup; a missing
            // order ends the call silently.
            val result = onlineOrderingRepository.posShareOrder(
                order.id,
                TWILIO_AREA_CODE + phoneNumber
            )
            if (result.isError()) {
                _viewState.value = OrderAttributeViewState.Error(result.requireError.message)
            }
        }
    }

    fun onSendNotificationSelected(order: Order) {
        onViewState(OrderAttributeViewState.SendOrderNotification(order))
        onViewState(OrderAttributeViewState.Idle)
    }

    fun splitPayments() {
        onViewState(OrderAttributeViewState.SplitPayment)
        onViewState(OrderAttributeViewState.Idle)
    }

    fun onSync() {
        // Hides the sync button for the rest of this view model's life; the sync itself is emitted
        // as a SyncFullOrderWorker state carrying the order id.
        _showSyncButton.value = true
        _order.value?.id?.let {
            onViewState(OrderAttributeViewState.SyncFullOrderWorker(it))
        }
    }

    fun deliveryAddressIntent() {
        // Only online orders that are still editable pass; for other orders the call does nothing.
        order.value?.takeIf { isOrderOnline.value }?.let { order ->
            if (order.deliveryHasCoordinates && order.brandHasCoordinates) {
                // Send intent to Delivery Address
                val deliveryDirection =
                    "${order.deliveryLatitude},${order.deliveryLongitude}"
                val brandDirection =
                    "${order.brand?.latitude},${order.brand?.longitude}"
                // Brand coordinates fill saddr and delivery coordinates fill daddr, so the route
                // runs from the brand to the delivery address.
                val gmmIntentUri = Uri.parse(String.format(MAPS_URL, brandDirection, deliveryDirection))
                onViewState(OrderAttributeViewState.DeliveryAddressLoaded(gmmIntentUri))
                onViewState(OrderAttributeViewState.Idle)
            } else {
                // The message names whichever side lacks coordinates, or both when neither has
                // them.
                val message = when {
                    !order.deliveryHasCoordinates && order.brandHasCoordinates -> {
                        resourceConverter.convertString(R.string.error_missing_latitude_longitude_address)
                    }

                    order.deliveryHasCoordinates && !order.brandHasCoordinates -> {
                        resourceConverter.convertString(R.string.error_missing_latitude_longitude_brand)
                    }

                    else -> {
                        resourceConverter.convertString(R.string.error_missing_latitude_longitude)
                    }
                }

                onViewState(OrderAttributeViewState.Error(message))
            }
        }
    }

    fun cancelOrder(voidReason: VoidReason?, authorizedById: String? = null) {
        // A null reason ends here without touching voidReason, while a missing order ends after
        // the reason has been stored.
        if (voidReason == null) return
        this.voidReason = voidReason
        val order = _order.value ?: return
        viewModelScope.launch {
            withIOContext {
                // Void or provider cancel; on success the cancel ticket is printed before the
                // flow restarts, while the loaded order still holds the active items.
                cancelOrderAfterAuthorization(order, authorizedById, voidReason)
            }
        }
    }

    fun printCanceledTicketFromUI() =
        viewModelScope.launch {
            printCanceledTicket()
        }

    fun removeSplitCheck(
        checkNumber: String,
        splitCheck: SplitCheck?,
        notificationView: Boolean = true
    ) =
        viewModelScope.launch {
            withIOContext {
                // A card without a stored split check is removed only locally. On a server error,
                // the card stays.
                if (splitCheck != null) {
                    val result = splitCheckRepository.posSplitCheckCancel(listOf(splitCheck.id ?: ""))
                    if (result.isError()) {
                        onViewState(OrderAttributeViewState.Error(result.requireError.message))
                        return@withIOContext
                    }
                }
                // Every card with this checkNumber is dropped. Passing notificationView as false
                // skips the screen update, so the caller can send one later.
                _splitCheckCards.value = _splitCheckCards.value.filter { it.checkNumber != checkNumber }
                if (notificationView) {
                    notifySplitChecks()
                }
            }
        }

    private suspend fun markAsSeen(orderId: String) {
        posRepository.posMarkAsSeen(orderId)
    }

    /**
     * Loads the given order and the edit permissions of the current user
     *
     * @param orderValue [Order] to show
     * @param fromTables [Boolean]
     */
    fun startFlowFromUI(orderValue: Order, fromTables: Boolean) {
        // startFlow, with all its loads, finishes before getEditPermissions runs, because both run
        // in order in one coroutine; the permissions load even when startFlow failed.
        this.fromTables = fromTables
        viewModelScope.launch {
            startFlow(orderValue)
            getEditPermissions()
        }
    }

    //Always start order api call
    suspend fun startFlow(orderValue: Order) {
        withIOContext {
            // The order is always fetched again by id instead of trusting the passed object.
            posRepository.posOrderDetail(orderValue.id).let { retrieve ->
                if (retrieve.isError()) {
                    _viewState.value = OrderAttributeViewState.Error(retrieve.requireError.message)
                } else {
                    _order.value = retrieve.requireResult
                    onViewState(OrderAttributeViewState.OrderLoaded(retrieve.requireResult))

                    // The order's cashier session is the current one only while it is still open.
                    currentCashierId.value = order.value?.cashierSessionId?.takeIf {
                        multiCashierRepository.posGetCashierSession(it, true).isError().not()
                    }

                    supportSplitCheck = !_order.value?.areaTableId.isNullOrBlank()
                    // Eater loading follows the same condition as displayEaterData. An eater error
                    // returns from the whole block, so split checks, delivery information and
                    // markAsSeen are skipped for that load.
                    if (retrieve.requireResult.let { (it.orderType.isPickUp || it.orderType.isDelivery) && it.source == OrderSource.POS }) {
                        retrieve.requireResult.eaterId?.let { eaterId ->
                            eaterRepository.posGetEaterById(eaterId).let { result ->
                                if (result.isError()) {
                                    _viewState.value =
                                        OrderAttributeViewState.Error(result.requireError.message)
                                    return@withIOContext
                                } else {
                                    _eater.value = result.requireResult
                                }
                            }
                        }
                    }
                    // hasSplitCheck decides from the freshly loaded payments whether the split
                    // checks need to be fetched.
                    if (hasSplitCheck(_order.value)) {
                        getOrderSplitChecks()
                    }
                    // Uses the order type of the passed order, not of the reloaded one.
                    if (orderValue.orderType == OrderType.DELIVERY){
                        loadDeliveryPaymentInformation(orderValue.id)
                    }
                    // Reached unless the eater lookup failed; a split check error only shows its
                    // message and does not stop this.
                    markAsSeen(orderValue.id)
                }
            }
        }
    }

    private fun hasSplitCheck(order: Order?): Boolean {
        order ?: return false
        // Canceled and voided orders never count as split.
        if (order.state == OrderState.CANCELED || order.state == OrderState.VOIDED) {
            return false
        }
        val isTable = !order.areaTableId.isNullOrBlank()
        // all() is true on an empty list, so a table order with no charged payments counts as
        // split. An order without a table needs at least one charged payment, and every charged
        // payment must link to a split check. Example: a table order with one charged payment
        // lacking a split id gives false.
        val payments = order.payments.filter { it.state == OrderPaymentState.CHARGED }
        val anySplits = payments.all { it.splitCheckId != null }
        val orderHasCloseBySplitChecks = payments.any { it.splitCheckId != null }
        return anySplits && (isTable || orderHasCloseBySplitChecks)
    }

    /**
     * Requests the [Permission.ORDERS_VOID] authorization to cancel the order.
     * Orders from unsupported providers show an error and finished orders from another
     * cashier session only show a warning.
     *
     * @see verifyAuthorization
     */
    fun verifyCancelPermits() {
        if (_order.value?.provider == OrderProvider.RAPPI) {
            onViewState(OrderAttributeViewState.ProviderUnsupportedCancelOrderError)
            return
        }

        // With no order loaded, the warning is skipped and authorization is still requested.
        if (order.value?.let { validateCancelOrder(it) } == true) {
            _viewState.value =
                OrderAttributeViewState.Warning(resourceConverter.convertString(R.string.warning_cancel_order_from_auth))
            return
        }
        viewModelScope.launch {
            verifyAuthorization(permissions = arrayListOf(Permission.ORDERS_VOID))
        }
    }

    fun verifyForceClosePermits() {
        viewModelScope.launch {
            verifyAuthorization(permissions = arrayListOf(Permission.FORCE_CLOSE_ORDER))
        }
    }

    fun verifyModifyOrderPermits() {
        val currentOrder = _order.value ?: return
        if (isEditableState(currentOrder.state)) {
            // Finishing an order needs no additional permission
            onChangeOrderStateWithAuthorization()
        } else {
            viewModelScope.launch {
                // The grant comes back through onAuthorized as REOPEN_ORDER, which reopens the
                // order with the authorizer's id.
                verifyAuthorization(permissions = arrayListOf(Permission.REOPEN_ORDER))
            }
        }
    }

    /**
     * This method manage the restore order
     */
    fun restoreOrderFromUI() = viewModelScope.launch {
        restoreOrder()
    }

    fun verifyReprintKitchenTicket() {
        viewModelScope.launch {
            verifyAuthorization(permissions = arrayListOf(Permission.REPRINT_COMMAND))
        }
    }

    fun readyForPickup() {
        // On a conflated channel, trySend replaces any pending entry instead of failing.
        readyForPickupChannel.trySend(AttemptReadyForPickupEvent)
    }

    fun printTicketClicked() {
        val order = _order.value
        if (order == null) {
            onViewState(OrderAttributeViewState.Error(resourceConverter.convertString(R.string.error_order_no_longer_available)))
            return
        }
        viewModelScope.launch {
            withIOContext {
                // Unlike printTickets, this prints whenever an order is loaded, with or without
                // split checks.
                val result = orderPrinterRepository.posRouteOrder(
                    deviceManager.getDeviceId(),
                    order,
                    true,
                    false
                )
                if (result.isError()) {
                    _viewState.value = OrderAttributeViewState.Error(result.requireError.message)
                }
            }
        }
    }

    fun sendOrderNotification(order: Order) {
        viewModelScope.launch {
            withIOContext {
                // On success the order is reloaded so the screen gets the stored notification
                // status.
                val result = onlineOrderingRepository.posUpdateOrderNotificationStatus(order.id, DBNotificationStatus.SENT)
                if (result.isError()) {
                    _viewState.value = OrderAttributeViewState.Error(result.requireError.message)
                    return@withIOContext
                }
                refreshOrder()
            }
        }
    }

    fun printSplitTicket(splitCheck: SplitCheck) {
        val order =
            _order.value ?: let {
                onViewState(OrderAttributeViewState.Error(resourceConverter.convertString(R.string.error_order_no_longer_available)))
                return
            }
        printTicket(order, listOf(splitCheck))
    }

    fun forceClose(authorizedById: String? = null) {
        val order =
            _order.value ?: let {
                return
            }
        viewModelScope.launch {
            withIOContext {
                // The store id comes from POSConfigManager; on success the order is reloaded.
                val result = orderSyncRepository.forceClose(order.id, posConfigManager.getStore().id)
                if (result.isError()) {
                    _viewState.value = OrderAttributeViewState.Error(result.requireError.message)
                    return@withIOContext
                }
                refreshOrder()
            }
        }
    }

    fun manualSplitCheck() {
        // The new card gets the remaining share, which is the total minus all card totals: total
        // 1000 with cards of 300 and 300 gives an editable card of 400. Without a total, the card
        // starts at 0.
        val remainingTotal = _order.value?.total?.let { total ->
            total - splitCheckCards.value.sumOf { it.total }
        }
        createEditableSplitCheck(remainingTotal)
    }

    fun sameAmountSplitCheck(toDivideCount: Int) {
        viewModelScope.launch {
            withIOContext {
                val orderId = _order.value?.id ?: return@withIOContext
                val total = _order.value?.total ?: return@withIOContext
                // A count of zero or less, a missing id or a missing total ends the call without
                // any message.
                if (toDivideCount <= EMPTY_NUMBER) return@withIOContext
                // Integer division: a total of 1000 split 3 ways gives 333, 333 and 334.
                val amount = total / toDivideCount
                // The last check takes the remainder of the division
                val splitChecks = (INIT_INDEX..toDivideCount).map { number ->
                    val checkTotal =
                        if (number == toDivideCount) total - amount * (toDivideCount - INIT_COUNT) else amount
                    // Numbers are passed explicitly, from 1 up to the count, so existing cards
                    // don't shift them.
                    buildSplitCheckData(orderId, checkTotal, number, SplitCardType.DIVIDED)
                }
                val result = splitCheckRepository.posSplitChecks(splitChecks)
                if (result.isError()) {
                    onViewState(OrderAttributeViewState.Error(result.requireError.message))
                    return@withIOContext
                }
                // Replaces all current cards, stored or editable, with the divided ones.
                _splitCheckCards.value = result.requireResult.map { generateSplitCard(it) }
                notifySplitChecks()
            }
        }
    }

    fun verifySplitCheck(totalSplitCheck: Int) {
        viewModelScope.launch {
            withIOContext {
                // Replace the editable card with the stored split check
                _splitCheckCards.value = _splitCheckCards.value.filter { it.splitCheck != null }
                // createSplitCheck already emits the refreshed list, and notifySplitChecks sends
                // it again with the add-icon state. If creation fails, the list shown no longer
                // has the editable card.
                createSplitCheck(totalSplitCheck)
                notifySplitChecks()
            }
        }
    }

    fun validateNavigation(backHistoryAllowed: Boolean) {
        val order = _order.value?.takeIf { !it.areaTableId.isNullOrBlank() }
    }

    fun navigateToEditEaterData() {
        tracking.logEvent("eater_edited")
        // Requires a loaded order; the event is logged before that is checked.
        val order = _order.value!!
        navigateToEvent(OrderAttributeNavigationEvent.NavigateToEditEaterData(order))
    }

    fun navigateToEditOrder() {
        tracking.logEvent("order_start_edit")
        val order = _order.value!!
        navigateToEvent(OrderAttributeNavigationEvent.NavigateToEditOrder(order))
    }

    fun navigateToPayment() {
        tracking.logEvent("payment_open")
        // Clears any pending state before navigating; a missing order stops the call after that.
        onViewState(OrderAttributeViewState.Idle)
        val order = _order.value ?: return
        navigateToEvent(OrderAttributeNavigationEvent.NavigateToPayment(order))
    }

    fun navigateToPaymentWithSplitCheck(splitCheckCard: SplitCheckCard) {
        val order = _order.value ?: let {
            _viewState.value = OrderAttributeViewState.Error(resourceConverter.convertString(R.string.error_order_not_found))
            return
        }
        // Payment opens only while the order is cancelable and the card allows payment and has a
        // split check.
        if (isOrderCancelable.value && splitCheckCard.isPaymentEnabled && splitCheckCard.splitCheck != null) {
            tracking.logEvent("payment_with_split_open")
            navigateToEvent(OrderAttributeNavigationEvent.NavigateToPaymentWithSplitCheck(order, splitCheckCard.splitCheck!!))
        }
    }

    private fun requestCancelReason(authorizedById: String?) {
        val order = _order.value ?: return
        // Orders from the POS provider go to the void reason screen. Other providers go to their
        // own cancel screen with the order id, provider and authorizer.
        if (order.provider.fromParrot) {
            navigateToCancel(authorizedById)
        } else {
            navigateToEvent(OrderAttributeNavigationEvent.NavigateToProviderOrderCancel(orderId = order.id, orderProvider = order.provider, authorizedById = authorizedById))
        }
    }

    private fun navigateToCancel(authorizedById: String?) {
        tracking.logEvent("order_cancel")
        // Carries REQ_CODE_CANCEL_REASON and the authorizer's id; the description depends on
        // whether a PAY payment has already been charged.
        navigateToEvent(
            OrderAttributeNavigationEvent.NavigateToCancel(
            VoidReasonScope.ORDER,
            resourceConverter.convertString(R.string.order_void_reason),
            getCancelDescription(),
            null,
            resourceConverter.convertString(R.string.cancel_continue),
            resourceConverter.convertString(R.string.no_delete),
            REQ_CODE_CANCEL_REASON,
            authorizedById
        ))
    }

    private fun onChangeOrderStateWithAuthorization(authorizedById: String? = null) {
        val currentOrder = _order.value ?: return
        // Editable orders move to FINISHED; any other state reopens to OPEN.
        val nextState =
            if (isEditableState(currentOrder.state)) OrderState.FINISHED else OrderState.OPEN

        viewModelScope.launch {
            withIOContext {
                // On success, printing runs first using the order as it was before the change,
                // then the order reloads.
                val result = posRepository.posUpdateState(authorizedById, currentOrder.id, nextState)
                if (result.isError()) {
                    _viewState.value = OrderAttributeViewState.Error(result.requireError.message)
                    return@withIOContext
                }
                printTickets(currentOrder, nextState)
                refreshOrder()
            }
        }
    }

    override fun onAuthorized(
        permissions: ArrayList<Permission>,
        requestCode: Int,
        authorizedById: String,
        target: Parcelable?
    ) {
        // The first matching permission wins, checked in this order. Only ADMIN_PERMISSION also
        // looks at the request code, and any other code under it does nothing.
        when {
            permissions.contains(Permission.ADMIN_PERMISSION) -> {
                when (requestCode) {
                    REQ_CODE_REMOVE_DISCOUNT_AUTH -> {
                        removeDiscount(authorizedById)
                    }
                }
            }

            permissions.contains(Permission.REOPEN_ORDER) -> onChangeOrderStateWithAuthorization(
                authorizedById = authorizedById
            )

            // A void grant leads to the cancel reason screen rather than cancelling at once.
            permissions.contains(Permission.ORDERS_VOID) -> requestCancelReason(
                authorizedById = authorizedById
            )

            permissions.contains(Permission.FORCE_CLOSE_ORDER) -> requestForceClose(
                authorizedById = authorizedById
            )

            permissions.contains(Permission.REPRINT_COMMAND) -> reprintTicketCommand()
        }
    }

    private fun requestForceClose(authorizedById: String?){
        // Sends the force close confirmation with REQ_CODE_FORCE_CLOSE and the authorizer's id.
        navigateToEvent(OrderAttributeNavigationEvent.NavigateToForceClose(
                title = resourceConverter.convertString(R.string.force_close_title),
                description = resourceConverter.convertString(R.string.force_close_description),
                requestCode = REQ_CODE_FORCE_CLOSE,
                authorizedById = authorizedById
        ))
    }

    private fun removeDiscount(authorizedById: String? = null) = viewModelScope.launch {
        withIOContext {
            // Without a discount nothing happens. The order reloads only when the removal
            // succeeded, not when authorization was requested.
            val discountUsage = _order.value?.discountUsage ?: return@withIOContext
            if (removeDiscountValidations(authorizedById, discountUsage)) {
                refreshOrder()
            }
        }
    }

    /**
     * Verifies whether the order is finished and belongs to another cashier session
     *
     * @param order [Order]
     * @return [Boolean] true when the order is finished and its cashier session is not the current one
     *
     * @see verifyCancelPermits
     */
    private fun validateCancelOrder(order: Order): Boolean {
        val isFinished = order.state == OrderState.FINISHED
        // currentCashierId is null when the order's session couldn't be fetched, so a finished
        // order whose session is gone gives true. A finished order with no session id compares
        // null with null and gives false.
        val isCashierFromOrder = order.cashierSessionId == currentCashierId.value
        return isFinished && !isCashierFromOrder
    }
    //end region
}
