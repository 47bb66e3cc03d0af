/*
 * Backs a cashier screen that lists one waiter's tip payments over a date range and reprints tip
 * report receipts. initFlow loads the latest cashier session, the waiters that hold the listed
 * permissions and the store retention settings, one after another. updateWaiter and
 * updateDateRange store the selection and then query tip payments for it. Screen status goes
 * through viewState (SelectWaiter, Loading, Idle, Error), while one-shot navigation is pulsed
 * through navigationEvent. A reprint sums a movement's order retentions and prints them using the
 * retention settings resolved for the current waiter.
 */
package io.dradazo.parrot_pos.ui.cashier.tiphistory

import android.os.Parcelable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsJsonBuilder
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.core.ResourceConverter
import io.dradazo.local_comm.domain.entities.LocalAPITipPayMovement
import io.dradazo.local_comm.domain.entities.LocalAPIUserWithRetention
import io.dradazo.local_comm.domain.settings.RetentionSettings
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.notification.BaseNotificationViewModel
import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.di.modules.IoDispatcher
import io.dradazo.parrot_pos.domain.IdNameModel as SpinnerItem
import io.dradazo.parrot_pos.domain.TipReportData
import io.dradazo.parrot_pos.domain.repositories.OrderRetentionRepository
import io.dradazo.parrot_pos.domain.repositories.SettingsRepository
import io.dradazo.parrot_pos.domain.repositories.UserRepository
import io.dradazo.parrot_pos.domain.repositories.cashier.CashierReportRepository
import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository
import io.dradazo.parrot_pos.interactors.PrintInteractor
import io.dradazo.parrot_pos.managers.PosNotificationManager
import io.dradazo.parrot_pos.mappers.domain.toCashMovement
import io.dradazo.parrot_pos.ui.cashier.tip.TipReportNavigationEvent
import io.dradazo.parrot_pos.ui.theme.components.notification.PosNotificationModel
import io.dradazo.parrot_pos.ui.theme.components.notification.PosNotificationType
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.jetbrains.annotations.VisibleForTesting

/**
 * Extends BaseNotificationViewModel and overrides its authorization callback onAuthorized and its
 * notification hook onPosNotificationClick, which are the route to the printers screen.
 */
@HiltViewModel
class TipReportHistoryViewModel @Inject constructor(
    private val resourceConverter: ResourceConverter,
    private val settingsRepository: SettingsRepository,
    private val multiCashierRepository: MultiCashierRepository,
    private val cashierReportRepository: CashierReportRepository,
    private val orderRetentionRepository: OrderRetentionRepository,
    private val userRepository: UserRepository,
    private val printInteractor: PrintInteractor,
    private val tracking: AnalyticsManager,
    posNotificationManager: PosNotificationManager,
    private val loggerManager: LoggerManager,
    @param:IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : BaseNotificationViewModel(tracking, posNotificationManager) {

    /**
     * Starts in SelectWaiter until a fetch or reprint replaces it; any of the three startup
     * fetches can overwrite it with Error.
     */
    private var _viewState = MutableStateFlow<TipReportHistoryViewState>(TipReportHistoryViewState.SelectWaiter)
    val viewState: StateFlow<TipReportHistoryViewState> = _viewState

    companion object {
        /**
         * Passed to verifyAuthorization and matched again in onAuthorized, so both places must
         * keep using this same constant.
         */
        const val REQUEST_CODE_VIEW_SETTINGS = 3496

        // Fetching tip history error code
        private const val ERROR_FETCHING_TIP_HISTORY = "ERROR_FETCHING_TIP_HISTORY"
        /**
         * Int seed for the reprint folds, so the tip, retention and available totals are Int sums,
         * and the paid total stays at this value.
         */
        private const val ZERO_VALUE = 0
        private const val EMPTY_AMOUNT = "0.0"
        private const val ON_REPRINT_METHOD = "onReprintReport"
        /**
         * Together with EMPTY_AMOUNT this forms defaultRetentionSetting, the last fallback in
         * setUserRetention when neither a waiter nor a store setting is available.
         */
        private val DEFAULT_RETENTION_TYPE = "NO_RETENTION"
    }

    /**
     * Only users returned for these two permission values can be chosen as waiters.
     */
    private val permissions = listOf(Permission.CAN_VIEW_AREA_TABLES.value, Permission.ADMIN_PERMISSION.value)

    /**
     * Each event holds for 100 ms and then goes back to Idle; navigateToEvent does this.
     */
    private val _navigationEvent = MutableStateFlow<TipReportNavigationEvent>(TipReportNavigationEvent.Idle)
    val navigationEvent: StateFlow<TipReportNavigationEvent> = _navigationEvent

    /**
     * Starts from RetentionSettings() defaults, is replaced only by setUserRetention, and is read
     * by onReprintReport when printing.
     */
    private val _retentionSettings = MutableStateFlow(RetentionSettings())
    val retentionSettings = _retentionSettings.asStateFlow()

    /**
     * Null until fetchRetentionSettings succeeds with a non-null result; while null,
     * setUserRetention falls through to the default.
     */
    private var retentionStoreSetting: RetentionSettings? = null

    /**
     * Full user records with retention data are kept here so that an id picked in the selector can
     * be resolved back to a user; waiters keeps only the id and name.
     */
    private var users by mutableStateOf(emptyList<LocalAPIUserWithRetention>())
    private val defaultRetentionSetting = RetentionSettings(DEFAULT_RETENTION_TYPE, EMPTY_AMOUNT)
    /**
     * Empty until fetchCashierSession succeeds; it is only used as a logging attribute when a
     * reprint fails.
     */
    var currentCashierSessionId by mutableStateOf("")
    /**
     * Sent as the cash register filter of the tip payments query, and still null if the session
     * fetch failed or has not run yet.
     */
    var cashRegisterId by mutableStateOf<String?>(null)
    var userSelected by mutableStateOf<LocalAPIUserWithRetention?>(null)

    var waiters by mutableStateOf(emptyList<SpinnerItem>())
    /**
     * Null means no tip query has succeeded yet, which is distinct from a successful query that
     * returned an empty list.
     */
    var reportItems by mutableStateOf<List<LocalAPITipPayMovement>?>(null)
    /**
     * Both ends are the Date() taken when the view model is built, until updateDateRange replaces
     * them.
     */
    private var selectedDateRange by mutableStateOf(
        SelectedDateRange(Date(), Date())
    )

    //region Fetch of start info
    /**
     * Fetch the latest cashier session and store its ID and cash register ID.
     */
    @VisibleForTesting
    suspend fun fetchCashierSession() {
        val cashierResult = multiCashierRepository.posGetLatestCashierSession(true)
        // On error both session fields keep their previous values, so a later tip query may run
        // with a null cashRegisterId.
        if (cashierResult.isError()) {
            _viewState.value = TipReportHistoryViewState.Error(cashierResult.requireError.message)
        } else {
            val cashier = cashierResult.requireResult

            currentCashierSessionId = cashier.id
            cashRegisterId = cashier.cashRegisterId
        }
    }

    /**
     * Fetch the current waiters with the various permissions to be used in the selector.
     */
    @VisibleForTesting
    suspend fun fetchWaiters() {
        val waitersResult = userRepository.posUserByPermissions(permissions)
        if (waitersResult.isError())
            _viewState.value = TipReportHistoryViewState.Error(waitersResult.requireError.message)
        else {
            // users and waiters are replaced together, so the ids in the selector always match
            // entries in users.
            users = waitersResult.requireResult

            waiters = waitersResult.requireResult.map { SpinnerItem(it.id, it.fullName) }
        }
    }

    private suspend fun fetchRetentionSettings() {
        val retentionSettingsResult = settingsRepository.posRetentionSettings()
        if (retentionSettingsResult.isError())
            _viewState.value = TipReportHistoryViewState.Error(retentionSettingsResult.requireError.message)
        else {
            // A null result is allowed and clears the store setting instead of failing.
            retentionStoreSetting = retentionSettingsResult.requireResult?.let {
                RetentionSettings(it.type, it.amount)
            }
        }
    }
    //endregion

    /**
     * Function used to initialize the flow of the screen.
     */
    fun initFlow() {
        // The fetches run in order inside one coroutine. An error does not stop the later fetches,
        // so a later Error overwrites an earlier one.
        viewModelScope.launch {
            fetchCashierSession()

            fetchWaiters()

            fetchRetentionSettings()
        }
    }

    /**
     * Function to navigate to a specific event.
     * @param navigationEvent The event to navigate to.
     */
    fun navigateToEvent(navigationEvent: TipReportNavigationEvent): Job =
        viewModelScope.launch {
            // StateFlow does not emit a value equal to its current one, so resetting to Idle lets
            // the same event be delivered again later. The returned Job lets a caller wait for the
            // reset.
            _navigationEvent.value = navigationEvent
            delay(100)
            _navigationEvent.value = TipReportNavigationEvent.Idle
        }

    /**
     * Function to fetch the tip payments for the selected waiter.
     */
    private fun fetchTipPayments() {
        viewModelScope.launch {
            // With no waiter selected nothing happens, so a date change made before a waiter is
            // picked only stores the range.
            userSelected?.let {
                _viewState.value = TipReportHistoryViewState.Loading
                val tipsResult = cashierReportRepository.posGetTipPayments(
                    cashRegisterId = cashRegisterId,
                    startDate = selectedDateRange.startDate,
                    endDate = selectedDateRange.endDate,
                    ownerId = it.id
                )
                // Idle is set before the result is checked, so on failure Error follows Idle and
                // reportItems keeps the previous list.
                _viewState.value = TipReportHistoryViewState.Idle

                if (tipsResult.isError())
                    _viewState.value = TipReportHistoryViewState.Error(tipsResult.requireError.message)
                else
                    reportItems = tipsResult.requireResult
            }
        }
    }

    /**
     * Function to verify the permission to view the printers screen.
     */
    private fun verifyGoToPrinters() =
        viewModelScope.launch {
            // The request code here is the one onAuthorized matches in order to navigate to the
            // printers screen.
            verifyAuthorization(
                permissions = arrayListOf(Permission.CAN_VIEW_SETTINGS),
                requestCode = REQUEST_CODE_VIEW_SETTINGS
            )
        }


    override fun onAuthorized(
        permissions: ArrayList<Permission>,
        requestCode: Int,
        authorizedById: String,
        target: Parcelable?
    ) {

        // Any other request code is ignored.
        when (requestCode) {

            REQUEST_CODE_VIEW_SETTINGS -> {
                navigateToEvent(TipReportNavigationEvent.NavigateToPrinters)

            }

        }
    }

    override fun onPosNotificationClick(posNotificationModel: PosNotificationModel) {
        super.onPosNotificationClick(posNotificationModel)

        // The base handling runs for every notification, but only printer-type notifications start
        // the settings permission check.
        if (posNotificationModel.posNotificationType == PosNotificationType.PRINTER) {
            verifyGoToPrinters()
        }
    }

    /**
     * Function to reprint the tip report.
     * @param movement The tip payment movement to reprint.
     */
    fun onReprintReport(movement: LocalAPITipPayMovement) {
        // Starts the analytics payload; a status of failed or success is added later and the event
        // is logged once on either path.
        val report = AnalyticsJsonBuilder().put("report_id", movement.uuid)
        // Set on the caller's thread before the work switches to ioDispatcher, so the screen shows
        // loading at once.
        _viewState.value = TipReportHistoryViewState.Loading

        viewModelScope.launch(ioDispatcher) {
            val tipReportSale = cashierReportRepository.posGetTipReportByDate(
                movement.cashierSessionId,
                movement.tipTargetUuid ?: "",
                movement.createdAt.time
            )
            val orderRetentionsResult = orderRetentionRepository.posGetTipsPaidByCashMovement(
                movement.cashierSessionId,
                movement.tipTargetUuid ?: "", movement.uuid
            )

            // A failure of either fetch aborts the reprint and shows a fixed localized message
            // rather than the repository's error.
            if (tipReportSale.isError() || orderRetentionsResult.isError()) {
                report.put("status", "failed")
                _viewState.value = TipReportHistoryViewState.Idle
                _viewState.value =
                    TipReportHistoryViewState.Error(resourceConverter.convertString(R.string.error_fetching_orders))
                loggerManager.parrotError(
                    message = ERROR_FETCHING_TIP_HISTORY,
                    method = ON_REPRINT_METHOD,
                    state = "error",
                    customAttributes = mapOf(
                        "cashierId" to currentCashierSessionId
                    ),
                )
                tracking.logProperties("report_reprinted", report)
                return@launch
            }

            val tipsPaid = orderRetentionsResult.requireResult

            // For example, two retentions with tip 50 and 30, retention 5 and 3 and tipToPay 45
            // and 27 give tip 80, retention 8 and available 72; an empty list gives zeros.
            val tip = tipsPaid.fold(ZERO_VALUE) { acc, orderRetention ->
                acc + orderRetention.tip
            }

            // The paid total is always zero when a report is reprinted.
            val paid = ZERO_VALUE

            val retention = tipsPaid.fold(ZERO_VALUE) { acc, orderRetention ->
                acc + orderRetention.retention
            }

            val available = tipsPaid.fold(ZERO_VALUE) { acc, orderRetention ->
                acc + orderRetention.tipToPay
            }

            val tipData = TipReportData(
                totalTips = tip,
                totalTipsPay = paid,
                totalRetentions = retention,
                tipToPay = available,
            )

            // Success is logged before printing, so this status reflects only the data fetch and
            // not the print result.
            report.put("status", "success")
            tracking.logProperties("report_reprinted", report)


            // Uses the retention of the currently selected waiter, not necessarily the one that
            // applied when the movement was recorded, for both the type label and the amount.
            val settings = retentionSettings.value

            // The movement is mapped to the cash movement shape that the receipt printer takes.
            val cashRegister = movement.toCashMovement()
            val tipReport =
                tipReportSale.requireResult

            val printResult = printInteractor.printTipReportReceipt(
                tipReportData = tipData,
                cashMovement = cashRegister,
                tipReport = tipReport,
                hasTaxes = settings.hasTaxes,
                withOrWithoutTaxes = settings.withOrWithoutTaxes,
                retentionType = settings.retentionType.getRetentionTypeText(resourceConverter),
                retentionAmount = settings.amount,
                isReprint = true
            )

            // Loading ends whatever the print result is; Error, carrying the print result's
            // message, follows only if printing failed.
            _viewState.value = TipReportHistoryViewState.Idle

            if (printResult.isError)
                _viewState.value = TipReportHistoryViewState.Error(printResult.message)
        }
    }

    //region Data update and selection
    fun updateDateRange(range: SelectedDateRange) {
        // The range label is tracked before the range is applied.
        val props = AnalyticsJsonBuilder()
            .put("date_selected", range.label)

        tracking.logProperties("date_picker_selected", props)

        // Assigned before the fetch, because fetchTipPayments reads selectedDateRange inside its
        // coroutine.
        selectedDateRange = range

        fetchTipPayments()
    }

    fun updateWaiter(userId: String) {
        // User selected.
        userSelected = users.firstOrNull { it.id == userId }

        // An unknown id leaves userSelected null, so the retention falls back to the store or
        // default settings and the fetch below does nothing.
        setUserRetention(userId)

        fetchTipPayments()
    }

    /**
     * Function used to set the retention for a specific user.
     * @param userId The user ID to set the retention for.
     */
    private fun setUserRetention(userId: String) {
        userSelected = users.firstOrNull { it.id == userId }

        // Priority order: the selected waiter's retentionType and retentionAmount (as a string),
        // then the store setting, then the default ("NO_RETENTION", "0.0"). The first two use copy
        // and keep the current state's other fields, while the default replaces the whole value.
        _retentionSettings.update { currentState ->
            val newState = userSelected?.let {
                currentState.copy(
                    it.retentionType,
                    it.retentionAmount.toString()
                )
            }
                ?: retentionStoreSetting?.let {
                    currentState.copy(
                        it.type,
                        it.amount
                    )
                }
                ?: defaultRetentionSetting

            newState
        }
    }
    //endregion
}
