/*
 * Runs a point-of-sale payment screen. It holds the order, the registered payments and the
 * remaining balance as flows, turns keypad input into amount, change, tip and total strings, and
 * records payments through the order repository. initFlow must run first: it sets the order, the
 * split check and the edition flags, then starts loading on the IO context. Each keypad event
 * (onAddInput, onRemove, onClear, onFillWithTotal) feeds inputFormatter and then refreshes the
 * same chain of displayable values. paymentProcess checks the entry and either records a regular
 * payment or starts a terminal session for the isParrotPay type. saveOrder updates or closes the
 * order, and both are guarded by mutex and paymentBlocked. View state and navigation events are
 * StateFlows, and most short-lived states fall back to Idle after a 100 ms delay.
 */
package io.dradazo.parrot_pos.ui.payment

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsJsonBuilder
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.arch.ext.mapToStateFlow
import io.dradazo.arch.ext.toStateFlow
import io.dradazo.core.RepositoryError
import io.dradazo.core.ResourceConverter
import io.dradazo.core.common.ext.convertAmountToCents
import io.dradazo.core.common.ext.getCurrencyBigDecimal
import io.dradazo.core.common.ext.orZero
import io.dradazo.core.common.ext.replaceOrAdd
import io.dradazo.core.common.ext.roundToInt
import io.dradazo.core.common.ext.toPriceAsString
import io.dradazo.core.managers.DateManager
import io.dradazo.core.managers.DeviceManager
import io.dradazo.core.managers.UXCamManager
import io.dradazo.local_comm.domain.entities.SplitCheck
import io.dradazo.local_comm.domain.entities.StoreTableSettings
import io.dradazo.local_comm.domain.requests.CreateOrderPaymentData
import io.dradazo.local_comm.domain.requests.CreateOrderPaymentSource
import io.dradazo.local_comm.domain.requests.PayNetworkDevice
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.notification.BaseNotificationViewModel
import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.di.modules.IoDispatcher
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderAction
import io.dradazo.parrot_pos.domain.OrderEditionState
import io.dradazo.parrot_pos.domain.OrderPayment
import io.dradazo.parrot_pos.domain.OrderPaymentState
import io.dradazo.parrot_pos.domain.OrderPaymentType
import io.dradazo.parrot_pos.domain.OrderState
import io.dradazo.parrot_pos.domain.catalogs.CashierMovementReason
import io.dradazo.parrot_pos.domain.catalogs.PaymentTypeName
import io.dradazo.parrot_pos.domain.catalogs.VoidReason
import io.dradazo.parrot_pos.domain.catalogs.VoidReasonScope
import io.dradazo.parrot_pos.domain.catalogs.isCashOrForeignCurrency
import io.dradazo.parrot_pos.domain.catalogs.isForeignCurrency
import io.dradazo.parrot_pos.domain.extensions.paymentCancelAmount
import io.dradazo.parrot_pos.domain.foreigncurrency.ExchangeRateCalculator
import io.dradazo.parrot_pos.domain.isFinished
import io.dradazo.parrot_pos.domain.isPayPaymentMethod
import io.dradazo.parrot_pos.domain.order.LockAction
import io.dradazo.parrot_pos.domain.pay.PayTerminalError
import io.dradazo.parrot_pos.domain.preferences.OrderStatus
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository
import io.dradazo.parrot_pos.domain.repositories.NetworkDeviceRepository
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository
import io.dradazo.parrot_pos.domain.repositories.OrderPrinterRepository
import io.dradazo.parrot_pos.domain.repositories.TableSettingRepository
import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository
import io.dradazo.parrot_pos.domain.toEditionState
import io.dradazo.parrot_pos.domain.usecases.pay.AllowPayTipsUseCase
import io.dradazo.parrot_pos.domain.usecases.pay.RemovePaymentUseCase
import io.dradazo.parrot_pos.domain.usecases.pay.SendStartPaymentNotificationUseCase
import io.dradazo.parrot_pos.domain.usecases.pay.SessionIdResult
import io.dradazo.parrot_pos.interactors.PrintInteractor
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.managers.PosNotificationManager
import io.dradazo.parrot_pos.managers.SettingsManager
import io.dradazo.parrot_pos.mappers.api_local.mapCreateOrderData
import io.dradazo.parrot_pos.mappers.domain.mapToPayCommandError
import io.dradazo.parrot_pos.ui.fullorder.mediators.IOrderBase
import io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder
import io.dradazo.parrot_pos.ui.payment.newdesign.PayTerminalsDialogReason
import io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.AmountInputFormatter
import io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.InputFormatter
import io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.tips.TipType
import io.dradazo.parrot_pos.utils.POSFormats
import java.math.BigDecimal
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlin.math.max
import kotlin.reflect.full.memberProperties
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The view model is built by Hilt with repositories, managers and use cases, and it hands
 * tracking, the notification manager and the IO dispatcher to BaseNotificationViewModel. Several
 * dependencies are internal rather than private, so helpers in the same module that receive this
 * instance (RemovePaymentCollector, ShouldPrintAndBackAction) can reach them.
 */
@HiltViewModel
class PaymentViewModelV2
@Inject
constructor(
    internal val resource: ResourceConverter,
    private val catalogRepository: CatalogRepository,
    private val orderPOSRepository: OrderPOSRepository,
    private val orderPrinterRepository: OrderPrinterRepository,
    private val tableSettingsRepository: TableSettingRepository,
    internal val networkDeviceRepository: NetworkDeviceRepository,
    internal val printInteractor: PrintInteractor,
    private val deviceManager: DeviceManager,
    private val settingsManager: SettingsManager,
    internal val tracking: AnalyticsManager,
    internal val loggerManager: LoggerManager,
    private val posConfigManager: POSConfigManager,
    internal val allowPayTipsUseCase: AllowPayTipsUseCase,
    private val removePaymentUseCase: RemovePaymentUseCase,
    private val uxCamManager: UXCamManager,
    private val posNotificationManager: PosNotificationManager,
    private val sendStartPaymentNotificationUseCase: SendStartPaymentNotificationUseCase,
    internal val multiCashierRepository: MultiCashierRepository,
    private val exchangeRateCalculator: ExchangeRateCalculator,
    private val dateManager: DateManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : BaseNotificationViewModel(tracking, posNotificationManager, ioDispatcher) {

    // Input formatter for digit-based decimal entry
    private val inputFormatter: InputFormatter = AmountInputFormatter()

    // Set to true only when a payment request is issued. isAbleToPrint requires it, so
    // validateBack offers the closing dialog only after a payment in this view model.
    private var paymentWasDone = false
    // Re-entry guard read under mutex by paymentProcess and saveOrder. It is set when one of them
    // starts and cleared by createPayment, createPayPayment, the validation exits of
    // paymentProcess, or a failed saveOrderEvent.
    private var paymentBlocked = false
    // Comes from initFlow. It is passed to posRouteOrder as the kitchen print flag, and it also
    // decides whether setOrderStatus adds an order notification.
    private var printKitchen = false
    // Holds the order returned when a PreOrder is created on the server, or whatever
    // setOrderToNotify supplies.
    private var orderToNotify: Order? = null
    // Null means the whole order is being paid. When set, updatePayments keeps only payments with
    // this split check id, and updateRemaining subtracts from the split total instead of the order
    // total.
    private var splitCheckId: String? = null
    // The split check from initFlow. Its total feeds _total, and its splitCheckNumber is shown
    // when a table order reaches zero remaining.
    private var splitCheck: SplitCheck? = null
    // Stored by removePayment before the removal use case runs.
    private var voidReason: VoidReason? = null
    // The payment picked for voiding. onAuthorized sets it from the authorization target,
    // startRemoving shows its cancel amount, and removePayment passes it to the use case.
    // removePayment does nothing while it is null.
    internal var orderPayment: OrderPayment? = null
    // Sum of the amounts of every charged payment on the order, across all split checks. It is
    // recomputed in updatePayments.
    private var totalOrderPayments = 0
    // Current time in milliseconds when initFlow runs.
    private var startTrackTime = 0L
    // Order total in cents. initFlow sets it and updatePayments refreshes it for created orders.
    // amountEntered uses it as the base of the 35% tip limit, and updateRemaining uses it as the
    // order total when a split check is active.
    private var orderTotal = 0
    // True when an already finished order is being edited. It changes the edition state sent to
    // the repository, stops the polling loop from auto-saving, blocks pay-type payments and voids,
    // and changes the save button text.
    private var isFinishedOrderEdition: Boolean = false
    // Result of the pay-enabled lookup in refreshPaymentTypes. It decides whether the synthesized
    // pay type is used and whether terminal polling runs.
    private var hasParrotPay: Boolean = false
    // The cash movement reason named CASH_TIP, loaded by fetchCashTipMovementReason. While it is
    // null, onTipSelected on a cash payment shows a warning instead of the deposit dialog.
    internal var movementReason: CashierMovementReason? = null
    // Payment types offered to the user, after the pay-type substitution and the cash-order filter
    // in refreshPaymentTypes.
    private var paymentTypeNames: List<PaymentTypeName> = emptyList()
    internal var allowTipsForPayPayment = false
    // Null until fetchStoreTableSettings succeeds. isAbleToPrint treats null as table selection
    // being enabled, so a dine-in order then does not count as needing printing.
    private var tableSettings: StoreTableSettings? = null
    // Handle of the polling loop started by fetchPaymentsFromTerminal, so it can be cancelled
    // before a new loop starts or when the view model is cleared.
    private var payPaymentJob: Job? = null

    // The authorizing user from initFlow, sent with order creation and with the state update in
    // saveOrderEvent.
    private var authorizedById: String? = null

    // Selected payment type
    internal var selectedPaymentTypeName: PaymentTypeName? by mutableStateOf(null)

    // Payments registered for the order
    internal var _payments = MutableStateFlow<List<OrderPaymentWithChange>>(emptyList())
    // Read-only view of _payments: the charged payments of the current split check (or of the
    // whole order when no split check is set), each with its change.
    internal val payments: StateFlow<List<OrderPaymentWithChange>> = _payments

    // UI State using sealed classes
    internal val _viewState = MutableStateFlow<PaymentViewState>(PaymentViewState.Loading)

    // One-shot navigation channel. navigateToEvent sets an event and puts back Idle 100 ms later.
    internal val _navigationEvent = MutableStateFlow<PaymentNavigationEvent>(PaymentNavigationEvent.Idle)

    // Holds dialogs such as OrderLocked, raised by handleError for the order.locked code and
    // cleared by onOrderLocked.
    internal val _dialogState = MutableStateFlow<PaymentDialogState>(PaymentDialogState.Idle)

    // Text for the save button, chosen by updateRemaining from the paid amount, the table and the
    // remaining balance.
    internal val _saveOrderText = MutableStateFlow("")
    // Holds either a PreOrder not yet created on the server or a created Order.
    // createOrderIfNotExists swaps the first for the second, and updatePayments replaces it with
    // fresh server detail.
    internal val _order = MutableStateFlow<IOrderBase?>(null)
    // Starts at MIN_VALUE_ALLOWED, which is zero, and changes only through setTipSelected.
    internal val _tipSelected: MutableStateFlow<Int> = MutableStateFlow(MIN_VALUE_ALLOWED)
    // Remaining balance in cents. It is null until the first update, and remainingValue reads null
    // as zero. Negative values mean the order is overpaid.
    internal val _remaining: MutableStateFlow<Int?> = MutableStateFlow(null)
    // Uses postValue, so updatePayments can set it from a background coroutine.
    internal val _total = MutableLiveData<Int>()
    private val pin = MutableStateFlow<CharSequence>(inputFormatter.input)

    // Enabled only once a payment type is selected; see updateKeyboardState.
    internal var inputKeyboardIsEnabled: Boolean by mutableStateOf(false)
    internal var titleSecondSection: String? by mutableStateOf(resource.convertString(R.string.tip))
    // Raw input text of inputFormatter. Every consumer converts it with convertAmountToCents, and
    // only this class can assign it.
    var amount: String by mutableStateOf("")
        private set
    // Formatted form of the same input, taken from inputFormatter.output.
    internal var displayableAmount: String by mutableStateOf(inputFormatter.output.toString())
    internal var displayableTotal: String by mutableStateOf(INITIAL_PRICE_VALUE)
    internal var displayableAmountReceived: String by mutableStateOf(INITIAL_PRICE_VALUE)
    internal var displayableConsumption: String by mutableStateOf(INITIAL_PRICE_VALUE)
    internal var displayableChange: String by mutableStateOf(INITIAL_PRICE_VALUE)
    // Tip in currency units as text, with "0.00" meaning no tip. onTipAdded and resetAmounts write
    // it, and the payment paths fall back to it when the entry has no excess.
    internal var tip: String by mutableStateOf(EMPTY_TIP)
    internal var displayableTip: String by mutableStateOf(INITIAL_PRICE_VALUE)

    /**
     * True when an amount other than zero has been entered, otherwise false
     */
    internal var recordPaymentButtonIsEnabled: Boolean by mutableStateOf(amount.isNotEmpty() && amount != EMPTY_TIP)

    /**
     * Whether the record payment and tip buttons are enabled
     */
    internal var recordAndTipButtonsEnabled: Boolean by mutableStateOf(false)

    /**
     * Text of the tip button
     */
    internal var textTipButton: String by mutableStateOf(resource.convertString(R.string.no_tip))
    // Order total text. For foreign currency types it also shows the converted amount and the
    // currency code; see updateTotalOrderToPay.
    internal var displayableTotalToPay: String by mutableStateOf(INITIAL_PRICE_VALUE)
    // A non-null value asks the UI to show the terminal selector or the no-terminal dialog.
    // onDismissTerminalsDialog clears it.
    internal var terminalsDialogReason: PayTerminalsDialogReason? by mutableStateOf(null)

    // True only when remaining is below zero, meaning the order is overpaid. A null remaining maps
    // to false.
    internal val paymentExceeded: StateFlow<Boolean> = remaining.mapToStateFlow(viewModelScope, false) { it != null && it < EXPECTED_REMAINING }
    internal val _remainingForeignAmount: MutableStateFlow<Int?> = MutableStateFlow(null)
    // Becomes true once remaining reaches zero or less. It is a var so setPaymentIsCompleted can
    // replace it, but showCloseButtons is built from the flow present at construction.
    internal var paymentIsCompleted: StateFlow<Boolean> = remaining.mapToStateFlow(
        scope = viewModelScope,
        initialValue = false,
        transform = { isPaymentCompleted(it) },
    )
    // Close buttons appear only for orders without a table, once payment is complete and outside
    // finished-order edition. A null order gives false.
    internal var showCloseButtons: StateFlow<Boolean> = order.combine(
        paymentIsCompleted,
    ) { result, isCompleted ->
        result != null && !result.isOrderTable && isCompleted && !isFinishedOrderEdition
    }.toStateFlow(viewModelScope, false)
    // Pay network devices from the last successful lookup. Errors leave the previous list in
    // place.
    private val _terminals: MutableStateFlow<List<PayNetworkDevice>> = MutableStateFlow(emptyList())
    val terminals: StateFlow<List<PayNetworkDevice>> = _terminals.asStateFlow()
    // The first terminal with an enabled quick payment entry for this POS id, or null when none
    // matches.
    val quickPaymentTerminal: StateFlow<PayNetworkDevice?> = _terminals.mapToStateFlow(viewModelScope, null) { quickPaymentTerminal(it) }
    // Set by amountEntered when the implied tip is above the 35% limit, so the UI can ask before
    // paymentProcess runs.
    internal var showExceededTip by mutableStateOf(false)
    // While true, createPayPayment starts no terminal session, and refreshPayments does not
    // auto-save an order the server reports as FINISHED.
    private var initPaymentWithPay by mutableStateOf(false)
    // Shared lock of paymentProcess and saveOrder. Together with paymentBlocked it keeps their
    // check-and-set steps from interleaving.
    private val mutex = Mutex()
    // Set by validateBack when leaving should go through the closing dialog.
    internal var showClosingDialog by mutableStateOf(false)
    internal var totalCashDeposits by mutableIntStateOf(0)
    // Copy of the raw input taken when the cash-tip deposit dialog opens.
    internal var deposit: String by mutableStateOf("0")
    // Cleared together with showDepositCashAsTip in onDismissDialogCashAsTip.
    internal var orderPaymentId: String by mutableStateOf("")
    // Shows the deposit-cash-as-tip dialog. onTipSelected sets it only for cash payments with
    // movementReason loaded.
    internal var showDepositCashAsTip by mutableStateOf(false)
    // True when a non-cash entry is larger than the remaining balance; updateDisplayableTip
    // maintains it.
    internal var hasPaymentExceeded by mutableStateOf(false)
    // Computed once in initFlow from the order passed in: false when that order's state is
    // finished.
    internal var shouldShowCardReward by mutableStateOf(false)

    // These lambdas read the current selection and flags each time they are called, so a cached
    // value cannot go stale.
    private val currentEditionState: () -> OrderEditionState = { currentEditionStateOf() }

    private val selectedPaymentIsForeignCurrencyOrCash: () -> Boolean = { isSelectedPaymentForeignCurrencyOrCash() }

    private val selectedPaymentIsForeignCurrency: () -> Boolean = { isSelectedPaymentForeignCurrency() }

    // Uses 1.0 when nothing is selected or the selected type has no rate, which leaves amounts
    // unchanged in the calculator calls.
    private val selectedExchangeRate: () -> Double = { selectedExchangeRateOf() }
    // Remaining balance converted to the foreign currency. updateDisplayableChange and updateTotal
    // recompute it for foreign types, and createPayment resets it to zero.
    // getAdjustedAmountForeignCurrency and getForeignCurrencyExactAmount pass it to the calculator
    // as the foreign total.
    private var foreignCurrencyTotal: BigDecimal = BigDecimal.ZERO

    val navigationEvent: StateFlow<PaymentNavigationEvent>
        get() = _navigationEvent.asStateFlow()

    internal val dialogState: StateFlow<PaymentDialogState>
        get() = _dialogState

    val saveOrderText: StateFlow<String>
        get() = _saveOrderText

    val order: StateFlow<IOrderBase?>
        get() = _order

    val remaining: StateFlow<Int?>
        get() = _remaining

    val remainingForeignAmount: StateFlow<Int?>
        get() = _remainingForeignAmount

    // Remaining balance in cents with null read as zero. Most calculations use this instead of the
    // nullable flow.
    private val remainingValue : Int
        get() = remaining.value.orZero()

    // The same value as a BigDecimal, as the exchange rate calculator expects.
    private val remainingValueAsBigDecimal: BigDecimal
        get() = BigDecimal.valueOf(remainingValue.toLong())


    private companion object {
        private const val LOG_NAME = "PaymentViewModelV2"
        // Used both as the first wait and as the gap between polls in fetchPaymentsFromTerminal.
        private const val REFRESH_INTERVAL_MS: Long = 3000
        private const val ZERO_AMOUNT = "0"
        private const val UNPROCESSABLE_ENTITY_CODE = "422"
        // Text for "no tip". It also marks an empty amount in recordPaymentButtonIsEnabled.
        private const val EMPTY_TIP = "0.00"
        private const val EMPTY_TOTAL = 0
        private const val REQ_CODE_ADD_REWARD_KEY = 1004
        private const val CASH_TIP = "CASH_TIP"
        private const val IS_QUICK_PAYMENT_ENABLED = "quickPaymentEnabled"
        private const val IS_QUICK_PAYMENT_DISCONNECTED = "isQuickPaymentDisconnected"
        private const val DISCONNECTED_SERIAL_NUMBER = "disconnectedSerialNumber"
        // Request code for voiding a payment while editing a finished order. onAuthorized handles
        // it together with 3529, which verifyRemovePaymentAuthorization uses for the regular void.
        const val REQ_CODE_CANCEL_PAYMENT_FINISHED_ORDER = 3532
        const val SCREEN_TAG = "PAYMENT"
        // Zero formatted by POSFormats.toPrice. It is the default and reset value of every
        // displayable money string.
        private val INITIAL_PRICE_VALUE = POSFormats.toPrice(0)
        private const val AMOUNT_ENTERED_METHOD = "amountEntered"
        private const val MIN_VALUE_ALLOWED = 0
        // Created once when the companion object is initialised, so every instance in the process
        // gives the synthesized pay type the same id. Selection then matches it by id.
        private val PAY_ID: String = UUID.randomUUID().toString()
        // Tip ceiling as a fraction of orderTotal. For example, an orderTotal of 10000 cents
        // allows a tip of 3500 cents before showExceededTip is raised.
        private const val ALLOWED_TIP_PERCENTAGE = 0.35

        // Remaining value at which payment counts as complete. Values below it mean the order is
        // overpaid.
        const val EXPECTED_REMAINING = 0
        const val REQUEST_TIPS = "request_tips"
    }

    /** True when [initialValue] has reached (or passed) the expected remaining balance. */
    private fun isPaymentCompleted(initialValue: Int?): Boolean =
        initialValue != null && initialValue <= EXPECTED_REMAINING

    /**
     * Edition state of the current order.
     */
    private fun currentEditionStateOf(): OrderEditionState =
        isFinishedOrderEdition.toEditionState()

    /**
     * True if the selected payment type is cash or a foreign currency; a null selection returns
     * false.
     */
    private fun isSelectedPaymentForeignCurrencyOrCash(): Boolean =
        selectedPaymentTypeName?.isCashOrForeignCurrency() ?: false

    /**
     * True if the selected payment type is a foreign currency.
     */
    private fun isSelectedPaymentForeignCurrency(): Boolean =
        selectedPaymentTypeName?.isForeignCurrency() ?: false

    /**
     * Exchange rate of the selected payment, falling back to a one-to-one rate.
     */
    private fun selectedExchangeRateOf(): Double =
        selectedPaymentTypeName?.exchangeRate ?: 1.0

    // Returns the change string for a cash entry. A received amount of 15000 against a total of
    // 12000 gives POSFormats.toPrice(3000). Equal or smaller amounts give the zero price.
    private fun calculateDisplayableChange(receivedAmount: Int, currentTotal: Int): String {
        if (currentTotal < receivedAmount) {
            return POSFormats.toPrice(receivedAmount - currentTotal)
        }
        return INITIAL_PRICE_VALUE
    }


    // Splits the entered amount into the charge and the tip for a terminal payment. The local
    // remainingValue shadows the property and holds the excess over what is owed. For example,
    // 15000 cents entered against 12000 remaining gives an excess of 3000, so the charge is
    // "120.0" and the tip is "30.0". With no excess the charge is the whole entry and the tip
    // falls back to the tip property.
    internal fun calculatePayTip() {
        val paidAmount = amount.convertAmountToCents()
        val remainingValue = max(paidAmount - remainingValue, 0)
        // Subtracts the excess, not the property. This local refers to the value computed on the
        // line above.
        val amount: String = ((paidAmount - remainingValue) / 100.0).toString()
        val tip: String = if (remainingValue > 0) {
            (remainingValue / 100.0).toString()
        } else {
            tip
        }
        // Set before the request starts, so isAbleToPrint counts the payment even if the session
        // fails later.
        paymentWasDone = true
        // createPayPayment only launches a coroutine, so resetAmounts clears the input right away,
        // before the session result comes back.
        createPayPayment(CreatePaymentEvent(amount, tip, getForeignCurrencyExactAmount(paidAmount)))
        resetAmounts()
    }

    // Cancelling the polling job stops its loop at the next delay.
    private fun cancelFetchingPaymentsFromTerminal() {
        payPaymentJob?.cancel()
    }

    // Returns true when the payment may go ahead. Non-pay types skip the check. Otherwise the
    // terminal list is reloaded, and on failure an error is shown and false returned. If some
    // terminal is active but none is set up for quick payments on this POS, the selector opens and
    // false is returned. If the quick payment terminal appears inactive, the selector opens when
    // another terminal is active, or the no-terminal dialog opens when none is. With no active
    // terminal and no quick payment terminal, the method returns true.
    private suspend fun checkTerminalAvailability(isPay: Boolean): Boolean {
        if (!isPay) return true

        _viewState.value = PaymentViewState.Loading

        val devicesResult = networkDeviceRepository.posGetPayNetworkDevices()

        if (devicesResult.isError()){
             _viewState.value = PaymentViewState.Error(resource.convertString(R.string.terminal_selection_error))
             return false
        }

        // Loading is replaced by Idle before any dialog decision, so the dialogs show over an idle
        // screen.
        _viewState.value = PaymentViewState.Idle

        // requireResult is read only after the error check above.
        _terminals.update { devicesResult.requireResult }

        // The quick payment terminal as quickPaymentTerminal reports it at this point. It is
        // compared by terminalId below.
        val previousTerminal = quickPaymentTerminal.value
        val anyActive = terminals.value.any { it.isActive }

        if (anyActive) {
            if (quickPaymentTerminal.value == null) {
                logParrotInfo(method = "checkTerminalAvailability", message = "Displayed pay terminals selector")
                setTerminalsDialogReason(PayTerminalsDialogReason.TerminalSelector(isQuickPaymentDisconnected = false))
                return false
            }
        }


        if (previousTerminal != null) {
            // Matches by terminalId in the loaded list. A terminal missing from the list does not
            // count as inactive, and the method falls through to true.
            val isPreviousTerminalInactive = terminals.value.any {
                it.terminalId == previousTerminal.terminalId && !it.isActive
            }

            if (isPreviousTerminalInactive) {
                val hasOtherActiveTerminal = terminals.value.any {
                    it.terminalId != previousTerminal.terminalId && it.isActive
                }

                if (hasOtherActiveTerminal) {
                    logParrotInfo(
                        method = "checkTerminalAvailability",
                        message = "QuickPayment inactive, showing alternative terminals"
                    )
                    setTerminalsDialogReason(
                        PayTerminalsDialogReason.TerminalSelector(
                            isQuickPaymentDisconnected = true,
                            disconnectedSerialNumber = previousTerminal.serialNumber
                        )
                    )
                    return false
                } else {
                    logParrotInfo(
                        method = "checkTerminalAvailability",
                        message = "QuickPayment inactive, no alternative terminals available"
                    )
                    setTerminalsDialogReason(
                        PayTerminalsDialogReason.NoTerminalsAvailable(
                            terminalName = previousTerminal.posName
                        )
                    )
                    return false
                }
            }
        }

        return true
    }

    // Creates the order on the server only when the held value is a PreOrder. A created Order, and
    // also a null value, return true without a request. On success the created Order replaces the
    // PreOrder, so later calls return true straight away. On failure handleError shows the cause
    // and false is returned.
    internal suspend fun createOrderIfNotExists(): Boolean {
        if (_order.value !is PreOrder) return true

        val preOrder = _order.value as PreOrder

        val parameters = mapCreateOrderData(preOrder)
        val orderRequest = orderPOSRepository.posCreateOrder(authorizedById, parameters, "PAYMENT_V2")
        if (orderRequest.isError()) {
            handleError(orderRequest.requireError)
            return false
        } else {
            tracking.logProperties("order_created", AnalyticsJsonBuilder()
                .put("operation_mode", "complete")
                .put("separations", preOrder.hasSeparations())
                .put("separations_amount", preOrder.separationsCount())
                .put("orderId", preOrder.preOrderId)
            )
        }
        // The !! needs the successful result to be non-null.
        _order.value = orderRequest.requireResult!!
        orderToNotify = orderRequest.requireResult
        // Records in settings that an order was just created.
        settingsManager.setOrderStatus(OrderStatus.CREATED)

        return true
    }

    // Launches the terminal payment session. The plain and makes createOrderIfNotExists run even
    // while initPaymentWithPay is true, but the session is requested only when the order exists
    // and that flag is false. A created session turns into RequestPayPayment, and an error becomes
    // a message or a mapped terminal error. After 100 ms the view state goes back to Idle and
    // paymentBlocked is cleared, whatever the outcome.
    private fun createPayPayment(createPaymentEvent: CreatePaymentEvent) = viewModelScope.launch {
        _viewState.value = PaymentViewState.Loading
        if (createOrderIfNotExists() and !initPaymentWithPay) {
            val amountBigDecimal = createPaymentEvent.amount.convertAmountToCents().getCurrencyBigDecimal()
            val tipBigDecimal = createPaymentEvent.tip.convertAmountToCents().getCurrencyBigDecimal()


            // USA el caso de creacion de session id
            when (val result = sendStartPaymentNotificationUseCase(
                orderId = (_order.value as? Order)?.id ?: "",
                amount = amountBigDecimal,
                tip = tipBigDecimal)
            ) {
                is SessionIdResult.OnSessionIdCreated -> startQuickPayment(
                    result.sessionId.id,
                    (_order.value as? Order)?.id ?: "",
                    amountBigDecimal,
                    tipBigDecimal
                )

                is SessionIdResult.OnSessionIdError -> _viewState.value = PaymentViewState.Error(result.message)
                is SessionIdResult.OnSessionIdErrorWithCode -> {
                    // Codes that PayTerminalError does not know leave the view state as Loading
                    // until the Idle reset below.
                    PayTerminalError.getBy(result.code)?.let { error ->
                        val mappedError = error.mapToPayCommandError(resource.convertString(error.messageId))
                        _viewState.value = mappedError
                    }

                }
            }

        }
        // The delay keeps the session or error state in place long enough to be observed before
        // Idle replaces it.
        delay(100)
        _viewState.value = PaymentViewState.Idle
        paymentBlocked = false
    }

    // Records one regular payment. It needs the held order to be a created Order (the cast throws
    // otherwise) and a selected payment type (the !! throws otherwise). After success the payments
    // and remaining balance are reloaded from the server before the cash drawer and cash-order
    // steps.
    private suspend fun createPayment(amount: Int, tip: Int, foreignAmount: Int) {
        val order = _order.value as Order
        val selectedPaymentType = selectedPaymentTypeName!!

        // Any part of the entered amount above what is still owed goes into change; actualAmount is
        // capped at the remaining balance. For example, 15000 entered against 12000 remaining
        // gives change 3000 and actualAmount 12000.
        val change = Math.max(amount - remainingValue, 0)
        val actualAmount = amount - change

        // Snapshot of the selected payment type's properties, for logging
        val paymentTypeProperties = try {
            // Builds a name-to-value map of every member property of the selected type for the
            // log. Any exception from the reflection gives an empty map, so logging does not stop
            // the payment.
            val properties = PaymentTypeName::class.memberProperties.associateBy { it.name }
            properties.keys.associateWith { key -> properties[key]?.get(selectedPaymentType) }
        } catch (e: Exception) {
            emptyMap()
        }

        logParrotInfo(
            method = "createPayment",
            message = "init",
            additionalAttributes = mapOf(
                "paymentTypeName" to paymentTypeProperties
            )
        )

        // The excess (change) is sent as exchangeAmount in currency units, so 3000 cents becomes
        // 30.0. Non-foreign payment types always get rate 1.0 and currencyTo "MXN".
        val createOrderPaymentRequest = CreateOrderPaymentData(
            state = "CHARGED",
            source = CreateOrderPaymentSource.POS,
            paymentType = selectedPaymentType.paymentType.name,
            paymentTypeName = selectedPaymentType.name,
            paymentTypeNameId = selectedPaymentType.id,
            amount = actualAmount,
            tip = tip,
            currencyCode = "MXN",
            splitCheckId = splitCheckId,
            null,
            change = BigDecimal((change.toDouble() / 100).toString()),
            exchangeRate = if (selectedPaymentIsForeignCurrency()) selectedPaymentType.exchangeRate else 1.toDouble(),
            foreignCurrencyCode = if (selectedPaymentIsForeignCurrency()) selectedPaymentType.currencyCode else "MXN",
            foreignAmount = foreignAmount
        )
        // The tip and the foreign amount travel next to the capped amount, and the change goes as
        // its own field, so the server sees the excess separately.
        val result = orderPOSRepository.posAddOrderPayments(
            orderId = order.id,
            orderPaymentData = listOf(createOrderPaymentRequest),
            orderEditionState = currentEditionState()
        )
        // Cleared as soon as the server answers, before the error or success handling, so a failed
        // payment can be retried.
        paymentBlocked = false
        when (result.isError()) {
            true -> {
                handleError(result.requireError, true)
            }

            false -> {
                tracking.logEvent("payment_created")

                // The reload comes first so remaining is current before saveOrderEvent decides
                // whether the order is paid.
                updatePayments()
                updateRemaining()
                // The drawer opens only for CASH payment types. If it fails to open, the error is
                // shown, but the payment stays recorded.
                val isCash = selectedPaymentType.paymentType == OrderPaymentType.CASH
                if (isCash) {
                    val openCashBoxResponse = printInteractor.openCashBox()
                    if (openCashBoxResponse.isError) {
                        _viewState.value =
                            PaymentViewState.Error(openCashBoxResponse.message)
                    }
                }

                // Uses the order's own isCash flag, not the selected type. paymentProcess rejects
                // cash-order entries below the remaining balance, so a cash order is settled by
                // one payment and saved right away.
                if (_order.value?.isCash == true) {
                    _viewState.value = PaymentViewState.Loading
                    logParrotInfo(
                        method = "createPayment",
                        message = "About to execute saveOrderEvent, payment with cash"
                    )
                    saveOrderEvent()
                    delay(100)
                    _viewState.value = PaymentViewState.Idle
                }
            }
        }
    }

    // Sets the error and then Idle at once, so the screen ends up idle.
    private fun displayCancelPaymentErrorForFinishedOrder() {
        _viewState.value =
            PaymentViewState.Error(resource.convertString(R.string.anulMensajedeerror))
        _viewState.value = PaymentViewState.Idle
    }

    private fun displayPaymentErrorForFinishedOrder() {
        _viewState.value =
            PaymentViewState.Error(resource.convertString(R.string.addpagomensajedeerror))
        _viewState.value = PaymentViewState.Idle
    }

    // Returns the first problem found, in this order: no payment type, nothing left to pay, empty
    // or zero entry, and a cash order paid short. null means the entry is valid. For example, a
    // cash order with 12000 remaining and an entry worth 10000 cents gets
    // payment_invalid_for_cash.
    private fun evaluateErrorString(amountEntered: String): Int? = when {
        selectedPaymentTypeName == null -> R.string.payment_select_payment_type

        (_remaining.value ?: 0) <= 0 -> R.string.payment_already_paid

        (amountEntered.isEmpty()) || (amountEntered.convertAmountToCents() == 0) -> R.string.payment_empty

        _order.value?.isCash == true && amountEntered.convertAmountToCents() < (_remaining.value
            ?: 0) -> R.string.payment_invalid_for_cash

        else -> null
    }

    // Returns the held order only when its runtime class matches the requested one, Order or
    // PreOrder. Otherwise it returns null.
    private inline fun <reified T : IOrderBase> evaluateOrder(clazz: Class<T>): T? {
        _order.value ?: return null
        return when {
            clazz == Order::class.java && _order.value is Order -> {
                _order.value as T
            }

            clazz == PreOrder::class.java && _order.value is PreOrder -> {
                _order.value as T
            }

            else -> null
        }
    }

    // Looks up the reason named CASH_TIP. On error, or when no reason has that name,
    // movementReason is left as it was or becomes null.
    internal suspend fun fetchCashTipMovementReason() {
        val requestResult =
            catalogRepository.postGetCashMovementReasons()

        when {
            requestResult.isError() -> {
                requestResult.requireError.message
            }

            else -> {
                val reasons =
                    requestResult.requireResult

                movementReason = reasons.firstOrNull { movementReason ->
                    movementReason.name == "CASH_TIP"
                }
            }
        }
    }

    // Failures are ignored and keep the last terminal list.
    internal suspend fun fetchPayTerminals() {
        val devicesResult = networkDeviceRepository.posGetPayNetworkDevices()

        when (!devicesResult.isError()) {
            true -> _terminals.update { devicesResult.requireResult }
            false -> {}
        }
    }

    // Polls the terminal for payments every 3 seconds
    private fun fetchPaymentsFromTerminal() {
        // The first refresh waits one interval. The loop runs until the job is cancelled, and each
        // delay is a point where cancellation takes effect.
        payPaymentJob = viewModelScope.launch {
            delay(REFRESH_INTERVAL_MS)
            while (true) {
                refreshPayments()
                delay(REFRESH_INTERVAL_MS)
            }
        }
    }

    // On error the previous settings, possibly null, stay in place.
    internal suspend fun fetchStoreTableSettings() {
        val tableSettingsResult = tableSettingsRepository.posGetStoreTableSettings()
        if (tableSettingsResult.isError()) return

        tableSettings = tableSettingsResult.requireResult
    }

    // Turns repository error codes into UI states. order.locked goes to the dialog state, and the
    // pay terminal codes become PayCommandError, which carries the code. Anything unknown shows
    // the raw message. isAddPay only chooses between the "to pay" and "to charge" cashier
    // messages.
    internal fun handleError(error: RepositoryError, isAddPay: Boolean = false) {
        when (error.code) {
            "422" -> _viewState.value =
                PaymentViewState.Error(resource.convertString(R.string.error_amount_paid_greater_than_order_total))

            "cashier.no_open", "cashier.not_found" -> _viewState.value =
                PaymentViewState.Error(resource.convertString(if (isAddPay) R.string.open_cashier_to_pay else R.string.open_cashier_to_charge))

            PayTerminalError.PAY_TERMINAL_NOT_FOUND.code -> _viewState.value = PaymentViewState.PayCommandError(error.code,resource.convertString(R.string.no_match_the_selected_terminal_error))
            PayTerminalError.PAY_TERMINAL_MORE_THAN_ONE.code -> _viewState.value = PaymentViewState.PayCommandError(error.code,resource.convertString(R.string.service_terminal_execution_error))
            PayTerminalError.PAY_TERMINAL_CONNECTION_ERROR.code -> _viewState.value = PaymentViewState.PayCommandError(error.code,resource.convertString(R.string.pay_network_device_connection_error))
            "order.locked" -> _dialogState.value = PaymentDialogState.OrderLocked(error.message)

            else -> _viewState.value = PaymentViewState.Error(error.message)
        }
    }

    // Printing is expected for take-out orders, or for dine-in orders when the store has table
    // selection turned off. Either way it also needs a payment from this view model. A null order
    // or null table settings give false for the matching test.
    private fun isAbleToPrint(): Boolean {
        val order = _order.value
        val orderIsDineIn = order?.orderType?.isDineIn ?: false
        val tableFeatureDisabled = tableSettings?.displayTableSelection?.not() ?: false
        val isRequirePrinting = orderIsDineIn && tableFeatureDisabled

        return (isRequirePrinting || _order.value?.orderType?.isTakeOut ?: false) && paymentWasDone
    }

    // Pay-method payments cannot be voided while a finished order is being edited.
    private fun isShowCancelErrorFinishedOrderPay(orderPayment: OrderPayment) =
        isFinishedOrderEdition && orderPayment.isPayPaymentMethod

    // Blocks new pay-type payments during finished-order edition.
    private fun isShowPaymentErrorForFinishedOrder() =
        isFinishedOrderEdition && selectedPaymentTypeName?.isParrotPay == true

    // Adds store, POS and order details to every log entry. Entries in additionalAttributes with
    // the same key replace the defaults, because of how map plus works. Order id and reference are
    // empty while the order is still a PreOrder.
    internal fun logParrotInfo(
        message: String = "PaymentViewModelV2",
        method: String,
        state: String = "",
        event: String = "",
        additionalAttributes: Map<String, Any> = mapOf()
    ) {
        val defaultAttributes = mapOf(
            "store_id" to posConfigManager.store.id,
            "event" to event,
            "TRANSACTION_PAYMENT" to mapOf(
                "name_store" to posConfigManager.store.name,
                "POS_NAME" to posConfigManager.getPOSName(),
                "ORDER_ID" to (_order.value as? Order)?.id.orEmpty(),
                "REFERENCE" to (_order.value as? Order)?.orderReference.orEmpty(),
                "PAY_SESSION_AMOUNT" to amount,
                "PAY_SESSION_TIP" to tip
            ),
            "PARROT_ORDER_ID" to ((_order.value as? Order)?.id ?: "")
        )
        loggerManager.parrotInfo(
            message = message,
            method = method,
            state = state,
            customAttributes = defaultAttributes + additionalAttributes
        )
    }


    // Does nothing when there is no order.
    private fun onCardReward(authorizedById: String) = viewModelScope.launch {
        _order.value?.let { order ->
            navigateToEvent(
                PaymentNavigationEvent.NavigateToCardReward(order, authorizedById)
            )
        }
    }

    // A null amount counts as zero, so only a negative value gives true.
    private fun paymentExceeded(amount: Int?) = amount.orZero() < 0

    // Besides returning whether the amount is zero or negative, it clears the keypad input in that
    // case.
    private fun paymentIsCompleted(amount: Int?): Boolean {
        val isAmountZeroOrNegative = amount != null && amount <= 0

        if (isAmountZeroOrNegative) {
            onClear()
        }

        return isAmountZeroOrNegative
    }

    // The receipt prints only when printTicket is set and remaining is exactly zero. Kitchen
    // printing follows the flag from initFlow. Routing errors go through handleError.
    private suspend fun printTicketClicked(order: Order, printTicket: Boolean) {
        val deviceId = deviceManager.getDeviceId()
        val isDueEquals = (_remaining.value == 0) && printTicket

        val printResult = orderPrinterRepository.posRouteOrder(
            deviceId = deviceId,
            order = order,
            printReceipt = isDueEquals,
            printKitchen = printKitchen
        )

        if (printResult.isError()) {
            handleError(printResult.requireError)
        }
    }

    // Picks the first terminal with a quick payment entry that is enabled and belongs to this POS
    // id.
    private fun quickPaymentTerminal(
        terminals: List<PayNetworkDevice>
    ): PayNetworkDevice? {
        return terminals.firstOrNull { terminal ->
            terminal.quickPayments.any { payment ->
                payment.posId == posConfigManager.getPosId() && payment.isEnabled
            }
        }
    }

    // Loads payment types and, when the pay feature is on, swaps every isParrotPay entry for one
    // synthesized THIRD_PARTY entry with PAY_ID. Cash orders keep only CASH types. After a
    // one-second pause the list is published, the first type is selected when the order is not
    // overpaid, and terminal polling starts or stops. A failed type lookup shows the error and
    // changes nothing.
    internal suspend fun refreshPaymentTypes() {
        val paymentTypesResult = catalogRepository.posGetPaymentTypeNames()
        if (paymentTypesResult.isError()) {
            _viewState.value = PaymentViewState.Error(paymentTypesResult.requireError.message)
            return
        }

        val hasParrotPayResult = catalogRepository.posGetParrotPayEnabled()
        // An error result counts as not enabled.
        hasParrotPay = hasParrotPayResult.result == true

        paymentTypeNames = if(hasParrotPay){
            val parrotPayPayment = PaymentTypeName(
                id = PAY_ID,
                name = resource.convertString(R.string.pay),
                paymentType = OrderPaymentType.THIRD_PARTY,
                isParrotPay = true,
            )
            // distinctBy keeps the first entry for each name. All swapped entries share one name,
            // so they collapse into a single entry, and any other entry repeating an earlier name
            // is dropped too.
            paymentTypesResult.requireResult.toMutableList().map { if(it.isParrotPay) parrotPayPayment else it}.distinctBy { it.name }
        }else{
            paymentTypesResult.requireResult
        }


        // Orders that are not cash, and a null order, keep every type.
        paymentTypeNames = paymentTypeNames.filter { name ->
            _order.value?.isCash?.let { isCash ->
                if(isCash) name.paymentType == OrderPaymentType.CASH else true
            } ?: true
        }

        // Short pause before updating the selection
        delay(1000)

        updatePaymentTypesSelection()

        // The first type is wrapped with its current selected flag. If it is already selected,
        // paymentTypeNameSelected returns without doing anything.
        if (remainingValue >= 0) {
            // When no payment type survives the cash filter, nothing is selected here.
            paymentTypeNames.map { name ->
                SelectablePaymentTypeName(selectedPaymentTypeName?.id == name.id, name)
            }.firstOrNull()?.let(::paymentTypeNameSelected)
        }

        // The selection is reset to the first type after the call above, unless a negative
        // remaining (overpaid) skipped the automatic selection.
        if (remainingValue >= 0) selectedPaymentTypeName = paymentTypeNames.firstOrNull()

        // Publishes the list again so the selected flags match the reassignment above.
        updatePaymentTypesSelection()

        // Polling runs only while the pay feature is enabled.
        shouldRefreshPayPayments(hasParrotPay)
    }


    // One polling step. A failed reload stops the step. When the server reports the order as
    // FINISHED outside finished-order edition and no pay session is in progress, the order is
    // saved. saveOrder's paymentBlocked check keeps later polls from saving it twice after a
    // success.
    private suspend fun refreshPayments() {
        if (!updatePayments()) {
            return
        }
        updateRemaining()
        val order = _order.value
        if (order?.state == OrderState.FINISHED && !isFinishedOrderEdition) {
            if (initPaymentWithPay) {
                return
            }
            saveOrder()
        }
    }

    // The tip goes back to "0.00" before onClear, so the tip-dependent displays refresh with no
    // tip.
    private fun resetAmounts() {
        tip = "0.00"
        onClear()
    }

    // Updates the order state on the server and leaves the screen. State becomes FINISHED only
    // when remaining is exactly zero and shouldCloseOrder is set, but a table order not yet
    // finished is always sent as OPEN. For example, a paid table order in state OPEN first gets
    // FINISHED and is then set back to OPEN. Orders without a table print next, while paid table
    // orders with a split check show the split-complete message. Returns false when the order
    // cannot be created, is not an Order, or the update fails.
    private suspend fun saveOrderEvent(printTicket: Boolean = true, shouldCloseOrder: Boolean = true): Boolean {
        _viewState.value = PaymentViewState.Loading
        if (!createOrderIfNotExists()) return false
        val preOrder = _order.value as? Order ?: return false
        val isPaid = _remaining.value == 0
        var orderState = if (isPaid && shouldCloseOrder) OrderState.FINISHED else preOrder.state
        val orderAction = when {
            // Only cash orders send the PAYMENT_CLOSE action. Others send none.
            preOrder.isCash -> OrderAction.PAYMENT_CLOSE
            else -> null
        }
        if (preOrder.areaTableName != null && preOrder.state != OrderState.FINISHED) {
            orderState = OrderState.OPEN
        }
        // The held order takes the current payments with their local change values, so change set
        // through updateOrderPayment shows up in the order.
        val order = preOrder.copy(
            payments = _payments.value.map {
                it.orderPayment.copy(
                   change = it.change,
                )
            },
        )
        _order.value = order
        val result = orderPOSRepository.posUpdateState(
            authorizedById = authorizedById,
            orderId = order.id,
            state = orderState,
            action = orderAction,
            orderEditionState = currentEditionState(),
            screen = "PAYMENT",
        )
        if (result.isError) {
            handleError(result.requireError)
            uxCamManager.stopRecord()
            return false
        }
        tracking.logEvent("payment_saved")
        if (order.areaTableName == null) {
            // Printing gets the order with the new state already applied.
            printTicketClicked(order.copy(state = orderState), printTicket)
        } else if (isPaid) {
            splitCheck?.let { value ->
                _viewState.value = PaymentViewState.SplitPaymentComplete(resource.convertString(R.string.payment_split_check_complete_format, value.splitCheckNumber))
            }
        }
        delay(100)
        _viewState.value = PaymentViewState.Idle
        // Marks the exit as a quick payment only for a fully paid order without a table.
        val isQuickPayment = order.areaTableName == null && isPaid
        uxCamManager.stopRecord()
        setOrderStatus()
        navigateToEvent(PaymentNavigationEvent.NavigateToMain(isQuickPayment))
        return true
    }

    // Gives the JVM method its own name, apart from any accessor generated for initPaymentWithPay.
    @JvmName("updateInitPaymentWithPay")
    private fun setInitPaymentWithPay(init: Boolean) {
        this.initPaymentWithPay = init
    }

    // Adds a created-order notification only when kitchen printing was requested and the order is
    // a created Order, not a PreOrder.
    internal suspend fun setOrderStatus() {
        val order = _order.value
        if (printKitchen && order != null && order is Order) {
            posNotificationManager.addOrderNotification(OrderStatus.CREATED, order)
        }
    }

    private fun setTerminalsDialogReason(reason: PayTerminalsDialogReason) {
        terminalsDialogReason = reason
    }

    // Cancels any running loop first, so this path never leaves two polling jobs running.
    private fun shouldRefreshPayPayments(hasParrotPay: Boolean) {
        if (hasParrotPay) {
            cancelFetchingPaymentsFromTerminal()
            fetchPaymentsFromTerminal()
        } else {
            cancelFetchingPaymentsFromTerminal()
        }
    }

    // Asks the UI to run the terminal payment for the session, with an empty command id.
    private fun startQuickPayment(
        sessionId: String,
        orderId: String,
        amount: BigDecimal,
        tipAmount: BigDecimal,
    ) {
        _viewState.value = PaymentViewState.RequestPayPayment(
            commandId = "",
            quickPaymentSession = sessionId,
            orderId = orderId,
            amount = amount,
            tip = tipAmount,
        )
    }

    // Opens the void-reason screen for the payment. The description shows orderPayment's cancel
    // amount, or is empty when none is set.
    private fun startRemoving(requestCode: Int, authorizedById: String?) {
        navigateToEvent(
            PaymentNavigationEvent.NavigateToCancel(
                scope = VoidReasonScope.ORDER_PAYMENT,
                title = resource.convertString(R.string.payment_cancel_payment_toolbar_title),
                description = resource.convertString(
                    R.string.payment_cancel_payment_title_format,
                    orderPayment?.paymentCancelAmount ?: "",
                ),
                requestCode = requestCode,
                authorizedById = authorizedById,
            ),
        )
    }

    // Copies the formatter's raw and formatted text into the observable fields. The other display
    // updates read these.
    private fun updateAmount() {
        amount = inputFormatter.input.toString()
        displayableAmount = inputFormatter.output.toString()
    }

    // Foreign types show the received amount converted back to local currency. Other types show
    // the formatter output with a dollar sign.
    private fun updateAmountReceived() {
        displayableAmountReceived = (
            when (selectedPaymentIsForeignCurrency()) {
                true -> {
                    updateAmountReceivedForeignCurrency(
                        amountInCents = getForeignCurrencyExactAmount(amountInCents = amount.convertAmountToCents()),
                    )
                }

                else -> {
                    "$${inputFormatter.output}"
                }
            }
        )
    }

    // Cash change is the entry minus the remaining balance, or zero. For foreign types the entry
    // is taken in foreign currency: the remaining balance is converted to foreignCurrencyTotal
    // (which also updates that field), and the excess is kept at zero or above. For example, a
    // foreign total of 600 and an entry of 1000 leave 400, which is then converted to local
    // currency. Both amounts go into one format string with MXN. Other types show zero.
    private fun updateDisplayableChange() {
        val amountCents = inputFormatter.input.toString().convertAmountToCents()
        displayableChange = when (selectedPaymentTypeName?.paymentType) {
            OrderPaymentType.CASH -> calculateDisplayableChange(
                amountCents,
                remainingValue
            )

            OrderPaymentType.FOREIGN_CURRENCY -> {
                foreignCurrencyTotal =
                    exchangeRateCalculator
                        .convertToForeignCurrency(
                            amountInCents = remainingValueAsBigDecimal,
                            exchangeRate = selectedExchangeRate()
                        )
                val amountInLocalCurrency = amountCents.toLong()
                val remainingAmount = BigDecimal.valueOf(amountInLocalCurrency)
                val difference = remainingAmount
                    .subtract(foreignCurrencyTotal).coerceAtLeast(BigDecimal.ZERO)
                val change = exchangeRateCalculator.convertToLocalCurrency(
                    amountInCents = difference,
                    exchangeRate = selectedExchangeRate()
                )
                resource.convertString(
                    R.string.txt_foreign_payment_change_format,
                    exchangeRateCalculator.calculateDisplayableChangeWithCurrency(
                        receivedAmount = BigDecimal.valueOf(amountInLocalCurrency),
                        currentTotal = foreignCurrencyTotal,
                        currencyCode = selectedPaymentTypeName?.currencyCode ?: ""
                    ),
                    exchangeRateCalculator.calculateDisplayableChange(
                        receivedAmount = change,
                        currentTotal = BigDecimal.ZERO
                    ),
                    "MXN"
                )
            }

            else -> INITIAL_PRICE_VALUE
        }
    }

    // Cash shows the whole entry as consumption. Other types cap it at the remaining balance, so
    // 15000 entered against 12000 remaining shows POSFormats.toPrice(12000).
    private fun updateDisplayableConsumption() {
        displayableConsumption = when (selectedPaymentTypeName?.paymentType) {
            OrderPaymentType.CASH -> "$${inputFormatter.output}"
            else -> {
                if (inputFormatter.input.toString().convertAmountToCents() < remainingValue) {
                    "$${inputFormatter.output}"
                } else {
                    POSFormats.toPrice(remainingValue)
                }
            }
        }
    }

    // For a positive non-cash entry, any excess over the remaining balance is shown as the tip:
    // 15000 against 12000 shows 3000. Otherwise the flag is cleared and onTipAdded("0.00") resets
    // the tip, the total and the tip button text.
    private fun updateDisplayableTip() {
        val amountCents = inputFormatter.input.toString().convertAmountToCents()
        if (selectedPaymentTypeName?.paymentType != OrderPaymentType.CASH && amountCents > 0) {
            val remaining = remainingValue
            hasPaymentExceeded = remaining < amountCents
            displayableTip = if (hasPaymentExceeded) {
                POSFormats.toPrice(amountCents - remaining)
            } else {
                INITIAL_PRICE_VALUE
            }
        } else {
            hasPaymentExceeded = false
            onTipAdded("0.00")
        }
    }

    // Cash and foreign currency start from "0" because the customer's cash is entered by hand.
    // Other types are prefilled with the remaining cents as digits, so 12000 remaining becomes the
    // input "12000".
    private fun updateInputAmount(selectablePaymentTypeName: SelectablePaymentTypeName) {
        when (selectablePaymentTypeName.paymentTypeName.isCashOrForeignCurrency()) {
            true -> onAddInput("0")
            else -> onAddInput(remainingValue.toString())
        }
    }

    // Sends the new change for a payment to the server, then sets the matching local entry's
    // change to zero. If no local entry has that id, the list is left alone.
    internal suspend fun updateOrderPayment(
        orderPaymentId: String,
        change: BigDecimal = BigDecimal.ZERO
    ) {
        val result = orderPOSRepository.posUpdateOrderPayment(orderPaymentId, change)
        if (result.isError) handleError(result.requireError)
        val itemToReplace = _payments.value.find { it.orderPayment.id == orderPaymentId } ?: return
        val updatedPayments = _payments.value.toMutableList()
        updatedPayments.replaceOrAdd(
            itemToReplace.copy(
                change = BigDecimal.ZERO
            )
        ) {
            it.orderPayment.id == orderPaymentId
        }
        _payments.value = updatedPayments
    }

    // Publishes the payment types with a selected flag on the type whose id matches the current
    // selection.
    private fun updatePaymentTypesSelection() {
        val list = paymentTypeNames.map {
            SelectablePaymentTypeName(
                selectedPaymentTypeName?.id == it.id,
                it
            )
        }
        _viewState.value = PaymentViewState.PaymentNamesLoaded(list)
    }

    // Reloads payment data. A created Order is fetched again without a lock and replaces the held
    // value, while a PreOrder skips the fetch. _total, _remaining, _payments and
    // totalOrderPayments are then rebuilt from the held order, and the total-to-pay text is
    // refreshed. Returns false only when the fetch fails.
    internal suspend fun updatePayments(): Boolean {
        val order = _order.value
        if (order is Order) {
            val result = orderPOSRepository.posOrderDetail(order.id, LockAction.NONE)
            if (result.isError) {
                handleError(result.requireError)
                return false
            }
            _order.value = result.requireResult
            orderTotal = _order.value?.total!!
        }
        // The split total is used when a split check is active. The !! needs the order total to be
        // present otherwise.
        _total.postValue(splitCheck?.total ?: _order.value?.total!!)
        _remaining.value = _order.value?.remaining.orZero()
        // Only the charged payments that belong to the current split check
        val chargedPayments = _order.value?.payments?.filter {
            // A null splitCheckId matches only payments with no split check id.
            it.state == OrderPaymentState.CHARGED && it.splitCheckId == splitCheckId
        }
        _payments.value = chargedPayments?.map { payment ->
            val change = chargedPayments.find { payment.id == it.id }?.change ?: BigDecimal.ZERO
            OrderPaymentWithChange(
                payment,
                change,
                exchangeRateCalculator.convertToForeignCurrency(change, payment.exchangeRate)
            )
        }?.toMutableList() ?: mutableListOf()
        totalOrderPayments = _order.value?.payments
            ?.filter { it.state == OrderPaymentState.CHARGED }
            ?.sumOf { it.amount } ?: 0
        updateTotalOrderToPay()
        return true
    }

    // Without a split check, remaining is the order total minus all listed payments. With one, it
    // is the split total minus this check's charged payments. The save button text then follows:
    // for an order without a table, paying the total exactly gives payment_finish, paying more
    // gives payment_close_order, and any partial amount gives payment_save_partial.
    internal fun updateRemaining() {
        val chargedAmount = _payments.value
            .filter { it.orderPayment.state == OrderPaymentState.CHARGED }
            .sumOf { it.orderPayment.amount }
        val currentTotal = total.value.orZero()
        val orderTotalValue = if (splitCheckId == null) _order.value?.total!! else orderTotal
        val paidAmount = if (splitCheckId == null) {
            _payments.value.sumOf { it.orderPayment.amount }
        } else {
            // With a split check, the charged payments of the whole order are used; they already
            // include the charged payments of this split check.
            totalOrderPayments
        }
        _remaining.value = if (splitCheckId == null) {
            orderTotalValue - paidAmount
        } else {
            currentTotal - chargedAmount
        }
        // Pick the save button text from the paid amount, the table and the remaining value
        var saveOrderTextRes = R.string.payment_save
        // Overpaid branch: orders without a table, or with a negative remaining, get close order.
        // A table order with a nonzero remaining gets save partial, and one with zero remaining
        // keeps payment_save.
        if (paidAmount > orderTotalValue) {
            if (_order.value?.areaTableId == null || remainingValue < 0) {
                saveOrderTextRes = R.string.payment_close_order
            } else if (remainingValue != 0) {
                saveOrderTextRes = R.string.payment_save_partial
            }
            _saveOrderText.value = resource.convertString(saveOrderTextRes)
            return
        }
        // Finished-order edition always shows the finish-edition text unless the order is
        // overpaid.
        if (isFinishedOrderEdition) {
            _saveOrderText.value = resource.convertString(R.string.payment_finish_edition)
            return
        }
        if (paidAmount == orderTotalValue) {
            val textRes = if (_order.value?.areaTableId == null) R.string.payment_finish else saveOrderTextRes
            _saveOrderText.value = resource.convertString(textRes)
            return
        }
        // Partly paid table orders show save order while nothing is paid on this check yet
        // (remaining still equals total), and save partial once some is paid. Orders without a
        // table always show save partial here.
        if (paidAmount > 0) {
            if (_order.value?.areaTableId != null) {
                if (remainingValue == total.value) {
                    saveOrderTextRes = R.string.payment_save_order
                } else if (_remaining.value != 0) {
                    saveOrderTextRes = R.string.payment_save_partial
                }
            } else {
                saveOrderTextRes = R.string.payment_save_partial
            }
            _saveOrderText.value = resource.convertString(saveOrderTextRes)
            return
        }
        // Nothing paid yet also shows the partial-save text.
        _saveOrderText.value = resource.convertString(R.string.payment_save_partial)
    }

    private fun updateKeyboardState() {
        inputKeyboardIsEnabled = selectedPaymentTypeName != null
    }

    private fun updateStateButtons() {
        recordPaymentButtonIsEnabled = amount.isNotEmpty() && amount != "0.00"
    }

    // Non-cash types show "add tip" while the tip is "0.00" and "change tip" afterwards. Cash, or
    // no selection, shows the pay text.
    private fun updateTextTip(tip: String) {
        textTipButton =
            selectedPaymentTypeName?.paymentType
                ?.takeIf { it != OrderPaymentType.CASH  }
                ?.let {
                    if (tip == "0.00") {
                        resource.convertString(R.string.add_tip)
                    } else {
                        resource.convertString(R.string.change_tip)
                    }
                }
                ?: resource.convertString(R.string.pay)
    }

   // Cash and foreign currency ask for the amount received. Other types ask for the customer
   // payment amount.
   private fun updateTitleSecondSection() {
       titleSecondSection =
           if (selectedPaymentIsForeignCurrencyOrCash()) resource
               .convertString(R.string.enter_amount_received_in_foreign_currency)
           else resource.convertString(R.string.customer_payment_amount)
   }

    // Cash shows the remaining balance. Foreign types show the remaining balance converted, and
    // save that value in foreignCurrencyTotal. Other types show the entry plus the tip: "120.00"
    // with a tip of "30.0" gives 150.0 times 100, which is formatted as 15000 cents. A tip that
    // does not parse as a number is left out.
    internal fun updateTotal() {
        val amountAsText = StringBuilder(amount).toString()
        val textTip = tip.toDoubleOrNull()
        val price =
            when (selectedPaymentTypeName?.paymentType) {
                OrderPaymentType.CASH -> {
                    POSFormats.toPrice(remainingValue)
                }

                OrderPaymentType.FOREIGN_CURRENCY -> {
                    foreignCurrencyTotal =
                        exchangeRateCalculator.convertToForeignCurrency(
                            remainingValueAsBigDecimal,
                            selectedExchangeRate()
                        )
                    POSFormats.toPrice(foreignCurrencyTotal.roundToInt())
                }

                else -> {
                    POSFormats.toPrice(
                        (textTip?.let { tipValue -> amountAsText.toDouble() + tipValue } ?: amountAsText.toDouble()) *
                            100
                    )
                }
            }

        displayableTotal = price
    }

    // Foreign types show the order total in local currency next to its conversion and the currency
    // code. Other types show only the local total.
    private fun updateTotalOrderToPay() {
        val totalOrder: Int = _order.value?.total.orZero()
        val amountOrder =
            if (selectedPaymentIsForeignCurrency()) {
                val finalTotalInForeignCurrency =
                    exchangeRateCalculator.convertToForeignCurrency(totalOrder, selectedExchangeRate())
                resource.convertString(
                    R.string.order_amount_to_pay,
                    POSFormats.toPrice(totalOrder),
                    POSFormats.toPrice(finalTotalInForeignCurrency.toInt()),
                    selectedPaymentTypeName?.currencyCode.orEmpty()
                )
            } else {
                POSFormats.toPrice(totalOrder)
            }
        displayableTotalToPay = amountOrder
    }

    // Asks for the add-reward-key permission. onAuthorized continues with REQ_CODE_ADD_REWARD_KEY.
    private fun verifyRewardKeyAuthorization() =
        viewModelScope.launch {
            verifyAuthorization(
                arrayListOf(Permission.ADD_REWARD_KEY),
                REQ_CODE_ADD_REWARD_KEY
            )
        }

    // Runs when record payment is pressed. Pay-type payments during finished-order edition only
    // show an error. For non-cash types, an excess over the remaining balance above 35% of
    // orderTotal raises showExceededTip instead of paying. For example, orderTotal 10000 and
    // remaining 10000 with 14000 entered gives a tip of 4000, which is above 3500. With no
    // selection, the check is skipped and paymentProcess reports the error.
    fun amountEntered() {
        if (isShowPaymentErrorForFinishedOrder()) {
            displayPaymentErrorForFinishedOrder()
        } else {
            val isNotCashOrForeignCurrency =
                selectedPaymentTypeName?.let { !it.isCashOrForeignCurrency() } ?: false
            val amountInCents = amount.convertAmountToCents()
            // Tips above 35% of the order total ask for confirmation first
            val tipPermitted = orderTotal * ALLOWED_TIP_PERCENTAGE
            val tip = if (amountInCents > remainingValue) amountInCents - remainingValue else 0
            val showExceededTip = isNotCashOrForeignCurrency && tip > tipPermitted
            if (showExceededTip) {
                this.showExceededTip = true
            } else {
                paymentProcess()
            }
        }
    }

    // Runs the terminal choice on the IO context in a view model coroutine.
    fun changeReceiveQuickPaymentAndContinue(
        payTerminal: PayNetworkDevice,
        terminalSelected: Boolean,
        disconnectedSerialNumber: String?
    ) {
        viewModelScope.launch {
            withIOContext {
                runChangeReceiveQuickPayment(
                    payTerminal,
                    terminalSelected,
                    disconnectedSerialNumber
                )
            }
        }
    }

    // Converts the event's strings to cents and records a regular payment. The input is reset only
    // when the order exists or could be created. Whatever the outcome, paymentBlocked is cleared,
    // foreignCurrencyTotal goes back to zero, the remaining foreign amount is recomputed, and the
    // view state returns to Idle after 100 ms.
    @VisibleForTesting
    internal fun createPayment(createPaymentEvent: CreatePaymentEvent) =
        viewModelScope.launch {
            _viewState.value = PaymentViewState.Loading
            if (createOrderIfNotExists()) {
                createPayment(
                    amount = createPaymentEvent.amount.convertAmountToCents(),
                    tip = createPaymentEvent.tip.convertAmountToCents(),
                    foreignAmount = createPaymentEvent.foreignAmount.roundToInt()
                )
                resetAmounts()
            }
            delay(100L)
            paymentBlocked = false
            foreignCurrencyTotal = BigDecimal.ZERO
            updateRemainingForeignCurrency()
            _viewState.value = PaymentViewState.Idle
        }

    // Non-foreign types get the amount back unchanged. Foreign types pass the entry through the
    // calculator's adjustment against foreignCurrencyTotal and the selected rate, and format the
    // result as a price string.
    @VisibleForTesting
    fun getAdjustedAmountForeignCurrency(amount: String): String {
        if (!selectedPaymentIsForeignCurrency()) {
            return amount
        }

        val amountInCents = amount.convertAmountToCents()
        val adjustedAmountInCents =
            exchangeRateCalculator.getAdjustedAmountForeignCurrency(
                amountInCents = amountInCents,
                foreignCurrencyTotal = foreignCurrencyTotal,
                exchangeRate = selectedExchangeRate()
            )

        return adjustedAmountInCents.toPriceAsString()
    }

    // Applies the same adjustment and then converts to foreign currency. Non-foreign types use
    // rate 1.0, so this runs for every payment.
    @VisibleForTesting
    fun getForeignCurrencyExactAmount(amountInCents: Int): BigDecimal {
        val adjustedAmountInCents =
            exchangeRateCalculator.getAdjustedAmountForeignCurrency(
                amountInCents = amountInCents,
                foreignCurrencyTotal = foreignCurrencyTotal,
                exchangeRate = selectedExchangeRate()
            )

        return exchangeRateCalculator.convertToForeignCurrency(
            adjustedAmountInCents,
            selectedExchangeRate()
        )
    }

    //region Getters

    val tipSelected: StateFlow<Int> get() = _tipSelected

    // Split total or order total in cents, as posted by updatePayments.
    val total: LiveData<Int> get() = _total

    // Each read returns a new read-only view of _viewState.
    val viewState: StateFlow<PaymentViewState>
        get() {
        return _viewState.asStateFlow()
    }

    //endregion

    //region Init flow

    fun initFlow(
        order: IOrderBase,
        printKitchen: Boolean,
        authorizedById: String?,
        splitCheck: SplitCheck?,
        isFinishedOrderEdition: Boolean
    ) {
        // Records the start time and starts a recording session tagged with the store name and POS
        // role before any state is set up.
        this.startTrackTime = dateManager.getCurrentDate().time

        uxCamManager.apply {
            setUserName(posConfigManager.getOptionalStore()?.name ?: "")
            setUserProperties(mapOf("PosRole" to posConfigManager.getRole().name))
            setScreenName("PaymentPosScreen")
            startRecord()
        }

        this.isFinishedOrderEdition = isFinishedOrderEdition
        this.printKitchen = printKitchen
        this.authorizedById = authorizedById

        // An order already held wins over the argument, so calling initFlow again does not replace
        // an order that was already created or reloaded.
        _order.value = _order.value ?: order
        // The !! needs the order to carry a total.
        orderTotal = _order.value?.total!!
        this.splitCheck = splitCheck
        this.splitCheckId = splitCheck?.id
        shouldShowCardReward = !order.state.isFinished()

        // The rest of loading runs on the IO context inside a view model coroutine, after all the
        // fields above are set.
        viewModelScope.launch {
            withIOContext { runInitFlowLoad(this@launch) }
        }
    }

    //endregion

    //region Navigation methods

    fun navigateToEvent(navigationEvent: PaymentNavigationEvent): Job = viewModelScope.launch {
        _navigationEvent.value = navigationEvent

        // Para eventos que ya no necesitan estar disponibles
        delay(100)
        _navigationEvent.value = PaymentNavigationEvent.Idle
    }

    //endregion

    //region Event handlers

    fun onAddInput(input: String) {
        inputFormatter.addInput(input)
        updateAmount()
        updateStateButtons()
        updateDisplayableChange()
        updateAmountReceived()
        updateDisplayableConsumption()
        updateTotal()
        updateDisplayableTip()
    }

    // Both void request codes continue only when PAYMENTS_VOID or EDITED_PAYMENT_FINISHED_ORDERS
    // is among the granted permissions, and only when the target is an OrderPayment. The first
    // match ends the loop. The reward code opens the card reward screen for the authorizing user.
    override fun onAuthorized(
        permissions: ArrayList<Permission>,
        requestCode: Int,
        authorizedById: String,
        target: Parcelable?
    ) {
        when (requestCode) {
            REQ_CODE_CANCEL_PAYMENT_FINISHED_ORDER, 3529 -> {
                if (permissions.isEmpty()) return
                for (permiso in permissions) {
                    if (permiso == Permission.PAYMENTS_VOID
                        || permiso == Permission.EDITED_PAYMENT_FINISHED_ORDERS
                    ) {
                        if (target is OrderPayment) {
                            orderPayment = target
                            startRemoving(requestCode, authorizedById)
                        }
                        break
                    }
                }
            }

            REQ_CODE_ADD_REWARD_KEY -> onCardReward(authorizedById)
        }
    }

    // Empties the formatter and refreshes the displays with the same chain as onAddInput.
    fun onClear() {
        inputFormatter.onClear()
        updateAmount()
        updateStateButtons()
        updateDisplayableChange()
        updateAmountReceived()
        updateDisplayableConsumption()
        updateTotal()
        updateDisplayableTip()
    }

    // Stops terminal polling when the view model is cleared.
    override fun onCleared() {
        super.onCleared()
        cancelFetchingPaymentsFromTerminal()
    }

    // Runs the deposit on the IO context. The returned job lets callers wait for it.
    fun onDepositAmountAsTip(amount: Int, paymentId: String): Job = viewModelScope.launch {
        withIOContext { runDepositAmountAsTip(amount, paymentId) }
    }

    fun onDismissDialogCashAsTip() {
        orderPaymentId = ""
        showDepositCashAsTip = false
    }

    fun onDismissTerminalsDialog() {
        terminalsDialogReason = null
    }

    // Fills the keypad with the amount still owed: 12000 remaining becomes "120.00". Locale.ROOT
    // keeps a dot as the decimal separator. Foreign types use the converted remaining balance.
    // Nothing happens when the value is zero or negative. The tip is reset at the end because the
    // fill covers exactly what is owed.
    fun onFillWithTotal() {
        // Foreign currency payments are filled with the converted remaining value
        val valueToFill = if (selectedPaymentIsForeignCurrency()) {
            exchangeRateCalculator.convertToForeignCurrency(
                remainingValueAsBigDecimal,
                selectedExchangeRate()
            ).roundToInt()
        } else {
            remainingValue
        }

        if (valueToFill <= 0) return

        // Format the amount correctly to display it

        val finalAmount = String.format(
            Locale.ROOT,
            "%.2f",
            valueToFill / 100.0
        )

        // Update the input formatter with the amount
        inputFormatter.input = finalAmount

        amount = inputFormatter.input.toString()
        // Update the display immediately
        displayableAmount = inputFormatter.output.toString()

        // Update dependent values
        updateAmount()
        updateStateButtons()
        updateDisplayableChange()
        updateAmountReceived()
        updateDisplayableConsumption()
        updateTotal()
        updateDisplayableTip()
        onTipAdded("0.00")
    }

    // Clears the lock dialog and leaves for the main screen.
    fun onOrderLocked(): Job = viewModelScope.launch {
        tracking.logEvent("order_edition_blocked")

        // Cerrar el diálogo usando el estado de diálogos
        _dialogState.value = PaymentDialogState.Idle

        // Notificar que se debe navegar a la pantalla principal
        navigateToEvent(PaymentNavigationEvent.NavigateToMain())
    }

    // Removes the last entered character and refreshes the displays with the same chain as
    // onAddInput.
    fun onRemove() {
        inputFormatter.removeLast()
        updateAmount()
        updateStateButtons()
        updateDisplayableChange()
        updateAmountReceived()
        updateDisplayableConsumption()
        updateTotal()
        updateDisplayableTip()
    }

    // Emits the tip request and puts Idle back after 100 ms.
    fun onRequestInputTip(tipType: TipType) {
        // Notificar a la UI que se debe pedir la propina del tipo indicado
        _viewState.value = PaymentViewState.RequestTipType(tipType)
        viewModelScope.launch {
            delay(100)
            _viewState.value = PaymentViewState.Idle
        }
    }

    // Tip text is in currency units, so "25.50" is shown from 2550 cents. The total and the tip
    // button text follow.
    fun onTipAdded(tip: String) {
        this.tip = tip
        displayableTip = POSFormats.toPrice(this.tip.convertAmountToCents())
        updateTotal()
        updateTextTip(tip)
    }


    // Checks terminals first, outside the lock, and then validates and sends under mutex. Pay
    // types go through calculatePayTip and a terminal session. Other types go through
    // createPayment with the adjusted amount. Every validation exit clears paymentBlocked again.
    fun paymentProcess() = viewModelScope.launch {
        logParrotInfo(
            message = "Pressed record payment",
            method = "amountEntered"
        )
        // Evaluated once, before the terminal check, and reused below
        val isParrotPay = selectedPaymentTypeName?.isParrotPay ?: false
        val terminalIsUnAvailable = checkTerminalAvailability(isParrotPay)
        // Goes on only when checkTerminalAvailability returned true. A dialog or error shown by
        // that check ends the call.
        if (!terminalIsUnAvailable) return@launch
        mutex.withLock {
            // A second press while a payment is in progress returns here without doing anything.
            if (paymentBlocked) return@launch
            paymentBlocked = true
            // Reads the entry once, so validation and payment use the same text even if input
            // changes meanwhile.
            val amount = amount
            evaluateErrorString(amount)?.let { errorString ->
                _viewState.value = PaymentViewState.Error(resource.convertString(errorString))
                paymentBlocked = false
                return@launch
            }
            // Stops with a generic error if the order or the selection is missing at this point.
            if (_order.value == null || selectedPaymentTypeName == null) {
                _viewState.value = PaymentViewState.Error(resource.convertString(R.string.something_went_wrong))
                paymentBlocked = false
                return@launch
            }
            if (isParrotPay) {
                calculatePayTip()
            } else {
                val amountInCents = amount.convertAmountToCents()
                val change = amountInCents - remainingValue
                // Cash and foreign currency send no tip, because their excess becomes change. For
                // other types the excess is the tip: 3000 cents gives "30.0". With no excess the
                // current tip text is sent.
                val tip = if (selectedPaymentIsForeignCurrencyOrCash()) {
                    "0.00"
                } else if (change > 0) {
                    (change.toDouble() / 100).toString()
                } else {
                    tip
                }
                val requiredAmount = getAdjustedAmountForeignCurrency(amount)
                paymentWasDone = true
                // createPayment launches its own coroutine, so the lock is released before the
                // request finishes. paymentBlocked stays true until that coroutine clears it.
                createPayment(
                    CreatePaymentEvent(
                        amount = requiredAmount,
                        tip = tip,
                        foreignAmount = getForeignCurrencyExactAmount(amountInCents)
                    )
                )
            }
        }
    }

    // Runs the change-as-tip update on the IO context in a view model coroutine.
    fun onUsingChangeAsTip(paymentId: String, amount: BigDecimal) {
        viewModelScope.launch {
            withIOContext {
                runUsingChangeAsTip(
                    amount = amount,
                    paymentId = paymentId
                )
            }
        }
    }

    // Cash offers to deposit the current entry as a tip if the CASH_TIP reason is loaded, and
    // warns otherwise. Other types, and no selection, ask the UI for a tip with the current input.
    // In every case the view state returns to Idle after 100 ms.
    fun onTipSelected() {
        when (selectedPaymentTypeName?.paymentType) {
            OrderPaymentType.CASH -> {
                if (movementReason != null) {
                    deposit = inputFormatter.input.toString()
                    showDepositCashAsTip = true
                } else {
                    // Without a cash tip movement reason, the user is warned instead.
                    _viewState.value = PaymentViewState.Warning(resource.convertString(R.string.create_a_cash_deposit_warning))
                }
            }
            else -> _viewState.value = PaymentViewState.RequestTip(
                description = "request_tips",
                content = inputFormatter.input.toString()
            )
        }
        viewModelScope.launch {
            delay(100)
            _viewState.value = PaymentViewState.Idle
        }
    }

    fun openCardReward() {
        verifyRewardKeyAuthorization()
    }

    // Opens the cash drawer with a movement tied to the order's cashier session. An error whose
    // message equals the no-terminal text is shown as a warning, and any other error as an error.
    fun openCashBox() {
        val screenName = resource.convertString(R.string.add_cash_to_cash_box)
        viewModelScope.launch {
            printInteractor.openCashBoxWithMovement(
                cashierSessionId = _order.value?.cashierSessionId ?: "",
                screenName = screenName
            ).takeIf { it.isError }?.also {
                val noHasTerminal = resource.convertString(R.string.no_hay_terminal)
                _viewState.value = if (it.message.contentEquals(noHasTerminal)) {
                    PaymentViewState.Warning(it.message)
                } else {
                    PaymentViewState.Error(it.message)
                }
            }
        }
    }

    // Seleccionar opcion de medio de pago
    /**
     * Este metodo se encarga de seleccionar el medio de pago y cambiar el modo del teclado
     *
     * @param selectablePaymentTypeName
     */
    fun paymentTypeNameSelected(selectablePaymentTypeName: SelectablePaymentTypeName) {
        // Picking the current type again, or an entry already flagged as selected, does nothing.
        // Otherwise the input is cleared before the new type is stored, so updateInputAmount
        // prefills an empty formatter. The display, keyboard, foreign remaining and total-to-pay
        // are then refreshed for the new type.
        if (selectedPaymentTypeName != selectablePaymentTypeName.paymentTypeName && !selectablePaymentTypeName.selected) {
            onClear()
            recordAndTipButtonsEnabled = true
            selectedPaymentTypeName = selectablePaymentTypeName.paymentTypeName
            updatePaymentTypesSelection()
            updateTitleSecondSection()
            updateInputAmount(selectablePaymentTypeName)
            updateTotal()
            updateKeyboardState()
            updateRemainingForeignCurrency()
            updateTotalOrderToPay()
            // Cash types show the common tip label and others the tip dialog title. This replaces
            // the text set by updateTextTip.
            textTipButton = (
                selectedPaymentTypeName?.paymentType?.takeIf {
                    it != OrderPaymentType.CASH
                }?.let {
                    resource.convertString(R.string.title_dialog_tip)
                } ?: resource.convertString(R.string.common_tip)
            )
        }
    }

    // A null void reason returns right away. Removal also needs orderPayment, set earlier by
    // onAuthorized. The use case runs on the IO dispatcher, and RemovePaymentCollector handles
    // each result it emits.
    fun removePayment(requestCode: Int, voidReason: VoidReason?, authorizedById: String?) {
        if (voidReason != null) {
            this.voidReason = voidReason
        } else return
        orderPayment?.let { orderPayment ->
            _viewState.update { PaymentViewState.Loading }
            viewModelScope.launch(ioDispatcher) {
                removePaymentUseCase(
                    voidReason = voidReason,
                    authorizedById = authorizedById,
                    orderPayment = orderPayment,
                    orderEditionState = currentEditionState()
                )
                    .collect(
                        RemovePaymentCollector(this@PaymentViewModelV2, orderPayment, requestCode)
                    )
            }
        } ?: return
    }

    fun saveOrder(
        printTicket: Boolean = true,
        shouldCloseOrder: Boolean = true) = viewModelScope.launch  {
        // The mutex plus paymentBlocked flag make a successful saveOrder run at most once per view
        // model; a second tap while saving, or any call after a successful save, returns without
        // saving again. A failed save clears the flag so it can be tried again.
        mutex.withLock {
            if (paymentBlocked) return@launch
            paymentBlocked = true
            _viewState.value = PaymentViewState.Loading
            // saveOrderEvent sets Loading again and moves to the main screen on success. Only a
            // false result unblocks further saves.
            if (!saveOrderEvent(printTicket, shouldCloseOrder)) paymentBlocked = false

            delay(100)

            _viewState.value = PaymentViewState.Idle
        }
    }

    fun setOrderToNotify(orderToNotify: Order?) {
        this.orderToNotify = orderToNotify
    }

    // Replaces the flow. showCloseButtons was built from the flow held at construction and keeps
    // combining with that one.
    fun setPaymentIsCompleted(paymentIsCompleted: StateFlow<Boolean>) {
        this.paymentIsCompleted = paymentIsCompleted
    }

    fun setPaymentWithPay(enabled: Boolean) {
        setInitPaymentWithPay(enabled)
    }

    fun setShowCloseButtons(showCloseButtons: StateFlow<Boolean>) {
        this.showCloseButtons = showCloseButtons
    }

    fun setTipSelected(tipSelected: Int) {
        this._tipSelected.value = tipSelected
    }

    // Runs the print-and-back action on the IO context in a view model coroutine.
    fun shouldPrintAndBack(printTicket: Boolean = true) {
        viewModelScope.launch {
            withIOContext { ShouldPrintAndBackAction(printTicket, this@PaymentViewModelV2)() }
        }
    }

    // Converts a foreign amount in cents to local currency at the selected rate and formats it
    // after rounding.
    @VisibleForTesting
    fun updateAmountReceivedForeignCurrency(amountInCents: BigDecimal): String {
        val foreignCurrencyBigDecimalAmount = exchangeRateCalculator
            .convertToLocalCurrency(amountInCents, selectedExchangeRate())
        val foreignCurrencyAmount = POSFormats.toPrice(foreignCurrencyBigDecimalAmount.roundToInt())

        return foreignCurrencyAmount
    }

    // Updates only for foreign types. Other types leave the last value in place.
    @VisibleForTesting
    fun updateRemainingForeignCurrency() {
        if (selectedPaymentIsForeignCurrency.invoke()) {
            _remainingForeignAmount.value = exchangeRateCalculator.convertToForeignCurrency(
                remainingValueAsBigDecimal, selectedExchangeRate()
            ).roundToInt()
        }
    }

    // The closing dialog opens when printing is expected and the screen was not opened from DETAIL
    // or TABLES, or always from CARD_REWARDS. Orders with items (unless the origin is TABLES), and
    // the DETAIL origin, go back. Every other case posts the kitchen notification and goes to the
    // main screen.
    fun validateBack(origin: String) {
        if ((isAbleToPrint() && origin != "DETAIL" && origin != "TABLES")
            || origin == "CARD_REWARDS"
        ) {
            showClosingDialog = true
        } else if ((_order.value?.items?.isNotEmpty() == true && origin != "TABLES") || origin == "DETAIL") {
            navigateToEvent(PaymentNavigationEvent.NavigateBack)
        } else {
            viewModelScope.launch {
                setOrderStatus()
                navigateToEvent(PaymentNavigationEvent.NavigateToMain())
            }
        }
    }

    // Pay-method payments in finished-order edition only show an error. Otherwise the permission
    // and request code match the edition mode, and onAuthorized goes on with the payment as its
    // target.
    fun verifyRemovePaymentAuthorization(orderPayment: OrderPayment) {
        if (isShowCancelErrorFinishedOrderPay(orderPayment)) {
            displayCancelPaymentErrorForFinishedOrder()
            return
        }

        val (permissions, requestCode) = if (isFinishedOrderEdition) {
            arrayListOf(Permission.EDITED_PAYMENT_FINISHED_ORDERS) to REQ_CODE_CANCEL_PAYMENT_FINISHED_ORDER
        } else {
            arrayListOf(Permission.PAYMENTS_VOID) to 3529
        }

        viewModelScope.launch {
            verifyAuthorization(permissions, requestCode, orderPayment)
        }
    }
}
