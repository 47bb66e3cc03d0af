package io.dradazo.parrot_pos.ui.payment

import state.ObservableIntDelegate
import state.ObservableStateDelegate

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.core.common.ext.convertAmountToCents
import io.dradazo.core.common.ext.roundToInt
import io.dradazo.core.managers.DateManager
import io.dradazo.core.managers.UXCamManager
import io.dradazo.local_comm.domain.entities.SplitCheck
import io.dradazo.local_comm.domain.requests.PayNetworkDevice
import io.dradazo.parrot_pos.common.notification.BaseNotificationViewModel
import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.domain.OrderPayment
import io.dradazo.parrot_pos.domain.foreigncurrency.ExchangeRateCalculator
import io.dradazo.parrot_pos.domain.isFinished
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.ui.fullorder.mediators.IOrderBase
import io.dradazo.parrot_pos.ui.payment.newdesign.PayTerminalsDialogReason
import io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.InputFormatter
import io.dradazo.parrot_pos.ui.payment.newdesign.amountinput.tips.TipType
import io.dradazo.parrot_pos.utils.POSFormats
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentViewModelV2 @Inject constructor(
    private val tracking: AnalyticsManager,
    private val posConfigManager: POSConfigManager,
    private val uxCamManager: UXCamManager,
    private val exchangeRateCalculator: ExchangeRateCalculator,
    private val dateManager: DateManager,
) : BaseNotificationViewModel() {

    //region Properties

    private var orderPayment: OrderPayment? = null

    private var startTrackTime: Long = 0L

    private val _viewState = MutableStateFlow<PaymentViewState>(PaymentViewState.Idle)

    private val _navigationEvent =
        MutableStateFlow<PaymentNavigationEvent>(PaymentNavigationEvent.Idle)

    private val _dialogState =
        MutableStateFlow<PaymentDialogState>(PaymentDialogState.Idle)

    private val _tipSelected = MutableStateFlow(0)

    private val _total = MutableLiveData(0)

    private val _order = MutableStateFlow<IOrderBase?>(null)
    private var splitCheckId: String? = null

    private var orderTotal = 0

    private var isFinishedOrderEdition = false

    private var printKitchen = false

    private var authorizedById: String? = null

    private var splitCheck: SplitCheck? = null

    // Propiedades observables usando ObservableStateDelegate
    var titleSecondSection: String by ObservableStateDelegate("")
        private set
    var tip: String by ObservableStateDelegate("")

    var textTipButton: String by ObservableStateDelegate("")
        private set

    var terminalsDialogReason: PayTerminalsDialogReason? by ObservableStateDelegate(null)
        private set
    val terminals: StateFlow<List<PayNetworkDevice>> = MutableStateFlow(emptyList())
    var showExceededTip: Boolean by ObservableStateDelegate(false)
    var totalCashDeposits: Int by ObservableIntDelegate(0)
        private set

    private val selectedPaymentIsForeignCurrency: () -> Boolean = { false }
    private val selectedExchangeRate: () -> Double = { 0.0 }

    private val inputFormatter = InputFormatter()

    //endregion

    //region Getters

    fun getTipSelected(): StateFlow<Int> = _tipSelected

    fun getTotal(): LiveData<Int> = _total

    fun getViewState(): StateFlow<PaymentViewState> {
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
        // Start time of the payment screen, kept so the time spent on it can be tracked.
        this.startTrackTime = dateManager.getCurrentDate().time

        uxCamManager.apply {
            // A missing store name is sent as an empty user name instead of skipping the call.
            setUserName(posConfigManager.getOptionalStore()?.name ?: "")
            setUserProperties(mapOf("PosRole" to posConfigManager.getRole().name))
            setScreenName("PaymentPosScreen")
            startRecord()
        }

        this.isFinishedOrderEdition = isFinishedOrderEdition
        this.printKitchen = printKitchen
        this.authorizedById = authorizedById

        // An order set earlier wins over the one passed in, so repeated calls after a
        // configuration change keep the same order instance.
        _order.value = _order.value ?: order
        // Keeps the order already held when initFlow runs again, so the total comes from that
        // order and not from the new argument; the `!!` throws if getTotal() returns null.
        orderTotal = _order.value?.getTotal()!!
        this.splitCheck = splitCheck
        this.splitCheckId = splitCheck?.id
        // The card reward is offered only while the order is not finished.
        setShouldShowCardReward(!isFinished(order.state))

        viewModelScope.launch {
            // The rest of initialization runs off the main thread and receives the launching
            // scope.
            withIOContext { initFlowIo(this@launch) }
        }
    }

    //endregion

    //region Navigation methods

    fun navigateToEvent(navigationEvent: PaymentNavigationEvent): Job = viewModelScope.launch {
        // The event stays set for 100 ms and then falls back to Idle, so a collector that
        // subscribes later does not replay an old navigation.
        _navigationEvent.value = navigationEvent

        // Para eventos que ya no necesitan estar disponibles
        delay(100)
        _navigationEvent.value = PaymentNavigationEvent.Idle
    }

    //endregion

    //region Event handlers

    fun onAddInput(input: String) {
        // The update order matters: the amount is refreshed first because buttons, change,
        // received amount, consumption, total and tip are all derived from it.
        inputFormatter.addInput(input)
        updateAmount()
        updateStateButtons()
        updateDisplayableChange()
        updateAmountReceived()
        updateDisplayableConsumption()
        updateTotal()
        updateDisplayableTip()
    }

    override fun onAuthorized(
        permissions: ArrayList<Permission?>,
        requestCode: Int,
        authorizedById: String,
        target: Parcelable?
    ) {
        when (requestCode) {
            3532, 3529 -> {
                // With an empty list the loop would do nothing anyway; returning early makes that
                // explicit.
                if (permissions.isEmpty()) return
                for (permiso in permissions) {
                    if (permiso == Permission.PAYMENTS_VOID
                        || permiso == Permission.EDITED_PAYMENT_FINISHED_ORDERS
                    ) {
                        // The payment to remove arrives through the authorization target; any
                        // other target type is ignored, but the loop still breaks.
                        if (target is OrderPayment) {
                            orderPayment = target
                            startRemoving(requestCode, authorizedById)
                        }
                        // Stops at the first matching permission, so removal starts at most once
                        // per authorization even when both permissions are granted.
                        break
                    }
                }
            }

            // Authorization under this request code continues the card reward flow with the
            // authorizing user.
            1004 -> onCardReward(authorizedById)
        }
    }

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

    override fun onCleared() {
        super.onCleared()
        // Polling payments from the terminal is stopped here so it does not outlive the view
        // model.
        cancelFetchingPaymentsFromTerminal()
    }

    fun onDepositAmountAsTip(amount: Int, paymentId: String): Job = viewModelScope.launch {
        withIOContext { depositAmountAsTipIo(amount, paymentId) }
    }

    fun onDismissDialogCashAsTip() {
        // Dismissing clears the pending payment id together with hiding the dialog, so a later
        // deposit does not reuse it.
        setOrderPaymentId("")
        setShowDepositCashAsTip(false)
    }

    fun onDismissTerminalsDialog() {
        terminalsDialogReason = null
    }

    fun onFillWithTotal() {
        // Foreign currency payments are filled with the converted remaining value
        val valueToFill = if (selectedPaymentIsForeignCurrency()) {
            // For foreign currency the remaining amount is converted with the selected rate and
            // rounded to whole minor units before filling.
            exchangeRateCalculator.convertToForeignCurrency(
                remainingValueAsBigDecimal,
                selectedExchangeRate()
            ).roundToInt()
        } else {
            remainingValue
        }

        // Zero or negative means nothing is left to pay, so the input is left untouched.
        if (valueToFill <= 0) return

        // Format the amount correctly to display it

        val finalAmount = String.format(
            Locale.ROOT,
            "%.2f",
            valueToFill / 100f
        )

        // Update the input formatter with the amount
        inputFormatter.setInput(finalAmount)

        setAmount(inputFormatter.input.toString())
        // Update the display immediately
        setDisplayableAmount(inputFormatter.output)

        // Update dependent values
        updateAmount()
        updateStateButtons()
        updateDisplayableChange()
        updateAmountReceived()
        updateDisplayableConsumption()
        updateTotal()
        updateDisplayableTip()
        // Filling with the total resets any tip to zero.
        onTipAdded("0.00")
    }

    fun onOrderLocked(): Job = viewModelScope.launch {
        tracking.logEvent("order_edition_blocked")

        // Cerrar el diálogo usando el estado de diálogos
        _dialogState.value = PaymentDialogState.Idle

        // Notificar que se debe navegar a la pantalla principal
        navigateToEvent(PaymentNavigationEvent.NavigateToMain())
    }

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

    fun onRequestInputTip(tipType: TipType) {
        // Notificar a la UI que se debe pedir la propina del tipo indicado
        _viewState.value = PaymentViewState.RequestTipType(tipType)
        viewModelScope.launch {
            // Same pulse pattern as navigation: the tip request is visible briefly, then the state
            // returns to Idle so it is not handled twice.
            delay(100)
            _viewState.value = PaymentViewState.Idle
        }
    }

    fun onTipAdded(tip: String) {
        this.tip = tip
        // The tip text is converted to cents before formatting, and the total is recomputed right
        // after so the display stays consistent.
        setDisplayableTip(POSFormats.toPrice(this.tip.convertAmountToCents()))
        updateTotal()
        updateTextTip(tip)
    }

    //endregion

}
