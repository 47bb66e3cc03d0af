package io.dradazo.parrot_pos.ui.payment

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.core.common.ext.roundToInt
import io.dradazo.parrot_pos.common.notification.BaseNotificationViewModel
import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderPayment
import io.dradazo.parrot_pos.domain.catalogs.PaymentTypeName
import io.dradazo.parrot_pos.domain.foreigncurrency.ExchangeRateCalculator
import io.dradazo.parrot_pos.ui.fullorder.mediators.IOrderBase
import io.dradazo.parrot_pos.utils.POSFormats
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@HiltViewModel
class PaymentViewModelV2 @Inject constructor(
    private val exchangeRateCalculator: ExchangeRateCalculator
) : BaseNotificationViewModel() {

    private var paymentBlocked: Boolean = false
    private var orderToNotify: Order? = null
    internal val _viewState = MutableStateFlow<PaymentViewState>(PaymentViewState.Idle)

    internal val _order: MutableStateFlow<IOrderBase?> = MutableStateFlow(null)

    private val _tipSelected = MutableStateFlow(0)

    var selectedPaymentTypeName by observableDelegate(null as PaymentTypeName?)

    var inputKeyboardIsEnabled by observableDelegate(false)

    var titleSecondSection by observableDelegate("")
    var amount by observableDelegate("")
    var displayableAmount by observableDelegate("" as CharSequence)
    var displayableTotal by observableDelegate("")
    var displayableAmountReceived by observableDelegate("")
    var displayableConsumption by observableDelegate("")
    var displayableChange by observableDelegate("")
    var tip by observableDelegate("")
    var displayableTip by observableDelegate("")
    var recordPaymentButtonIsEnabled by observableDelegate(false)
    var recordAndTipButtonsEnabled by observableDelegate(false)
    var textTipButton by observableDelegate("")
    var displayableTotalToPay by observableDelegate("")
    private val _remainingForeignAmount = MutableStateFlow(0)


    /**
     * Replaced by setPaymentIsCompleted with an external flow; until then it stays false.
     */
    private var paymentIsCompleted : StateFlow<Boolean> = MutableStateFlow(false)

    private var showCloseButtons : StateFlow<Boolean> = MutableStateFlow(false)

    var showExceededTip by observableDelegate(false)
    private val mutex = Mutex()
    private var isFinishedOrderEdition: Boolean = false

    var showClosingDialog by observableDelegate(false)

    var totalCashDeposits by intDelegate(0)

    var deposit by observableDelegate("")

    var orderPaymentId by observableDelegate("")

    var showDepositCashAsTip by observableDelegate(false)

    var hasPaymentExceeded by observableDelegate(false)

    var shouldShowCardReward by observableDelegate(false)

    private val selectedPaymentIsForeignCurrency: () -> Boolean = {
        selectedPaymentTypeName == PaymentTypeName.FOREIGN_CURRENCY
    }

    /**
     * Reads the rate on every call so config changes apply; a missing or unparsable rate becomes
     * zero.
     */
    private val selectedExchangeRate: () -> Double = {
        POSEnvironment.config.exchangeRate.toDoubleOrZero()
    }

    fun saveOrder(
        printTicket: Boolean,
        shouldCloseOrder: Boolean) = viewModelScope.launch  {
        // The mutex plus paymentBlocked flag make saveOrder run at most once per view model; a
        // second tap while saving, or any later call, returns without saving again because the
        // flag is never reset here.
        mutex.withLock {
            if (paymentBlocked) return@launch
            paymentBlocked = true
            _viewState.value = PaymentViewState.Loading
            saveOrderEvent(printTicket, shouldCloseOrder)

            // Holds the Loading state for 100 ms after saving so it is emitted and observed before
            // switching back to Idle.
            delay(100)

            _viewState.value = PaymentViewState.Idle
        }
    }

    fun setOrderToNotify(orderToNotify: Order?) {
        this.orderToNotify = orderToNotify
    }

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

    fun shouldPrintAndBack(printTicket: Boolean) {
        viewModelScope.launch {
            withIOContext(printTicketOnIo(printTicket, this@PaymentViewModelV2))
        }
    }

    @VisibleForTesting
    fun updateAmountReceivedForeignCurrency(amountInCents: BigDecimal): String {
        val foreignCurrencyBigDecimalAmount = exchangeRateCalculator
            .convertToLocalCurrency(amountInCents, selectedExchangeRate())
        val foreignCurrencyAmount = POSFormats.toPrice(foreignCurrencyBigDecimalAmount.roundToInt())

        return foreignCurrencyAmount
    }

    @VisibleForTesting
    fun updateRemainingForeignCurrency() {
        if (selectedPaymentIsForeignCurrency.invoke()) {
            _remainingForeignAmount.value = exchangeRateCalculator.convertToForeignCurrency(
                getRemainingValueAsBigDecimal(), selectedExchangeRate()
            ).roundToInt()
        }
    }

    fun validateBack(origin: String) {
        // CARD_REWARDS always opens the closing dialog; other origins open it only when printing
        // is possible and they are neither DETAIL nor TABLES.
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

    fun verifyRemovePaymentAuthorization(orderPayment: OrderPayment) {
        // Payments on a finished order that cannot be cancelled stop here with an error and never
        // reach the authorization request.
        if (isShowCancelErrorFinishedOrderPay(orderPayment)) {
            displayCancelPaymentErrorForFinishedOrder()
            return
        }

        // The finished-order edit path needs a different permission and request code, so the
        // authorization result can be told apart from an ordinary payment void.
        val (permissions, requestCode) = if (isFinishedOrderEdition) {
            arrayListOf(Permission.EDITED_PAYMENT_FINISHED_ORDERS) to 3532
        } else {
            arrayListOf(Permission.PAYMENTS_VOID) to 3529
        }

        viewModelScope.launch {
            verifyAuthorization(permissions, requestCode, orderPayment)
        }
    }

    private companion object
}
