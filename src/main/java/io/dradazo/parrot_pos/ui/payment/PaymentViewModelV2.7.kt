package io.dradazo.parrot_pos.ui.payment

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.core.ResourceConverter
import io.dradazo.core.common.ext.convertAmountToCents
import io.dradazo.core.common.ext.orZero
import io.dradazo.core.common.ext.roundToInt
import io.dradazo.core.common.ext.toPriceAsString
import io.dradazo.local_comm.domain.requests.PayNetworkDevice
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.notification.BaseNotificationViewModel
import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderPaymentType
import io.dradazo.parrot_pos.domain.catalogs.PaymentTypeName
import io.dradazo.parrot_pos.domain.catalogs.isCashOrForeignCurrency
import io.dradazo.parrot_pos.domain.foreigncurrency.ExchangeRateCalculator
import io.dradazo.parrot_pos.ui.fullorder.mediators.IOrderBase
import io.dradazo.parrot_pos.utils.POSFormats
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentViewModelV2
@VisibleForTesting
@Inject
internal constructor(
    app: Application,
    private val resource: ResourceConverter,
    private val terminalDelegate: QuickPaymentTerminalDelegate,
    private val paymentTerminalDelegate: PaymentTerminalDelegate,
    private val changeReceiveDelegate: ChangeReceiveDelegate,
    private val navigationFactory: PaymentNavigationFactoryDelegate,
    private val exchangeRateCalculator: ExchangeRateCalculator,
    private val orderOperationContract: OrderOperationContract,
    private val orderRewardProgram: OrderRewardProgram,
    private val customerRewardProgramContract: CustomerRewardProgramContract,
    private val orderRewardKeysContract: OrderRewardKeysContract,
    private val executor: OperationExecutor,
    private val currentWorkTimeCalculator: CurrentWorkTimeCalculator,
    @ApplicationScope private val externalScope: CoroutineScope
) : BaseNotificationViewModel(application = app) {

    var selectedPaymentTypeName: PaymentTypeName? by mutableStateDelegate<PaymentTypeName?>(null)

    private val _viewState = MutableStateFlow<PaymentViewState>(PaymentViewState.Idle)

    private val _navigationEvent = MutableStateFlow<PaymentNavigationEvent>(Empty)

    val navigationEvent: StateFlow<PaymentNavigationEvent>
        get() = _navigationEvent.asStateFlow()

    private val _dialogState = MutableStateFlow<PaymentDialogState>(Empty)

    val dialogState: StateFlow<PaymentDialogState>
        get() = _dialogState

    // The button label is fixed from the preference when the view model is built; changing the
    // preference later does not update it.
    private val _saveOrderText =
        when (preferences.getSaveOrderButtonEnabled()) {
            true -> {
                MutableStateFlow(getString(R.string.save_order))
            }

            false -> {
                MutableStateFlow(getString(R.string.print_order))
            }
        }

    val saveOrderText: StateFlow<String>
        get() = _saveOrderText

    private val _order: MutableStateFlow<IOrderBase> = MutableStateFlow(OrderNew(isQuick = true))

    val order: StateFlow<IOrderBase>
        get() = _order

    private val _remaining = MutableStateFlow(0)

    val remaining: StateFlow<Int>
        get() = _remaining

    val pin = MutableStateFlow<CharSequence>("")

    var inputKeyboardIsEnabled: Boolean by mutableStateDelegate(true)

    var amount: String by mutableStateDelegate("0.00")

    var displayableAmount: CharSequence by mutableStateDelegate<CharSequence>("0.00")

    var displayableTotal: String by mutableStateDelegate("")

    var displayableAmountReceived: String by mutableStateDelegate(NONE_VALUE_0_00)

    var displayableConsumption: String by mutableStateDelegate(NONE_VALUE_0_00)

    var displayableChange: String by mutableStateDelegate("0.00")

    var displayableTip: String by mutableStateDelegate("0.00")

    var recordPaymentButtonIsEnabled: Boolean by mutableStateDelegate(false)

    var recordAndTipButtonsEnabled: Boolean by mutableStateDelegate(true)

    var displayableTotalToPay: String by mutableStateDelegate("$0.00")

    // flatMapLatest drops the payments of a replaced order, so the list always belongs to the
    // current order value.
    val payments: StateFlow<List<OrderPaymentWithChange>> =
        _order
            .flatMapLatest {
                when (it) {
                    is OrderNew -> flowOf(emptyList())
                    is OrderSim -> flowOf(it.payments.map { p -> OrderPaymentWithChange(payment = p) })
                }
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    // The payment is exceeded once the final amounts of all recorded payments reach the discounted
    // total, equality included. A new order has no payments, so this stays false until the order
    // holds payments.
    val paymentExceeded: StateFlow<Boolean> =
        combine(payments, _order) { pays, order ->
                return@combine pays
                    .sumOf { it.payment.getFinalAmount().orZero() }
                    .gte(order.getDiscountedTotal())
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val _remainingForeignAmount = MutableStateFlow(0)

    val remainingForeignAmount: StateFlow<Int>
        get() = _remainingForeignAmount

    var paymentIsCompleted: StateFlow<Boolean>
        private set

    var showCloseButtons: StateFlow<Boolean>
        private set

    val quickPaymentTerminal = quickPaymentTerminal()

    var showClosingDialog: Boolean by
        mutableStateDelegate(preferences.getQuickPaymentWithConfirmation())

    var deposit: String by mutableStateDelegate("$0.00")

    var orderPaymentId: String by mutableStateDelegate("")

    var showDepositCashAsTip: Boolean by mutableStateDelegate(false)

    var hasPaymentExceeded: Boolean by mutableStateDelegate(false)

    // The card reward is offered only when the reward program is enabled and the card is not
    // already included by preference.
    var shouldShowCardReward: Boolean by
        mutableStateDelegate(orderRewardProgram.isEnabled && preferences.includeTrigendCard().not())

    var orderToNotify: Order? = null

    private var orderTotal = 0

    private val selectedPaymentIsForeignCurrencyOrCash: () -> Boolean = {
        selectedPaymentTypeName?.isCashOrForeignCurrency() ?: false
    }

    private val selectedPaymentIsForeignCurrency: () -> Boolean = {
        selectedPaymentTypeName?.paymentType == OrderPaymentType.FOREIGN_CURRENCY
    }

    private val selectedExchangeRate: () -> Double = { selectedPaymentTypeName.exchangeRate() }

    private var foreignCurrencyTotal = BigDecimal.ZERO

    private var paymentBlocked = false

    private fun updateTextTip(tip: String) {
        // Cash always shows the plain pay label, as does having no payment type selected; other
        // types offer to add a tip while the tip is still "0.00" and to change it otherwise.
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

   private fun updateTitleSecondSection() {
       titleSecondSection =
           if (selectedPaymentIsForeignCurrencyOrCash()) resource
               .convertString(R.string.enter_amount_received_in_foreign_currency)
           else resource.convertString(R.string.customer_payment_amount)
   }

    private fun updateTotal() {
        val amountAsText = StringBuilder(amount).toString()
        val textTip = tip.toDoubleOrNull()
        val price =
            when (selectedPaymentTypeName?.paymentType) {
                OrderPaymentType.CASH -> {
                    POSFormats.toPrice(remainingValue)
                }

                OrderPaymentType.FOREIGN_CURRENCY -> {
                    // The converted total is stored, not just shown, because the adjustment of
                    // foreign-currency amounts later reads it as the reference total.
                    foreignCurrencyTotal =
                        exchangeRateCalculator.convertToForeignCurrency(
                            remainingValueAsBigDecimal,
                            selectedExchangeRate()
                        )
                    POSFormats.toPrice(foreignCurrencyTotal.roundToInt())
                }

                else -> {
                    // Card and other payments show the entered amount plus the tip, both in
                    // currency units, multiplied by 100 to get cents. Example: amount 150.00 and
                    // tip 15.00 give 16500. A non-numeric tip is ignored, while a non-numeric
                    // amount throws.
                    POSFormats.toPrice(
                        (textTip?.let { tipValue -> amountAsText.toDouble() + tipValue } ?: amountAsText.toDouble()) *
                            100
                    )
                }
            }

        displayableTotal = price
    }

    private fun updateTotalOrderToPay() {
        val totalOrder: Int = _order.value?.total.orZero()
        // For foreign currency the text shows the local total and its converted value with the
        // currency code; the converted value is truncated, not rounded, by toInt.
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

    private fun verifyRewardKeyAuthorization() =
        viewModelScope.launch {
            verifyAuthorization(
                arrayListOf(Permission.ADD_REWARD_KEY),
                1004
            )
        }

    fun amountEntered() {
        // A finished order shows its error instead of starting a payment.
        if (isShowPaymentErrorForFinishedOrder) {
            displayPaymentErrorForFinishedOrder()
        } else {
            val isNotCashOrForeignCurrency =
                selectedPaymentTypeName?.let { !it.isCashOrForeignCurrency() } ?: false
            val amountInCents = convertAmountToCents(amount)
            // Tips above 35% of the order total ask for confirmation first
            val tipPermitted = orderTotal * 0.35
            // Only the part of the entered amount above the remaining balance counts as tip;
            // paying exactly or less yields zero. Example: remaining 10000 cents, entered 12000
            // gives a tip of 2000.
            val tip = if (amountInCents > remainingValue) amountInCents - remainingValue else 0
            // Cash and foreign-currency payments never raise the tip warning, since an excess
            // there is change to return rather than tip; with no payment type selected the warning
            // is also skipped.
            val showExceededTip = isNotCashOrForeignCurrency && tip > tipPermitted
            if (showExceededTip) {
                this.showExceededTip = true
            } else {
                paymentProcess()
            }
        }
    }

    fun changeReceiveQuickPaymentAndContinue(
        payTerminal: PayNetworkDevice,
        terminalSelected: Boolean,
        disconnectedSerialNumber: String?
    ) {
        // The terminal change work runs in the IO context but is tied to viewModelScope, so it is
        // cancelled when the view model is cleared.
        viewModelScope.launch {
            withIOContext {
                changeReceiveQuickPaymentAndContinueOnIo(
                    payTerminal,
                    terminalSelected,
                    disconnectedSerialNumber
                )
            }
        }
    }

    @VisibleForTesting
    internal fun createPayment(createPaymentEvent: CreatePaymentEvent) =
        viewModelScope.launch {
            _viewState.value = PaymentViewState.Loading
            // When the order cannot be created, no payment is recorded and the amounts are kept,
            // but the lock, the foreign total and the view state are still reset below.
            if (createOrderIfNotExists()) {
                // Amounts arrive as text and are turned into cents here, and the foreign amount is
                // rounded to an integer.
                createPayment(
                    amount = convertAmountToCents(createPaymentEvent.amount),
                    tip = convertAmountToCents(createPaymentEvent.tip),
                    foreignAmount = createPaymentEvent.foreignAmount.roundToInt()
                )
                resetAmounts()
            }
            // The short pause runs before the payment lock is released and the view returns to
            // Idle, so a second tap arriving right after the payment is still ignored.
            delay(100L)
            paymentBlocked = false
            // The foreign total is cleared after every attempt so the next payment recomputes it
            // from the new remaining balance and exchange rate.
            foreignCurrencyTotal = BigDecimal.ZERO
            updateRemainingForeignCurrency()
            _viewState.value = PaymentViewState.Idle
        }

    @VisibleForTesting
    fun getAdjustedAmountForeignCurrency(amount: String): String {
        // Non-foreign payment types pass the amount through unchanged.
        if (!selectedPaymentIsForeignCurrency()) {
            return amount
        }

        // The amount is adjusted against the stored foreign total so that paying the full foreign
        // amount maps back to the exact local total.
        val amountInCents = convertAmountToCents(amount)
        val adjustedAmountInCents =
            exchangeRateCalculator.getAdjustedAmountForeignCurrency(
                totalOrderInCents = amountInCents,
                foreignTotal = foreignCurrencyTotal,
                exchangeRate = selectedExchangeRate()
            )

        return adjustedAmountInCents.toPriceAsString()
    }

    @VisibleForTesting
    fun getForeignCurrencyExactAmount(amountInCents: Int): BigDecimal {
        val adjustedAmountInCents =
            exchangeRateCalculator.getAdjustedAmountForeignCurrency(
                totalOrderInCents = amountInCents,
                foreignTotal = foreignCurrencyTotal,
                exchangeRate = selectedExchangeRate()
            )

        return exchangeRateCalculator.convertToForeignCurrency(
            adjustedAmountInCents,
            selectedExchangeRate()
        )
    }


}
