/*
 * Drives the area-and-table screen of the POS by holding loaded data in Compose state fields that
 * the UI reads, and by sending one-shot navigation and view-state pulses through two StateFlows.
 * initFlow loads table settings, cash-session status, dine-in order type names and permissions,
 * then the service areas and the selected area's tables. Tables are split into pages of fifteen.
 * Tapping a free table goes through validateCreateOrder to either the customer-count dialog or
 * createOrder, which fills a PreOrder and emits a menu navigation event. Auto-refresh signals and
 * Parrot Pay events each re-run fetchAreas.
 */
package io.dradazo.parrot_pos.ui.area_table

import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.core.ResourceConverter
import io.dradazo.core.domain.Dispatcher
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.getUserMessage
import io.dradazo.local_comm.domain.entities.StoreTableSettings
import io.dradazo.local_comm.domain.settings.ParrotPaySettings
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.notification.BaseNotificationViewModel
import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.domain.OrderType
import io.dradazo.parrot_pos.domain.area_table.MultiOrderTableView
import io.dradazo.parrot_pos.domain.area_table.OrderTableView
import io.dradazo.parrot_pos.domain.area_table.SelectableServiceArea
import io.dradazo.parrot_pos.domain.area_table.ServiceAreaView
import io.dradazo.parrot_pos.domain.area_table.SingleServiceAreaView
import io.dradazo.parrot_pos.domain.area_table.TableView
import io.dradazo.parrot_pos.domain.authorization.VerifyPermissionsResult
import io.dradazo.parrot_pos.domain.catalogs.OrderTypeName
import io.dradazo.parrot_pos.domain.onboarding.POSRole
import io.dradazo.parrot_pos.domain.repositories.AreaTableViewRepository
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository
import io.dradazo.parrot_pos.domain.repositories.PreOrderRepository
import io.dradazo.parrot_pos.domain.repositories.TableSettingRepository
import io.dradazo.parrot_pos.domain.repositories.cashier.MultiCashierRepository
import io.dradazo.parrot_pos.domain.repositories.pay.EventPayRepository
import io.dradazo.parrot_pos.domain.repositories.sync.AutoRefreshRepository
import io.dradazo.parrot_pos.domain.sync.LocalChannel
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.managers.PosNotificationManager
import io.dradazo.parrot_pos.managers.PresentationFacadeManager
import io.dradazo.parrot_pos.presentation.PresentationMode
import io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class AreaTableViewModel @Inject constructor(
    private val tableSettingsRepository: TableSettingRepository,
    posConfigManager: POSConfigManager,
    private val appEventPayRepository: EventPayRepository,
    private val multiCashierRepository: MultiCashierRepository,
    private val catalogRepository: CatalogRepository,
    private val preOrderRepository: PreOrderRepository,
    private val presentationManager: PresentationFacadeManager,
    private val resourceConverter: ResourceConverter,
    private val areaTableViewRepository: AreaTableViewRepository,
    private val autoRefreshRepository: AutoRefreshRepository,
    private val loggerManager: LoggerManager,
    tracking: AnalyticsManager,
    featureConfig: FeatureConfig,
    posNotificationManager: PosNotificationManager,
    @Dispatcher.IoDispatcher private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseNotificationViewModel(tracking, posNotificationManager, dispatcher) {

    /**
     * Set only in verifyPermissions, from whether CAN_VIEW_ORDERS_ACCOUNT is among the authorized
     * permissions; onTableClick reads it to decide whether an occupied table opens its detail.
     */
    private var canSelectOrder: Boolean = false

    /**
     * Seeded once from the config at construction; nothing in this class writes it again.
     */
    private val _posRole = MutableStateFlow(posConfigManager.role)
    val posRole: StateFlow<POSRole>
        get() = _posRole

    companion object {
        /**
         * Tables per page for windowed paging. SINGLE_PAGE doubles as the 1-based first page
         * number and as the customer count of one that validateCreateOrder passes to createOrder.
         */
        private const val DEFAULT_TABLES = 15
        private const val EMPTY_PAGES = 0
        private const val SINGLE_PAGE = 1

        /**
         * Milliseconds that observeAutoRefresh waits after each signal before reloading areas.
         */
        private const val DELAY_BEFORE_REFRESHING_ORDER_TABLES = 5000L

        /**
         * Matched against the error code from posValidateOpenCashSession to choose which "open"
         * prompt fetchCashier shows.
         */
        private const val ERROR_CODE_NO_CASHIER_OPEN = "cashier.no_open"
        private const val ERROR_CODE_CASH_SESSION_NO_OPEN = "session.no_open"
    }

    private val _viewState = MutableStateFlow<AreaTableViewState>(AreaTableViewState.Idle)
    val viewState: StateFlow<AreaTableViewState> = _viewState

    private val _navigationEvent = MutableStateFlow<AreaTableNavigationEvent>(AreaTableNavigationEvent.Idle)
    val navigationEvent: StateFlow<AreaTableNavigationEvent> = _navigationEvent

    private val parrotPay: ParrotPaySettings = posConfigManager.getParrotPaySettings()

    /**
     * Set to true when no dine-in order type names exist. Nothing here sets it back to false, so
     * every later valid table tap redirects to order type selection.
     */
    private var shouldGoToOrderTypeSelection: Boolean = false

    val buttonsInGrid: Int = 6

    val isJoinOrderEnabled: Boolean = featureConfig.posFeatureFlag.ffJoinOrder

    private var selectedTable: TableView? = null

    private var numberOfPages: Int = 0

    var message: String by mutableStateOf("")
    /**
     * 1-based; setPaginationAndTableList subtracts one to index pagination.
     */
    var selectedPage: Int by mutableIntStateOf(SINGLE_PAGE)
    var showEmptyView: Boolean by mutableStateOf(false)
    var showOpenCashier: Boolean by mutableStateOf(false)
    var showOpenCashSession: Boolean by mutableStateOf(false)
    var changeCustomerDialogState: Boolean by mutableStateOf(false)
    var showLoading: Boolean by mutableStateOf(false)
    /**
     * Starts true; becomes false when exactly one dine-in order type exists, because that type is
     * then chosen automatically.
     */
    var showOrderTypeSelection: Boolean by mutableStateOf(true)

    var tableSettings: StoreTableSettings? by mutableStateOf(null)
    var serviceArea: SelectableServiceArea? by mutableStateOf(null)
    var orderTypeSelected: OrderTypeName? by mutableStateOf(null)
    /**
     * Starts as one empty page, so the UI has a page to render before the first load.
     */
    var pagination: List<List<TableView>> by mutableStateOf(listOf(emptyList()))
    var areas: List<SelectableServiceArea> by mutableStateOf(emptyList())
    var tableViewList: List<TableView> by mutableStateOf(emptyList())
    var orderTypeList: List<OrderTypeName> by mutableStateOf(emptyList())


    /**
     * Emits the event, then resets to Idle after 100 ms. StateFlow drops a value equal to the
     * current one, so without the reset the same navigation could not be sent twice in a row.
     */
    @VisibleForTesting
    internal fun navigateToEvent(navigateEvent: AreaTableNavigationEvent) = viewModelScope.launch {
        _navigationEvent.value = navigateEvent
        delay(100L)
        _navigationEvent.value = AreaTableNavigationEvent.Idle
    }

    /**
     * Same pulse pattern as navigateToEvent: an error state is visible for 100 ms, then Idle, so a
     * repeated identical error still reaches collectors.
     */
    @VisibleForTesting
    internal fun onViewState(state: AreaTableViewState) = viewModelScope.launch {
        _viewState.value = state
        delay(100L)
        _viewState.value = AreaTableViewState.Idle
    }

    /**
     * Reloads the areas, keeps or chooses the selected one, then reloads that area's tables. On an
     * error it only emits an error state, and the previous areas and tables stay as they are.
     */
    private suspend fun fetchAreas() {
        val servicesAreaRes = areaTableViewRepository.posAllServiceArea()
        if (servicesAreaRes.isError()) {
            onViewState(AreaTableViewState.Error(servicesAreaRes.requireError.getUserMessage()))
            return
        }
        val services = servicesAreaRes.requireResult.map {
            SelectableServiceArea(it.isDefault, it)
        }
        areas = services
        // An existing selection survives refreshes. Otherwise the default area is used, then the
        // first area. With no areas the value stays null and an empty id is passed on.
        serviceArea = serviceArea ?: areas.firstOrNull { it.serviceArea.isDefault } ?: areas.firstOrNull()
        // Must run before fetchTableView so the selected flags and the prompt message match the
        // area whose tables are loaded next.
        loadServiceAreaSelected(serviceArea?.serviceArea?.id ?: "")
        fetchTableView(serviceArea?.serviceArea?.id ?: "")
    }

    /**
     * Maps the cash-session check onto the two prompt flags: success clears both,
     * "session.no_open" shows only the session prompt, and "cashier.no_open" shows only the
     * cashier prompt.
     */
    private suspend fun fetchCashier() = withIOContext {
        val openCashSession = multiCashierRepository.posValidateOpenCashSession()
        when {
            openCashSession.isError().not() -> {
                showOpenCashier = false
                showOpenCashSession = false
            }

            openCashSession.isError() && openCashSession.requireError.code == ERROR_CODE_CASH_SESSION_NO_OPEN -> {
                showOpenCashier = false
                showOpenCashSession = true
            }

            openCashSession.isError() && openCashSession.requireError.code == ERROR_CODE_NO_CASHIER_OPEN -> {
                showOpenCashier = true
                showOpenCashSession = false
            }

            else -> {
                onViewState(AreaTableViewState.Error(openCashSession.requireError.getUserMessage()))
            }
        }
    }

    /**
     * An empty list marks that order type selection is needed. Exactly one name is selected
     * automatically. Two or more leave showOrderTypeSelection as it is, so the user picks.
     */
    private suspend fun fetchDineInOrderTypeNames() = withIOContext {
        val orderTypeNames = catalogRepository.posGetOrderTypeNamesByOrderType(OrderType.DINE_IN)
        if (orderTypeNames.isError()) {
            onViewState(AreaTableViewState.Error(orderTypeNames.requireError.getUserMessage()))
            return@withIOContext
        }
        orderTypeList = orderTypeNames.requireResult
        if (orderTypeList.isEmpty()) {
            shouldGoToOrderTypeSelection = true
        } else if (orderTypeList.size == 1) {
            showOrderTypeSelection = false
            orderTypeSelected = orderTypeList.first()
        }
    }

    /**
     * A failed load keeps the previous value, which is null at first. With null, both
     * `displayTableSelection == true` and `== false` are false, so taps give the invalid-selection
     * error and showEmptyView is not updated.
     */
    private suspend fun fetchTableSettings() = withIOContext {
        val tableSettingsResult = tableSettingsRepository.posGetStoreTableSettings()
        if (tableSettingsResult.isError().not()) {
            tableSettings = tableSettingsResult.requireResult
        }
    }

    /**
     * A failed call or a null result leaves the current pages and tableViewList unchanged.
     */
    private suspend fun fetchTableView(serviceAreaId: String) = withIOContext {
        val tables = areaTableViewRepository.posAreaTable(serviceAreaId)
        if (tables.isError().not()) {
            tables.requireResult?.let { setPaginationAndTableList(it) }
        }
    }

    /**
     * Returns null if either view or any of the four ids and names is null or empty. The service
     * area view's id and name go to the serviceArea fields, and the table view's id and name go to
     * the areaTable fields.
     */
    private fun fillTable(
        preOrder: PreOrder,
        serviceAreaView: SingleServiceAreaView?,
        tableView: TableView?,
        customerCount: Int,
        orderTypeName: OrderTypeName
    ): PreOrder? {
        val tableId = serviceAreaView?.id?.takeIf { it.isNotEmpty() } ?: return null
        val tableName = serviceAreaView.name.takeIf { it.isNotEmpty() } ?: return null
        val areaId = tableView?.id?.takeIf { it.isNotEmpty() } ?: return null
        val areaName = tableView.name.takeIf { it.isNotEmpty() } ?: return null
        return preOrder.copy(
            areaTableId = areaId,
            areaTableName = areaName,
            serviceAreaId = tableId,
            serviceAreaName = tableName,
            customerCount = customerCount,
            orderTypeName = orderTypeName.name
        )
    }

    /**
     * Launched as its own coroutine, so initFlow continues to the fetches without waiting for the
     * presentation to show.
     */
    private fun initPresentation() = viewModelScope.launch {
        presentationManager.present(presentationManager.providePresentation(PresentationMode.WAITING_MODE))
    }

    /**
     * Rebuilds each area with a selected flag that is true only for the matching id, then picks
     * the prompt: no areas, select table (when table selection is displayed) or select area.
     */
    private fun loadServiceAreaSelected(serviceAreaId: String) {
        areas = areas.map {
            SelectableServiceArea(serviceAreaId == it.serviceArea.id, it.serviceArea)
        }
        message = resourceConverter.convertString(
            if (areas.isEmpty()) R.string.area_table_no_areas else if (tableSettings?.displayTableSelection == true) {
                R.string.area_table_select_table
            } else {
                R.string.area_table_select_area
            }
        )
    }

    private suspend fun removeAllPayEvents() {
        appEventPayRepository.posDeleteAll()
    }

    /**
     * windowed with step equal to size and partial windows kept gives consecutive pages. For
     * example, 32 tables become pages of 15, 15 and 2; zero tables give an empty list and take the
     * early return.
     */
    private fun setPaginationAndTableList(
        area: ServiceAreaView
    ) {
        val list = area.tables

        // Only when table selection is explicitly off: the empty view shows if no table is an
        // OrderTableView.
        if (tableSettings?.displayTableSelection == false) {
            showEmptyView = list.none { it is OrderTableView }
        }
        pagination = list.windowed(DEFAULT_TABLES, DEFAULT_TABLES, true)
        if (pagination.isEmpty()) {
            tableViewList = emptyList()
            numberOfPages = EMPTY_PAGES
            return
        }
        // An out-of-range page falls back to the first page. For example, selectedPage 4 with
        // three pages gives index 3, getOrElse misses, and page one's tables are shown.
        val currentPage = selectedPage - 1
        tableViewList = pagination.getOrElse(currentPage) { pagination.firstOrNull() } ?: emptyList()
        numberOfPages = pagination.count()
    }

    /**
     * Table taps only create orders when settings display table selection; otherwise, including
     * when settings are still null, an error is shown.
     */
    private fun validateCreateOrder(tableView: TableView?) {
        if (tableSettings?.displayTableSelection == true) {
            if (shouldGoToOrderTypeSelection) {
                navigateToEvent(AreaTableNavigationEvent.NavigateToOrderType)
                return
            }
            selectedTable = tableView
            // The customer dialog opens when occupation must be entered or an order type still has
            // to be chosen. Otherwise the order is created at once for one customer.
            if (tableSettings?.requireOccupationSelection == true || showOrderTypeSelection) {
                changeCustomerDialogState = true
            } else {
                createOrder(customerCount = SINGLE_PAGE)
            }
        } else onViewState(AreaTableViewState.Error(resourceConverter.convertString(R.string.invalid_table_selection)))
    }

    /**
     * Requests four permissions. Only a PermissionAuthorized result updates canSelectOrder; any
     * other result leaves its current value.
     */
    private suspend fun verifyPermissions() = withIOContext {
        authorizationInteractor.verifyPermissions(
            arrayListOf(
                Permission.CAN_VIEW_ORDERS,
                Permission.CAN_VIEW_CASH_FLOW,
                Permission.CAN_VIEW_ORDERS_ACCOUNT,
                Permission.EDIT_ORDER
            )
        ) {
            when (it) {
                is VerifyPermissionsResult.PermissionAuthorized -> {
                    canSelectOrder = it.permissionList.contains(Permission.CAN_VIEW_ORDERS_ACCOUNT)
                }

                else -> {}
            }
        }
    }

    /**
     * Returns silently when no order type is chosen. After building a PreOrder from the repository
     * and the current area and table, it emits the menu navigation. selectedTable is cleared only
     * on success, so after a failure a retry reuses the same table.
     */
    fun createOrder(customerCount: Int) = viewModelScope.launch {
        val name = orderTypeSelected ?: return@launch
        val preOrderResult = preOrderRepository.getPreOrder(name)
        if (preOrderResult.isError()) {
            onViewState(AreaTableViewState.Error(preOrderResult.requireError.getUserMessage()))
            return@launch
        }
        val preOrder = fillTable(
            preOrder = preOrderResult.requireResult,
            serviceAreaView = serviceArea?.serviceArea,
            tableView = selectedTable,
            customerCount = customerCount,
            orderTypeName = name
        )
        // fillTable gave null because an id or name was missing, so the error is logged and shown
        // instead of navigating.
        if (preOrder == null) {
            loggerManager.parrotError("area_table", "createOrderTable", "ERROR")
            onViewState(AreaTableViewState.Error(resourceConverter.convertString(R.string.area_table_error_creating)))
            return@launch
        }
        navigateToEvent(AreaTableNavigationEvent.NavigateToMenuFragment(preOrder))
        selectedTable = null
    }

    /**
     * Settings load before fetchAreas because loadServiceAreaSelected and
     * setPaginationAndTableList read displayTableSelection. Order types load before any tap can
     * reach createOrder.
     */
    fun initFlow() = viewModelScope.launch {
        withIOContext {
            initPresentation()
            fetchTableSettings()
            fetchCashier()
            fetchDineInOrderTypeNames()
            verifyPermissions()
            fetchAreas()
        }
    }

    fun navigateToHistoricalView() {
        navigateToEvent(AreaTableNavigationEvent.NavigateToHistoricalAreaTable)
    }

    /**
     * Each signal waits five seconds before reloading areas. If addObserver returns null, nothing
     * is collected.
     */
    fun observeAutoRefresh() {
        viewModelScope.launch {
            autoRefreshRepository.addObserver(LocalChannel.AREA_TABLE)?.collect {
                // Give the sync a moment before reloading the tables
                delay(DELAY_BEFORE_REFRESHING_ORDER_TABLES)
                fetchAreas()
            }
        }
    }

    /**
     * Suspends the caller for as long as pay events are collected, and returns at once when Parrot
     * Pay is disabled. With collectLatest, a new event cancels an unfinished delete-and-reload
     * before starting another.
     */
    suspend fun observeEvent() {
        if (parrotPay.isEnabled.not()) return
        appEventPayRepository.posReadLastPayEvent().collectLatest {
            removeAllPayEvents()
            fetchAreas()
        }
    }

    override fun onAuthorized(
        permissions: ArrayList<Permission>,
        requestCode: Int,
        authorizedById: String,
        target: Parcelable?
    ) {
        TODO("Not yet implemented")
    }

    fun onNavigateToCashier() {
        navigateToEvent(AreaTableNavigationEvent.NavigateToCashier)
    }

    fun onNavigationComplete() {
        navigateToEvent(AreaTableNavigationEvent.Idle)
    }

    /**
     * Re-fetches the current area's tables so setPaginationAndTableList slices the page for the
     * new selectedPage.
     */
    fun onPageSelected(page: Int) = viewModelScope.launch {
        selectedPage = page
        fetchTableView(serviceArea?.serviceArea?.id ?: "")
    }

    /**
     * Occupied tables never start a new order; they open their detail only when canSelectOrder is
     * true, and otherwise the tap does nothing.
     */
    fun onTableClick(
        tableView: TableView,
        showDetail: (TableView) -> Unit
    ) = viewModelScope.launch {
        // A table with several orders (a split) is occupied too: its panel lists them.
        if (tableView is OrderTableView || tableView is MultiOrderTableView) {
            if (canSelectOrder) showDetail(tableView)
        } else {
            validateCreateOrder(tableView)
        }
    }

    fun onUpdateTables() = viewModelScope.launch {
        fetchAreas()
    }

    /**
     * The page resets to 1 so a newly chosen area always opens on its first page; a null area id
     * becomes an empty string.
     */
    fun serviceAreaSelected(
        selectableServiceArea: SelectableServiceArea
    ) = viewModelScope.launch {
        serviceArea = selectableServiceArea
        selectedPage = SINGLE_PAGE
        val serviceAreaId = selectableServiceArea.serviceArea.id ?: ""
        loadServiceAreaSelected(serviceAreaId)
        fetchTableView(serviceAreaId)
    }

    /**
     * Exposes the private fetchCashier so tests can drive the cash-session flag logic directly.
     */
    @VisibleForTesting
    internal suspend fun testFetchCashier() {
        fetchCashier()
    }

    /**
     * If a type is already chosen and no parent type is given, the current type is passed to
     * update and selection is reopened. Otherwise the parent type is adopted, and selection shows
     * only when it is null. For example, parent DINE-type X with nothing selected selects X and
     * hides the selector.
     */
    fun updateOrderType(parentOrderTypeName: OrderTypeName?, update: (OrderTypeName?) -> Unit) {
        if (orderTypeSelected != null && parentOrderTypeName == null) {
            update(orderTypeSelected)
            showOrderTypeSelection = true
        } else {
            orderTypeSelected = parentOrderTypeName
            showOrderTypeSelection = orderTypeSelected == null
        }
    }
}
