package io.dradazo.parrot_pos.ui.payment

import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.core.ResourceConverter
import io.dradazo.core.common.ext.convertAmountToCents
import io.dradazo.core.managers.UXCamManager
import io.dradazo.local_comm.domain.entities.SplitCheck
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.notification.BaseNotificationViewModel
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderAction
import io.dradazo.parrot_pos.domain.OrderEditionState
import io.dradazo.parrot_pos.domain.OrderPayment
import io.dradazo.parrot_pos.domain.OrderState
import io.dradazo.parrot_pos.domain.catalogs.VoidReasonScope
import io.dradazo.parrot_pos.domain.catalogs.isCashOrForeignCurrency
import io.dradazo.parrot_pos.domain.catalogs.isForeignCurrency
import io.dradazo.parrot_pos.domain.extensions.paymentCancelAmount
import io.dradazo.parrot_pos.domain.preferences.OrderStatus
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository
import io.dradazo.parrot_pos.managers.PosNotificationManager
import io.dradazo.parrot_pos.ui.fullorder.mediators.IOrderBase
import io.dradazo.parrot_pos.ui.payment.newdesign.PayTerminalsDialogReason
import io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.InputFormatter
import T.D0_2
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import java.math.BigDecimal

@Suppress("LongParameterList")
@HiltViewModel
internal class PaymentViewModelV2 @Inject constructor(
    private val resource: ResourceConverter,
    private val orderPOSRepository: OrderPOSRepository,
    private val tracking: AnalyticsManager,
    private val uxCamManager: UXCamManager,
    private val posNotificationManager: PosNotificationManager,
    private val inputFormatter: InputFormatter,
) : BaseNotificationViewModel() {

    // Current Payment
    internal var orderPayment: OrderPayment? = null

    // Payments
    private lateinit var _payments: MutableStateFlow<List<OrderPaymentWithChange>>

    // State
    internal lateinit var _viewState: MutableStateFlow<PaymentViewState>

    // Order
    internal lateinit var _order: MutableStateFlow<IOrderBase?>
    private lateinit var _remaining: MutableStateFlow<Int?>
    private var printKitchen = false
    private var isFinishedOrderEdition = false

    private var authorizedById: String? = null

    private var splitCheck: SplitCheck? = null
    private lateinit var terminalsDialogReason: D0_2
    private lateinit var initPaymentWithPay: D0_2
    private lateinit var currentEditionState: () -> OrderEditionState

    private val selectedPaymentIsForeignCurrencyOrCash: () -> Boolean = {
        getSelectedPaymentTypeName()?.isCashOrForeignCurrency() ?: false
    }

    private val selectedPaymentIsForeignCurrency: () -> Boolean = {
        getSelectedPaymentTypeName()?.isForeignCurrency() ?: false
    }

    /**
     * Falls back to a rate of 1.0 when no payment type is selected.
     */
    private val selectedExchangeRate: () -> Double = {
        getSelectedPaymentTypeName()?.exchangeRate ?: 1.0
    }

    private suspend fun refreshPayments() {
        // When the payment list could not be updated, the remaining amount and order state are
        // left untouched.
        if (!updatePayments()) {
            return
        }
        updateRemaining()
        val order = _order.value
        // A finished order that is not being edited is saved again after payments change, unless
        // the payment screen was opened to pay directly.
        if (order?.state == OrderState.FINISHED && !isFinishedOrderEdition) {
            if (getInitPaymentWithPay()) {
                return
            }
            saveOrder()
        }
    }

    /**
     * Tip goes back to zero before the entered amount is cleared.
     */
    private fun resetAmounts() {
        setTip("0.00")
        onClear()
    }

    private suspend fun saveOrderEvent(printTicket: Boolean = true, shouldCloseOrder: Boolean = true): Boolean {
        _viewState.value = PaymentViewState.Loading
        // The order must exist on the backend before its state can be updated, so a failed
        // creation stops the save and leaves the view in Loading.
        if (!createOrderIfNotExists()) return false
        val preOrder = _order.value as? Order ?: return false
        // Paid means the remaining amount is exactly zero; a null remaining counts as unpaid.
        val isPaid = _remaining.value == 0
        var orderState = if (isPaid && shouldCloseOrder) OrderState.FINISHED else preOrder.state
        val orderAction = when {
            preOrder.isCash() -> OrderAction.PAYMENT_CLOSE
            else -> null
        }
        // Table orders stay OPEN after a payment unless they were already finished, even when the
        // remaining amount is zero.
        if (preOrder.areaTableName != null && preOrder.state != OrderState.FINISHED) {
            orderState = OrderState.OPEN
        }
        // Each payment carries its computed change into the order sent to the repository, so the
        // stored order and the payment list agree.
        val order = preOrder.copy(
            payments = _payments.value.map {
                it.orderPayment.copy(
                   change = it.change,
                )
            },
        )
        _order.value = order
        val result = orderPOSRepository.posUpdateState(
            authorizedByEmployeeId = authorizedById,
            orderId = order.id,
            state = orderState,
            action = orderAction,
            orderEditionState = currentEditionState(),
            context = "PAYMENT",
        )
        // On failure the recording stops and false is returned, but the locally updated order in
        // _order is kept.
        if (result.isError) {
            handleError(result.requireError)
            uxCamManager.stopRecord()
            return false
        }
        tracking.logEvent("payment_saved")
        // Orders without a table always go through ticket printing; table orders only report a
        // completed split check, and only when paid.
        if (order.areaTableName == null) {
            printTicketClicked(order.copy(state = orderState), printTicket)
        } else if (isPaid) {
            splitCheck?.let { value ->
                _viewState.value = PaymentViewState.SplitPaymentComplete(resource.convertString(R.string.payment_split_check_complete_format, value.splitCheckNumber))
            }
        }
        // Lets the split-check or loading state be observed briefly before it is replaced by Idle;
        // without the pause a collector may only see the final state.
        delay(100)
        _viewState.value = PaymentViewState.Idle
        // A quick payment is a paid order without a table; the main screen receives this flag on
        // navigation.
        val isQuickPayment = order.areaTableName == null && isPaid
        uxCamManager.stopRecord()
        setOrderStatus()
        navigateToEvent(PaymentNavigationEvent.NavigateToMain(isQuickPayment))
        return true
    }

    private fun setInitPaymentWithPay(init: Boolean) {
        this.initPaymentWithPay.value = init
    }

    private suspend fun setOrderStatus() {
        val order = _order.value
        // The kitchen notification is sent only when printing to the kitchen was requested and the
        // order is a full Order.
        if (printKitchen && order != null && order is Order) {
            posNotificationManager.addOrderNotification(OrderStatus.CREATED, order)
        }
    }

    private fun setTerminalsDialogReason(reason: PayTerminalsDialogReason) {
        terminalsDialogReason.value = reason
    }

    /**
     * Any running terminal fetch is cancelled first, so at most one fetch is active after this
     * call.
     */
    private fun shouldRefreshPayPayments(hasParrotPay: Boolean) {
        if (hasParrotPay) {
            cancelFetchingPaymentsFromTerminal()
            fetchPaymentsFromTerminal()
        } else {
            cancelFetchingPaymentsFromTerminal()
        }
    }

    private fun startQuickPayment(
        sessionId: String,
        orderId: String,
        amount: BigDecimal,
        tipAmount: BigDecimal,
    ) {
        _viewState.value = PaymentViewState.RequestPayPayment(
            transactionType = "",
            localPaymentId = sessionId,
            orderId = orderId,
            amount = amount,
            tipAmount = tipAmount,
        )
    }

    private fun startRemoving(requestCode: Int, authorizedById: String?) {
        navigateToEvent(
            PaymentNavigationEvent.NavigateToCancel(
                reasonScope = VoidReasonScope.ORDER_PAYMENT,
                title = resource.convertString(R.string.payment_cancel_payment_toolbar_title),
                message = resource.convertString(
                    R.string.payment_cancel_payment_title_format,
                    orderPayment?.paymentCancelAmount ?: "",
                ),
                requestCode = requestCode,
                authorizedById = authorizedById,
            ),
        )
    }

    private fun updateAmount() {
        setAmount(inputFormatter.input.toString())
        setDisplayableAmount(inputFormatter.output)
    }

    /**
     * Foreign currency shows the received amount converted from the entered amount in cents;
     * otherwise the formatted input is shown with a dollar sign.
     */
    private fun updateAmountReceived() {
        setDisplayableAmountReceived(
            when (selectedPaymentIsForeignCurrency()) {
                true -> {
                    updateAmountReceivedForeignCurrency(
                        amountInCents = getForeignCurrencyExactAmount(amountInCents = getAmount().convertAmountToCents()),
                    )
                }

                else -> {
                    "$${inputFormatter.output}"
                }
            },
        )
    }
}
