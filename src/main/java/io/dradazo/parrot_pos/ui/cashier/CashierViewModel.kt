/*
 * Drives the cashier screen: it loads cashier sessions, receipt settings and movement reasons from
 * repositories, publishes the first session to the UI as a StateFlow view state, and sends
 * one-shot navigation events through LiveData. Actions such as open, reopen, edit balance, close,
 * deposit and withdrawal first call verifyAuthorization with a permission and a request code. The
 * inherited onAuthorized callback then routes on that pair to the next step. Closing passes
 * through server validation, pending-order checks and an optional retention payment before the
 * close screen opens. Mutable fields such as selectedCashier, the close type and the authorizer's
 * name carry context between these separately launched coroutines, so the close type must be set
 * before authorization is requested.
 */
package io.dradazo.parrot_pos.ui.cashier

import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsJsonBuilder
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.core.RepositoryError
import io.dradazo.core.ResourceConverter
import io.dradazo.core.common.ext.dayFormat
import io.dradazo.core.common.ext.fullDateFormat
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.managers.DateManager
import io.dradazo.core.managers.LoggerManager
import io.dradazo.local_comm.domain.entities.Brand
import io.dradazo.local_comm.domain.requests.CreateCashierMovementData
import io.dradazo.local_comm.domain.settings.RetentionSettings
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel
import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.database.dao.BrandRepository
import io.dradazo.parrot_pos.database.models.money.DBClosingType
import io.dradazo.parrot_pos.domain.CashMovementReason
import io.dradazo.parrot_pos.domain.CashMovementType
import io.dradazo.parrot_pos.domain.CashierSession
import io.dradazo.parrot_pos.domain.CashierSessionState
import io.dradazo.parrot_pos.domain.catalogs.CashierMovementReason
import io.dradazo.parrot_pos.domain.repositories.CashierRepository
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository
import io.dradazo.parrot_pos.domain.repositories.SettingsRepository
import io.dradazo.parrot_pos.domain.repositories.TipReportRepository
import io.dradazo.parrot_pos.interactors.AuthorizationCallback
import io.dradazo.parrot_pos.interactors.PrintInteractor
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.ui.dialogs.amountdialog.InputType
import io.dradazo.parrot_pos.utils.POSFormats
import io.dradazo.time_zone.repositories.TimeZoneRepository
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.reflect.full.memberProperties
import timber.log.Timber

@HiltViewModel
class CashierViewModel @Inject constructor(
    private val resourceConverter: ResourceConverter,
    private val brandRepository: BrandRepository,
    private val cashierRepository: CashierRepository,
    private val printInteractor: PrintInteractor,
    private val catalogRepository: CatalogRepository,
    private val tracking: AnalyticsManager,
    private val settingsRepository: SettingsRepository,
    private val tipReportRepository: TipReportRepository,
    private val loggerManager: LoggerManager,
    private val posConfigManager: POSConfigManager,
    private val featureConfig: FeatureConfig,
    private val timeZoneRepository: TimeZoneRepository,
    private val dateManager: DateManager
) : BaseAuthorizationViewModel() {

    /**
     * Read once at construction; it gates the force-close-orders screen in both closing paths,
     * which only the main role may reach.
     */
    val isMain = posConfigManager.role.isMain

    /**
     * The request codes let onAuthorized tell which pending action a granted change-state
     * permission belongs to, since open, reopen, edit and close all ask for the same permission.
     */
    companion object {
        private const val ZERO = 0
        private const val LAST_ELEMENT = 1
        /**
         * Every movement created here, including retention payments, is sent in this one fixed
         * currency.
         */
        private const val CURRENCY_CODE = "MXN"
        private const val NO_CANCEL_ACTION_DEFINED = ""
        const val REQ_CODE_OPEN_CASHIER_AUTH = 2315
        const val REQ_CODE_REOPEN_CASHIER_AUTH = 2316
        const val REQ_CODE_EDIT_CASHIER_AUTH = 2317
        const val REQ_CODE_CLOSE_CASHIER_AUTH = 2318
        const val REQ_CODE_REGISTER_WITHDRAWAL_AUTH = 2319
    }

    /**
     * Fallback session for calls that arrive without one, such as editBalanceCashier(null, amount)
     * after the amount dialog. It is set by navigateToAmountBalance, printCashierReport and the
     * closing steps, so it always holds the most recent of those sessions.
     */
    private var selectedCashier: CashierSession? = null

    private val _viewState = MutableStateFlow<CashierViewState>(CashierViewState.Idle)
    val viewState: StateFlow<CashierViewState> get() = _viewState

    private val _navigationEvent = MutableLiveData<CashierNavigationEvent>()
    val navigationEvent: LiveData<CashierNavigationEvent> get() = _navigationEvent

    private var brands: List<Brand> = emptyList()
    private val _openedCashier = MutableLiveData(false)
    val openedCashier: LiveData<Boolean> get() = _openedCashier

    private val _cashiersAvailable = MutableLiveData(false)
    val cashiersAvailable: LiveData<Boolean> get() = _cashiersAvailable

    /**
     * Chosen close type, read by onAuthorized to pick daily or non-daily validation and sent by
     * name with the cashier report; fetchCashiers also overwrites it from the first session.
     */
    private val _closeType = MutableLiveData(DBClosingType.WAITING_CLOSING)
    val closeType: LiveData<DBClosingType> get() = _closeType

    /**
     * Two grid columns while a cashier is open, one otherwise; recomputed whenever openedCashier
     * changes.
     */
    val spanCount: LiveData<Int> = openedCashier.map { isOpened -> if (isOpened) 2 else 1 }

    /**
     * Holds every loaded session with its expansion state, but every publish to the view state
     * takes only its first element.
     */
    private val expandableCashierSessionList = mutableListOf<ExpandableCashierSession>()

    /**
     * Only reasons enabled for assignment; deposit and withdrawal later split it by movement type.
     */
    private var cashierMovementReasonList: List<CashierMovementReason> = emptyList()

    private val _enableTipReport = MutableStateFlow(false)
    val enableTipReport: StateFlow<Boolean> get() = _enableTipReport

    private val _visibleTipReport = MutableStateFlow(false)
    val visibleTipReport: StateFlow<Boolean> get() = _visibleTipReport

    private val _retentionSettings = MutableStateFlow(RetentionSettings())
    val retentionSettings: StateFlow<RetentionSettings> get() = _retentionSettings

    /**
     * Amount compared against zero to decide whether a retention dialog is shown, and used as the
     * retention movement amount; formatted with POSFormats.toPrice for display and logs.
     */
    private val _totalRetention = MutableStateFlow(0)
    private val totalRetention: StateFlow<Int> get() = _totalRetention

    /**
     * Display name of whoever authorized the withdrawal, filled by retentionsCashier and later
     * printed on the retention report and logged.
     */
    private val _authorizationName = MutableStateFlow("")
    private val authorizationName: StateFlow<String> get() = _authorizationName

    /**
     * Serialises deposit and withdrawal movements so a second request waits until the first
     * movement has been created and printed.
     */
    private val mutex = Mutex()

    /**
     * Each call below launches its own coroutine, so the loads finish in no fixed order; brands is
     * needed later by printCashierReport and stays empty until its load completes.
     */
    fun initFlow() {
        fetchCashiers()
        fetchMovementReasons()
        fetchRetentionSettings()
        verifyPayTipAuthorization()

        viewModelScope.launch {
            brandRepository.posAllBrands()!!.result?.let {
                brands = it
            }
        }
    }

    /**
     * Only a successful authorization makes the tip report entry visible; onError does nothing, so
     * on any failure it stays hidden.
     */
    private fun verifyPayTipAuthorization() {
        viewModelScope.launch {
            val permissions = arrayListOf(
                Permission.CASH_REGISTER_TIP_REPORT
            )
            val payTipCallback = object : AuthorizationCallback {
                override fun onSuccess(
                    authorizeById: String,
                    permissions: ArrayList<Permission>,
                    requestCode: Int,
                    target: Parcelable?
                ) {
                    _visibleTipReport.value = true
                }

                override fun onError(requestCode: Int, message: String, code: String) {}
            }
            authorizationInteractor.verifyPermissions(permissions, callback = payTipCallback)
        }
    }

    /**
     * Receipt settings are fetched first because they decide showReceipt for every session; a
     * failure there stops the load before any cashier is requested.
     */
    private fun fetchCashiers() {
        viewModelScope.launch {
            val cashierSettings = settingsRepository.posCashierSettings()

            if (cashierSettings.isError) {
                _viewState.value =
                    CashierViewState.Error(cashierSettings.requireError.message)
                return@launch
            }

            val result = cashierRepository.posGetCashiers()

            if (result.isError) {
                _viewState.value = CashierViewState.Error(result.requireError.message)
                return@launch
            }

            val cashiers = result.requireResult
                .also {
                    // Provisional value from all sessions; it is replaced further down by a value
                    // derived from the first session's close type.
                    _openedCashier.value =
                        it.any { cashier -> cashier.state == CashierSessionState.OPEN }
                    _cashiersAvailable.value = it.isNotEmpty()
                }
            expandableCashierSessionList.clear()
            // Receipts are shown when either delivery or store receipts are enabled in settings.
            val showReceipt =
                cashierSettings.requireResult.run { deliveryReceipt || storeReceipt }
            expandableCashierSessionList.addAll(
                cashiers.map {
                    ExpandableCashierSession(
                        cashierSession = it,
                        showReceipt = showReceipt
                    )
                }
            )

            // Only the first session is ever shown; with an empty result this is an empty list and
            // the close type keeps its previous value.
            val expandableCashiers = expandableCashierSessionList.take(1)

            if (expandableCashiers.isNotEmpty()) {
                _closeType.value = expandableCashiers[0].getCloseType
            }
            // Open here means the first session's close type is anything but a daily closing; an
            // empty list gives false and so a single-column grid.
            _openedCashier.value = expandableCashiers
                .any { it.getCloseType != DBClosingType.DAILY_CLOSING }
            // The tip report is enabled only while the first session is in the OPEN state.
            _enableTipReport.value = expandableCashiers
                .any { it.cashierSession.state == CashierSessionState.OPEN }
            _viewState.value = CashierViewState.CashiersLoaded(expandableCashiers)
        }
    }

    private fun fetchMovementReasons() {
        viewModelScope.launch {
            val result = catalogRepository.postGetCashMovementReasons()

            if (result.isError) {
                _viewState.value =
                    CashierViewState.Error(result.requireError.message)
                return@launch
            }

            // Reasons not enabled for assignment are dropped so they never appear in the deposit
            // or withdrawal pickers.
            cashierMovementReasonList = result.requireResult.filter {
                it.enableForAssignment
            }
        }
    }

    private fun fetchRetentionSettings() {
        viewModelScope.launch {
            val settings = settingsRepository.posRetentionSettings()

            // On failure the default RetentionSettings() stays in place and no error state is
            // shown.
            if (settings.isError) {
                return@launch
            }
            val retentionSettings = settings.requireResult
            _retentionSettings.value = retentionSettings
        }
    }

    fun editBalanceCashier(cashier: CashierSession?, amount: Int) {
        // Uses the explicit session, else the one stored by navigateToAmountBalance; with neither,
        // nothing is sent.
        val currentCashier = cashier ?: selectedCashier ?: return

        viewModelScope.launch {
            val result = cashierRepository.posUpdateStartingAmount(currentCashier.id, amount)

            if (result.isError) {
                _viewState.value =
                    CashierViewState.Error(result.requireError.message)
                return@launch
            }

            // fetchCashiers launches its own coroutine, so the back navigation is emitted without
            // waiting for the refreshed list.
            fetchCashiers()
            navigateBack()
        }
    }

    fun printCashierReport(cashier: CashierSession? = null) {
        val currentCashier = cashier ?: selectedCashier
        // The resolved session is stored even when it came from the argument, so later calls
        // without a session reuse it.
        selectedCashier = currentCashier

        if (currentCashier == null) return

        viewModelScope.launch {
            _viewState.value = CashierViewState.Loading

            // The report is built for the close type currently held in closeType, so a preceding
            // verifyCloseCashier changes which report prints.
            val cashierReport = cashierRepository.posGetCashierReport(
                cashier = currentCashier,
                closeType = closeType.value?.name!!
            )

            // Any repository error is shown with a fixed localized message instead of the
            // repository's own text.
            if (cashierReport.isError) {
                _viewState.value =
                    CashierViewState.Error(resourceConverter.convertString(R.string.cashier_report_print_error))
                return@launch
            }

            val printResult = printInteractor.printCashierReport(
                brands = brands,
                cashierReport = cashierReport.requireResult
            )

            // A printer failure gets its own state so the UI can treat connection problems
            // separately; success returns to Idle with no confirmation.
            _viewState.value = if (printResult.isError) {
                CashierViewState.PrinterConnectionError(printResult.message)
            } else {
                CashierViewState.Idle
            }
        }
    }

    fun depositToCashier(
        amount: Int,
        cashierMovementReason: CashierMovementReason,
        comment: String
    ) {
        viewModelScope.launch {
            // Holding the lock across createMovement means the tracking event and the movement of
            // a second tap run only after the first movement is finished.
            mutex.withLock {
                tracking.logEvent("cashier_deposit")
                createMovement(
                    amount = amount,
                    movementType = CashMovementType.MONEY_IN,
                    movementReason = CashMovementReason.DEPOSIT,
                    cashierMovementReason = cashierMovementReason,
                    comment = comment
                )
            }
        }
    }

    fun withdrawFromCashier(
        amount: Int,
        cashierMovementReason: CashierMovementReason,
        comment: String
    ) {

        viewModelScope.launch {
            mutex.withLock {
                tracking.logEvent("cashier_withdrawal")
                createMovement(
                    amount = amount,
                    movementType = CashMovementType.MONEY_OUT,
                    movementReason = CashMovementReason.WITHDRAWAL,
                    cashierMovementReason = cashierMovementReason,
                    comment = comment
                )
            }
        }
    }

    /**
     * Falls back to selectedCashier; with no session at all the call is ignored.
     */
    fun reOpenCashier(cashier: CashierSession? = null) {
        val currentSession = cashier ?: selectedCashier ?: return

        viewModelScope.launch {
            val result = cashierRepository.posReOpenCashier(currentSession.id)

            if (result.isError) {
                _viewState.value =
                    CashierViewState.Error(result.requireError.message)
                return@launch
            }

            // The success message is the same string used when a new cashier is opened, and the
            // list is reloaded afterwards so the open state and grid update.
            _viewState.value = CashierViewState.Success(
                value = resourceConverter.convertString(R.string.open_cashier_success)
            )
            fetchCashiers()
        }
    }

    fun createCashier(startingAmount: Int) {

        viewModelScope.launch {
            val result = cashierRepository.posOpenCashier(startingAmount)

            if (result.isError) {
                val error = result.requireError

                // The error's properties are flattened by reflection so the log carries every
                // field of the failure.
                loggerManager.parrotError(
                    "cashier",
                    "createCashier",
                    "openCashierError",
                    mapOf("ERROR" to error.toPropertyMap())
                )
                _viewState.value =
                    CashierViewState.Error(result.requireError.message)
                return@launch
            }
            // Read with the nullable accessor, so a successful result without a session logs a
            // null map instead of failing.
            val cashierSession = result.result

            loggerManager.parrotInfo(
                "cashier",
                "createCashier",
                "openCashierSuccess",
                mapOf("cashierSession" to cashierSession?.toPropertyMap())
            )
            _viewState.value = CashierViewState.Success(
                value = resourceConverter.convertString(R.string.open_cashier_success)
            )
            fetchCashiers()
        }
    }

    fun openCashBox() {
        // The screen name is resolved before launching and handed to the print interactor with the
        // open request.
        val screenName = resourceConverter.convertString(R.string.cashier_screen_name)
        viewModelScope.launch {
            val printResult = printInteractor.openCashBoxWithMovement(screenName)

            if (printResult.isError) {
                val message = printResult.message
                val invalidMacMsg =
                    resourceConverter.convertString(R.string.invalid_mac_address_warning)
                // The invalid MAC address case is recognised by comparing the message text with
                // the localized warning, so it is shown as a warning and not an error; a change to
                // either string makes it fall back to Error.
                _viewState.value = if (message.contentEquals(invalidMacMsg)) {
                    CashierViewState.Warning(message)
                } else {
                    CashierViewState.Error(message)
                }
            }
        }
    }

    /**
     * Authorization comes back to onAuthorized with REQ_CODE_OPEN_CASHIER_AUTH, which continues to
     * navigateToConfirmOpen.
     */
    fun verifyOpenAuth() {
        viewModelScope.launch {
            val permissions = arrayListOf(
                Permission.CASH_REGISTER_CHANGE_STATE
            )
            verifyAuthorization(
                permissions = permissions,
                requestCode = REQ_CODE_OPEN_CASHIER_AUTH
            )
        }
    }

    /**
     * The session travels as the authorization target so onAuthorized can read it back after
     * permission is granted.
     */
    fun verifyReopenAuth(cashier: CashierSession) {
        viewModelScope.launch {
            val permissions = arrayListOf(
                Permission.CASH_REGISTER_CHANGE_STATE
            )
            verifyAuthorization(
                permissions = permissions,
                requestCode = REQ_CODE_REOPEN_CASHIER_AUTH,
                target = cashier
            )
        }
    }

    /**
     * No request code is passed; onAuthorized routes this case by the deposit permission alone and
     * expands the target session with deposit reasons.
     */
    fun verifyDepositAuthorization(cashier: CashierSession) {
        viewModelScope.launch {
            verifyAuthorization(
                arrayListOf(Permission.CASH_REGISTER_DEPOSIT),
                target = cashier
            )
        }
    }

    /**
     * Without REQ_CODE_REGISTER_WITHDRAWAL_AUTH, onAuthorized takes its fallback branch and opens
     * the plain withdrawal panel instead of the retention flow.
     */
    fun verifyWithdrawalAuthorization(cashier: CashierSession) {
        viewModelScope.launch {
            verifyAuthorization(
                arrayListOf(Permission.CASH_REGISTER_WITHDRAWAL),
                target = cashier
            )
        }
    }

    fun verifyEditAuthorization(cashier: CashierSession) {
        viewModelScope.launch {
            verifyAuthorization(
                permissions = arrayListOf(Permission.CASH_REGISTER_CHANGE_STATE),
                requestCode = REQ_CODE_EDIT_CASHIER_AUTH,
                target = cashier
            )
        }
    }

    /**
     * Shared builder for the opening-amount screen; openAmount defaults to zero when no prefilled
     * amount is given.
     */
    private fun navigateToOpenCashier(
        title: String,
        description: String,
        confirm: String,
        requestCode: Int,
        cancelAction: String,
        openAmount: Int = 0
    ) {
        navigateToEvent(
            navigationEvent = CashierNavigationEvent.NavigateToOpenCashier(
                title = title,
                description = description,
                confirm = confirm,
                requestCode = requestCode,
                cancelAction = cancelAction,
                openAmount = openAmount
            )
        )
    }

    /**
     * Used when no new or open orders block the opening; the cancel action is an empty constant,
     * so no specific cancel action is attached.
     */
    fun navigateToConfirmOpenCashier(requestCode: Int) {
        val title = resourceConverter.convertString(R.string.confirm_open_cashier_title)
        val description = resourceConverter.convertString(R.string.amount_open_cashier_msg)
        val confirm = resourceConverter.convertString(R.string.action_open)

        navigateToOpenCashier(
            title = title,
            description = description,
            confirm = confirm,
            requestCode = requestCode,
            cancelAction = NO_CANCEL_ACTION_DEFINED
        )
    }

    /**
     * Collapses the session's panel and clears its movement reasons, because the shared update
     * passes an empty reason list by default.
     */
    fun cashierCancel(cashierSession: CashierSession) {
        updateExpandableCashierSession(
            cashierSession = cashierSession,
            expandableType = ExpandedType.NONE
        )
    }

    fun navigateToTipReport() {
        navigateToEvent(CashierNavigationEvent.NavigateToTipReport)
    }

    fun navigateToAmountDeposit(requestCode: Int) {
        navigateToAmount(
            inputType = InputType.DECIMAL,
            title = resourceConverter.convertString(R.string.cashier_deposit_title),
            requestCode = requestCode
        )
    }

    fun navigateToAmountWithdraw(requestCode: Int) {
        navigateToAmount(
            inputType = InputType.DECIMAL,
            title = resourceConverter.convertString(R.string.cashier_withdraw_title),
            requestCode = requestCode
        )
    }

    /**
     * Stores the session first so the amount result can reach editBalanceCashier without a session
     * argument; zero is allowed so a balance can be set to nothing.
     */
    fun navigateToAmountBalance(requestCode: Int, cashier: CashierSession) {
        selectedCashier = cashier
        navigateToAmount(
            inputType = InputType.DECIMAL,
            title = resourceConverter.convertString(R.string.cashier_balance_n_set_title),
            requestCode = requestCode,
            allowZero = true
        )
    }

    /**
     * Opening with a zero starting amount is allowed, unlike deposit and withdrawal, which keep
     * the default of no zero.
     */
    fun navigateToOpenCashier(requestCode: Int) {
        navigateToAmount(
            inputType = InputType.DECIMAL,
            title = resourceConverter.convertString(R.string.cashier_open_title),
            requestCode = requestCode,
            allowZero = true
        )
    }

    /**
     * Errors are dropped silently; a warning appears only when the repository flags one, naming
     * the last daily closing date in day format.
     */
    fun validateForceCashier() = viewModelScope.launch {
        val response = cashierRepository.getForceCloseCashierInfo()

        if (response.isError) {
            return@launch
        }

        if (response.requireResult.showWarning) {
            _viewState.value = CashierViewState.Warning(
                resourceConverter.convertString(
                    R.string.force_cash_register_warning,
                    response.requireResult.lastDailyClosingDate.dayFormat()
                )
            )
        }
    }

    /**
     * The event is set and immediately replaced by Idle. With LiveData's synchronous setValue,
     * active observers receive the event once, while an observer that attaches later only sees
     * Idle, so the event is not replayed on resubscription.
     */
    fun navigateToEvent(navigationEvent: CashierNavigationEvent) {
        _navigationEvent.value = navigationEvent
        _navigationEvent.value = CashierNavigationEvent.Idle
    }

    fun navigateBack() {
        navigateToEvent(CashierNavigationEvent.NavigateBack)
    }

    /**
     * StateFlow keeps only its latest value, so the state is held for 100 ms before returning to
     * Idle; this gives collectors time to see a short-lived state such as a success or time error.
     */
    @VisibleForTesting
    internal fun onViewState(cashierViewState: CashierViewState) =
        viewModelScope.launch {
            _viewState.value = cashierViewState
            delay(100)
            _viewState.value = CashierViewState.Idle
        }

    /**
     * The close type must be stored before authorization starts, because onAuthorized reads it to
     * choose between daily and non-daily validation.
     */
    fun verifyCloseCashier(cashierSession: CashierSession, closeType: DBClosingType) {
        _closeType.value = closeType
        verifyChangeStateCashier(cashierSession)
    }

    /**
     * Also called at the end of every retention path, so the closing flow resumes through
     * onAuthorized with REQ_CODE_CLOSE_CASHIER_AUTH.
     */
    fun verifyChangeStateCashier(cashierSession: CashierSession) = viewModelScope.launch {
        verifyAuthorization(
            permissions = arrayListOf(Permission.CASH_REGISTER_CHANGE_STATE),
            requestCode = REQ_CODE_CLOSE_CASHIER_AUTH,
            target = cashierSession
        )
    }

    /**
     * Replaces the matching session by id with a collapsed copy holding the new panel type and
     * reasons, then republishes the first element of the stored list.
     */
    private fun updateExpandableCashierSession(
        cashierSession: CashierSession,
        expandableType: ExpandedType,
        reasonList: List<CashierMovementReason> = arrayListOf()
    ) {
        val position =
            expandableCashierSessionList.indexOfFirst { it.cashierSession.id == cashierSession.id }

        expandableCashierSessionList[position] =
            expandableCashierSessionList[position].copy(
                expandedType = expandableType,
                isExpanded = false,
                movementReasons = reasonList
            )

        _viewState.value = CashierViewState.CashiersLoaded(expandableCashierSessionList.take(1))
    }

    private fun cashierDeposit(cashierSession: CashierSession) {
        // Only MONEY_IN reasons are offered for a deposit; withdraw below offers only MONEY_OUT.
        val reasons =
            cashierMovementReasonList.filter { it.movementType == CashMovementType.MONEY_IN }

        updateExpandableCashierSession(
            cashierSession,
            ExpandedType.DEPOSIT,
            reasons
        )
    }

    private fun cashierWithdraw(cashierSession: CashierSession) {
        val reasons =
            cashierMovementReasonList.filter { it.movementType == CashMovementType.MONEY_OUT }

        updateExpandableCashierSession(
            cashierSession,
            ExpandedType.WITHDRAW,
            reasons
        )
    }

    /**
     * allowZero defaults to false, so deposits and withdrawals of zero are refused by the amount
     * screen.
     */
    private fun navigateToAmount(
        inputType: InputType,
        title: String,
        requestCode: Int,
        allowZero: Boolean = false
    ) {
        navigateToEvent(
            CashierNavigationEvent.NavigateToAmount(
                inputType = inputType,
                title = title,
                requestCode = requestCode,
                allowZero = allowZero
            )
        )
    }

    override fun onAuthorized(
        permissions: ArrayList<Permission>,
        requestCode: Int,
        authorizedById: String,
        target: Parcelable?
    ) {

        // Checked first, so a permission list holding change-state together with deposit or
        // withdrawal is always handled as a change-state request.
        val changeStatePermission = Permission.CASH_REGISTER_CHANGE_STATE in permissions

        if (changeStatePermission) {
            when (requestCode) {
                // The numeric argument is passed as the request code for the later confirmation or
                // amount screen.
                REQ_CODE_OPEN_CASHIER_AUTH -> navigateToConfirmOpen(3358)
                REQ_CODE_REOPEN_CASHIER_AUTH -> navigateToConfirmOpen(3359)
                REQ_CODE_EDIT_CASHIER_AUTH -> {
                    val cashierSession = target as? CashierSession
                    // A target that is not a CashierSession is ignored, so no balance screen
                    // opens.
                    cashierSession?.let { navigateToAmountBalance(1513, it) }
                }
                REQ_CODE_CLOSE_CASHIER_AUTH -> {
                    val cashierSession = target as? CashierSession
                    if (cashierSession == null) return

                    // A daily closing is validated against the server first; any other close type
                    // goes straight to the pending-order count.
                    if (closeType.value?.isDailyClosing() == true) {
                        validateCloseCashier(cashierSession)
                    } else {
                        validatePendingOrders(cashierSession)
                    }
                }
            }
        } else if (Permission.CASH_REGISTER_DEPOSIT in permissions) {
            val cashierSession = target as? CashierSession

            if (cashierSession != null) {
                cashierDeposit(cashierSession)
            }
        } else if (Permission.CASH_REGISTER_WITHDRAWAL in permissions) {
            val cashierSession = target as? CashierSession

            if (cashierSession != null) {
                when (requestCode) {
                    // Only this request code starts the retention flow; any other code with the
                    // withdrawal permission opens the ordinary withdrawal panel.
                    REQ_CODE_REGISTER_WITHDRAWAL_AUTH -> retentionsCashier(
                        cashierSession,
                        authorizedById
                    )
                    else -> cashierWithdraw(cashierSession)
                }
            }
        }
    }

    /**
     * Opening proceeds in order: optional time zone check, unassigned order lookup, cash box
     * opening, then the choice of screen, with the list's button disabled meanwhile and re-enabled
     * on each exit except a failed time zone check.
     */
    fun navigateToConfirmOpen(requestCode: Int) {
        viewModelScope.launch {
            val cashierSession = cashierRepository.posGetCashiers()

            if (cashierSession.isError) {
                _viewState.value =
                    CashierViewState.Error(cashierSession.requireError.message)
                enableExpandableCashierButton(true)
                return@launch
            }

            val session = cashierSession.requireResult.firstOrNull()

            // Without a session or a finish time the current time is used, which is never later
            // than the Date() created on the next line, so the time zone check is skipped.
            val lastDate = session?.finishedAt ?: Date()

            // A finish time later than the device clock runs the time zone check; for example a
            // session finished at 10:00 when the device reads 09:30 triggers it.
            if (lastDate > Date()) {
                val validTimeZone =
                    validateTimeZone(
                        cashierId = session?.id.orEmpty(),
                        cashierDate = lastDate,
                        isOpen = true
                    )

                if (!validTimeZone) {
                    return@launch
                }
            }

            enableExpandableCashierButton(false)

            val result = cashierRepository.posGetUnassignedCashierOrders()
            if (result.isError) {
                _viewState.value =
                    CashierViewState.Error(result.requireError.message)
                enableExpandableCashierButton(true)
                return@launch
            }

            // A cash box failure only sets an error state; the opening flow continues to the next
            // screen regardless.
            val openCashBoxResult = printInteractor.openCashBox()
            if (openCashBoxResult.isError) {
                _viewState.value =
                    CashierViewState.Error(openCashBoxResult.message)
            }

            val posOrders = result.requireResult
            // Example: 0 new and 0 open orders go straight to the amount screen; 2 new and 0 open
            // show the confirmation dialog with those counts first.
            if (posOrders.newOrders == 0 && posOrders.openOrders == 0) {
                navigateToConfirmOpenCashier(requestCode)
            } else {
                navigateToEvent(
                    navigationEvent = CashierNavigationEvent.NavigateToOpenCashierConfirmDialog(
                        requestCode = requestCode,
                        posOrders = posOrders
                    )
                )
            }
            enableExpandableCashierButton(true)
        }
    }

    /**
     * Daily closing path: the server validates the close, and only when it refuses are the
     * force-close orders fetched to decide where the user is sent.
     */
    private fun validateCloseCashier(cashierSession: CashierSession) {
        selectedCashier = cashierSession
        val type = closeType.value ?: return
        viewModelScope.launch {

            val request = cashierRepository.posValidateCloseCashier(cashierSession.id, type.name)

            if (request.isError) {
                val ordersToForce = cashierRepository.posGetOrdersToForceClose()

                // If the force-close orders cannot be loaded the flow stops without any state
                // change.
                if (ordersToForce.isError) {
                    return@launch
                }

                // The force-close flag holds only when some orders exist and all of them have
                // nothing remaining. Example: remainders 0 and 0 give true; remainders 0 and 500
                // sum to 500 and give false.
                val hasOrdersToForceCloseCashier = ordersToForce.requireResult.isNotEmpty()
                val totalRemaining =
                    ordersToForce.requireResult.sumOf { it.remaining }
                handleCloseError(
                    error = request.requireError,
                    closeType = type,
                    cashierSession = cashierSession,
                    hasOrdersToForceCloseCashier = hasOrdersToForceCloseCashier && totalRemaining == ZERO
                )
                return@launch
            }

            navigateToCloseCashier(cashierSession, type)
        }
    }

    /**
     * Non-daily closing path: the pending-order count decides between force close, pending orders
     * and the close screen, and a count error is shown as a warning.
     */
    private fun validatePendingOrders(cashierSession: CashierSession) = viewModelScope.launch {
        selectedCashier = cashierSession
        val type = closeType.value ?: return@launch

        val response = cashierRepository.posGetPendingOrdersCount()

        if (response.isError) {
            _viewState.value = CashierViewState.Warning(response.requireError.message)
            return@launch
        }

        // Any positive count counts as pending; zero leads straight to the close screen.
        val pendingOrders = response.requireResult > 0

        // The force-close screen needs all four conditions: a daily close type, the
        // daily-closing-screen feature flag, pending orders and the main role; otherwise pending
        // orders still lead to the pending orders screen.
        when {
            type.isDailyClosing() && featureConfig.posFeatureFlag.ffDailyClosingScreen &&
                    pendingOrders && isMain ->
                navigateToForceCloseOrders(cashierSession, type)
            pendingOrders -> navigateToPendingOrders(cashierSession, type)
            else -> navigateToCloseCashier(cashierSession, type)
        }
    }

    /**
     * Stores the session again so later calls without an explicit session refer to the one being
     * closed.
     */
    private fun navigateToCloseCashier(
        cashier: CashierSession,
        closeType: DBClosingType
    ) {
        selectedCashier = cashier
        navigateToEvent(
            CashierNavigationEvent.NavigateToCloseCashier(
                cashierSession = cashier,
                closeType = closeType
            )
        )
    }

    /**
     * Only the cannot-close code is treated as a recoverable refusal that leads to an order
     * screen; any other code is shown as an error with the repository's message.
     */
    private fun handleCloseError(
        error: RepositoryError,
        closeType: DBClosingType,
        cashierSession: CashierSession,
        hasOrdersToForceCloseCashier: Boolean
    ) {
        if (error.code == "cashier.cannot_close") {
            when {
                // The force-close screen needs a daily close type, the feature flag, the
                // force-close flag and the main role; failing any one of them shows the pending
                // orders screen.
                closeType.isDailyClosing() &&
                        featureConfig.posFeatureFlag.ffDailyClosingScreen &&
                        hasOrdersToForceCloseCashier && isMain ->
                    navigateToForceCloseOrders(cashierSession, closeType)
                else -> navigateToPendingOrders(cashierSession, closeType)
            }
            _viewState.value = CashierViewState.Idle
        } else {
            _viewState.value = CashierViewState.Error(error.message)
        }
    }

    private fun navigateToForceCloseOrders(
        cashier: CashierSession,
        closeType: DBClosingType
    ) {
        navigateToEvent(
            CashierNavigationEvent.NavigateToForceCloseOrders(
                cashierSession = cashier,
                closeType = closeType
            )
        )
    }

    private fun navigateToPendingOrders(
        cashier: CashierSession,
        closeType: DBClosingType
    ) {
        navigateToEvent(
            CashierNavigationEvent.NavigateToPendingOrders(
                cashierSession = cashier,
                closeType = closeType
            )
        )
    }

    private suspend fun createMovement(
        amount: Int,
        movementType: CashMovementType,
        movementReason: CashMovementReason,
        cashierMovementReason: CashierMovementReason,
        comment: String
    ) {
        // Loading is shown before the request and replaced by Idle, an error, or the short-lived
        // success or printer state.
        _viewState.value = CashierViewState.Loading
        val createMovementData = CreateCashierMovementData(
            movementType = movementType.name,
            movementReason = movementReason.name,
            paymentProviderId = "PARROT",
            amount = amount,
            currency = CURRENCY_CODE,
            cashMovementReasonId = cashierMovementReason.id,
            cashMovementReasonName = cashierMovementReason.name,
            comment = comment
        )
        val result = cashierRepository.posCreateMovement(createMovementData)

        if (result.isError) {
            // A movement the repository reports as repeated is treated as already done and returns
            // to Idle without an error.
            if (result.requireError.code == "movement.repeated") {
                _viewState.value = CashierViewState.Idle
            } else {
                _viewState.value = CashierViewState.Error(result.requireError.message)
            }
            return
        }

        val movementResult = result.requireResult

        // The printed drawer operation is built from the created movement returned by the
        // repository.
        val printResult = printInteractor.printDrawerOperation(movementResult)

        // The movement is already recorded at this point, so a print failure is reported as a
        // printer problem rather than an error in the movement.
        // The result state is held briefly before returning to Idle so collectors can observe it.
        onViewState(
            if (printResult.isError) {
                CashierViewState.PrinterConnectionError(printResult.message)
            } else {
                CashierViewState.Success(
                    resourceConverter.convertString(
                        R.string.cashier_movement_success
                    )
                )
            }
        )
    }

    /**
     * Publishes an enabled or disabled copy of the first session only; the stored list keeps its
     * own value, so a later republish from it does not carry this flag.
     */
    private fun enableExpandableCashierButton(isEnabled: Boolean) {
        if (expandableCashierSessionList.isNotEmpty()) {
            val newCashierList = expandableCashierSessionList.first().copy(isEnabled = isEnabled)
            _viewState.value = CashierViewState.CashiersLoaded(listOf(newCashierList))
        }
    }

    /**
     * The authorizer's name is stored first because the retention report and its log read it
     * later, after the dialog path.
     */
    private fun retentionsCashier(cashierSession: CashierSession, authorizedById: String) {
        viewModelScope.launch {
            val authorizationName = tipReportRepository.userName(authorizedById)
            _authorizationName.value = authorizationName

            // A positive retention shows the retention dialog; otherwise closing continues
            // directly through a new change-state authorization.
            if (totalRetention.value > 0) {
                navigateToRetentionDialog(POSFormats.toPrice(totalRetention.value), cashierSession)
                return@launch
            }
            val permissions = arrayListOf(
                Permission.CASH_REGISTER_CHANGE_STATE
            )
            verifyAuthorization(
                permissions = permissions,
                requestCode = REQ_CODE_CLOSE_CASHIER_AUTH,
                target = cashierSession
            )
        }
    }

    private fun navigateToRetentionDialog(retentions: String, cashierSession: CashierSession) {
        navigateToEvent(
            CashierNavigationEvent.NavigationToRetentionDialog(
                retentions = retentions,
                cashierSession = cashierSession
            )
        )
    }

    /**
     * Every exit, whether failed or successful, ends in verifyChangeStateCashier, so the close
     * flow resumes after a retention attempt in every case.
     */
    fun printRetentionReport(cashier: CashierSession) {
        viewModelScope.launch {
            val retentionReason =
                tipReportRepository.movementReason("RETENTION_PAYMENT")

            // Without the retention movement reason no movement can be recorded, so an error is
            // shown and closing continues without the payment.
            if (retentionReason == null) {
                _viewState.value =
                    CashierViewState.Error(resourceConverter.convertString(R.string.error_retription_retry))

                verifyChangeStateCashier(cashier)
                return@launch
            }

            // Recorded as a money-out withdrawal of the full retention amount, with no comment.
            val createMovementData = CreateCashierMovementData(
                movementType = CashMovementType.MONEY_OUT.name,
                movementReason = CashMovementReason.WITHDRAWAL.name,
                paymentProviderId = "PARROT",
                amount = totalRetention.value,
                currency = CURRENCY_CODE,
                cashMovementReasonId = retentionReason.id,
                cashMovementReasonName = retentionReason.name
            )

            val response = cashierRepository.posCreateMovement(createMovementData)
            // A failed movement skips the tip report update, the print and the log, and goes
            // straight back to closing.
            if (response.isError) {
                verifyChangeStateCashier(cashier)
                return@launch
            }

            val updateResponse =
                tipReportRepository.posTipReportUpdate(cashierSessionId = cashier.id)
            // The movement already exists at this point, so the payment is still logged even
            // though the tip report update failed.
            if (updateResponse.isError) {
                logRetentionPayment(
                    cashierSessionId = cashier.id,
                    retention = POSFormats.toPrice(totalRetention.value)
                )
                verifyChangeStateCashier(cashier)
                return@launch
            }

            val printResult = printInteractor.printRetentionReport(
                drawerOperation = response.requireResult,
                authorizationId = authorizationName.value
            )
            // A print failure only sets the printer state; logging and the close flow still run.
            if (printResult.isError) {
                _viewState.value =
                    CashierViewState.PrinterConnectionError(printResult.message)
            }
            logRetentionPayment(
                cashierSessionId = cashier.id,
                retention = POSFormats.toPrice(totalRetention.value)
            )
            verifyChangeStateCashier(cashier)
        }
    }

    /**
     * The log message is built from a localized template with the current short datetime, the
     * session id, the authorizer's name and the formatted amount, and is tagged with the store id.
     */
    private fun logRetentionPayment(cashierSessionId: String, retention: String) {
        val date = POSFormats.formatShortDatetime(Date())
        val message = resourceConverter.convertString(
            R.string.log_retention_payment_message,
            date,
            cashierSessionId,
            authorizationName.value,
            retention
        )
        loggerManager.parrotInfo(
            "RETENTION_PAYMENT",
            posConfigManager.store.id,
            message,
            origin = "retention"
        )
    }

    /**
     * Returns false when the check fails or the app's time zone must change, in which case a time
     * error state is shown and opening stops. Returns true when the time zone is correct, still
     * logging the clock mismatch.
     */
    private suspend fun validateTimeZone(cashierId: String, cashierDate: Date, isOpen: Boolean): Boolean {
        Timber.tag("TimeZone").i("validateTimeZone")
        val storeId = posConfigManager.store.id

        val response = timeZoneRepository.checkAppTimeZone(storeId = storeId)

        // With no response from the check, the time error is shown without a recommended zone,
        // offset or media.
        if (response.isError) {
            sendTimeZoneAnalyticsEvent("timezone_displayed")
            onViewState(CashierViewState.CashierTimeError())
            return false
        }

        val appTimeZone = response.requireResult
        // Recommended zone, offset and media are passed to the error state, each falling back to
        // an empty string when missing.
        if (appTimeZone.changeTimeZone) {
            loggerManager.parrotError(
                "timezone",
                "wrong_timezone",
                "ERROR",
                mapOf(
                    "posDate" to Date().fullDateFormat()
                )
            )
            sendTimeZoneAnalyticsEvent("timezone_displayed")
            onViewState(
                CashierViewState.CashierTimeError(
                    timeZone = appTimeZone.timeZoneRecommended?.name.orEmpty(),
                    offSet = appTimeZone.timeZoneRecommended?.utcOffSet.orEmpty(),
                    media = appTimeZone.media.orEmpty()
                )
            )
            return false
        }

        // The operation name tells apart mismatches found while opening from those found while
        // closing, though the opening path is the only caller here.
        val operation =
            if (isOpen) "open_cashier_error" else "close_cashier_error"
        // Records the device time next to the session's time so the log shows how far the clocks
        // differ.
        val metadata = mapOf(
            "posDate" to Date().fullDateFormat(),
            "cashierId" to cashierId,
            "cashierDate" to cashierDate.fullDateFormat()
        )
        loggerManager.parrotError(
            "timezone",
            operation,
            "ERROR",
            metadata
        )
        return true
    }

    /**
     * Every event is tagged with the cashier section; the setup key is added only when an action
     * is given.
     */
    fun sendTimeZoneAnalyticsEvent(event: String, action: String? = null) {
        val builder = AnalyticsJsonBuilder().put("section", "cashier")
        if (action != null) {
            builder.put("setup", action)
        }
        tracking.logProperties(event, builder)
    }
}

// Maps each property name of the receiver to its value; empty when reflection fails.
private inline fun <reified T : Any> T.toPropertyMap(): Map<String, Any?> = try {
    // T is the static type at the call site because it is reified, so the properties of a runtime
    // subclass are not included; keying by name lets each value be read through its own getter.
    val properties = T::class.memberProperties.associateBy { it.name }
    properties.keys.associateWith { properties[it]?.get(this) }
} catch (e: Exception) {
    // Any reflection failure, such as an inaccessible property, yields an empty map so logging
    // never throws.
    emptyMap()
}
