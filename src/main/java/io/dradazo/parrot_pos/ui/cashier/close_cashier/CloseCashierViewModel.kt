/*
 * Drives the close-cashier screen. On creation it loads the cashier settings and then the closing
 * summaries into a private list, and groups them for display. The user's edits to reported amounts
 * go through validateClosingSummary, which rewrites that list and regroups it. closeCashier runs
 * the close under a mutex; for a daily closing it first checks for secondary cashiers and
 * afterwards closes the cash session. onContinue then prints the chosen reports and navigates
 * back. Screen values live in Compose state fields, while results and errors are published through
 * the viewState flow.
 */
package io.dradazo.parrot_pos.ui.cashier.close_cashier

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import io.dradazo.analytics.AnalyticsJsonBuilder
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.core.RepositoryError
import io.dradazo.core.ResourceConverter
import io.dradazo.core.domain.Dispatcher
import io.dradazo.core.domain.Outcome
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.domain.CashierClosingSummary
import io.dradazo.parrot_pos.domain.CashierSession
import io.dradazo.parrot_pos.domain.repositories.SettingsRepository
import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository
import io.dradazo.parrot_pos.domain.usecases.cashier.CalculateDisplayValuesUseCase
import io.dradazo.parrot_pos.domain.usecases.cashier.CheckSecondaryCashiersUseCase
import io.dradazo.parrot_pos.domain.usecases.cashier.CloseCashSessionUseCase
import io.dradazo.parrot_pos.domain.usecases.cashier.DisplayValues
import io.dradazo.parrot_pos.domain.usecases.cashier.PrintCashierReportUseCase
import io.dradazo.parrot_pos.domain.usecases.cashier.ProcessGroupedPaymentSummariesUseCase
import io.dradazo.parrot_pos.domain.usecases.cashier.SecondaryCashiersResult
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.utils.POSFormats

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import timber.log.Timber

/**
 * Screen state is split in two: Compose mutableStateOf fields hold values the UI renders
 * continuously, and _viewState carries the current step (loading, success, warning, error, print,
 * navigation).
 */
@HiltViewModel
class CloseCashierViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val posConfigManager: POSConfigManager,
    private val multiCashierRepository: MultiCashierRepository,
    private val resourceConverter: ResourceConverter,
    private val settingsRepository: SettingsRepository,
    private val loggerManager: LoggerManager,
    private val tracking: AnalyticsManager,
    private val processGroupedPaymentSummariesUseCase: ProcessGroupedPaymentSummariesUseCase,
    private val calculateDisplayValuesUseCase: CalculateDisplayValuesUseCase,
    private val closeCashSessionUseCase: CloseCashSessionUseCase,
    private val printCashierReportUseCase: PrintCashierReportUseCase,
    private val checkSecondaryCashiersUseCase: CheckSecondaryCashiersUseCase,
    @Dispatcher.IoDispatcher private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BaseViewModel(dispatcher) {

    /**
     * Working copy of the summaries, filled by fetchCashClosingSummaries and edited in place by
     * validateClosingSummary. closingSummariesState is handed this same list object, and
     * closeCashierEvent sends its current contents to the repository.
     */
    private val closingSummariesList = mutableListOf<CashierClosingSummary>()

    /**
     * Starts as Idle. Only onViewState and the navigation and print steps in onContinue write it.
     */
    private val _viewState = MutableStateFlow<CloseCashierViewState>(CloseCashierViewState.Idle)

    /**
     * A SavedStateHandle without this key makes construction throw, so the screen cannot open
     * without a session.
     */
    val cashierSession: CashierSession = savedStateHandle["cashierSession"]
        ?: throw IllegalArgumentException("cashierSession argument is required")

    /**
     * Only validateClosingSummary changes this. It becomes true once no non-pay-type summary has a
     * negative reported amount, and stays false until the first validation.
     */
    var enableAcceptAction by mutableStateOf(false)
        private set

    var cashierClosed by mutableStateOf(false)
        private set

    /**
     * Shows a formatted zero until a cashier close succeeds. The success description reads it, so
     * that text is correct only after closeCashierEvent has stored the closed amount.
     */
    var cashierClosedAmount by mutableStateOf<String>(POSFormats.toPrice(START_AMOUNT))
        private set

    /**
     * Starts empty and not blind until the fetch finishes. It is replaced whole on every regroup,
     * and its blindingClosing is reused by validateClosingSummary.
     */
    var closingSummariesState by mutableStateOf<CloseCashierViewState.ClosingSummariesLoaded>(
        CloseCashierViewState.ClosingSummariesLoaded(
            closingSummaries = emptyList(),
            blindingClosing = false,
        )
    )
        private set

    var continueButtonEnabled by mutableStateOf(false)

    /**
     * Read from navigation arguments and defaults to false. closeCashSession resets it to false
     * when the cash session fails to close, so later titles and analytics use the non-daily path.
     */
    var isDailyClosing by mutableStateOf(
        savedStateHandle.get<Boolean>("isDailyClosing") ?: false
    )
        private set

    /**
     * Overwritten after settings load: true when the store or delivery receipt setting is on.
     */
    var isPrintEnable = MutableStateFlow(true)

    /**
     * Seeded from the saved configuration. onContinue writes the user's choice back to the
     * configuration, not to this field.
     */
    var isPrintCashierReportEnabled by mutableStateOf(posConfigManager.isPrintCashierReportEnabled())
        private set

    var isPrintDailyClosingReportEnabled by mutableStateOf(posConfigManager.isPrintDailyClosingReportEnabled())
        private set

    /**
     * closeCashier holds this lock around closeCashierEvent, so repeated taps run the close
     * sequence one at a time rather than in parallel.
     */
    internal val mutex = Mutex()

    val viewState: StateFlow<CloseCashierViewState> = _viewState

    init {
        // Loading starts as soon as the ViewModel exists. Callers of validateClosingSummary depend
        // on the list having been filled by then.
        fetchCashClosingSummaries()
    }

    /**
     * Build custom attributes with structured cash payment data
     */
    private fun buildCustomAttributesMapLog(
        totalAmountReported: Int,
    ): Map<String, Any> {
        // The map stays empty unless at least one summary is in a foreign currency. In that case
        // it records the total and one entry per cash or foreign-currency summary. For example, a
        // local cash summary plus a USD one gives two entries.
        val map = mutableMapOf<String, Any>()

        val hasCurrencyPayments = closingSummariesList.any { it.isForeignCurrency }
        val cashGroupSummaries = closingSummariesList.filter { it.isForeignCurrency || it.isCashType }

        if (hasCurrencyPayments) {
            map["totalReportedAmount"] = totalAmountReported

            // Individual cash payments
            val cashPaymentsData = cashGroupSummaries.map { summary ->
                mapOf(
                    "paymentMethodName" to "${summary.paymentTypeName} ${summary.foreignCurrencyCode}",
                    "reportedAmount" to summary.reportedAmount,
                    "expectedAmount" to summary.expectedAmount,
                    "exchangeRate" to summary.exchangeRate
                )
            }
            map["cashGroupPayments"] = cashPaymentsData
        }

        return map
    }

    /**
     * Closed yields null, which closeCashierEvent treats as permission to continue. One open
     * cashier names that cashier; several give a generic message.
     */
    private fun buildSecondaryCashiersErrorMessage(result: SecondaryCashiersResult): String? {
        return when (result) {
            is SecondaryCashiersResult.Closed -> null

            is SecondaryCashiersResult.SingleOpen -> {
                resourceConverter.convertString(R.string.pos_close_daily_secondary_cashier_open, result.cashierName)
            }

            is SecondaryCashiersResult.MultipleOpen -> {
                resourceConverter.convertString(R.string.pos_close_daily_secondary_cashiers_open)
            }
        }
    }


    /**
     * Launched as its own coroutine, so the mutex held by closeCashier is released before this
     * finishes. A null cashSessionId is sent as an empty string.
     */
    private fun closeCashSession() = viewModelScope.launch {
        val result = closeCashSessionUseCase(cashierSession.cashSessionId ?: "")

        // The cashier session is already closed at this point, so only the cash-session part
        // failed.
        if (result.isError) {
            isDailyClosing = false
            val errorMsg = closeCashSessionErrorMessage(result.requireError.code, result.requireError.message)
            onViewState(CloseCashierViewState.DisplayError(errorMsg))
            return@launch
        }

        cashierClosed = true
        onViewState(CloseCashierViewState.CashSessionClosedSuccess)

    }

    /**
     * Two known codes map to localized text, and the first one embeds the server message. Any
     * other code shows the server message unchanged.
     */
    private fun closeCashSessionErrorMessage(code: String, original: String): String {
        return when (code) {
            "secondary_cashier.open" -> resourceConverter.convertString(
                R.string.pos_close_cash_session_secondary_cashier_open,
                original
            )

            "secondary_cashiers.open" -> resourceConverter.convertString(R.string.pos_close_cash_session_secondary_cashiers_open)

            else -> original
        }
    }

    /**
     * Order matters: the secondary-cashier check, then the cashier close, then logging and the
     * stored amount, then either the cash-session close (daily) or immediate success.
     */
    internal suspend fun closeCashierEvent() {
        onViewState(CloseCashierViewState.Loading)


        if (isDailyClosing) {
            val checkResult = checkSecondaryCashiersUseCase(cashierSession.cashSessionId)

            // The payload is cast to SecondaryCashiersResult. Outcomes that are neither Success
            // nor ErrorMessage skip the check and go on to the close.
            if (checkResult is Outcome.Success<*>) {
                val errorMessage = buildSecondaryCashiersErrorMessage(checkResult.data as SecondaryCashiersResult)
                if (errorMessage != null) {
                    onViewState(CloseCashierViewState.DisplayError(errorMessage))
                    return
                }
            } else if (checkResult is Outcome.ErrorMessage) {
                onViewState(CloseCashierViewState.DisplayError(checkResult.message))
                return
            }
        }

        // Computed once so the same figure is sent to the repository, written to the log and shown
        // to the user.
        val totalByCash = getCashGroupTotalAmount()
        // Only the first grouped summary's cash group is sent. It is null when grouping failed or
        // produced nothing.
        val result = multiCashierRepository.posCloseCashierSession(
            cashierSessionId = cashierSession.id,
            finishingAmount = totalByCash,
            closingSummaryList = closingSummariesList,
            cashGroupSummary = closingSummariesState.groupedSummaries.firstOrNull()?.cashGroupSummary,
        )

        // A failed close is logged with the cash attributes before the error is turned into a
        // warning or an error state.
        if (result.isError) {
            sendLog(
                isSuccess = false, method = "closeCashier",
                errorMessage = result.requireError.message,
                customAttributes = buildCustomAttributesMapLog(totalByCash),
            )
            handleCashierStateError(result.requireError)
            return
        }

        sendLog(
            method = "closeCashier",
            customAttributes = buildCustomAttributesMapLog(totalByCash),
        )

        Timber.d("closeCashierEvent -> amount:$totalByCash")
        cashierClosedAmount = POSFormats.toPrice(totalByCash)

        // On a daily closing, success is signalled later by closeCashSession as
        // CashSessionClosedSuccess, not here.
        if (isDailyClosing) {
            closeCashSession()
        } else {
            cashierClosed = true
            onViewState(CloseCashierViewState.CashierClosedSuccess)
        }


    }

    /**
     * Settings load first because blind closing and the print flag come from them. A failure at
     * either step logs, publishes an error and leaves the summaries empty.
     */
    private fun fetchCashClosingSummaries() = viewModelScope.launch {
        val settingsResult = settingsRepository.posCashierSettings()

        if (settingsResult.isError) {
            sendLog(
                isSuccess = false,
                method = "getCashierSettings",
                errorMessage = settingsResult.requireError.message
            )
            handleCashierStateError(settingsResult.requireError)
            return@launch
        }

        val cashierSetting = settingsResult.requireResult
        val blindingClosing = cashierSetting.blindClosing
        // Printing stays possible if either receipt type is enabled.
        isPrintEnable.value =
            cashierSetting.storeReceipt || cashierSetting.deliveryReceipt

        val summariesResult = multiCashierRepository.postGetCashierClosingSummaries(cashierSession)

        if (summariesResult.isError) {
            sendLog(
                isSuccess = false,
                method = "getCashierClosingSummaries",
                errorMessage = summariesResult.requireError.message
            )
            handleCashierStateError(summariesResult.requireError)
            return@launch
        }

        // Clearing before adding means a repeated fetch replaces the summaries instead of
        // appending to them.
        closingSummariesList.clear()
        closingSummariesList.addAll(summariesResult.requireResult)
        updateClosingSummariesState(blindingClosing)
    }

    // Falls back to the sum of the reported cash amounts when no cash group summary exists
    private fun getCashGroupTotalAmount() = closingSummariesState.groupedSummaries.firstNotNullOfOrNull {
        // Takes the first grouped summary whose cash group has a local-currency total. For
        // example, groups [none, 1500] give 1500. Without one, CASH summaries reported at 1000 and
        // 500 give 1500.
        it.cashGroupSummary?.totalReportedAmountLocalCurrency
    }
        ?: closingSummariesList.filter { it.paymentType == "CASH" }.sumOf { it.reportedAmount }

    private fun getSuccessTitle(): String {
        if (isDailyClosing) {
            return resourceConverter.convertString(R.string.pos_close_daily_cashier_success_title)
        }
        return resourceConverter.convertString(R.string.pos_close_cashier_success_title)
    }

    private fun handleCashierStateError(error: RepositoryError) {
        // Substrings of the error message choose the wording. Open or paid orders go in one list,
        // and exceeding or partial payments go in another. For example,
        // "orders_open,orders_partial_payment" yields both lists and the combined "by" sentence.
        val newState: CloseCashierViewState = if (error.code == "cashier.cannot_close") {
            val ordersFull = mutableListOf<String>()
            val ordersEmpty = mutableListOf<String>()
            if (error.message.contains("orders_open")) {
                ordersFull.add(resourceConverter.convertString(R.string.pos_close_cashier_state_open))

            }
            if (error.message.contains("orders_paid")) {
                ordersFull.add(resourceConverter.convertString(R.string.pos_close_cashier_state_payment))
            }

            if (error.message.contains("orders_exceeding_payment")) {
                ordersEmpty.add(resourceConverter.convertString(R.string.pos_close_cashier_state_exceeding))
            }
            if (error.message.contains("orders_partial_payment")) {
                ordersEmpty.add(resourceConverter.convertString(R.string.pos_close_cashier_state_partial))
            }

            // If neither list has entries, this total sentence is still built with an empty join
            // and becomes the warning text.
            var problemText = resourceConverter.convertString(
                R.string.pos_close_cashier_problem_orders_total,
                ordersFull.joinToString(),
            )
            val problemByAmount = resourceConverter.convertString(
                R.string.pos_close_cashier_problem_orders_amount, ordersEmpty.joinToString(),
            )
            // With only amount problems, the amount sentence replaces the total sentence; with
            // both kinds, they are combined.
            if (ordersEmpty.isNotEmpty()) {
                problemText = if (ordersFull.isNotEmpty()) {
                    resourceConverter.convertString(
                        R.string.pos_close_cashier_problem_orders_by,
                        problemText,
                        problemByAmount,
                    )
                } else {
                    problemByAmount
                }
            }

            val message = resourceConverter.convertString(
                R.string.pos_close_cashier_problem_closing_description,
                problemText,
            )

            CloseCashierViewState.Warning(message)
        } else {
            CloseCashierViewState.DisplayError(error.message)
        }
        onViewState(newState)
    }

    /**
     * Every state change in this class, except those in navigateBack and onContinue, goes through
     * here.
     */
    internal fun onViewState(newViewState: CloseCashierViewState) {
        _viewState.value = newViewState
    }

    /**
     * The daily-closing flag is added only on a daily closing, and the event name also depends on
     * that flag.
     */
    internal fun sendAnalytics(
        printShiftClosing: Boolean, printDailyClosing: Boolean,
    ) {
        val params = AnalyticsJsonBuilder()
            .put("print_shift_closing", printShiftClosing)
            .let {
                if (isDailyClosing) {
                    it.put("print_daily_closing", printDailyClosing)
                } else {
                    it
                }
            }

        val event = if (isDailyClosing) {
            "cashier_and_daily_closed"
        } else {
            "cashier_closed"
        }

        tracking.logProperties(event, params)
    }

    /**
     * Send logs with minimal essential data including enhanced custom attributes
     */
    private fun sendLog(
        isSuccess: Boolean = true,
        method: String,
        errorMessage: String? = null,
        customAttributes: Map<String, Any> = emptyMap(),
    ) {

        // Base attributes identify the register and the cashier session for every log entry.
        val data = mutableMapOf(
            "cashRegisterId" to posConfigManager.cashRegisterId,
            "cashierId" to cashierSession.id,
        )
        // Added only for failures that carry a message.
        errorMessage?.let { data["message_error"] = it }

        if (isSuccess) {
            loggerManager.parrotInfo(
                message = "multiCashier",
                method = method,
                state = "SUCCESS",
                customAttributes = data + customAttributes,
                tagKey = "multiCashier",
            )
        } else {
            // The error branch passes no tagKey, unlike the success branch.
            loggerManager.parrotError(
                message = "multiCashier",
                method = method,
                state = "ERROR",
                customAttributes = data + customAttributes,
            )
        }
    }

    private fun updateClosingSummariesState(blindingClosing: Boolean) {
        // Every handled outcome keeps the raw summaries; only the grouped list differs. Any other
        // outcome leaves the previous state in place.
        when (val result = processGroupedPaymentSummariesUseCase(closingSummariesList)) {
            is Outcome.Success -> {
                closingSummariesState = CloseCashierViewState.ClosingSummariesLoaded(
                    closingSummaries = closingSummariesList,
                    blindingClosing = blindingClosing,
                    groupedSummaries = result.data,
                )
            }

            is Outcome.ErrorMessage -> {
                Timber.e("Failed to group payment summaries: ${result.message}")
                closingSummariesState = CloseCashierViewState.ClosingSummariesLoaded(
                    closingSummaries = closingSummariesList,
                    blindingClosing = blindingClosing,
                    groupedSummaries = emptyList(),
                )
            }

            is Outcome.Error -> {
                // Here the message is a resource that needs converting, unlike ErrorMessage, which
                // already carries text.
                val errorMessage = resourceConverter.convertString(result.message)
                Timber.e("Failed to group payment summaries: $errorMessage")
                // Fallback to setting state without grouped summaries
                closingSummariesState = CloseCashierViewState.ClosingSummariesLoaded(
                    closingSummaries = closingSummariesList,
                    blindingClosing = blindingClosing,
                    groupedSummaries = emptyList(),
                )
            }

            else -> Unit
        }
    }

    /**
     * Passes straight through to the use case and does not touch the stored summaries.
     */
    fun calculateDisplayValues(item: CashierClosingSummary, reportedAmount: Int): DisplayValues {
        return calculateDisplayValuesUseCase(item, reportedAmount)
    }

    fun closeCashier() = viewModelScope.launch {
        // The lock sits inside withIOContext, so waiting and running both happen in that context.
        withIOContext {
            mutex.withLock {
                closeCashierEvent()
            }
        }
    }


    /**
     * Depends on cashierClosedAmount and isDailyClosing as they stand when called, so it should be
     * read after a successful close.
     */
    fun getSuccessDescription(): String = if (isDailyClosing) {
        resourceConverter.convertString(
            R.string.pos_close_daily_cashier_success_description,
            cashierClosedAmount
        )
    } else {
        resourceConverter.convertString(
            R.string.pos_close_cashier_success_description,
            cashierClosedAmount
        )
    }

    fun getSuccessTitleText(): String = getSuccessTitle()

    /**
     * The UI is expected to leave the screen when it sees this state.
     */
    fun navigateBack() {
        _viewState.value = CloseCashierViewState.NavigateBack
    }

    /**
     * Sequence: analytics, saving the print choices to config, the OnPrint state, printing, the
     * result state, then navigation.
     */
    fun onContinue(printShiftClosing: Boolean, printDailyClosing: Boolean) = viewModelScope.launch {
        Timber.d("onContinue -> $printShiftClosing, $printDailyClosing ")

        sendAnalytics(printShiftClosing, printDailyClosing)

        posConfigManager.setPrintCashierReportEnabled(printShiftClosing)
        posConfigManager.setPrintDailyClosingReportEnabled(printDailyClosing)

        _viewState.value = CloseCashierViewState.OnPrint

        val result = printCashierReportUseCase(
            cashierSession = cashierSession,
            printShiftClosing = printShiftClosing,
            printDailyClosing = printDailyClosing && isDailyClosing,
        )

        when (result) {
            is Outcome.Success -> onViewState(CloseCashierViewState.Idle)
            is Outcome.ErrorMessage -> {
                // Falls back to a generic retry message when the error text is empty.
                val message = result.message.ifEmpty {
                    resourceConverter.convertString(R.string.common_problem_try_again)
                }
                onViewState(CloseCashierViewState.OnPrintError(message))
            }
            is Outcome.Error -> {
                val message = resourceConverter.convertString(result.message)
                onViewState(CloseCashierViewState.OnPrintError(message))
            }
            is Outcome.Completed -> {
                onViewState(CloseCashierViewState.Idle)
            }
        }

        // Runs after every outcome, so the result state is replaced at once by NavigateBack.
        navigateBack()
    }

    /**
     * The id must match a summary's paymentTypeNameId. An unknown id gives index -1, and the list
     * access throws.
     */
    fun validateClosingSummary(amount: Int, difference: Int, closingSummaryId: String) {
        val index = closingSummariesList.indexOfFirst { it.paymentTypeNameId == closingSummaryId }

        // The summary is replaced with an updated copy instead of being changed in place.
        closingSummariesList[index] = closingSummariesList[index].copy(
            reportedAmount = amount,
            differenceAmount = difference,
        )
        // For example, a non-pay summary reported at -1 keeps accept disabled; setting it to 0
        // re-enables accept if no others are negative.
        val summariesWithProblems =
            closingSummariesList.filter { !it.isPayType && it.reportedAmount < 0 }
        enableAcceptAction = summariesWithProblems.isEmpty()
        // Regrouping keeps the blind-closing flag that was loaded from settings.
        updateClosingSummariesState(closingSummariesState.blindingClosing)
    }

    companion object {
        private const val ARG_CASHIER_SESSION = "cashierSession"
        private const val ARG_IS_DAILY_CLOSING = "isDailyClosing"
        private const val CODE_CASHIER_CANNOT_CLOSE = "cashier.cannot_close"
        private const val CODE_CASHIER_CANNOT_CLOSE_ORDERS_EXCEEDING_PAYMENT = "orders_exceeding_payment"
        private const val CODE_CASHIER_CANNOT_CLOSE_ORDERS_OPEN = "orders_open"
        private const val CODE_CASHIER_CANNOT_CLOSE_ORDERS_PAID = "orders_paid"
        private const val CODE_CASHIER_CANNOT_CLOSE_ORDERS_PARTIAL_PAYMENT = "orders_partial_payment"
        private const val CODE_SECONDARY_CASHIERS_OPEN = "secondary_cashiers.open"
        private const val CODE_SECONDARY_CASHIER_OPEN = "secondary_cashier.open"
        /**
         * Initial value behind cashierClosedAmount before any close succeeds.
         */
        private const val START_AMOUNT = 0
    }
}
