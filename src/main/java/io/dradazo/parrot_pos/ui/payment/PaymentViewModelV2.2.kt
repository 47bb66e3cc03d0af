package io.dradazo.parrot_pos.ui.payment

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsJsonBuilder
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.core.ResourceConverter
import io.dradazo.core.common.ext.convertAmountToCents
import io.dradazo.core.common.ext.getCurrencyBigDecimal
import io.dradazo.local_comm.domain.requests.PayNetworkDevice
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.notification.BaseNotificationViewModel
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.pay.PayTerminalError
import io.dradazo.parrot_pos.domain.preferences.OrderStatus
import io.dradazo.parrot_pos.domain.repositories.NetworkDeviceRepository
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository
import io.dradazo.parrot_pos.domain.usecases.pay.SendStartPaymentNotificationUseCase
import io.dradazo.parrot_pos.domain.usecases.pay.SessionIdResult
import io.dradazo.parrot_pos.managers.SettingsManager
import io.dradazo.parrot_pos.mappers.api_local.mapCreateOrderData
import io.dradazo.parrot_pos.mappers.domain.mapToPayCommandError
import io.dradazo.parrot_pos.ui.fullorder.mediators.IOrderBase
import io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder
import io.dradazo.parrot_pos.ui.payment.newdesign.PayTerminalsDialogReason
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentViewModelV2 @Inject constructor(
    private val resource: ResourceConverter,
    private val orderPOSRepository: OrderPOSRepository,
    private val networkDeviceRepository: NetworkDeviceRepository,
    private val settingsManager: SettingsManager,
    private val localNetworkInfoProvider: LocalNetworkInfoProvider,
    private val tracking: AnalyticsManager,
    private val localProtocolHelper: LocalProtocolHelper,
    override val terminalConnectionManager: TerminalConnectionManager,
    override val networkPermissionHelper: NetworkPermissionHelper,
    override val mediaPlayerHelper: MediaPlayerHelper,
    private val terminalStateUseCase: TerminalStateUseCase,
    private  val sendStartPaymentNotificationUseCase: SendStartPaymentNotificationUseCase,
    override val currentDateTimeProvider: CurrentDateTimeProvider
) : BaseNotificationViewModel() {

    internal val _viewState = MutableStateFlow<PaymentViewState>(PaymentViewState.Idle)

    //region settings
    private val initPaymentWithPay = settingsManager.isPaymentWithPay()
    private val isPrintTicketOn = settingsManager.isPrintTicketOn()
    internal val cashIsFinalSum = settingsManager.isCashIsFinalSum()
    private val advanceTicketCommandOn = settingsManager.isAdvanceTicketCommand()
    //endregion

    //region orderAndItems
    internal val _order = MutableStateFlow<IOrderBase>(NullOrder)
    private val _terminals = MutableStateFlow<List<PayNetworkDevice>>(emptyList())
    private val terminals = _terminals.asStateFlow()
    private val quickPaymentTerminal = terminalConnectionManager.quickPaymentTerminal
    private var orderToNotify: Order? = null
    //endregion

    //region currentUser
    private val authorizedById = settingsManager.getCurrentSessionUserIdAsString()
    //endregion

    //region payment
    private var payPaymentJob: Job? = null
    private var paymentWasDone: Boolean = false
    private var paymentBlocked = false
    //endregion

    internal fun calculatePayTip() {
        val paidAmount = getAmount().convertAmountToCents()
        // Cents already paid beyond what is still owed become the tip; max keeps it at zero when
        // the amount does not cover the remaining value. Example: paid 12000 cents with 10000
        // remaining gives 2000 cents of tip.
        val remainingValue = max(paidAmount - getRemainingValue(), 0)
        // Only the part that covers the remaining value is charged as amount, turned back from
        // cents into units. Example: 12000 - 2000 = 10000 cents, sent as "100.0".
        val amount: String = ((paidAmount - remainingValue) / 100f).toString()
        // With no excess, the tip already entered by the user is kept instead of a computed one.
        val tip: String = if (remainingValue > 0) {
            (remainingValue / 100f).toString()
        } else {
            getTip()
        }
        // Set before the payment coroutine starts, so the flag holds even while the order is still
        // being created or the request is in flight.
        paymentWasDone = true
        createPayPayment(CreatePaymentEvent(amount, tip, getForeignCurrencyExactAmount(paidAmount)))
        // Runs right after launching the coroutine, not after it finishes, so the entered amounts
        // are cleared while the payment may still be pending.
        resetAmounts()
    }

    private fun cancelFetchingPaymentsFromTerminal() {
        payPaymentJob?.cancel()
    }

    private suspend fun checkTerminalAvailability(isPay: Boolean): Boolean {
        // Terminal checks apply only to pay-terminal payments; every other method passes straight
        // through.
        if (!isPay) return true

        _viewState.value = PaymentViewState.Loading

        val devicesResult = networkDeviceRepository.posGetPayNetworkDevices()

        if (devicesResult.isError()){
             _viewState.value = PaymentViewState.Error(resource.convertString(R.string.terminal_selection_error))
             return false
        }

        // Idle is restored before the dialogs below are shown, so the loading state never stays on
        // screen behind a selector.
        _viewState.value = PaymentViewState.Idle

        _terminals.update { devicesResult.requireResult }

        // Captured after the terminal list is refreshed, but from the quick payment terminal,
        // which this refresh does not change.
        val previousTerminal = quickPaymentTerminal.value
        val anyActive = terminals.value.any { it.isActive }

        // With active terminals but no quick payment terminal chosen, the user must pick one
        // before paying.
        if (anyActive) {
            if (quickPaymentTerminal.value == null) {
                logParrotInfo(methodName = "checkTerminalAvailability", message = "Displayed pay terminals selector")
                setTerminalsDialogReason(PayTerminalsDialogReason.TerminalSelector(showInactiveMessage = false))
                return false
            }
        }


        // A chosen terminal that is missing from the fetched list counts as available; only one
        // listed as inactive blocks payment.
        if (previousTerminal != null) {
            val isPreviousTerminalInactive = terminals.value.any {
                it.terminalId == previousTerminal.terminalId && !it.isActive
            }

            if (isPreviousTerminalInactive) {
                val hasOtherActiveTerminal = terminals.value.any {
                    it.terminalId != previousTerminal.terminalId && it.isActive
                }

                if (hasOtherActiveTerminal) {
                    logParrotInfo(
                        methodName = "checkTerminalAvailability",
                        message = "QuickPayment inactive, showing alternative terminals"
                    )
                    // The selector shows the serial number of the inactive terminal, while the
                    // no-terminals dialog shows its POS name.
                    setTerminalsDialogReason(
                        PayTerminalsDialogReason.TerminalSelector(
                            showInactiveMessage = true,
                            inactiveTerminalName = previousTerminal.serialNumber
                        )
                    )
                    return false
                } else {
                    logParrotInfo(
                        methodName = "checkTerminalAvailability",
                        message = "QuickPayment inactive, no alternative terminals available"
                    )
                    setTerminalsDialogReason(
                        PayTerminalsDialogReason.NoTerminalsAvailable(
                            inactiveTerminalName = previousTerminal.posName
                        )
                    )
                    return false
                }
            }
        }

        // Reached when the quick payment terminal is active or unlisted, or when no terminal is
        // active and none was chosen.
        return true
    }

    internal suspend fun createOrderIfNotExists(): Boolean {
        // Only a PreOrder needs creating; any other order, including the initial null order, is
        // treated as already existing.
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
        // Replaces the pre-order so later calls see an Order and skip creation; a second payment
        // on the same screen will not create a duplicate order.
        _order.value = orderRequest.requireResult!!
        orderToNotify = orderRequest.requireResult
        settingsManager.setOrderStatus(OrderStatus.CREATED)

        return true
    }

    private fun createPayPayment(createPaymentEvent: CreatePaymentEvent) = viewModelScope.launch {
        _viewState.value = PaymentViewState.Loading
        // `and` is not short-circuiting: the order is always created when it is a pre-order, even
        // when payment goes through the pay flow instead of the session notification.
        if (createOrderIfNotExists() and !getInitPaymentWithPay()) {
            val amountBigDecimal = getCurrencyBigDecimal(createPaymentEvent.amount.convertAmountToCents())
            val tipBigDecimal = getCurrencyBigDecimal(createPaymentEvent.tip.convertAmountToCents())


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
                    // Codes unknown to PayTerminalError leave the view state untouched; it still
                    // ends as Idle below.
                    PayTerminalError.getBy(result.code)?.let { error ->
                        val mappedError = error.mapToPayCommandError(resource.convertString(error.messageId))
                        _viewState.value = mappedError
                    }

                }
            }

        }
        // The short pause lets observers collect the result or error state before it is
        // overwritten by Idle.
        delay(100)
        _viewState.value = PaymentViewState.Idle
        // Cleared after every attempt, success or not, so another payment can be started.
        paymentBlocked = false
    }

    private companion object {
    }
}
