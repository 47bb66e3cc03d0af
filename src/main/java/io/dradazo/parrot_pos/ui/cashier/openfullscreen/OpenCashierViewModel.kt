/*
 * Runs the screen that opens a cashier session. When the screen starts, it loads the current cash
 * session and the cash registers, then the payment types. It turns those into an editable currency
 * list with local cash first and opens the cash drawer. Each amount the user enters is converted
 * to local currency and summed into the state's total. openCashier later sends that total as the
 * starting amount, under a session ID fixed when the view model is created. State goes out through
 * a StateFlow and one-off effects through a SharedFlow, and all input arrives through
 * handleAction, with isLoading blocking openCashier while a load or an earlier open is running.
 */
package io.dradazo.parrot_pos.ui.cashier.openfullscreen

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsJsonBuilder
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.core.ResourceConverter
import io.dradazo.core.domain.Dispatcher
import io.dradazo.core.domain.Outcome
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.CashRegister
import io.dradazo.parrot_pos.domain.CashSession
import io.dradazo.parrot_pos.domain.CashierSession
import io.dradazo.parrot_pos.domain.OrderPaymentType
import io.dradazo.parrot_pos.domain.catalogs.PaymentTypeName
import io.dradazo.parrot_pos.domain.catalogs.isForeignCurrency
import io.dradazo.parrot_pos.domain.usecases.cashier.CalculateOpenCashierAmountsUseCase
import io.dradazo.parrot_pos.domain.usecases.cashier.GetCashRegisterSessionDataUseCase
import io.dradazo.parrot_pos.domain.usecases.cashier.GetForeignPaymentTypesUseCase
import io.dradazo.parrot_pos.domain.usecases.cashier.OpenCashierUseCase
import io.dradazo.parrot_pos.interactors.PrintInteractor
import io.dradazo.parrot_pos.managers.POSConfigManager
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class OpenCashierViewModel @Inject constructor(
    private val calculateOpenCashierAmountsUseCase: CalculateOpenCashierAmountsUseCase,
    private val getForeignPaymentTypesUseCase: GetForeignPaymentTypesUseCase,
    private val getCashRegisterSessionDataUseCase: GetCashRegisterSessionDataUseCase,
    private val openCashierUseCase: OpenCashierUseCase,
    private val posConfigManager: POSConfigManager,
    private val resourceConverter: ResourceConverter,
    private val loggerManager: LoggerManager,
    private val tracking: AnalyticsManager,
    private val printInteractor: PrintInteractor,
    @param:Dispatcher.IoDispatcher private val dispatcher: CoroutineDispatcher,
) : BaseViewModel(dispatcher) {

    companion object {
        /**
         * Lower bound for the required currency's entered amount. Because updateCurrencyAmount
         * compares with >=, any non-negative entry enables the accept action, including 0.
         */
        private const val AMOUNT_MIN = 0
    }

    /**
     * Holds the loading flag, the currency rows, the cash session, the register list, the local
     * total and whether accept is enabled; every change goes through update so concurrent writers
     * do not overwrite each other.
     */
    private val _viewState = MutableStateFlow(OpenCashierViewState())
    val viewState: StateFlow<OpenCashierViewState> = _viewState.asStateFlow()

    /**
     * Created with no replay, so an effect emitted while nothing is collecting is not delivered
     * later.
     */
    private val _uiEffects = MutableSharedFlow<OpenCashierUiEffects>()
    val uiEffects: SharedFlow<OpenCashierUiEffects> = _uiEffects.asSharedFlow()

    /**
     * UUID generado al crear el ViewModel.
     * Se usa como ID de la CashierSession al abrir la caja.
     */
    private val pendingCashierSessionId: String = UUID.randomUUID().toString()

    /**
     * Returns an empty map unless at least one currency is foreign. In that case it adds the
     * starting amount and one entry for every currency, local cash included. For example, local
     * cash plus one foreign currency gives two entries, each naming the type as name, space,
     * currency code.
     */
    private fun buildCustomAttributesMapLog(
        startingAmount: Int,
        currencies: List<OpenCashierCurrency>,
    ): Map<String, Any> {
        val customAttributes = mutableMapOf<String, Any>()
        if (currencies.any { it.paymentType.isForeignCurrency() }) {
            customAttributes["startingAmount"] = startingAmount
            val cashGroupPayments = currencies.map {
                mapOf(
                    "paymentMethodName" to it.paymentType.name + " " + it.paymentType.currencyCode,
                    "enteredAmount" to it.enteredAmount,
                    "exchangeRate" to it.exchangeRate,
                )
            }
            customAttributes["cashGroupPayments"] = cashGroupPayments
        }

        return customAttributes
    }

    /**
     * Without a method name the error is only shown, not logged. In both cases isLoading is
     * cleared so openCashier can run again.
     */
    private fun handleError(method: String? = null, errorMessage: String) {
        // Enviamos al logger solo si conocemos el método
        if (method != null) {
            sendLog(method, errorMessage)
        }

        _viewState.update { it.copy(isLoading = false) }
        viewModelScope.launch {
            _uiEffects.emit(OpenCashierUiEffects.ShowError(errorMessage))
        }
    }

    /**
     * On success the currencies, cash session and registers are written in a single update, so the
     * session reaches state only when payment types load too. An ErrorMessage outcome is shown
     * without being logged.
     */
    private suspend fun loadPaymentTypes(
        cashSession: CashSession?,
        cashRegisterList: List<CashRegister>
    ) {
        val currencyOutcome = getForeignPaymentTypesUseCase()
        when (currencyOutcome) {
            is Outcome.Success -> {
                val currencies = mapPaymentTypesToCurrencies(currencyOutcome.data)

                _viewState.update {
                    it.copy(
                        isLoading = false,
                        currencies = currencies,
                        cashSession = cashSession,
                        cashRegisterList = cashRegisterList
                    )
                }
            }

            is Outcome.ErrorMessage -> handleError(
                errorMessage = currencyOutcome.message
            )

            else -> {}
        }
    }

    /**
     * Mapea PaymentTypeName a OpenCashierCurrency: primero el CASH local (requerido)
     * y después las monedas extranjeras.
     */
    private fun mapPaymentTypesToCurrencies(
        paymentTypes: List<PaymentTypeName>,
    ): List<OpenCashierCurrency> {
        // Takes the first CASH type that is not foreign, labels it with the cash string resource
        // instead of its own name and marks it required. If there is none, no row is required and
        // updateCurrencyAmount can never enable accept.
        val cashLocal = paymentTypes.find {
            it.paymentType == OrderPaymentType.CASH && !it.isForeignCurrency()
        }?.let {
            OpenCashierCurrency(
                currencyCode = it.currencyCode,
                name = resourceConverter.convertString(R.string.cash_currency),
                exchangeRate = it.exchangeRate,
                isRequired = true,
                paymentType = it,
            )
        }

        // Foreign types keep their own names, are optional and stay in input order.
        val foreignCurrencies = paymentTypes
            .filter { it.isForeignCurrency() }
            .map {
                OpenCashierCurrency(
                    currencyCode = it.currencyCode,
                    name = it.name,
                    exchangeRate = it.exchangeRate,
                    isRequired = false,
                    paymentType = it,
                )
            }

        // Local cash, when present, always comes first, followed by the foreign currencies.
        return buildList {
            cashLocal?.let { add(it) }
            addAll(foreignCurrencies)
        }
    }

    private fun navigateBack() {
        viewModelScope.launch {
            _uiEffects.emit(OpenCashierUiEffects.NavigateBack)
        }
    }

    private fun onScreenStarted() {
        // Loading is set before the coroutine starts, so a tap on open during the fetch is
        // ignored.
        _viewState.update { it.copy(isLoading = true) }
        viewModelScope.launch(dispatcher) {
            val outcome = getCashRegisterSessionDataUseCase()
            // A failed session fetch returns here, so payment types are not loaded and the drawer
            // is not opened.
            if (outcome.isError()) {
                handleError(
                    errorMessage = outcome.requireError.message
                )
                return@launch
            }
            val data = outcome.requireResult
            val cashSession = data.cashSession
            val cashRegisterList = data.cashRegisterList
            loadPaymentTypes(
                cashSession = cashSession,
                cashRegisterList = cashRegisterList
            )
            // Abrir la gaveta de dinero
            printInteractor.openCashBox()
        }
    }

    private fun openCashier() {
        // Everything below reads this one snapshot, so later state changes do not alter the values
        // sent or logged for this attempt.
        val currentState = _viewState.value
        if (currentState.isLoading) return

        val currentCashSession = currentState.cashSession
        val cashRegisterList = currentState.cashRegisterList
        // A missing session only emits an error; isLoading is not touched because it was never
        // set.
        if (currentCashSession == null) {
            viewModelScope.launch {
                _uiEffects.emit(
                    OpenCashierUiEffects.ShowError(
                        resourceConverter.convertString(R.string.cash_register_open_error_no_session)
                    )
                )
            }
            return
        }

        // Read before launching, so the amount logged on success is the same one passed to the use
        // case.
        val totalLocalCurrency = currentState.totalLocalCurrency

        _viewState.update { it.copy(isLoading = true) }
        viewModelScope.launch(dispatcher) {

            // Retries within the same view model reuse the same session ID.
            val outcome = openCashierUseCase(
                id = pendingCashierSessionId,
                cashSession = currentCashSession,
                cashRegisterList = cashRegisterList,
                startingAmount = totalLocalCurrency,
            )

            if (outcome.isError()) {
                // Uses the generic string when the error carries no message.
                val errorMessage = outcome.error?.message
                    ?: resourceConverter.convertString(R.string.cash_register_open_error_generic)
                sendLog("openCashier", errorMessage, cashSession = currentCashSession)
                _viewState.update { it.copy(isLoading = false) }
                _uiEffects.emit(OpenCashierUiEffects.ShowError(errorMessage))
            } else {
                val session = outcome.requireResult

                sendAnalytics("cashier_opened")
                // Logged at info level; the extra attributes are non-empty only when a foreign
                // currency exists.
                sendLog(
                    "openCashier",
                    cashSession = currentCashSession,
                    cashierSession = session,
                    customAttributes = buildCustomAttributesMapLog(
                        startingAmount = totalLocalCurrency,
                        currencies = currentState.currencies
                    )
                )

                // Loading is cleared before navigation so the state is consistent if the screen
                // stays collecting.
                _viewState.update { it.copy(isLoading = false) }
                _uiEffects.emit(OpenCashierUiEffects.NavigateToSuccess)
            }
        }
    }

    private fun sendAnalytics(
        event: String,
        customAttributes: Map<String, Any> = emptyMap(),
    ) {
        tracking.logProperties(
            eventName = event,
            properties = AnalyticsJsonBuilder().put(customAttributes)
        )
    }

    /**
     * Every log carries the register ID, plus the cash session and cashier IDs when given. A
     * non-null errorMessage selects the error level and adds message_error; otherwise it logs at
     * info level. Merging with + lets a key in customAttributes override a base key of the same
     * name.
     */
    private fun sendLog(
        method: String,
        errorMessage: String? = null,
        cashSession: CashSession? = null,
        cashierSession: CashierSession? = null,
        customAttributes: Map<String, Any> = emptyMap(),
    ) {
        val customAttributesMap = mutableMapOf<String, Any?>(
            "cashRegisterId" to posConfigManager.cashRegisterId,
        )

        if (cashSession != null) {
            customAttributesMap["cashSessionId"] = cashSession.id
        }
        if (cashierSession != null) {
            customAttributesMap["cashierId"] = cashierSession.id
        }

        if (errorMessage != null) {
            customAttributesMap["message_error"] = errorMessage
            loggerManager.parrotError(
                message = "multiCashier",
                method = method,
                state = "ERROR",
                customAttributes = customAttributesMap + customAttributes,
            )
        } else {
            loggerManager.parrotInfo(
                message = "multiCashier",
                method = method,
                state = "SUCCESS",
                customAttributes = customAttributesMap + customAttributes,
                tagKey = "multiCashier"
            )
        }
    }

    /**
     * Only the row whose paymentTypeId matches is reconverted; the other rows keep their earlier
     * converted value.
     */
    private fun updateCurrencyAmount(paymentTypeId: String, amount: Int) {
        _viewState.update { state ->
            val updatedCurrencies = state.currencies.map { currency ->
                if (currency.paymentTypeId == paymentTypeId) {
                    val converted = calculateOpenCashierAmountsUseCase.convertToLocalCurrency(
                        amount = amount,
                        paymentType = currency.paymentType
                    )
                    currency.copy(
                        enteredAmount = amount,
                        convertedToLocal = converted
                    )
                } else currency
            }

            // Suppose local cash is 500 and the use case converts 10 of a foreign currency to 170.
            // The total is then 670, and this is what openCashier sends as the starting amount.
            val total = updatedCurrencies.sumOf { it.convertedToLocal }

            // True when any required row has an amount of at least AMOUNT_MIN.
            val canOpen = updatedCurrencies.any {
                it.isRequired && it.enteredAmount >= AMOUNT_MIN
            }

            state.copy(
                currencies = updatedCurrencies,
                totalLocalCurrency = total,
                enableAcceptAction = canOpen,
            )
        }
    }

    /**
     * Single entry point from the screen; each action maps to exactly one private handler.
     */
    fun handleAction(action: OpenCashierActions) {
        when (action) {
            is OpenCashierActions.OnScreenStarted -> onScreenStarted()
            is OpenCashierActions.OnAmountChanged ->
                updateCurrencyAmount(action.paymentTypeId, action.amount)

            is OpenCashierActions.OnOpenCashierClicked -> openCashier()
            is OpenCashierActions.OnBackClicked -> navigateBack()
        }
    }
}
