/*
 * Drives a screen of past orders that can be filtered by service area, brand and waiter, with
 * paged loading and free-text search. It starts with a permission check that decides whether the
 * waiter filter is shown or fixed to the current user. Then updateView loads the filter choices,
 * publishes them as a LoadFilters state and restarts order paging. Selections live in private
 * mutable lists that are also the values of the public LiveData, and posSearch reads them
 * directly. Any change to the filters or the search term goes through resetOrders before
 * fetchOrders, which cancels and discards a page load still in flight.
 */
package io.dradazo.parrot_pos.ui.area_table

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.arch.ext.mapToStateFlow
import io.dradazo.core.ResourceConverter
import io.dradazo.core.common.ext.removeWith
import io.dradazo.core.utils.PaginationData
import io.dradazo.local_comm.domain.entities.Brand
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.common.authorization.BaseAuthorizationViewModel
import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.database.dao.BrandRepository
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderTableState
import io.dradazo.parrot_pos.domain.area_table.AreaFilterType
import io.dradazo.parrot_pos.domain.area_table.MultiSelectionAreaItem
import io.dradazo.parrot_pos.domain.area_table.ServiceAreaTable
import io.dradazo.parrot_pos.domain.authorization.VerifyPermissionsResult
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository
import io.dradazo.parrot_pos.domain.repositories.ServiceAreaRepository
import io.dradazo.parrot_pos.domain.repositories.UserRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.ui.order_search.MultiSelectionItem
import io.dradazo.parrot_pos.ui.order_search.MultiSelectionItemType
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class HistoricalAreaTableViewModel @Inject constructor(
    private val resourceConverter: ResourceConverter,
    private val userRepository: UserRepository,
    private val brandRepository: BrandRepository,
    private val orderPOSRepository: OrderPOSRepository,
    private val serviceAreaRepository: ServiceAreaRepository,
    private val posConfigManager: POSConfigManager,
    private val loggerManager: LoggerManager
) : BaseAuthorizationViewModel() {

    /**
     * Starts as Loading, so displayLoading is true until the first state change.
     */
    private val _viewState: MutableStateFlow<HistoricalAreaTableViewState> =
        MutableStateFlow(HistoricalAreaTableViewState.Loading)
    val viewState: StateFlow<HistoricalAreaTableViewState> = _viewState

    /**
     * navigateToEvent sets an event and then sets Idle right away, so firing the same event twice
     * in a row still counts as a new value.
     */
    private val _navigationEvent: MutableStateFlow<HistoricalAreaTableNavigationEvent> =
        MutableStateFlow(HistoricalAreaTableNavigationEvent.Idle)
    val navigationEvent: StateFlow<HistoricalAreaTableNavigationEvent> = _navigationEvent

    /**
     * Recomputed after every finished order load, whether it succeeded or failed.
     */
    private val _showEmptyView: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val showEmptyView: StateFlow<Boolean> = _showEmptyView

    /**
     * The initial value is false, so the flag is false until the flow maps the first state.
     */
    val displayLoading: StateFlow<Boolean> = viewState.mapToStateFlow(viewModelScope, false) {
        it is HistoricalAreaTableViewState.Loading
    }

    private lateinit var areas: List<MultiSelectionItem.FilterItem>
    private var itemAreas = listOf<MultiSelectionAreaItem>()

    private lateinit var brands: List<MultiSelectionItem.FilterItem>
    private var itemStatus: List<MultiSelectionAreaItem> = emptyList()
    private var itemBrands: List<MultiSelectionAreaItem> = emptyList()
    private var itemWaiters: List<MultiSelectionAreaItem> = emptyList()
    private var itemTables: List<ServiceAreaTable> = emptyList()

    private val paginationData = PaginationData<Order>()
    private var isLoadingOrders: Boolean = false
    private var ordersJob: Job? = null
    private var searchTerm: String? = null

    private var brandsAsMap: Map<String, Brand> = mapOf()

    /**
     * All three selection lists are seeded from the same default filter, and each gets its own
     * mutable copy. Each MutableLiveData holds that same list instance, so changing the private
     * list changes its contents, but observers are only told when the value is set again, as the
     * fetch methods do.
     */
    private val _selectedAreas: MutableList<String> =
        posConfigManager.getDefaultFilter(MultiSelectionItemType.ITEM).toMutableList()
    val selectedAreas: MutableLiveData<List<String>> = MutableLiveData(_selectedAreas)

    private val _selectedBrands: MutableList<String> =
        posConfigManager.getDefaultFilter(MultiSelectionItemType.ITEM).toMutableList()
    val selectedBrands: MutableLiveData<List<String>> = MutableLiveData(_selectedBrands)

    private val _selectedWaiters: MutableList<String> =
        posConfigManager.getDefaultFilter(MultiSelectionItemType.ITEM).toMutableList()
    val selectedWaiters: MutableLiveData<List<String>> = MutableLiveData(_selectedWaiters)

    /**
     * Only the first entry is read, in fetchOrders, and nothing in this class changes it.
     */
    private val selectedStatus = mutableListOf("CLOSED")

    private var canDisplayWaiters = false

    /**
     * Only recomputed when selectedWaiters emits, using canDisplayWaiters as it is at that moment.
     */
    val hasWaiters: LiveData<Boolean> = selectedWaiters.map {
        it.isNotEmpty() && canDisplayWaiters
    }

    /**
     * Each read of this property builds a new MediatorLiveData with three sources, so the UI
     * should observe a single instance.
     */
    val displayRemoveFilters: LiveData<Boolean>
        get() = MediatorLiveData<Boolean>().apply {
            addSource(selectedAreas) {
                searchFilterSelected(this)
            }

            addSource(selectedBrands) {
                searchFilterSelected(this)
            }

            addSource(selectedWaiters) {
                searchFilterSelected(this)
            }
        }

    /**
     * Waiter selections only count when the waiter filter is visible. For example, if areas and
     * brands are empty and waiters holds only the current user's id added by the permission check,
     * the result is false.
     */
    private fun searchFilterSelected(data: MediatorLiveData<Boolean>) {
        data.value = !selectedAreas.value.isNullOrEmpty() ||
                !selectedBrands.value.isNullOrEmpty() ||
                (!selectedWaiters.value.isNullOrEmpty() && canDisplayWaiters)
    }

    private suspend fun fetchAreas() {
        // On error it returns early and keeps the area and table lists from the previous load.
        serviceAreaRepository.posGetServiceAreas().also { result ->
            if (result.isError)
                return

            itemAreas = result.requireResult.map {
                MultiSelectionAreaItem(
                    selected = _selectedAreas.contains(it.id),
                    id = it.id,
                    name = it.name,
                    type = AreaFilterType.SERVICE_AREA,
                    sectionTitle = resourceConverter.convertString(R.string.area_table_view_filter_service_areas_label)
                )
            }

            // Pairs each area id with its tables for this screen.
            itemTables = result.requireResult.map {
                ServiceAreaTable(
                    it.id,
                    it.tables
                )
            }

            areas = itemAreas.map { MultiSelectionItem.FilterItem(false, it) }
            // Sets the same list again only to notify observers of selectedAreas.
            selectedAreas.value = _selectedAreas
        }
    }

    private suspend fun fetchBrands() {
        // A null result from posAllBrands skips the whole block, and so does an error.
        brandRepository.posAllBrands()?.also { result ->
            if (result.isError)
                return

            // Lookup table used by fetchOrders to attach a Brand to each order by brandId. If ids
            // repeat, the last brand wins.
            brandsAsMap = result.requireResult.map { Pair(it.id, it) }.toMap()

            itemBrands = result.requireResult.map {
                MultiSelectionAreaItem(
                    selected = _selectedBrands.contains(it.id),
                    id = it.id,
                    name = it.name,
                    type = AreaFilterType.BRAND,
                    sectionTitle = resourceConverter.convertString(R.string.order_search_view_filter_brands_label)
                )
            }

            brands = itemBrands.map { MultiSelectionItem.FilterItem(false, it) }
            selectedBrands.value = _selectedBrands
        }
    }

    private fun fetchOrders() {
        // Blocks overlapping requests and stops once the last page is reached; callers that change
        // filters must call resetOrders first, which also cancels a load in flight.
        if (isLoadingOrders || !paginationData.hasMorePages)
            return

        ordersJob = viewModelScope.launch {
            isLoadingOrders = true
            _viewState.value = HistoricalAreaTableViewState.Loading
            // Maps the first status entry to its order states by name. With no entry, it sends an
            // empty list.
            val status =
                selectedStatus.firstOrNull()?.let { OrderTableState.fromString(it).orderStates }
                    ?.map { it.name } ?: listOf()

            // PENDING asks for paid orders, OPEN for unpaid ones, and any other state sends null.
            val paid = when (selectedStatus.firstOrNull()?.let { OrderTableState.fromString(it) }) {
                OrderTableState.PENDING -> true
                OrderTableState.OPEN -> false
                else -> null
            }

            // The selection lists are passed as they are, so the request uses whatever they hold
            // at this moment.
            orderPOSRepository.posSearch(
                searchTerm,
                emptyList(),
                _selectedBrands,
                emptyList(),
                _selectedWaiters,
                _selectedAreas,
                paid,
                emptyList(),
                status,
                emptyList(),
                true,
                paginationData.currentPage,
                PAGE_SIZE
            ).also { result ->
                ensureActive()
                // ensureActive above throws if resetOrders cancelled this job during the request.
                // A stale page is never submitted, and the lines after this block do not run for
                // it.
                if (!result.isError) {
                    paginationData.submitItems(result.requireResult.map {
                        it.copy(brand = brandsAsMap[it.brandId])
                    })
                    _viewState.value =
                        HistoricalAreaTableViewState.UpdateOrders(paginationData.currentItems)
                } else {
                    _viewState.value =
                        HistoricalAreaTableViewState.Error(result.requireError.message)
                }
            }

            isLoadingOrders = false
            _showEmptyView.value = paginationData.currentItems.isEmpty()
        }
    }

    /**
     * Launches its own coroutine, so updateView goes on without waiting for the waiter list.
     */
    private fun fetchWaiters() {
        viewModelScope.launch {
            // Asks for users matching either of these two permission values. A null result or an
            // error leaves itemWaiters as it was.
            userRepository.posUserByPermissions(
                listOf(
                    Permission.CAN_VIEW_AREA_TABLES.value,
                    Permission.ADMIN_PERMISSION.value
                )
            )?.also { result ->
                if (result.isError)
                    return@launch

                itemWaiters = result.requireResult.orEmpty().map {
                    MultiSelectionAreaItem(
                        selected = _selectedWaiters.contains(it.id),
                        id = it.id,
                        name = it.fullName,
                        type = AreaFilterType.WAITER,
                        sectionTitle = resourceConverter.convertString(R.string.order_search_view_filter_waiters_label)
                    )
                }

                selectedWaiters.value = _selectedWaiters
            }
        }
    }

    /**
     * Any other filter type gets a throwaway list, so toggling such an item has no lasting effect.
     */
    private fun getSelectedList(areaFilterType: AreaFilterType): MutableList<String> {
        return when (areaFilterType) {
            AreaFilterType.BRAND -> _selectedBrands
            AreaFilterType.WAITER -> _selectedWaiters
            AreaFilterType.SERVICE_AREA -> _selectedAreas
            else -> mutableListOf()
        }
    }

    private fun navigateToEvent(navigateEvent: HistoricalAreaTableNavigationEvent) {
        _navigationEvent.value = navigateEvent
        _navigationEvent.value = HistoricalAreaTableNavigationEvent.Idle
    }

    /**
     * Builds the filter sheet from the item lists as they are now. The waiter list may still be
     * the one from before, because fetchWaiters runs on its own.
     */
    private fun notificationToLoadFilters() {
        _viewState.value = HistoricalAreaTableViewState.LoadFilters(
            waiters = itemWaiters,
            brands = itemBrands,
            status = itemStatus,
            areas = itemAreas
        )
    }

    /**
     * Waiters are cleared only when the filter is visible, so a restricted user's own id stays as
     * a fixed filter.
     */
    fun removeFilters() {
        _selectedAreas.clear()
        _selectedBrands.clear()
        if (canDisplayWaiters) _selectedWaiters.clear()
        posConfigManager.removeOrderFilters()
        updateView()
    }

    /**
     * Toggles by the item's current flag. For example, brand "b1" with selected=false is added to
     * the list; with selected=true, every "b1" entry is removed.
     */
    private fun updateItemSelected(
        multiSelectionAreaItem: MultiSelectionAreaItem,
        selectedList: MutableList<String>
    ) {
        if (!multiSelectionAreaItem.selected)
            selectedList.add(multiSelectionAreaItem.id)
        else
            selectedList.removeWith { it == multiSelectionAreaItem.id }
    }

    /**
     * Areas and brands are loaded one after the other before the filters are published. Orders are
     * then reset and loaded from the first page.
     */
    private fun updateView() {
        viewModelScope.launch {
            if (canDisplayWaiters) {
                fetchWaiters()
            }
            fetchAreas()
            fetchBrands()
            notificationToLoadFilters()
            resetOrders()
            fetchOrders()
        }
    }

    /**
     * authorizationInteractor comes from the base class. This result decides both
     * canDisplayWaiters and whether the current user's id is forced into the waiter filter.
     */
    private fun verifyCanDisplayWaiters() {
        viewModelScope.launch {
            authorizationInteractor.verifyPermissions(
                arrayListOf(Permission.CAN_VIEW_ORDERS_ACCOUNT)
            ) { result ->
                if (result is VerifyPermissionsResult.PermissionAuthorized) {
                    // Authorized without the account permission: results are limited to the
                    // current user's orders and the waiter filter stays hidden.
                    if (!result.permissionList.contains(Permission.CAN_VIEW_ORDERS_ACCOUNT))
                        _selectedWaiters.add(posConfigManager.user.id)

                    canDisplayWaiters =
                        result.permissionList.contains(Permission.CAN_VIEW_ORDERS_ACCOUNT)
                } else if (result is VerifyPermissionsResult.NotAuthorized) {
                    // NotAuthorized also limits results to the current user, and canDisplayWaiters
                    // stays false. Any other result leaves both unchanged.
                    _selectedWaiters.add(posConfigManager.user.id)
                }
            }

            // Runs after the permission call returns, so fetchWaiters is only called if
            // canDisplayWaiters was true by then.
            updateView()
        }
    }

    /**
     * Entry point for the screen, which runs the permission check and then the first full load.
     */
    fun initFlow() {
        verifyCanDisplayWaiters()
    }

    /**
     * Does nothing while a page is loading or once paginationData reports no more pages.
     */
    fun loadNextOrders() {
        fetchOrders()
    }

    fun navigateToOrderAttribute(order: Order) {
        navigateToEvent(
            HistoricalAreaTableNavigationEvent.NavigateToOrderAttr(order.id)
        )
    }

    /**
     * Clears the flag by hand, because a cancelled job never reaches its own reset at the end of
     * fetchOrders.
     */
    private fun resetOrders() {
        ordersJob?.cancel()
        isLoadingOrders = false
        paginationData.reset()
    }

    /**
     * Keeps the current filters and search term and reloads from the first page.
     */
    fun onRefreshTriggered() {
        resetOrders()
        fetchOrders()
    }

    /**
     * The term is kept, so later pages and refreshes use it until search is called again.
     */
    fun search(searchTerm: String) {
        this.searchTerm = searchTerm
        resetOrders()
        fetchOrders()
    }

    /**
     * Returns the Job so the caller can wait for it. A failure is only logged and leaves the
     * screen state unchanged.
     */
    fun unlockOrders(): Job = viewModelScope.launch {

        Timber.tag("LockOrder").i("HistoricalAreaTableViewModel -> unlockOrders")

        orderPOSRepository.posUnlockOrders()
            .also { result ->
                if (result.isError) {
                    loggerManager.parrotError(
                        "lockOrders",
                        "unlockOrder",
                        "ERROR",
                        mapOf(
                            "message_error" to result.requireError.message,
                            "source" to HistoricalAreaTableViewModel::class.simpleName
                        )
                    )
                }
            }
    }

    /**
     * Each toggle reloads every filter list and restarts paging from the first page.
     */
    fun updateFilter(multiSelectionAreaItem: MultiSelectionAreaItem) {
        val selectedList = getSelectedList(multiSelectionAreaItem.type)
        updateItemSelected(multiSelectionAreaItem, selectedList)
        updateView()
    }

    override fun onAuthorized(
        permissions: ArrayList<Permission>,
        requestCode: Int,
        authorizedById: String,
        target: Parcelable?
    ) {
    }

    private companion object {
        /**
         * Number of orders asked for in each posSearch call.
         */
        private const val PAGE_SIZE = 30
    }
}
