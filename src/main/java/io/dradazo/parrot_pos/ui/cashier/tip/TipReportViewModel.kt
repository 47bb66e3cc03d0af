/*
 * Backs a cashier screen that reports each waiter's tips for the latest cashier session and lets
 * staff pay those tips or print a tip receipt. initFlow loads order type names, the session, the
 * waiters with their retention data, the tip-payment movement reason and the store retention
 * settings. Choosing a waiter or order types then refetches that waiter's orders and writes the
 * summed totals into the search data. Paying or printing runs at once when canPayTip holds;
 * otherwise it asks for an authorization whose result comes back through onAuthorized, keyed by
 * request code. State reaches the UI through StateFlows for view state, navigation and search
 * data, plus Compose state properties.
 */
package io.dradazo.parrot_pos.ui.cashier.tip

import android.os.Parcelable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsJsonBuilder
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.core.ResourceConverter
import io.dradazo.core.common.ext.hourFormat
import io.dradazo.core.getUserMessage
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.entities.LocalAPIUserWithRetention
import io.dradazo.local_comm.domain.settings.RetentionSettings
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.notification.BaseNotificationViewModel
import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.domain.CashierSession
import io.dradazo.parrot_pos.domain.OrderPaymentType
import io.dradazo.parrot_pos.domain.OrderReport
import io.dradazo.parrot_pos.domain.PrintReportType
import io.dradazo.parrot_pos.domain.IdNameModel as SpinnerItem
import io.dradazo.parrot_pos.domain.TipReportData
import io.dradazo.parrot_pos.domain.TipReportUser
import io.dradazo.parrot_pos.domain.catalogs.CashierMovementReason
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository
import io.dradazo.parrot_pos.domain.repositories.OrderRetentionRepository
import io.dradazo.parrot_pos.domain.repositories.SettingsRepository
import io.dradazo.parrot_pos.domain.repositories.TipReportRepository
import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository
import io.dradazo.parrot_pos.domain.tips.factory.TipProcessingStrategyFactory
import io.dradazo.parrot_pos.managers.PosNotificationManager
import io.dradazo.parrot_pos.ui.theme.components.notification.PosNotificationModel
import io.dradazo.parrot_pos.ui.theme.components.notification.PosNotificationType
import io.dradazo.parrot_pos.utils.POSFormats
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.jetbrains.annotations.VisibleForTesting

/**
 * Hilt-injected ViewModel. Authorization checks and notification handling come from
 * BaseNotificationViewModel, which gets the same analytics manager used here for event logging.
 */
@HiltViewModel
class TipReportViewModel @Inject constructor(
    internal val resourceConverter: ResourceConverter,
    private val catalogRepository: CatalogRepository,
    private val settingsRepository: SettingsRepository,
    private val multiCashierRepository: MultiCashierRepository,
    private val tipReportRepository: TipReportRepository,
    private val dateManager: DateManager,
    private val loggerManager: LoggerManager,
    private val orderRetentionRepository: OrderRetentionRepository,
    private val tipProcessingStrategyFactory: TipProcessingStrategyFactory,
    private val tracking: AnalyticsManager,
    posNotificationManager: PosNotificationManager
    ) : BaseNotificationViewModel(tracking, posNotificationManager) {

    /**
     * Goes to Loading while work runs, Idle on success, Error with a user message on a failed
     * fetch, and Warning when the tip-payment movement reason is missing.
     */
    internal val _viewState = MutableStateFlow<TipReportViewState>(TipReportViewState.Idle)
    val viewState: StateFlow<TipReportViewState> = _viewState

    /**
     * navigateToEvent sets each event here and resets it to Idle after 100 ms.
     */
    private val _navigationEvent = MutableStateFlow<TipReportNavigationEvent>(TipReportNavigationEvent.Idle)
    val navigationEvent: StateFlow<TipReportNavigationEvent> = _navigationEvent

    /**
     * Holds the search filter (session, owner, order types) together with the computed totals and
     * the authorizer. Every fetch reads it, so callers update it before calling fetchOrders.
     */
    internal val _searchData = MutableStateFlow(TipReportData())
    val searchData: StateFlow<TipReportData> get() = _searchData.asStateFlow()

    /**
     * Retention applied to the order search. setUserRetention fills it from the selected waiter,
     * the store setting or the default.
     */
    private val _retentionSettings = MutableStateFlow(RetentionSettings())
    val retentionSettings: StateFlow<RetentionSettings> = _retentionSettings.asStateFlow()

    /**
     * Fallback of type NO_RETENTION with amount "0.0". It is used when neither a waiter nor a
     * store setting supplies retention, and when the store settings result is null.
     */
    private val defaultRetentionSetting = RetentionSettings(DEFAULT_RETENTION_TYPE, EMPTY_AMOUNT)

    /**
     * Set just before a payment or print coroutine starts, so buildLogMapMessage can report which
     * strategy ran.
     */
    private var currentStrategyName: String = ""

    /**
     * Stays null until fetchRetentionSettings succeeds. While it is null, processTipPayment and
     * processPrintTipReceipt stop early.
     */
    private var retentionStoreSetting: RetentionSettings? = null

    /**
     * Stays null until the coroutine in fetchMovementReasons returns. Until then, payTip and
     * printTipReport show a warning instead of processing.
     */
    private var payTipMovementReason: CashierMovementReason? = null

    /**
     * Full waiter records with retention. setUserRetention searches this list, and waiters is its
     * id/name projection for the spinner.
     */
    private var users by mutableStateOf(listOf<LocalAPIUserWithRetention>())

    var userSelected by mutableStateOf<LocalAPIUserWithRetention?>(null)

    var orders by mutableStateOf(listOf<OrderReport>())
        private set

    var waiters by mutableStateOf(listOf<SpinnerItem>())

    var orderTypes by mutableStateOf(listOf<SpinnerItem>())

    var cashierSession by mutableStateOf<CashierSession?>(null)

    /**
     * The property holds a MutableState<Boolean>, so callers toggle isProcessing.value, as the
     * clear functions do.
     */
    var isProcessing by mutableStateOf(mutableStateOf(false))

    var isPrintReportActionEnabled by mutableStateOf(false)
        private set

    var isPayTipActionEnabled by mutableStateOf(false)
        private set

    val selectedWaiterText = mutableStateOf(DEFAULT_LABEL)

    val selectedOrderTypeText = mutableStateOf(DEFAULT_LABEL)

    /**
     * Fixed status filter. The same list goes to both the count query and the search, so the page
     * size matches what the search returns.
     */
    private var selectedStatus by mutableStateOf(
        listOf(
            "FINISHED",
            "CREATED",
            "OPEN",
            "ACCEPTED",
            "PAID"
        )
    )

    /**
     * Provider filter, passed to both the count query and the search in the same way as
     * selectedStatus.
     */
    private var selectedProviders by mutableStateOf(
        listOf("PARROT")
    )

    /**
     * When canPayTip holds, the tip is paid with the owner as authorizer. Otherwise
     * CASH_REGISTER_TIP_REPORT is requested, and a grant comes back to onAuthorized under
     * REQUEST_CODE_PAY_TIP_AUTH.
     */
    fun verifyPayTipAuthorization() {
        tracking.logEvent("tip_paid")
        if (!_searchData.value.canPayTip) {
            viewModelScope.launch {
                verifyAuthorization(arrayListOf(Permission.CASH_REGISTER_TIP_REPORT), REQUEST_CODE_PAY_TIP_AUTH)
            }
        } else {
            with(_searchData.value.owner) {
                payTip(id, name)
            }
        }
    }

    /**
     * The authorizer is stored before processing so the logs built later carry their name. Loading
     * is set first and is replaced by a warning if no movement reason is loaded.
     */
    private fun payTip(idUser: String, userName: String) {
        _viewState.value = TipReportViewState.Loading
        _searchData.update {
            it.copy(authorize = TipReportUser(idUser, userName))
        }
        val reason = payTipMovementReason
        if (reason != null) {
            viewModelScope.launch {
                processTipPayment(reason)
            }
        } else {
            _viewState.value = TipReportViewState.Warning(
                resourceConverter.convertString(R.string.parrot_insert_motive_cash_movement)
            )
        }
    }

    /**
     * Uses the same gate and permission as paying; only the request code differs, which routes the
     * grant to the print path.
     */
    fun verifyPrintReportAuthorization() {
        if (!_searchData.value.canPayTip) {
            viewModelScope.launch {
                verifyAuthorization(arrayListOf(Permission.CASH_REGISTER_TIP_REPORT), REQUEST_CODE_PRINT_TIP_RECEIPT_AUTH)
            }
        } else {
            with(_searchData.value.owner) {
                printTipReport(id, name)
            }
        }
    }

    /**
     * The movement reason is only checked for presence here, not passed on. The authorizer is
     * written into the search data before the receipt is processed.
     */
    fun printTipReport(id: String, name: String) {
        _viewState.value = TipReportViewState.Loading
        _searchData.update {
            it.copy(authorize = TipReportUser(id, name))
        }
        val hasReason = payTipMovementReason != null
        if (hasReason) {
            viewModelScope.launch {
                processPrintTipReceipt()
            }
        } else {
            _viewState.value = TipReportViewState.Warning(
                resourceConverter.convertString(R.string.parrot_insert_motive_cash_movement)
            )
        }
    }

    /**
     * Routes a granted authorization by request code. Codes not listed are ignored.
     */
    override fun onAuthorized(
        permissions: ArrayList<Permission>,
        requestCode: Int,
        authorizedById: String,
        target: Parcelable?
    ) {
        when (requestCode) {
            REQUEST_CODE_PAY_TIP_AUTH -> { signPayTipOperation(authorizedById) }
            REQUEST_CODE_PRINT_TIP_RECEIPT_AUTH -> { signPrintReportOperation(authorizedById) }
            REQUEST_CODE_VIEW_SETTINGS -> {
                navigateToEvent(TipReportNavigationEvent.NavigateToPrinters)
            }
        }
    }

    /**
     * Resolves the authorizer id to a display name through the repository, then pays inside the
     * same coroutine.
     */
    private fun signPayTipOperation(authorizedById: String) {
        viewModelScope.launch {
            val userName = tipReportRepository.userName(
                authorizedById
            )
            payTip(authorizedById, userName)
        }
    }

    /**
     * Resolves the authorizer's name in the same way as signPayTipOperation, then prints.
     */
    private fun signPrintReportOperation(authorizedById: String) {
        viewModelScope.launch {
            val userName = tipReportRepository.userName(
                authorizedById
            )
            printTipReport(authorizedById, userName)
        }
    }

    /**
     * Returns without changing the view state when canSearchOrders is false. Otherwise it counts
     * matching orders first and requests one page, from START_INDEX, of that size, so every match
     * arrives in a single call.
     */
    private fun fetchOrders() {
        if (!_searchData.value.canSearchOrders) return

        _viewState.value = TipReportViewState.Loading

        viewModelScope.launch {
            val count = fetchCountOrders()

            val data = _searchData.value
            val result = orderRetentionRepository.posOrderSearch(
                data,
                ownerIds = listOf(data.owner.id),
                orderTypeNameIds = data.orderTypeList,
                selectedStatus = selectedStatus,
                selectedProviderIds = selectedProviders,
                currentPage = START_INDEX,
                pageSize = count,
                retentionSettings = retentionSettings.value
            )
            if (!result.isError) {
                orders = result.requireResult
                _viewState.value = TipReportViewState.Idle

                // Tips on orders whose payment type is not PAY go to totalTips, and tips on PAY
                // orders go to totalTipsPay. For example, orders tipping 10 and 20 (not PAY) and 5
                // (PAY) give totalTips 30 and totalTipsPay 5.
                val totalTips = orders
                    .filter { it.paymentType != OrderPaymentType.PAY }
                    .sumOf { it.paymentTip }

                val totalPaytip = orders
                    .filter { it.paymentType == OrderPaymentType.PAY }
                    .sumOf { it.paymentTip }

                // Retentions and the amount to pay are summed over every order, whatever its
                // payment type.
                val totalRetentions = orders.sumOf { it.retention }

                val totalTipsPay = orders.sumOf { it.tipToPay }

                // The sum of tipToPay is written to the tipToPay field, and the PAY-only tip sum
                // goes to totalTipsPay.
                _searchData.update {
                    it.copy(
                        totalTips = totalTips,
                        totalTipsPay = totalPaytip,
                        totalRetentions = totalRetentions,
                        tipToPay = totalTipsPay
                    )
                }

                // Re-evaluates both action flags now that the order list has been replaced.
                verifyActionsEnabled()
            } else {
                _viewState.value = TipReportViewState.Error(result.requireError.getUserMessage())
                orders = emptyList()
            }
            // Stamps the search time after both success and failure.
            _searchData.update {
                it.copy(currentTime = dateManager.currentDate.hourFormat())
            }
        }
    }

    /**
     * Both flags follow one rule: enabled only when orders exist and none of them is open.
     */
    private fun verifyActionsEnabled() {
        isPrintReportActionEnabled = tipPrintReportEnabled()
        isPayTipActionEnabled = tipPrintReportEnabled()
    }

    /**
     * An empty list gives false, two orders with one open give false, and two closed orders give
     * true.
     */
    private fun tipPrintReportEnabled(): Boolean {
        if (hasOpenOrders()) return false
        return orders.isNotEmpty()
    }

    fun updateNote(
        comment: String
    ) {
        _searchData.update {
            it.copy(comment = comment)
        }
    }

    /**
     * Retention is set before the search so fetchOrders uses this waiter's values. An id missing
     * from waiters still changes retention but leaves the owner and orders as they were.
     */
    fun updateWaiter(userId: String) {
        setUserRetention(userId)
        val currentUserId = _searchData.value.owner.id
        val waiter = waiters.find { waiter ->
            waiter.id == userId
        }
        if (waiter != null) {
            _searchData.update {
                it.copy(owner = TipReportUser(waiter.id, waiter.name))
            }
            // Switching to a different waiter turns a REPRINT left by clearSearchPrintReport back
            // into PRINT.
            if (currentUserId != userId) {
                _searchData.update {
                    it.copy(printReportType = PrintReportType.PRINT)
                }
            }
            fetchOrders()
        }
    }

    /**
     * Precedence is the waiter's own retention, then the stored store setting, then the default.
     * The waiter's numeric amount is kept as a string.
     */
    private fun setUserRetention(userId: String) {
        userSelected = users.find { it.id == userId }
        _retentionSettings.update {
            val user = userSelected
            val setting = retentionStoreSetting
            when {
                user != null -> {
                    // Sobrescribe retención del cajero si existe
                    it.copy(
                        type = user.retentionType,
                        amount = user.retentionAmount.toString()
                    )
                }
                setting != null -> {
                    // Usa la retención general guardada
                    it.copy(
                        type = setting.type,
                        amount = setting.amount
                    )
                }
                else -> {
                    // Usa la retención por defecto
                    defaultRetentionSetting
                }
            }
        }
    }

    /**
     * Requests CAN_VIEW_SETTINGS. A grant reaches onAuthorized, which navigates to printers.
     */
    private fun verifyGoToPrinters() = viewModelScope.launch {
        val permissions = arrayListOf(
            Permission.CAN_VIEW_SETTINGS
        )
        verifyAuthorization(permissions, REQUEST_CODE_VIEW_SETTINGS)
    }

    /**
     * Writes the new list and refetches in every case. printReportType resets to PRINT unless the
     * new list holds only already-selected types and has the same size. For example, current [A,B]
     * and new [A] gives PRINT, while new [B,A] keeps the type.
     */
    fun updateOrderType(orderTypes: List<String>) {
        val orderTypeList = _searchData.value.orderTypeList

        val isEquals = orderTypeList.containsAll(orderTypes)
        val isSameSize = orderTypeList.size != orderTypes.size

        if(isEquals.not() || isSameSize) {
            _searchData.update {
                it.copy(
                    orderTypeList = orderTypes,
                    printReportType = PrintReportType.PRINT
                )
            }
        } else {
            _searchData.update {
                it.copy(orderTypeList = orderTypes)
            }
        }
        fetchOrders()
    }

    /**
     * Same rule as tipPrintReportEnabled, exposed for the UI to call directly.
     */
    fun tipActionEnabled(): Boolean {
        return when {
            // Siempre deshabilitado si hay órdenes abiertas
            hasOpenOrders() -> {
                false
            }
            // Habilitado solo si hay órdenes y ninguna está abierta
            orders.isNotEmpty() -> {
                true
            }
            // Deshabilitado si no hay órdenes
            else -> {
                false
            }
        }
    }

    /**
     * Resetting to Idle lets the same event be sent again, because a StateFlow does not re-emit a
     * value equal to its current one. The returned Job lets callers wait for the reset.
     */
    fun navigateToEvent(navigationEvent: TipReportNavigationEvent): Job = viewModelScope.launch {
        _navigationEvent.value = navigationEvent
        // Limpia el evento tras una breve espera
        delay(100)
        _navigationEvent.value = TipReportNavigationEvent.Idle
    }

    fun onClickNavigateHistory() {
        tracking.logEvent("view_previous_reports")
        navigateToEvent(TipReportNavigationEvent.NavigateToHistory)
    }

    /**
     * Base handling runs first. Only printer notifications go on to the settings permission check.
     */
    override fun onPosNotificationClick(posNotificationModel: PosNotificationModel) {
        super.onPosNotificationClick(posNotificationModel)
        if (posNotificationModel.posNotificationType == PosNotificationType.PRINTER) {
            verifyGoToPrinters()
        }
    }

    /**
     * The order matters: fetchWaiters reads the sessionId that fetchCashierSession writes.
     * fetchMovementReasons starts its own coroutine and does not block, so the reason may arrive
     * later. The final check uses whatever orders are already loaded.
     */
    fun initFlow() {
        viewModelScope.launch {
            fetchOrderTypeNames()
            fetchCashierSession()
            fetchWaiters()
            fetchMovementReasons()
            fetchRetentionSettings()
            verifyActionsEnabled()
        }
    }

    /**
     * Maps catalog entries to spinner items and inserts an "all types" entry with ALL_TYPES_ID at
     * index 0.
     */
    private suspend fun fetchOrderTypeNames() {
        val result = catalogRepository.posGetOrderTypeNames()
        if(!result.isError) {
            orderTypes = result.requireResult.map { item ->
                SpinnerItem(item.id, item.name)
            } as MutableList<SpinnerItem>
            (orderTypes as MutableList<SpinnerItem>).add(0, SpinnerItem(ALL_TYPES_ID, resourceConverter.convertString(R.string.parrot_all_types)))
        } else {
            _viewState.value = TipReportViewState.Error(result.requireError.getUserMessage())
        }
    }

    @VisibleForTesting
    suspend fun fetchCashierSession() {
        // On success, stores the session id and its creation time, formatted as an hour, in the
        // search data.
        val result = multiCashierRepository.posGetLatestCashierSession(true)
        if (!result.isError) {
            _searchData.update {
                it.copy(
                    sessionId = result.requireResult.id,
                    creationTime = result.requireResult.createdAt.hourFormat()
                )
            }
        } else {
            _viewState.value = TipReportViewState.Error(result.requireError.getUserMessage())
        }
    }

    @VisibleForTesting
    suspend fun fetchWaiters() {
        val tipSessionId = _searchData.value.sessionId
        // Fills users and waiters from the same result, so both lists stay aligned by id.
        val result = orderRetentionRepository.posGetUsersWithRetentionByCashierId(tipSessionId)
        if (!result.isError) {
            users = result.requireResult
            waiters = result.requireResult.map { item ->
                SpinnerItem(item.id, item.fullName)
            }
        } else {
            _viewState.value = TipReportViewState.Error(result.requireError.getUserMessage())
        }
    }

    private fun fetchMovementReasons() { viewModelScope.launch {
        // Looks up the reason under the TIP_PAYMENT key without suspending initFlow.
        payTipMovementReason = tipReportRepository.movementReason("TIP_PAYMENT")
    }}

    /**
     * Uses the same filters as the search. A failure is logged under the retention tag and returns
     * 100. A count of 0 also returns 100, so the search never asks for a page of size 0.
     */
    private suspend fun fetchCountOrders(): Int {

        val state = _searchData.value


        val result = orderRetentionRepository.posOrderSearchCount(
            cashierId = state.sessionId,
            ownerIds = listOf(state.owner.id),
            orderTypeNameIds = state.orderTypeList,
            selectedStatus = selectedStatus,
            selectedProviderIds = selectedProviders
        )




        return if (result.isError) {
            val messageError = result.error?.message


            loggerManager.parrotError(
                message = "ERROR_GETTING_TIP_ORDERS_COUNT",
                method = "fetchCountOrders",
                state = "ERROR",
                customAttributes = mapOf(
                    "message_error" to messageError
                ),
                tagKey = "retention"
            )
            DEFAULT_ORDER_COUNT_SIZE
        } else {
            val count = result.requireResult
            if (count != 0) count else DEFAULT_ORDER_COUNT_SIZE
        }
    }

    /**
     * A null result falls back to the default. On error, retentionStoreSetting stays null, so
     * later payment and printing return to Idle.
     */
    private suspend fun fetchRetentionSettings() {
        val result = settingsRepository.posRetentionSettings()
        if(!result.isError) {
            val settings = result.requireResult ?: defaultRetentionSetting
            retentionStoreSetting = RetentionSettings(
                type = settings.type,
                amount = settings.amount
            )
        } else {
            _viewState.value = TipReportViewState.Error(result.requireError.getUserMessage())
        }
    }

    /**
     * The factory picks a strategy from the tip amount. Its name is saved before launching so logs
     * written during the run include it.
     */
    @VisibleForTesting
    fun processTipPayment(
        payTipMovementReason: CashierMovementReason
    ) {
        val tip = _searchData.value.tipToPay
        // If the store retention settings never loaded, this returns without starting anything,
        // and the view state goes back to Idle.
        val settings = retentionStoreSetting ?: run {
            _viewState.value = TipReportViewState.Idle
            return
        }
        val strategy = tipProcessingStrategyFactory.create(tip)
        currentStrategyName = strategy.name
        viewModelScope.launch {
            runTipPayment(strategy, payTipMovementReason, settings)
        }
    }

    /**
     * Adds the error message under the ERROR key to the shared log map, tagged retention.
     */
    internal fun logTipPaymentUnSuccessful(tipReportData: TipReportData, messageError: String?) { loggerManager.parrotError("TIP_PAYMENT", PROCESS_TIP_PAYMENT, "ERROR", buildLogMapMessage(tipReportData).apply { this["ERROR"] = messageError }, tagKey = "retention") }

    /**
     * Logs the same map as the failure path, at info level with state SUCCESS.
     */
    internal fun logTipPaymentSuccessful(tipReportData: TipReportData) { loggerManager.parrotInfo("TIP_PAYMENT", PROCESS_TIP_PAYMENT, "SUCCESS", buildLogMapMessage(tipReportData), tagKey = "retention") }

    /**
     * Follows the same steps as processTipPayment but needs no movement reason and runs the
     * receipt flow.
     */
    @VisibleForTesting
    fun processPrintTipReceipt() {
        val tip = _searchData.value.tipToPay
        // Same rule as processTipPayment: with no store retention settings, nothing is printed and
        // the state goes back to Idle.
        val settings = retentionStoreSetting ?: run {
            _viewState.value = TipReportViewState.Idle
            return
        }
        val strategy = tipProcessingStrategyFactory.create(tip)
        currentStrategyName = strategy.name
        viewModelScope.launch {
            runPrintTipReceipt(strategy, settings)
        }
    }

    /**
     * Totals are formatted as prices, retentions as a negative price and the date in short form.
     * The map is mutable so the error log can add a key.
     */
    private fun buildLogMapMessage(tipReportData: TipReportData): MutableMap<String, Any?> {
        return mutableMapOf(
            DATE to (POSFormats.formatShortDatetime(dateManager.currentDate)),
            SESSION_ID to tipReportData.sessionId,
            OWNER_NAME to tipReportData.owner.name,
            AUTHORIZED_NAME to tipReportData.authorize.name,
            TOTAL_TIPS to POSFormats.toPrice(tipReportData.totalTips),
            RETENTIONS to POSFormats.toNegativePrice(tipReportData.totalRetentions),
            TIP_TO_PAY to POSFormats.toPrice(tipReportData.tipToPay),
            STRATEGY to currentStrategyName
        )
    }

    /**
     * Sends status success or failed, and adds the reason only on failure.
     */
    internal fun logTipReportPrinted(isSuccess: Boolean, messageError: String? = null) { tracking.logProperties("tip_report_printed", AnalyticsJsonBuilder().put("status", if(isSuccess) "success" else "failed").apply { if(!isSuccess) { this.put("reason", messageError) }  }) }

    /**
     * Resets after a payment: clears the orders, the comment and tipToPay, and disables paying.
     * The print flag keeps its value.
     */
    internal fun clearSearchPayTip() {
        orders = emptyList()
        isPayTipActionEnabled = false
        _viewState.value = TipReportViewState.Idle
        isProcessing.value = false
        _searchData.update {
            it.copy(comment = "", tipToPay = 0)
        }
    }

    /**
     * Marks later prints as REPRINT until a waiter or order type change restores PRINT.
     */
    internal fun clearSearchPrintReport() {
        _viewState.value = TipReportViewState.Idle
        isProcessing.value = false

        _searchData.update {
            it.copy(printReportType = PrintReportType.REPRINT)
        }
    }

    /**
     * True when at least one loaded order reports isOpen; false for an empty list.
     */
    fun hasOpenOrders(): Boolean {
        return orders.any { it.isOpen }
    }

    @VisibleForTesting
    internal fun setOrdersForTest(list: List<OrderReport>) { orders = list }

    /**
     * The request codes tell authorization results apart in onAuthorized. ALL_TYPES_ID identifies
     * the "all types" spinner entry.
     */
    companion object {
        const val ALL_TYPES_ID = "0"
        private const val EMPTY_AMOUNT = "0.0"
        private const val ZERO_VALUE = 0
        private const val AUTHORIZED_NAME = "authorizedName"
        private const val OWNER_NAME = "ownerName"
        private const val SESSION_ID = "sessionId"
        private const val TOTAL_TIPS = "totalTips"
        private const val RETENTIONS = "retentions"
        private const val DATE = "date"
        private const val TIP_TO_PAY = "tipToPay"
        private const val DEFAULT_LABEL = "Elige una opción"
        private const val REQUEST_CODE_VIEW_SETTINGS = 3496
        private const val FETCH_ORDER_COUNT = "fetchCountOrders"
        private const val PROCESS_TIP_PAYMENT = "PROCESS_TIP_PAYMENT"
        private const val REQUEST_CODE_PAY_TIP_AUTH = 101
        private const val REQUEST_CODE_PRINT_TIP_RECEIPT_AUTH = 102
        private const val INITIAL_PAGE = 0
        private const val DEFAULT_ORDER_COUNT_SIZE = 100
        private const val START_INDEX = 0
        private const val ERROR_GETTING_TIP_ORDERS_COUNT = "ERROR_GETTING_TIP_ORDERS_COUNT"
        private val DEFAULT_RETENTION_TYPE: String = "NO_RETENTION"
        private const val STRATEGY = "strategy"
    }

}
