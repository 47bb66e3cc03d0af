/*
 * Drives the order-type step of a point-of-sale order. It loads order type names, service areas,
 * store table settings and waiters, then takes the user from choosing an order type, sometimes
 * through a service area and table, to the menu or the delivery flow. Compose-observable
 * properties such as showMenu, showTables and tables describe what the screen shows, while
 * StateFlows carry errors and one-shot navigation. A PreOrder collects the chosen table, area and
 * customer count, and updateOrder replaces it whenever it fetches one for an order type.
 * tableSettings stays null until refreshStoreTableSettings succeeds, and while it is null the
 * table flow stays disabled.
 */
package io.dradazo.parrot_pos.ui.fullorder.ordertype

import io.dradazo.parrot_pos.ui.ordertype.OrderTypeNavigation
import io.dradazo.parrot_pos.ui.ordertype.OrderTypeViewState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.entities.AreaTable
import io.dradazo.local_comm.domain.entities.ServiceArea
import io.dradazo.local_comm.domain.entities.StoreTableSettings
import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.domain.OrderType
import io.dradazo.parrot_pos.domain.area_table.AreaTableItem
import io.dradazo.parrot_pos.domain.catalogs.OrderTypeName
import io.dradazo.parrot_pos.domain.preferences.OrderStatus
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository
import io.dradazo.parrot_pos.domain.repositories.PreOrderRepository
import io.dradazo.parrot_pos.domain.repositories.ServiceAreaRepository
import io.dradazo.parrot_pos.domain.repositories.TableSettingRepository
import io.dradazo.parrot_pos.domain.repositories.UserRepository
import io.dradazo.parrot_pos.managers.SettingsManager
import io.dradazo.parrot_pos.ui.fullorder.mediators.PreOrder
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Hilt injects the dependencies. Each repository result is checked with isError before
 * requireResult is read.
 */
@HiltViewModel
class OrderTypeViewModel @Inject constructor(
    private val catalogRepository: CatalogRepository,
    private val settingsManager: SettingsManager,
    private val tableSettingsRepository: TableSettingRepository,
    private val serviceAreaRepository: ServiceAreaRepository,
    private val userRepository: UserRepository,
    private val preOrderRepository: PreOrderRepository,
    private val tracking: AnalyticsManager
) : BaseViewModel() {
    /**
     * Starts at Idle and in this class only ever moves to Error, when a repository call fails.
     * Nothing here sets it back.
     */
    private val _viewState = MutableStateFlow<OrderTypeViewState>(OrderTypeViewState.Idle)
    val viewState: StateFlow<OrderTypeViewState> = _viewState

    /**
     * One-shot navigation signal: it becomes NavigateToDeliveryFlow for delivery orders, and the
     * completion handler of the job launched by onOrderTypeSelected puts it back to Idle.
     */
    private val _navigationState = MutableStateFlow<OrderTypeNavigation>(OrderTypeNavigation.Idle)
    val navigationState: StateFlow<OrderTypeNavigation> = _navigationState


    /**
     * Users holding either the area-table view permission or the admin permission, as id and full
     * name. It stays empty if the lookup fails.
     */
    var waiters: List<AreaTableItem> = listOf()
    /**
     * Draft order being built. updateOrder and resetOrderType replace the whole object, so code
     * should read this property again instead of keeping an earlier reference.
     */
    var preOrder: PreOrder = PreOrder()

    // State management for the order type
    private var orderTypeNameSelected: OrderTypeName? = null
    var showMenu: Boolean by mutableStateOf(false)
    var showTables: Boolean by mutableStateOf(false)
    var orderTypeNames: List<OrderTypeName>? by mutableStateOf(null)
    var serviceAreaSelected: ServiceArea? by mutableStateOf(null)
    var serviceAreas: List<ServiceArea> by mutableStateOf(listOf())
    var areaTableSelected: AreaTable? by mutableStateOf(null)
    /**
     * True only for types other than delivery, pick-up and take-out, and only when table settings
     * are loaded with displayTableSelection on.
     */
    var tableFlowEnabled: Boolean by mutableStateOf(false)
    var tables: List<AreaTable> by mutableStateOf(listOf())
    /**
     * Set by refreshStoreTableSettings. While it is null, the table button needs both a table and
     * a customer count on preOrder.
     */
    private var tableSettings: StoreTableSettings? = null

    // State for button enabling
    var isTableButtonEnabled: Boolean by mutableStateOf(false)

    // Computed state for menu view
    val menuViewIsVisible: Boolean
        get() = showMenu && !showTables

    /**
     * Loads the catalogs one after another in a single coroutine. Service areas load with
     * navigateToTable false, so the default area's tables are fetched without opening the table
     * view. A failed step publishes an error but does not stop the steps after it.
     */
    fun initFlow() {
        viewModelScope.launch {
            withIOContext {
                this@OrderTypeViewModel.fetchOrderTypeNames()
                this@OrderTypeViewModel.fetchServiceAreas(navigateToTable = false)
                refreshStoreTableSettings()
                this@OrderTypeViewModel.fetchWaiters()
            }
        }
    }

    /**
     * Shows the menu directly and skips the order-type and table choice.
     */
    fun isEditOrder() {
        showMenu = true
        showTables = false
    }

    /**
     * Enables the button only when both the table rule and the occupation rule pass. Example:
     * settings require a table but not occupation, and preOrder has an areaTableId but no
     * customerCount, so both checks pass and the button is enabled.
     */
    private fun updateTableButtonStatus() {
        val tableSettings = tableSettings
        val isTableSettingsOK =
            (tableSettings != null && !tableSettings.requireTableSelection) || preOrder.areaTableId != null
        val tableOccupationSettings = this@OrderTypeViewModel.tableSettings
        val isTableOccupationOK =
            (tableOccupationSettings != null && !tableOccupationSettings.requireOccupationSelection) ||
                preOrder.customerCount != null
        isTableButtonEnabled = isTableSettingsOK && isTableOccupationOK
    }

    /**
     * On failure orderTypeNames stays null, which also makes updateAreaTableSelected do nothing.
     */
    private suspend fun fetchOrderTypeNames() {
        val result = catalogRepository.posGetOrderTypeNames()
        if (result.isError) {
            _viewState.value = OrderTypeViewState.Error(result.requireError.message)
        } else {
            orderTypeNames = result.requireResult
        }
    }

    /**
     * Clears the current table before loading, so a failed load leaves no table selected. A
     * defaultAreaTableId that matches a loaded table is selected through onAreaTableSelected,
     * which also writes it into preOrder. An id that matches nothing selects nothing.
     */
    private suspend fun fetchTables(
        serviceAreaId: String, defaultAreaTableId: String = "",
        /**
         * Indicates whether the result will opens the tables
         */
        navigateToTable: Boolean = true
    ) {
        areaTableSelected = null
        val result =
            serviceAreaRepository.posTablesByArea(serviceAreaId) ?: return
        if (evaluateError(result)) {
            return
        }
        tables = result.requireResult
        if (defaultAreaTableId.isNotEmpty()) {
            tables.firstOrNull { it.id == defaultAreaTableId }?.let {
                onAreaTableSelected(it)
            }
        }
        // Reached only on success; after an error the table view is left as it was.
        if (navigateToTable) {
            showTables = true
        }
    }

    /**
     * Picks the area whose id equals defaultServiceAreaId, or, when no id is given, the first area
     * flagged isDefault. If an id is given but not found, no area is selected; it does not fall
     * back to the default. With an area, fetchTables loads and shows its tables. Without one, the
     * table view can still open with whatever tables are already loaded.
     */
    private suspend fun fetchServiceAreas(
        defaultServiceAreaId: String = "",
        defaultAreaTableId: String = "",
        /**
         * Indicates whether the result will opens the tables
         */
        navigateToTable: Boolean = true
    ) {
        val result = serviceAreaRepository.posGetServiceAreas()
        if (evaluateError(result)) {
            return
        }
        serviceAreas = result.requireResult
        serviceAreaSelected = if (defaultServiceAreaId.isNotEmpty()) {
            val newValue = serviceAreas.firstOrNull { it.id == defaultServiceAreaId }
            newValue
        } else {
            serviceAreas.firstOrNull { it.isDefault }
        }
        serviceAreaSelected?.let {
            fetchTables(serviceAreaId = it.id, defaultAreaTableId, navigateToTable)
        } ?: run {
            if (navigateToTable) {
                showTables = true
            }
        }
    }


    /**
     * A failure here publishes no error, unlike the other fetches, and leaves waiters unchanged.
     */
    private suspend fun fetchWaiters() {
        val result = userRepository.posUserByPermissions(
            listOf(Permission.CAN_VIEW_AREA_TABLES.value, Permission.ADMIN_PERMISSION.value)
        )
        if (result.isError) {
            return
        }
        waiters = result.requireResult.map { AreaTableItem(it.id, it.fullName) }
    }

    /**
     * The service area name comes from serviceAreaSelected, not from the table, so it reflects
     * whichever area is selected at the time.
     */
    fun onAreaTableSelected(areaTable: AreaTable) {
        areaTableSelected = areaTable
        preOrder.areaTableId = areaTableSelected?.id
        preOrder.areaTableName = areaTableSelected?.name
        preOrder.serviceAreaId = areaTableSelected?.serviceAreaId
        preOrder.serviceAreaName = serviceAreaSelected?.name
        updateTableButtonStatus()
    }

    /**
     * Does nothing until an order type has been chosen. The customer count is read before
     * updateOrder replaces preOrder and is then restored into the new one. Example: a count of 4
     * is kept. With no count and requireOccupationSelection false, it becomes 1. With settings not
     * loaded, no default applies.
     */
    fun onAccept() {
        val customerCount = preOrder.customerCount
        orderTypeNameSelected?.let {
            updateOrder(it) {
                preOrder.customerCount = customerCount ?: preOrder.customerCount
                preOrder.areaTableId = areaTableSelected?.id
                preOrder.areaTableName = areaTableSelected?.name
                preOrder.serviceAreaId = areaTableSelected?.serviceAreaId
                preOrder.serviceAreaName = serviceAreaSelected?.name
                if (tableSettings?.requireOccupationSelection == false && preOrder.customerCount == null) {
                    preOrder.customerCount = 1
                }

                showTables = false
                showMenu = true
            }
        }
    }

    fun onCancelTable() {
        resetOrderType()
    }

    /**
     * Clears the selections and tables and starts a fresh preOrder, then recomputes the button
     * state from it.
     */
    fun resetOrderType() {
        showMenu = false
        showTables = false
        serviceAreaSelected = null
        areaTableSelected = null
        tables = emptyList()
        preOrder = PreOrder()
        updateTableButtonStatus()
    }

    /**
     * Records the order start before any preOrder fetch. Delivery goes to its own flow. Table
     * types with table display on hide the menu and open area selection. Every other case fetches
     * a preOrder and shows the menu.
     */
    fun onOrderTypeSelected(orderTypeName: OrderTypeName) = this.viewModelScope.launch {
        withIOContext {
            orderTypeNameSelected = orderTypeName
            val tableSettings = tableSettings
            // Example: PICK_UP gives false whatever the settings. DINE_IN gives true only when
            // settings are loaded with displayTableSelection set.
            tableFlowEnabled = !NO_TABLE_SUPPORT_ORDER_TYPES.contains(orderTypeName.orderType)
                    && tableSettings != null
                    && tableSettings.displayTableSelection
            settingsManager.setOrderStatus(OrderStatus.STARTED)
            tracking.logEvent("order_start")
            // Checks the order type of the argument; the first updateOrder is awaited so preOrder
            // is replaced before the steps below run.
            if (OrderType.DELIVERY != orderTypeName.orderType) {
                updateOrder(orderTypeName) {
                    showMenu = true
                }.join()
            }
            // DELIVERY is in NO_TABLE_SUPPORT_ORDER_TYPES, so this condition holds exactly when
            // orderTypeName.orderType is DELIVERY.
            if (NO_TABLE_SUPPORT_ORDER_TYPES.contains(orderTypeName.orderType) &&
                OrderType.DELIVERY == orderTypeName.orderType
            ) {
                updateOrder(orderTypeName) {
                    showMenu = false
                    _navigationState.value = OrderTypeNavigation.NavigateToDeliveryFlow(preOrder)
                }
            } else {
                // fetchServiceAreas runs here with its default navigateToTable true, so the table
                // view opens once the areas and tables load.
                if (NO_TABLE_SUPPORT_ORDER_TYPES.contains(orderTypeName.orderType).not()
                    && this@OrderTypeViewModel.tableSettings?.displayTableSelection == true
                ) {
                    showMenu = false
                    fetchServiceAreas()
                } else {
                    // Types reaching here already had a preOrder fetched by the awaited call
                    // above. This launches another fetch that the job does not wait for.
                    updateOrder(orderTypeName) {
                        showMenu = true
                    }
                }
            }
        }
    }.invokeOnCompletion {
        _navigationState.value = OrderTypeNavigation.Idle
    }


    /**
     * Called with the chosen guest count, and re-evaluates the table button because occupation is
     * one of its rules.
     */
    fun setPeopleNumber(customerCount: Int) {
        preOrder.customerCount = customerCount
        updateTableButtonStatus()
    }

    /**
     * Records the order start, then takes one of two paths. Without showTable it goes to the menu
     * and re-applies the selected table to the newly fetched preOrder; if no order type is chosen,
     * nothing on screen changes. With showTable it opens area and table selection, preselecting
     * the given area and table.
     */
    private suspend fun setOrderType(
        orderTypeName: OrderTypeName,
        defaultServiceAreaId: String = "",
        defaultAreaTableId: String = "",
        showTable: Boolean
    ) {
        settingsManager.setOrderStatus(OrderStatus.STARTED)
        tracking.logEvent("order_start")
        if (!showTable) {
            orderTypeNameSelected?.let {
                updateOrder(it) {
                    areaTableSelected?.let { table -> onAreaTableSelected(table) }
                    showMenu = true
                    showTables = false
                }
            }
        } else {
            fetchServiceAreas(defaultServiceAreaId, defaultAreaTableId)
            showMenu = false
            showTables = true
        }
    }

    /**
     * An error leaves tableSettings unchanged. Success recomputes the button, whose rules depend
     * on these settings.
     */
    private suspend fun refreshStoreTableSettings() {
        val response = tableSettingsRepository.posGetStoreTableSettings()
        if (evaluateError(response)) {
            return
        }
        tableSettings = response.requireResult
        updateTableButtonStatus()
    }

    /**
     * Starts a dine-in order for a given table, and does nothing if order type names are not
     * loaded or have no dine-in entry. The table view opens only when occupation selection is
     * required, so the guest count can be picked; otherwise the menu opens.
     */
    fun updateAreaTableSelected(areaTable: AreaTable) = viewModelScope.launch {
        withIOContext {
            orderTypeNames?.firstOrNull { it.orderType == OrderType.DINE_IN }
                ?.let { orderType ->
                    orderTypeNameSelected = orderType
                    onAreaTableSelected(areaTable)
                    setOrderType(
                        orderType,
                        areaTable.serviceAreaId,
                        areaTable.id,
                        tableSettings?.requireOccupationSelection ?: false
                    )
                }
        }
    }

    /**
     * Launches a separate coroutine and returns its Job, so a caller that needs the new preOrder
     * before going on must join it. navigateTo runs only after preOrder has been replaced. On
     * failure preOrder is kept and the error is published.
     */
    private fun updateOrder(orderTypeName: OrderTypeName, navigateTo: (PreOrder) -> Unit) =
        viewModelScope.launch {
            val result = preOrderRepository.getPreOrder(orderTypeName)
            if (result.isError) {
                _viewState.value = OrderTypeViewState.Error(result.requireError.message)
                return@launch
            } else {
                preOrder = result.requireResult
                navigateTo(preOrder)
            }
        }

    /**
     * Switching area clears the table in preOrder, then loads that area's tables and opens the
     * table view. The button is recomputed after the load.
     */
    fun onServiceAreaSelected(serviceArea: ServiceArea) = viewModelScope.launch {
        withIOContext {
            this@OrderTypeViewModel.serviceAreaSelected = serviceArea
            preOrder.serviceAreaId = this@OrderTypeViewModel.serviceAreaSelected?.id
            preOrder.serviceAreaName = this@OrderTypeViewModel.serviceAreaSelected?.name
            preOrder.areaTableId = null
            preOrder.areaTableName = null
            fetchTables(serviceArea.id)
            updateTableButtonStatus()
        }
    }

    /**
     * Returns true after publishing the error, so callers can stop at the first failed result.
     */
    private fun evaluateError(result: RepositoryResult<*>): Boolean {
        if (result.isError) {
            _viewState.value = OrderTypeViewState.Error(result.requireError.message)
            return true
        }
        return false
    }

    /**
     * A created order resets the screen for the next order; any other status is ignored.
     */
    fun onOrderStatusChange(orderStatus: OrderStatus) {
        if (orderStatus == OrderStatus.CREATED) {
            resetOrderType()
        }
    }

    companion object {
        /**
         * Order types that never go through table selection. DELIVERY also routes to the delivery
         * flow.
         */
        private val NO_TABLE_SUPPORT_ORDER_TYPES = listOf(
            OrderType.DELIVERY,
            OrderType.PICK_UP,
            OrderType.TAKE_OUT
        )
    }
}
