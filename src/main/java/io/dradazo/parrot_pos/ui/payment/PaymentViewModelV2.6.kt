package io.dradazo.parrot_pos.ui.payment

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.core.ResourceConverter
import io.dradazo.core.common.ext.convertAmountToCents
import io.dradazo.core.common.ext.orZero
import io.dradazo.core.common.ext.replaceOrAdd
import io.dradazo.local_comm.domain.entities.SplitCheck
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.notification.BaseNotificationViewModel
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderPaymentState
import io.dradazo.parrot_pos.domain.OrderPaymentType
import io.dradazo.parrot_pos.domain.catalogs.PaymentTypeName
import io.dradazo.parrot_pos.domain.catalogs.isCashOrForeignCurrency
import io.dradazo.parrot_pos.domain.foreigncurrency.ExchangeRateCalculator
import io.dradazo.parrot_pos.domain.order.LockAction
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository
import io.dradazo.parrot_pos.ui.fullorder.mediators.IOrderBase
import io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.InputFormatter
import io.dradazo.parrot_pos.utils.POSFormats
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class PaymentViewModelV2 @Inject constructor(
    private val resource: ResourceConverter,
    private val orderPOSRepository: OrderPOSRepository,
    private val exchangeRateCalculator: ExchangeRateCalculator,
    private val inputFormatter: InputFormatter
) : BaseNotificationViewModel() {

    private val _order = MutableStateFlow<IOrderBase?>(null)
    private var paymentTypeNames: List<PaymentTypeName> = emptyList()
    private var _payments = MutableStateFlow<List<OrderPaymentWithChange>>(emptyList())
    private lateinit var _viewState: MutableStateFlow<PaymentViewState>
    private val _saveOrderText = MutableStateFlow("")

    private val _remaining = MutableStateFlow<Int?>(0)
    private val _total = MutableLiveData<Int>()

    val payments: StateFlow<List<OrderPaymentWithChange>> = _payments

    private lateinit var foreignCurrencyTotal: BigDecimal

    private lateinit var selectedExchangeRate: () -> Double
    private var totalOrderPayments: Int = 0
    private var orderTotal: Int = 0
    private var isFinishedOrderEdition: Boolean = false
    private var splitCheck: SplitCheck? = null
    private var splitCheckId: String? = null

    private fun updateDisplayableChange() {
        val amountCents = convertAmountToCents(inputFormatter.input.toString())
        displayableChange = when (selectedPaymentTypeName?.paymentType) {
            OrderPaymentType.CASH -> calculateDisplayableChange(
                amountCents,
                remainingValue
            )

            // Recomputes the foreign total from the remaining local value and the selected rate on
            // each call, so a rate change takes effect on the next update.
            OrderPaymentType.FOREIGN_CURRENCY -> {
                foreignCurrencyTotal =
                    exchangeRateCalculator
                        .convertToForeignCurrency(
                            valueLocal = remainingValueAsBigDecimal,
                            exchangeRate = selectedExchangeRate()
                        )
                // The typed input, in cents, is treated as the amount paid in the foreign
                // currency.
                val amountInLocalCurrency = amountCents.toLong()
                val remainingAmount = BigDecimal.valueOf(amountInLocalCurrency)
                // Paying less than the converted total gives zero change, never a negative one.
                // For example, 10000 paid against a total of 12000 gives zero.
                val difference = remainingAmount
                    .subtract(foreignCurrencyTotal).coerceAtLeast(BigDecimal.ZERO)
                val change = exchangeRateCalculator.convertToLocalCurrency(
                    valueForeignCurrency = difference,
                    exchangeRate = selectedExchangeRate()
                )
                resource.convertString(
                    R.string.txt_foreign_payment_change_format,
                    exchangeRateCalculator.calculateDisplayableChangeWithCurrency(
                        dueValue = BigDecimal.valueOf(amountInLocalCurrency),
                        paidValue = foreignCurrencyTotal,
                        currencyName = selectedPaymentTypeName?.currencyCode ?: ""
                    ),
                    exchangeRateCalculator.calculateDisplayableChange(
                        dueValue = change,
                        paidValue = BigDecimal.ZERO
                    ),
                    "MXN"
                )
            }

            else -> INITIAL_PRICE_VALUE
        }
    }

    private fun updateDisplayableConsumption() {
        displayableConsumption = when (selectedPaymentTypeName?.paymentType) {
            OrderPaymentType.CASH -> "$${inputFormatter.output}"
            else -> {
                // For non-cash payments, the consumption shown is capped at the remaining value.
                // For example, with 5000 typed and 3000 remaining, the remaining value is shown.
                if (convertAmountToCents(inputFormatter.input.toString()) < remainingValue) {
                    "$${inputFormatter.output}"
                } else {
                    POSFormats.toPrice(remainingValue)
                }
            }
        }
    }

    private fun updateDisplayableTip() {
        val amountCents = convertAmountToCents(inputFormatter.input.toString())
        // Tips come only from non-cash overpayment. For example, 12000 entered against 10000
        // remaining shows a tip of 20.00 in price format.
        if (selectedPaymentTypeName?.paymentType != OrderPaymentType.CASH && amountCents > 0) {
            val remaining = remainingValue
            hasPaymentExceeded = remaining < amountCents
            displayableTip = if (hasPaymentExceeded) {
                POSFormats.toPrice(amountCents - remaining)
            } else {
                INITIAL_PRICE_VALUE
            }
        } else {
            // For cash or an empty amount, any earlier tip is reset to zero.
            hasPaymentExceeded = false
            onTipAdded("0.00")
        }
    }

    private fun updateInputAmount(selectablePaymentTypeName: SelectablePaymentTypeName) {
        // Cash and foreign currency start from zero, since the amount given can exceed what is
        // due. Other types start pre-filled with the remaining value.
        when (selectablePaymentTypeName.paymentTypeName.isCashOrForeignCurrency()) {
            true -> onAddInput("0")
            else -> onAddInput(remainingValue.toString())
        }
    }

    private suspend fun updateOrderPayment(
        orderPaymentId: String,
        change: BigDecimal = BigDecimal.ZERO
    ) {
        val result = orderPOSRepository.posUpdateOrderPayment(orderPaymentId, change)
        if (result.isError) handleError(result.requireError)
        // On an error the local list is still updated. A payment that is not in the list leaves
        // the list unchanged.
        val itemToReplace = _payments.value.find { it.orderPayment.id == orderPaymentId } ?: return
        val updatedPayments = _payments.value.toMutableList()
        // The repository receives the given change, but the local entry always has its change
        // reset to zero.
        updatedPayments.replaceOrAdd(
            itemToReplace.copy(
                change = BigDecimal.ZERO
            )
        ) {
            it.orderPayment.id == orderPaymentId
        }
        _payments.value = updatedPayments
    }

    /**
     * Rebuilds the selection flags from the current choice, with at most one entry marked as
     * selected, matched by id.
     */
    private fun updatePaymentTypesSelection() {
        val list = paymentTypeNames.map {
            SelectablePaymentTypeName(
                selectedPaymentTypeName?.id == it.id,
                it
            )
        }
        _viewState.value = PaymentViewState.PaymentNamesLoaded(list)
    }

    private suspend fun updatePayments(): Boolean {
        val order = _order.value
        // Only a concrete Order is reloaded from the repository; any other IOrderBase keeps its
        // current values.
        if (order is Order) {
            val result = orderPOSRepository.posOrderDetail(order.id, LockAction.NONE)
            if (result.isError) {
                handleError(result.requireError)
                return false
            }
            _order.value = result.requireResult
            // Cached so that updateRemaining can compare against the full order total while a
            // split check is active.
            orderTotal = _order.value?.total!!
        }
        // A split check shows its own total; otherwise the order total is used, and a null order
        // total throws here.
        _total.postValue(splitCheck?.total ?: _order.value?.total!!)
        _remaining.value = _order.value?.remaining.orZero()
        // Only the charged payments that belong to the current split check
        val chargedPayments = _order.value?.payments?.filter {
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

    private fun updateRemaining() {
        val chargedAmount = _payments.value
            .filter { it.orderPayment.state == OrderPaymentState.CHARGED }
            .sumOf { it.orderPayment.amount }
        val currentTotal = total.value.orZero()
        // Without a split check the current order total is used; with one, the total cached in
        // updatePayments is used, because total then holds the split check total.
        val orderTotalValue = if (splitCheckId == null) _order.value?.total!! else orderTotal
        val paidAmount = if (splitCheckId == null) {
            _payments.value.sumOf { it.orderPayment.amount }
        } else {
            // With a split check, charged payments of the whole order are added to the charged
            // payments of this split check.
            totalOrderPayments + chargedAmount
        }
        // Without a split check, remaining is the order total minus every listed payment. With
        // one, it is the split check total minus only its charged payments.
        _remaining.value = if (splitCheckId == null) {
            orderTotalValue - paidAmount
        } else {
            currentTotal - chargedAmount
        }
        // Pick the save button text from the paid amount, the table and the remaining value
        var saveOrderTextRes = 2132018829
        // Overpaid: the text depends on whether the order has a table and on whether the remaining
        // value has gone negative.
        if (paidAmount > orderTotalValue) {
            if (_order.value?.areaTableId == null || remainingValue < 0) {
                saveOrderTextRes = 2132018824
            } else if (remainingValue != 0) {
                saveOrderTextRes = 2132018823
            }
            _saveOrderText.value = resource.convertString(saveOrderTextRes)
            return
        }
        // A finished edition shows its own text whenever the order is not overpaid.
        if (isFinishedOrderEdition) {
            _saveOrderText.value = resource.convertString(2132018830)
            return
        }
        if (paidAmount == orderTotalValue) {
            val textRes = if (_order.value?.areaTableId == null) 2132018825 else saveOrderTextRes
            _saveOrderText.value = resource.convertString(textRes)
            return
        }
        if (paidAmount > 0) {
            if (_order.value?.areaTableId != null) {
                if (remainingValue == total.value) {
                    saveOrderTextRes = 2132018827
                } else if (_remaining.value != 0) {
                    saveOrderTextRes = 2132018823
                }
            } else {
                saveOrderTextRes = 2132018823
            }
            _saveOrderText.value = resource.convertString(saveOrderTextRes)
            return
        }
        _saveOrderText.value = resource.convertString(2132018823)
    }

    private fun updateKeyboardState() {
        // The keypad is enabled only once a payment type is selected.
        inputKeyboardIsEnabled = selectedPaymentTypeName != null
    }

    private fun updateStateButtons() {
        // Recording stays disabled for an empty amount or the zero text "0.00".
        recordPaymentButtonIsEnabled = amount.isNotEmpty() && amount != "0.00"
    }

    companion object {
        private val INITIAL_PRICE_VALUE: String = POSFormats.toPrice(0)
    }
}
