package io.dradazo.parrot_pos.ui.payment

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.core.ResourceConverter
import io.dradazo.core.common.ext.convertAmountToCents
import io.dradazo.local_comm.domain.entities.StoreTableSettings
import io.dradazo.local_comm.domain.requests.CreateOrderPaymentData
import io.dradazo.local_comm.domain.requests.CreateOrderPaymentSource
import io.dradazo.local_comm.domain.requests.PayNetworkDevice
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.notification.BaseNotificationViewModel
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderEditionState
import io.dradazo.parrot_pos.domain.OrderPaymentType
import io.dradazo.parrot_pos.domain.catalogs.CashierMovementReason
import io.dradazo.parrot_pos.domain.catalogs.PaymentTypeName
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository
import io.dradazo.parrot_pos.domain.repositories.NetworkDeviceRepository
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository
import io.dradazo.parrot_pos.domain.repositories.TableSettingRepository
import io.dradazo.parrot_pos.domain.toEditionState
import io.dradazo.parrot_pos.interactors.PrintInteractor
import io.dradazo.parrot_pos.ui.fullorder.mediators.IOrderBase
import io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.reflect.full.memberProperties
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentViewModelV2 @Inject constructor(
    private val resource: ResourceConverter,
    private val catalogRepository: CatalogRepository,
    private val orderPOSRepository: OrderPOSRepository,
    private val tableSettingsRepository: TableSettingRepository,
    private val networkDeviceRepository: NetworkDeviceRepository,
    private val printInteractor: PrintInteractor,
    private val tracking: AnalyticsManager
) : BaseNotificationViewModel() {
    internal val _order = MutableStateFlow<IOrderBase?>(null)
    internal val _viewState = MutableStateFlow<PaymentViewState>(PaymentViewState.Idle)

    private var payPaymentJob: Job? = null
    private var splitCheckId: String? = null

    private val _remaining = MutableStateFlow<Int?>(null)
    private val _terminals = MutableStateFlow<List<PayNetworkDevice>>(emptyList())

    private var isFinishedOrderEdition = false
    internal var movementReason: CashierMovementReason? = null
    private var paymentBlocked: Boolean = false
    private var tableSettings: StoreTableSettings? = null

    private val currentEditionState: () -> OrderEditionState = {
        isFinishedOrderEdition.toEditionState()
    }

    private val selectedPaymentIsForeignCurrency: () -> Boolean = {
        getSelectedPaymentTypeName()?.currencyCode.let { !it.isNullOrEmpty() && it != "MXN" }
    }

    private suspend fun createPayment(amount: Int, tip: Int, foreignAmount: Int) {
        val order = _order.value as Order
        val selectedPaymentType = getSelectedPaymentTypeName()!!

        // Any part of the entered amount above what is still owed goes into temp; actualAmount is
        // capped at the remaining balance. For example, 15000 entered against 12000 remaining
        // gives temp 3000 and actualAmount 12000.
        val temp = Math.max(amount - getRemainingValue(), 0)
        val actualAmount = amount - temp

        // Snapshot of the selected payment type's properties, for logging
        val paymentTypeProperties = try {
            // Reads every member property of the selected payment type by reflection so the whole
            // object can be logged; any reflection failure falls back to an empty map so the
            // payment still proceeds.
            val properties = PaymentTypeName::class.memberProperties.associateBy { it.name }
            properties.keys.associateWith { key -> properties[key]?.get(selectedPaymentType) }
        } catch (e: Exception) {
            emptyMap()
        }

        logParrotInfo(
            valueState = "createPayment",
            extra = "init",
            data = mapOf(
                "paymentTypeName" to paymentTypeProperties
            )
        )

        // The excess (temp) is sent as exchangeAmount in currency units, so 3000 cents becomes
        // 30.0. Non-foreign payment types always get rate 1.0 and currencyTo "MXN".
        val createOrderPaymentRequest = CreateOrderPaymentData(
            status = "CHARGED",
            source = CreateOrderPaymentSource.POS,
            type = selectedPaymentType.paymentType.name,
            typeName = selectedPaymentType.name,
            typeId = selectedPaymentType.id,
            amount = actualAmount,
            tip = tip,
            currencyFrom = "MXN",
            checkId = splitCheckId,
            null,
            exchangeAmount = BigDecimal((temp.toFloat() / 100).toString()),
            exchangeRate = if (selectedPaymentIsForeignCurrency()) selectedPaymentType.exchangeRate else 1.toDouble(),
            currencyTo = if (selectedPaymentIsForeignCurrency()) selectedPaymentType.currencyCode else "MXN",
            foreignCurrencyPayment = foreignAmount
        )
        val result = orderPOSRepository.posAddOrderPayments(
            orderId = order.id,
            paymentData = listOf(createOrderPaymentRequest),
            editionState = currentEditionState()
        )
        // Cleared once the repository call returns, whether it succeeded or failed, so a new
        // payment can be attempted.
        paymentBlocked = false
        when (result.isError()) {
            true -> {
                handleError(result.requireError, true)
            }

            false -> {
                tracking.logEvent("payment_created")

                // Payments are refreshed before the remaining balance is recomputed, so the
                // remaining value reflects the payment just added.
                updatePayments()
                updateRemaining()
                // Only a cash payment type opens the cash box; a failure to open it is shown as an
                // error but does not undo the payment.
                val isCash = selectedPaymentType.paymentType == OrderPaymentType.CASH
                if (isCash) {
                    val openCashBoxResponse = printInteractor.openCashBox()
                    if (openCashBoxResponse.isError()) {
                        _viewState.value =
                            PaymentViewState.Error(openCashBoxResponse.message)
                    }
                }

                // For a cash order the order event is saved right after the payment, with Loading
                // shown during the save and Idle restored after a short pause.
                if (_order.value?.isCash() == true) {
                    _viewState.value = PaymentViewState.Loading
                    logParrotInfo(
                        valueState = "createPayment",
                        extra = "About to execute saveOrderEvent, payment with cash"
                    )
                    saveOrderEvent()
                    delay(100)
                    _viewState.value = PaymentViewState.Idle
                }
            }
        }
    }

    private fun displayCancelPaymentErrorForFinishedOrder() {
        // Error is emitted and then immediately replaced by Idle, so observers see the message
        // once and the screen does not stay in an error state.
        _viewState.value =
            PaymentViewState.Error(resource.convertString(R.string.anulMensajedeerror))
        _viewState.value = PaymentViewState.Idle
    }

    private fun displayPaymentErrorForFinishedOrder() {
        _viewState.value =
            PaymentViewState.Error(resource.convertString(R.string.addpagomensajedeerror))
        _viewState.value = PaymentViewState.Idle
    }

    /**
     * Checks run in order and the first match wins: no payment type selected, nothing left to pay,
     * an empty or zero amount, then a cash order paid with less than the remaining balance.
     * Returns null when the amount is acceptable.
     */
    private fun evaluateErrorString(amountEntered: String): Int? = when {
        getSelectedPaymentTypeName() == null -> R.string.payment_select_payment_type

        (_remaining.value ?: 0) <= 0 -> R.string.payment_already_paid

        (amountEntered.isEmpty()) || (amountEntered.convertAmountToCents() == 0) -> R.string.payment_empty

        _order.value?.isCash() == true && amountEntered.convertAmountToCents() < (_remaining.value
            ?: 0) -> R.string.payment_invalid_for_cash

        else -> null
    }

    /**
     * Returns the current order only when its runtime type matches the requested class; any other
     * combination, including a null order, gives null.
     */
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

    private suspend fun fetchCashTipMovementReason() {
        val requestResult =
            catalogRepository.postGetCashMovementReasons()

        when {
            requestResult.isError() -> {
                requestResult.requireError.message
            }

            else -> {
                val reasons =
                    requestResult.requireResult as List<CashierMovementReason>

                // Keeps only the reason named "CASH_TIP"; if no such reason exists, movementReason
                // becomes null. On a request error movementReason is left unchanged.
                movementReason = reasons.firstOrNull { movementReason ->
                    movementReason.name == "CASH_TIP"
                }
            }
        }
    }

    private suspend fun fetchPayTerminals() {
        val devicesResult = networkDeviceRepository.posGetPayNetworkDevices()

        when (!devicesResult.isError()) {
            // On error the previous terminal list is kept as it was.
            true -> _terminals.update { devicesResult.requireResult as List<PayNetworkDevice> }
            false -> {}
        }
    }

    // Polls the terminal for payments every 3 seconds
    private fun fetchPaymentsFromTerminal() {
        // The first refresh waits 3 seconds, and the loop runs until payPaymentJob is cancelled or
        // viewModelScope ends.
        payPaymentJob = viewModelScope.launch {
            delay(3000)
            while (true) {
                refreshPayments()
                delay(3000)
            }
        }
    }

    private suspend fun fetchStoreTableSettings() {
        val ces = tableSettingsRepository.posGetStoreTableSettings()
        // On error, previously loaded table settings are kept.
        if (ces.isError()) return

        tableSettings = ces.requireResult as StoreTableSettings
    }
}
