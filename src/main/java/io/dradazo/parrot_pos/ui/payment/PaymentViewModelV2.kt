package io.dradazo.parrot_pos.ui.payment

import T.getValue
import T.intStateOf
import T.setValue
import T.stateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.arch.ext.mapToStateFlow
import io.dradazo.arch.ext.toStateFlow
import io.dradazo.core.ResourceConverter
import io.dradazo.core.managers.DateManager
import io.dradazo.core.managers.DeviceManager
import io.dradazo.core.managers.UXCamManager
import io.dradazo.local_comm.domain.entities.SplitCheck
import io.dradazo.local_comm.domain.entities.StoreTableSettings
import io.dradazo.local_comm.domain.requests.PayNetworkDevice
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.notification.BaseNotificationViewModel
import io.dradazo.parrot_pos.di.modules.IoDispatcher
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderEditionState
import io.dradazo.parrot_pos.domain.OrderPayment
import io.dradazo.parrot_pos.domain.catalogs.CashierMovementReason
import io.dradazo.parrot_pos.domain.catalogs.PaymentTypeName
import io.dradazo.parrot_pos.domain.catalogs.VoidReason
import io.dradazo.parrot_pos.domain.foreigncurrency.ExchangeRateCalculator
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository
import io.dradazo.parrot_pos.domain.repositories.NetworkDeviceRepository
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository
import io.dradazo.parrot_pos.domain.repositories.OrderPrinterRepository
import io.dradazo.parrot_pos.domain.repositories.TableSettingRepository
import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository
import io.dradazo.parrot_pos.domain.usecases.pay.AllowPayTipsUseCase
import io.dradazo.parrot_pos.domain.usecases.pay.RemovePaymentUseCase
import io.dradazo.parrot_pos.domain.usecases.pay.SendStartPaymentNotificationUseCase
import io.dradazo.parrot_pos.interactors.PrintInteractor
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.managers.PosNotificationManager
import io.dradazo.parrot_pos.managers.SettingsManager
import io.dradazo.parrot_pos.ui.fullorder.mediators.IOrderBase
import io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.AmountInputFormatter
import io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.InputFormatter
import io.dradazo.parrot_pos.utils.POSFormats
import java.math.BigDecimal
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.sync.Mutex

@HiltViewModel
class PaymentViewModelV2
@Inject
constructor(
    private val resource: ResourceConverter,
    private val catalogRepository: CatalogRepository,
    private val orderPOSRepository: OrderPOSRepository,
    private val orderPrinterRepository: OrderPrinterRepository,
    private val tableSettingsRepository: TableSettingRepository,
    private val networkDeviceRepository: NetworkDeviceRepository,
    private val printInteractor: PrintInteractor,
    private val deviceManager: DeviceManager,
    private val settingsManager: SettingsManager,
    private val tracking: AnalyticsManager,
    private val loggerManager: LoggerManager,
    private val posConfigManager: POSConfigManager,
    private val allowPayTipsUseCase: AllowPayTipsUseCase,
    private val removePaymentUseCase: RemovePaymentUseCase,
    private val uxCamManager: UXCamManager,
    private val posNotificationManager: PosNotificationManager,
    private val sendStartPaymentNotificationUseCase: SendStartPaymentNotificationUseCase,
    private val multiCashierRepository: MultiCashierRepository,
    private val exchangeRateCalculator: ExchangeRateCalculator,
    private val dateManager: DateManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : BaseNotificationViewModel(tracking, posNotificationManager, ioDispatcher) {

    // Input formatter for digit-based decimal entry
    private val inputFormatter: InputFormatter = AmountInputFormatter()

    private var paymentWasDone = false
    private var paymentBlocked = false
    private var printKitchen = false
    private var orderToNotify: Order? = null
    private var splitCheckId: String? = null
    private var splitCheck: SplitCheck? = null
    private var voidReason: VoidReason? = null
    private var orderPayment: OrderPayment? = null
    private var totalOrderPayments = 0
    private var startTrackTime = 0L
    private var orderTotal = 0
    private var isFinishedOrderEdition: Boolean = false
    private var hasParrotPay: Boolean = false
    private var movementReason: CashierMovementReason? = null
    private var paymentTypeNames: List<PaymentTypeName> = emptyList()
    private var allowTipsForPayPayment = false
    private var tableSettings: StoreTableSettings? = null
    // Kept so a running payment request can be checked or cancelled before another one starts.
    private var payPaymentJob: Job? = null

    private var authorizedById: String? = null

    // Selected payment type
    private var selectedPaymentTypeName: PaymentTypeName? by stateOf(null)

    // Payments registered for the order
    private var _payments = MutableStateFlow<List<OrderPaymentWithChange>>(emptyList())
    private val payments: StateFlow<List<OrderPaymentWithChange>> = _payments

    // UI State using sealed classes
    private val _viewState = MutableStateFlow<PaymentViewState>(PaymentViewState.Loading)

    private val _navigationEvent = MutableStateFlow<PaymentNavigationEvent>(PaymentNavigationEvent.Idle)

    private val _dialogState = MutableStateFlow<PaymentDialogState>(PaymentDialogState.Idle)

    private val _saveOrderText = MutableStateFlow("")
    private val _order = MutableStateFlow<IOrderBase?>(null)
    // Tip selection starts at MIN_VALUE_ALLOWED, which is zero.
    private val _tipSelected: MutableStateFlow<Int> = MutableStateFlow(MIN_VALUE_ALLOWED)
    // Null means no balance has been computed yet; the derived flows treat it as neither exceeded
    // nor completed.
    private val _remaining: MutableStateFlow<Int?> = MutableStateFlow(null)
    private val _total = MutableLiveData<Int>()
    // Seeded from the formatter so the raw input and displayableAmount start from the same
    // formatter state.
    private val pin = MutableStateFlow<CharSequence>(inputFormatter.getInput())

    private var inputKeyboardIsEnabled: Boolean by stateOf(false)
    private var titleSecondSection: String? by stateOf(resource.convertString(R.string.tip))
    var amount: String by stateOf("")
        private set
    private var displayableAmount: String by stateOf(inputFormatter.getOutput())
    private var displayableTotal: String by stateOf(INITIAL_PRICE_VALUE)
    private var displayableAmountReceived: String by stateOf(INITIAL_PRICE_VALUE)
    private var displayableConsumption: String by stateOf(INITIAL_PRICE_VALUE)
    private var displayableChange: String by stateOf(INITIAL_PRICE_VALUE)
    private var tip: String by stateOf(EMPTY_TIP)
    private var displayableTip: String by stateOf(INITIAL_PRICE_VALUE)

    /**
     * True when an amount other than zero has been entered, otherwise false
     */
    private var recordPaymentButtonIsEnabled: Boolean by stateOf(amount.isNotEmpty() && amount != EMPTY_TIP)

    /**
     * Whether the record payment and tip buttons are enabled
     */
    private var recordAndTipButtonsEnabled: Boolean by stateOf(false)

    /**
     * Text of the tip button
     */
    private var textTipButton: String by stateOf(resource.convertString(R.string.no_tip))
    private var displayableTotalToPay: String by stateOf(INITIAL_PRICE_VALUE)
    private var terminalsDialogReason: TerminalsDialogReason? by stateOf(null)

    // A remaining balance below EXPECTED_REMAINING means more was paid than owed; a null remaining
    // is treated as not exceeded.
    private val paymentExceeded: StateFlow<Boolean> = remaining.mapToStateFlow(viewModelScope, false) { it != null && it < EXPECTED_REMAINING }
    private val _remainingForeignAmount: MutableStateFlow<Int?> = MutableStateFlow(null)
    // Completion includes the exact-zero case, unlike paymentExceeded, so both can be true at once
    // when the balance goes negative.
    private var paymentIsCompleted: StateFlow<Boolean> = remaining.mapToStateFlow(
        scope = viewModelScope,
        initialValue = false,
        mapTransform = { isPaymentCompleted(it) },
    )
    // Close buttons are hidden for table orders and while an edition of a finished order is in
    // progress; isFinishedOrderEdition is a plain field, so a change to it only takes effect on
    // the next emission of order or paymentIsCompleted.
    private var showCloseButtons: StateFlow<Boolean> = order.combine(
        paymentIsCompleted,
    ) { result, isCompleted ->
        result != null && !result.isOrderTable && isCompleted && !isFinishedOrderEdition
    }.toStateFlow(viewModelScope, false)
    private val _terminals: MutableStateFlow<List<PayNetworkDevice>> = MutableStateFlow(emptyList())
    val terminals: StateFlow<List<PayNetworkDevice>> = _terminals.asStateFlow()
    val quickPaymentTerminal: StateFlow<PayNetworkDevice?> = _terminals.mapToStateFlow(viewModelScope, null) { quickPaymentTerminalOf(it) }
    private var showExceededTip by stateOf(false)
    private var initPaymentWithPay by stateOf(false)
    // Serialises coroutine sections that touch shared payment state, so overlapping taps cannot
    // interleave them.
    private val mutex = Mutex()
    private var showClosingDialog by stateOf(false)
    private var totalCashDeposits by intStateOf(0)
    private var deposit: String by stateOf("0")
    private var orderPaymentId: String by stateOf("")
    private var showDepositCashAsTip by stateOf(false)
    private var hasPaymentExceeded by stateOf(false)
    private var shouldShowCardReward by stateOf(false)

    // Lambdas rather than values so each call reads the current order and selection instead of a
    // snapshot taken at construction.
    private val currentEditionState: () -> OrderEditionState = { currentEditionStateOf() }

    private val selectedPaymentIsForeignCurrencyOrCash: () -> Boolean = { isSelectedPaymentForeignCurrencyOrCash() }

    private val selectedPaymentIsForeignCurrency: () -> Boolean = { isSelectedPaymentForeignCurrency() }

    private val selectedExchangeRate: () -> Double = { selectedExchangeRateOf() }
    // Stored in BigDecimal so foreign amounts keep their exact decimal value rather than being
    // rounded like the integer totals.
    private var foreignCurrencyTotal: BigDecimal = BigDecimal.ZERO


    private companion object {
        private const val LOG_NAME = "PaymentViewModelV2"
        private const val REFRESH_INTERVAL_MS: Long = 3000
        private const val ZERO_AMOUNT = "0"
        private const val UNPROCESSABLE_ENTITY_CODE = "422"
        private const val EMPTY_TIP = "0.00"
        private const val EMPTY_TOTAL = 0
        private const val REQ_CODE_ADD_REWARD_KEY = 1004
        private const val CASH_TIP = "CASH_TIP"
        private const val IS_QUICK_PAYMENT_ENABLED = "quickPaymentEnabled"
        private const val IS_QUICK_PAYMENT_DISCONNECTED = "isQuickPaymentDisconnected"
        private const val DISCONNECTED_SERIAL_NUMBER = "disconnectedSerialNumber"
        const val REQ_CODE_CANCEL_PAYMENT_FINISHED_ORDER = 3532
        const val SCREEN_TAG = "PAYMENT"
        /**
         * Formatted zero used as the reset value for every displayable price below.
         */
        private val INITIAL_PRICE_VALUE = POSFormats.toPrice(0)
        private const val AMOUNT_ENTERED_METHOD = "amountEntered"
        private const val MIN_VALUE_ALLOWED = 0
        /**
         * Generated once per process when the companion is initialised, so every instance shares
         * the same value until the app restarts.
         */
        private val PAY_ID: String = UUID.randomUUID().toString()
        /**
         * Fraction of a total, so 0.35 of a 1000 total is 350.
         */
        private const val ALLOWED_TIP_PERCENTAGE = 0.35

        const val EXPECTED_REMAINING = 0
        const val REQUEST_TIPS = "request_tips"
    }

    /** True when [initialValue] has reached (or passed) the expected remaining balance. */
    private fun isPaymentCompleted(initialValue: Int?): Boolean =
        initialValue != null && initialValue <= EXPECTED_REMAINING

    /** Finds the first enabled Quick Payment terminal from [devices]. */
    private fun quickPaymentTerminalOf(devices: List<PayNetworkDevice>): PayNetworkDevice? =
        devices.firstOrNull {
            // Both the subscription status and the quick payment feature must hold; a device with
            // no subscription status never qualifies, and only the first match in list order is
            // used.
            it.paySubscriptionStatus?.status == PayNetworkDevice.SubscriptionStatus.ENABLED &&
                it.paySubscriptionStatus?.features?.includesQuickPayment == true
        }

    /**
     * Edition state of the current order.
     */
    private fun currentEditionStateOf(): OrderEditionState {
        // With no order loaded the default edition state is returned.
        val editedOrder = order.value ?: return OrderEditionState()
        val editionBy = editedOrder.editionEnteredBy
        // An order counts as edited only when it is already paid and someone is recorded as having
        // entered the edition; an empty name does not count.
        return OrderEditionState(
            isEdited = editedOrder.orderPaymentStatus == OrderPaymentStatus.PAID && !editionBy.isNullOrEmpty(),
            editionBy = editionBy,
        )
    }

    /**
     * True if the selected payment type uses a currency other than the default one.
     */
    private fun isSelectedPaymentForeignCurrencyOrCash(): Boolean {
        val selectedPayment = selectedPaymentTypeName?.selected() ?: return false
        // Compares against Currency.DEFAULT only, so any non-default currency counts here, whether
        // or not the payment type flags itself as foreign; a null selection returns false.
        return selectedPayment.currencyCode != Currency.DEFAULT
    }

    /**
     * True if the selected payment type is a foreign currency.
     */
    private fun isSelectedPaymentForeignCurrency(): Boolean {
        val selectedPayment = selectedPaymentTypeName?.selected() ?: return false
        return selectedPayment.isForeignCurrency
    }

    /**
     * Exchange rate of the selected payment, falling back to a one-to-one rate.
     */
    private fun selectedExchangeRateOf(): Double =
        if (isSelectedPaymentForeignCurrency()) {
            // For a foreign-currency payment the rate comes from the order, not from the payment
            // type, and falls back to one-to-one when the order or its rate is null.
            order.value?.exchangeRate?.toDouble() ?: ONE_TO_ONE_EXCHANGE_RATE
        } else {
            // Non-foreign payments use the payment type's own rate; a missing selection or rate
            // yields one-to-one, so multiplying by it leaves amounts unchanged.
            selectedPaymentTypeName?.selected()?.exchangeRate ?: ONE_TO_ONE_EXCHANGE_RATE
        }

    private fun calculateDisplayableChange(receivedAmount: Int, currentTotal: Int): String {
        // Change is only shown when more was received than the total; an equal or smaller amount
        // shows the zero price. For example, receiving 150 against a total of 120 formats 30.
        if (currentTotal < receivedAmount) {
            return POSFormats.toPrice(receivedAmount - currentTotal)
        }
        return INITIAL_PRICE_VALUE
    }

}
