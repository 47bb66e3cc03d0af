package io.dradazo.parrot_pos.ui.payment

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.core.ResourceConverter
import io.dradazo.core.common.ext.convertAmountToCents
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.notification.BaseNotificationViewModel
import io.dradazo.parrot_pos.domain.OrderEditionState
import io.dradazo.parrot_pos.domain.OrderPayment
import io.dradazo.parrot_pos.domain.OrderPaymentType
import io.dradazo.parrot_pos.domain.catalogs.CashierMovementReason
import io.dradazo.parrot_pos.domain.catalogs.VoidReason
import io.dradazo.parrot_pos.domain.usecases.pay.RemovePaymentUseCase
import io.dradazo.parrot_pos.interactors.PrintInteractor
import io.dradazo.parrot_pos.ui.fullorder.mediators.IOrderBase
import io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.InputFormatter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.math.BigDecimal
import javax.inject.Inject

@HiltViewModel
class PaymentViewModelV2 @Inject constructor(
    private val resource: ResourceConverter,
    private val printInteractor: PrintInteractor,
    private val removePaymentUseCase: RemovePaymentUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    private val inputFormatter: InputFormatter
) : BaseNotificationViewModel() {

    private val _viewState = MutableStateFlow<PaymentViewState>(PaymentViewState.Idle)

    private var orderPayment: OrderPayment? = null

    private var voidReason: VoidReason? = null

    private var movementReason: CashierMovementReason? = null

    private val mutex = Mutex()

    private var paymentBlocked = false

    private val _order = MutableStateFlow<IOrderBase?>(null)
    private var paymentWasDone = false
    private lateinit var currentEditionState: () -> OrderEditionState
    private lateinit var selectedPaymentIsForeignCurrencyOrCash: () -> Boolean

    fun paymentProcess() = viewModelScope.launch {
        logParrotInfo(
            message = "Pressed record payment",
            eventName = "amountEntered"
        )
        // Evaluated once, before the terminal check, and reused below
        val isParrotPay = getSelectedPaymentTypeName()?.isParrotPay() ?: false
        val terminalIsUnAvailable = checkTerminalAvailability(isParrotPay)
        // The result is true when the terminal is available, despite the name; false aborts before
        // any state is touched.
        if (!terminalIsUnAvailable) return@launch
        mutex.withLock {
            // The mutex only serialises the check; this flag keeps a second tap from recording a
            // payment while one is in flight. Every early exit below resets it.
            if (paymentBlocked) return@launch
            paymentBlocked = true
            val amount = getAmount()
            evaluateErrorString(amount)?.let { errorString ->
                _viewState.value = PaymentViewState.Error(resource.convertString(errorString))
                paymentBlocked = false
                return@launch
            }
            if (_order.value == null || getSelectedPaymentTypeName() == null) {
                _viewState.value = PaymentViewState.Error(resource.convertString(R.string.something_went_wrong))
                paymentBlocked = false
                return@launch
            }
            // Parrot Pay computes its tip separately and never records the payment here.
            if (isParrotPay) {
                calculatePayTip()
            } else {
                val amountInCents = amount.convertAmountToCents()
                // Both sides are in cents, so paying 150.00 against 120.00 remaining gives 3000, a
                // positive change.
                val change = amountInCents - getRemainingValue()
                // Cash and foreign currency never turn change into a tip; otherwise positive
                // change becomes the tip, e.g. 3000 cents gives "30.0".
                val tip = if (selectedPaymentIsForeignCurrencyOrCash()) {
                    "0.00"
                } else if (change > 0) {
                    (change.toFloat() / 100).toString()
                } else {
                    getTip()
                }
                val requiredAmount = getAdjustedAmountForeignCurrency(amount)
                // Set before the payment event is emitted so collectors see the payment as already
                // done.
                paymentWasDone = true
                createPayment(
                    CreatePaymentEvent(
                        amount = requiredAmount,
                        tip = tip,
                        currencyAmount = getForeignCurrencyExactAmount(amountInCents)
                    )
                )
            }
        }
    }

    fun onUsingChangeAsTip(paymentId: String, amount: BigDecimal) {
        viewModelScope.launch {
            withIOContext {
                usingChangeAsTipOnIo(
                    amount = amount,
                    paymentId = paymentId
                )
            }
        }
    }

    fun onTipSelected() {
        val selectablePaymentTypeName = getSelectedPaymentTypeName()
        when (selectablePaymentTypeName?.paymentType) {
            OrderPaymentType.CASH -> {
                if (movementReason != null) {
                    setDeposit(inputFormatter.getInput().toString())
                    setShowDepositCashAsTip(true)
                } else {
                    // This Warning is built but never assigned to the view state.
                    PaymentViewState.Warning(resource.convertString(R.string.create_a_cash_deposit_warning))
                }
            }
            else -> _viewState.value = PaymentViewState.RequestTip(
                requestCode = "request_tips",
                amount = inputFormatter.getInput().toString()
            )
        }
        viewModelScope.launch {
            // Reset to Idle after a short delay so the one-shot RequestTip state can be observed,
            // and a repeated selection emits again.
            delay(100)
            _viewState.value = PaymentViewState.Idle
        }
    }

    fun openCardReward() {
        verifyRewardKeyAuthorization()
    }

    fun openCashBox() {
        val screenName = resource.convertString(R.string.add_cash_to_cash_box)
        viewModelScope.launch {
            printInteractor.openCashBoxWithMovement(
                cashierSessionId = _order.value?.cashierSessionId ?: "",
                screenName = screenName
            ).takeIf { it.isError() }?.also {
                val noHasTerminal = resource.convertString(R.string.no_hay_terminal)
                // Only the exact no-terminal message is downgraded to a warning; any other failure
                // is shown as an error.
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
        // Runs only when a different, not yet selected type is chosen, so reselecting keeps the
        // typed amount.
        if (getSelectedPaymentTypeName() != selectablePaymentTypeName.paymentTypeName && !selectablePaymentTypeName.selected) {
            // Clearing first means the updates below start from an empty input for the new type.
            onClear()
            setRecordAndTipButtonsEnabled(true)
            setSelectedPaymentTypeName(selectablePaymentTypeName.paymentTypeName)
            updatePaymentTypesSelection()
            updateTitleSecondSection()
            updateInputAmount(selectablePaymentTypeName)
            updateTotal()
            updateKeyboardState()
            updateRemainingForeignCurrency()
            updateTotalOrderToPay()
            // Non-cash types use the tip dialog title; cash, or no selection, uses the generic tip
            // label.
            setTextTipButton(
                getSelectedPaymentTypeName()?.paymentType?.takeIf {
                    it != OrderPaymentType.CASH
                }?.let {
                    resource.convertString(R.string.title_dialog_tip)
                } ?: resource.convertString(R.string.common_tip)
            )
        }
    }

    fun removePayment(requestCode: Int, voidReason: VoidReason?, authorizedById: String?) {
        // Without a void reason nothing happens, and the previous stored reason stays as it is.
        if (voidReason != null) {
            this.voidReason = voidReason
        } else return
        // With no stored payment to remove, the Loading state is never shown.
        orderPayment?.let { orderPayment ->
            _viewState.update { PaymentViewState.Loading }
            viewModelScope.launch(ioDispatcher) {
                removePaymentUseCase(
                    voidReason = voidReason,
                    authorizedById = authorizedById,
                    orderPayment = orderPayment,
                    orderState = currentEditionState()
                )
                    .collect(
                        paymentRemovalCollector(orderPayment, requestCode)
                    )
            }
        } ?: return
    }
}
