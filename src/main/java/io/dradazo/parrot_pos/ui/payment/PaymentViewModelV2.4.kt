package io.dradazo.parrot_pos.ui.payment

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.core.RepositoryError
import io.dradazo.core.ResourceConverter
import io.dradazo.core.common.ext.orZero
import io.dradazo.core.managers.DeviceManager
import io.dradazo.local_comm.domain.entities.StoreTableSettings
import io.dradazo.local_comm.domain.requests.PayNetworkDevice
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.notification.BaseNotificationViewModel
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderPayment
import io.dradazo.parrot_pos.domain.OrderPaymentType
import io.dradazo.parrot_pos.domain.isPayPaymentMethod
import io.dradazo.parrot_pos.domain.catalogs.PaymentTypeName
import io.dradazo.parrot_pos.domain.pay.PayTerminalError
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository
import io.dradazo.parrot_pos.domain.repositories.OrderPrinterRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.ui.fullorder.mediators.IOrderBase
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentViewModelV2 @Inject constructor(
    internal val resource: ResourceConverter,
    private val catalogRepository: CatalogRepository,
    private val orderPrinterRepository: OrderPrinterRepository,
    private val deviceManager: DeviceManager,
    internal val loggerManager: LoggerManager,
    private val posConfigManager: POSConfigManager
) : BaseNotificationViewModel() {

    private var paymentTypeNames: List<PaymentTypeName> = emptyList()
    internal val _viewState = MutableStateFlow<PaymentViewState?>(null)
    private val _dialogState = MutableStateFlow<PaymentDialogState?>(null)
    internal val _order = MutableStateFlow<IOrderBase?>(null)
    private val _remaining = MutableStateFlow<Int?>(null)

    private var tableSettings: StoreTableSettings? = null
    private var paymentWasDone = false
    private var hasParrotPay = false
    private val initPaymentWithPay by changeBooleanState()
    private var isFinishedOrderEdition = true
    private var printKitchen = false


    /**
     * A null remaining amount reads as zero.
     */
    private val remainingValue : Int
        get() = remaining.value.orZero()

    /**
     * Converts the remaining amount, read as zero when null, without scale; for 150 it gives 150.
     */
    private val remainingValueAsBigDecimal: BigDecimal
        get() = BigDecimal.valueOf(remainingValue.toLong())

    private fun handleError(error: RepositoryError, isAddPay: Boolean = false) {
        // Error codes decide the target: order.locked opens a dialog, terminal errors carry their
        // code to the view, everything else shows a message.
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

    private fun isAbleToPrint(): Boolean {
        val order = _order.value
        val orderIsDineIn = order?.orderType?.isDineIn() ?: false
        val tableFeatureDisabled = tableSettings?.displayTableSelection?.not() ?: false
        val isRequirePrinting = orderIsDineIn && tableFeatureDisabled

        // Printing is only allowed after a payment: dine-in orders print when table selection is
        // turned off, take-out orders always; an unknown order type or missing settings count as
        // false.
        return (isRequirePrinting || _order.value?.orderType?.isTakeOut() ?: false) && paymentWasDone
    }

    /**
     * Only payments made through the Pay method on a finished order qualify.
     */
    private fun isShowCancelErrorFinishedOrderPay(orderPayment: OrderPayment) =
        isFinishedOrderEdition && orderPayment.isPayPaymentMethod()

    private fun isShowPaymentErrorForFinishedOrder() =
        isFinishedOrderEdition && selectedPaymentTypeName?.isParrotPay() == true

    private fun logParrotInfo(
        message: String = "PaymentViewModelV2",
        method: String,
        state: String,
        event: String = "",
        additionalAttributes: Map<String, Any> = mapOf()
    ) {
        // The order id and reference are only filled for an Order; other order kinds log empty
        // strings.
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
            attributes = defaultAttributes + additionalAttributes
        )
    }


    private fun onCardReward(authorizedById: String) = viewModelScope.launch {
        _order.value?.let { order ->
            navigateToEvent(
                PaymentNavigationEvent.NavigateToCardReward(order, authorizedById)
            )
        }
    }

    /**
     * A null amount counts as zero and so is never exceeded; only a negative remainder means more
     * was paid than owed.
     */
    private fun paymentExceeded(amount: Int?) = amount.orZero() < 0

    private fun paymentIsCompleted(amount: Int?): Boolean {
        // A null amount is not treated as complete; zero or negative means fully paid or overpaid,
        // and clears state as a side effect.
        val isAmountZeroOrNegative = amount != null && amount <= 0

        if (isAmountZeroOrNegative) {
            onClear()
        }

        return isAmountZeroOrNegative
    }

    private suspend fun printTicketClicked(order: Order, printTicket: Boolean) {
        val deviceId = deviceManager.getDeviceId()
        // The ticket is marked as settled only when nothing remains and a ticket was requested; a
        // null remainder is not settled.
        val isDueEquals = (_remaining.value == 0) && printTicket

        val printResult = orderPrinterRepository.posRouteOrder(
            terminalId = deviceId,
            order = order,
            isDueEquals = isDueEquals,
            printKitchen = printKitchen
        )

        if (printResult.isError()) {
            handleError(printResult.requireError)
        }
    }

    private fun quickPaymentTerminal(
        terminals: List<PayNetworkDevice>
    ): PayNetworkDevice? {
        // The first terminal with an enabled quick payment for this POS wins; any later matches
        // are ignored, and null means none.
        return terminals.firstOrNull { terminal ->
            terminal.quickPayments.any { payment ->
                payment.posId == posConfigManager.getPosId() && payment.isEnabled
            }
        }
    }

    private suspend fun refreshPaymentTypes() {
        val paymentTypesResult = catalogRepository.posGetPaymentTypeNames()
        // On a catalog error the previous paymentTypeNames stay in place and Pay availability is
        // not re-read.
        if (paymentTypesResult.isError()) {
            _viewState.value = PaymentViewState.Error(paymentTypesResult.requireError.message)
            return
        }

        val hasParrotPayResult = catalogRepository.posGetParrotPayEnabled()
        // Any error or null result counts as Pay disabled.
        hasParrotPay = hasParrotPayResult.result == true

        paymentTypeNames = if(hasParrotPay){
            val parrotPayPayment = PaymentTypeName(
                id = PAY_ID,
                name = resource.convertString(R.string.pay),
                paymentType = OrderPaymentType.THIRD_PARTY,
                isParrotPay = true,
            )
            // When Pay is enabled, any catalog entry flagged as Pay is swapped for one entry using
            // PAY_ID and the localized name, and distinctBy name then keeps only the first of any
            // entries sharing a name, so duplicate Pay rows collapse to one.
            paymentTypesResult.requireResult.toMutableList().map { if(it.isParrotPay()) parrotPayPayment else it}.distinctBy { it.name }
        }else{
            paymentTypesResult.requireResult
        }


        // Only a cash order narrows the list to cash types; with no order, or a non-cash order,
        // every type is kept.
        paymentTypeNames = paymentTypeNames.filter { name ->
            _order.value?.isCash()?.let { isCash ->
                if(isCash) name.paymentType == OrderPaymentType.CASH else true
            } ?: true
        }

        // Short pause before updating the selection
        delay(1000)

        updatePaymentTypesSelection()

        if (remainingValue >= 0) {
            // first() throws on an empty list, so this relies on at least one payment type
            // surviving the cash filter.
            paymentTypeNames.map { name ->
                SelectablePaymentTypeName(selectedPaymentTypeName?.id == name.id, name)
            }.first().let(::paymentTypeNameSelected)
        }

        // The selection is reset to the first type after the call above, so whatever
        // paymentTypeNameSelected stored is replaced before the final refresh.
        selectedPaymentTypeName = paymentTypeNames.firstOrNull()

        updatePaymentTypesSelection()

        shouldRefreshPayPayments(hasParrotPay)
    }


    companion object {
        private lateinit var PAY_ID : String
    }
}
