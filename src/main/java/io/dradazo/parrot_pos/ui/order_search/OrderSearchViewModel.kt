/*
 * Drives an order search screen: it keeps the user's filter selections (providers, brands, order
 * type names, order states and additional settings), saves each change through POSConfigManager,
 * and loads matching orders page by page from OrderPOSRepository. Each selection is a mutable id
 * list mirrored by a LiveData; after any change an update method rebuilds the checkbox items and
 * emits them as a view state. Any change that alters the query cancels the running load and resets
 * paging before the first page is fetched again, while loadNextOrders only appends pages. initFlow
 * must run first, because it fills the filter lists that the update methods read.
 */
package io.dradazo.parrot_pos.ui.order_search

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.core.ResourceConverter
import io.dradazo.core.common.ext.removeWith
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.core.getUserMessage
import io.dradazo.core.utils.PaginationData
import io.dradazo.local_comm.domain.entities.Brand
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.database.dao.BrandRepository
import io.dradazo.parrot_pos.database.models.DBNotificationStatus
import io.dradazo.parrot_pos.domain.Order
import io.dradazo.parrot_pos.domain.OrderAdditionalSetting
import io.dradazo.parrot_pos.domain.OrderProvider
import io.dradazo.parrot_pos.domain.OrderState
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository
import io.dradazo.parrot_pos.domain.repositories.OnlineOrderingRepository
import io.dradazo.parrot_pos.domain.repositories.OrderPOSRepository
import io.dradazo.parrot_pos.domain.repositories.sync.AutoRefreshRepository
import io.dradazo.parrot_pos.domain.sync.LocalChannel
import io.dradazo.parrot_pos.managers.POSConfigManager
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class OrderSearchViewModel @Inject constructor(
    private val brandRepository: BrandRepository,
    private val catalogRepository: CatalogRepository,
    private val orderPOSRepository: OrderPOSRepository,
    private val posConfigManager: POSConfigManager,
    private val onlineOrderingRepository: OnlineOrderingRepository,
    private val resourceConverter: ResourceConverter,
    private val featureConfig: FeatureConfig,
    private val autoRefreshRepository: AutoRefreshRepository,
) : ViewModel(), LifecycleObserver {

    /**
     * Set by fetchAdditionalFilters during initFlow; updateAdditional reads it, so selecting or
     * clearing filters before initFlow throws.
     */
    private lateinit var additionalFilters: List<MultiSelectionItem.FilterAdditional>
    /**
     * Guards fetchOrders against starting a second page load while one is running; resetOrders
     * clears it when it cancels a load.
     */
    private var isLoadingOrders = false
    /**
     * Held only so resetOrders can cancel a search still in flight before starting a new query.
     */
    private var ordersJob: Job? = null
    private lateinit var orderStates: List<MultiSelectionItem.FilterOrderState>
    /**
     * Nullable because the names arrive asynchronously; updateOrderTypeNames emits nothing until
     * they are loaded.
     */
    private var orderTypeNames: List<MultiSelectionItem.FilterOrderTypeName>? = null
    private lateinit var providers: List<MultiSelectionItem.FilterProvider>

    private val _viewState = MutableLiveData<OrderSearchViewState>()
    val viewState: LiveData<OrderSearchViewState> = _viewState

    private val _navigationEvent = MutableLiveData<OrderSearchNavigationEvent>()
    val navigationEvent: LiveData<OrderSearchNavigationEvent> = _navigationEvent

    /**
     * True only while the latest view state is Loading, so any later state such as Error or
     * UpdateOrders hides the indicator.
     */
    val displayLoading: LiveData<Boolean> = _viewState.map { it is OrderSearchViewState.Loading }

    private val _displayAdminItemsButton = MutableStateFlow(true)
    /**
     * The same instance as the private flow is exposed, so initFlow's role check is what callers
     * observe.
     */
    val displayAdminItemsButton: MutableStateFlow<Boolean> = _displayAdminItemsButton

    private var searchTerm: String? = null
    /**
     * Accumulates loaded pages and supplies the next page number and hasMorePages to fetchOrders.
     */
    private val paginationData = PaginationData<Order>()
    /**
     * CANCELED is the state shown to the user; selecting it also toggles VOIDED, and VOIDED is
     * hidden from the list, so the two act as one filter.
     */
    private val uniqueCanceledState = OrderState.CANCELED
    private val copyCanceledState = OrderState.VOIDED

    /**
     * Starts from the saved default filter. The LiveData below holds this same list, so update
     * methods mutate the list in place and then reassign it to notify observers.
     */
    private val _selectedProviders = posConfigManager.getDefaultFilter(MultiSelectionItemType.PROVIDER).toMutableList()
    val selectedProviders = MutableLiveData(_selectedProviders)

    private var brandsAsMap: Map<String, Brand> = emptyMap()
    private var brands: List<MultiSelectionItem.FilterBrand> = listOf()
    private val _selectedBrands = posConfigManager.getDefaultFilter(MultiSelectionItemType.BRAND).toMutableList()
    val selectedBrands = MutableLiveData(_selectedBrands)

    /**
     * Has no backing list field; its list is mutated through value and reassigned to itself in
     * updateOrderTypeNames.
     */
    val selectedOrderTypes = MutableLiveData(posConfigManager.getDefaultFilter(MultiSelectionItemType.ORDER_TYPE_NAME).toMutableList())

    private val _selectedOrderStates = posConfigManager.getDefaultFilter(MultiSelectionItemType.ORDER_STATE).toMutableList()
    val selectedOrderStates = MutableLiveData(_selectedOrderStates)

    // Canceled and voided are shown as a single filter, so they count once
    val customSelectedAdditional: LiveData<Int> = selectedOrderStates.map {
        // Worked example: CANCELED, VOIDED and OPEN selected gives 3 - 1 = 2.
        if (it.contains("CANCELED") && it.contains("VOIDED")) it.size - MINUS_SIZE else it.size
    }

    private val _selectedAdditional = posConfigManager.getDefaultFilter(MultiSelectionItemType.ADDITIONAL).toMutableList()
    val selectedAdditional = MutableLiveData(_selectedAdditional)

    /**
     * Each read of this property builds a new MediatorLiveData, so every observer gets its own
     * instance that recomputes whenever any of the five selections is reassigned.
     */
    val displayRemoveFilters: LiveData<Boolean>
        get() {
            val result = MediatorLiveData<Boolean>()
            result.apply {
                addSource(selectedProviders) { searchFiltersSelected(result, this@OrderSearchViewModel) }
                addSource(selectedBrands) { searchFiltersSelected(result, this@OrderSearchViewModel) }
                addSource(selectedOrderStates) { searchFiltersSelected(result, this@OrderSearchViewModel) }
                addSource(selectedOrderTypes) { searchFiltersSelected(result, this@OrderSearchViewModel) }
                addSource(selectedAdditional) { searchFiltersSelected(result, this@OrderSearchViewModel) }
            }
            return result
        }

    private val _updatedProviders = MutableLiveData<List<MultiSelectionItem.FilterProvider>>()
    val updatedProviders: LiveData<List<MultiSelectionItem.FilterProvider>> = _updatedProviders

    private val _updatedOrderStates = MutableLiveData<List<MultiSelectionItem.FilterOrderState>>()
    val updatedOrderStates: LiveData<List<MultiSelectionItem.FilterOrderState>> = _updatedOrderStates

    private val _updatedAdditional = MutableLiveData<List<MultiSelectionItem.FilterAdditional>>()
    val updatedAdditional: LiveData<List<MultiSelectionItem.FilterAdditional>> = _updatedAdditional

    /**
     * Emits true when at least one selection list is non-empty. An empty list and a null value
     * both count as no filter.
     */
    private fun searchFiltersSelected(result: MediatorLiveData<Boolean>, model: OrderSearchViewModel) {
        result.value = model.selectedProviders.value.isNullOrEmpty().not() ||
            model.selectedBrands.value.isNullOrEmpty().not() ||
            model.selectedOrderStates.value.isNullOrEmpty().not() ||
            model.selectedOrderTypes.value.isNullOrEmpty().not() ||
            model.selectedAdditional.value.isNullOrEmpty().not()
    }

    /**
     * A new term always restarts from the first page; the term stays in place for later refreshes
     * and page loads.
     */
    fun search(searchTerm: String) {
        this.searchTerm = searchTerm
        resetOrders()
        fetchOrders()
    }

    /**
     * item.selected is the state before the tap, so each branch passes its negation. Every branch,
     * including the no-op FilterItem branch, is followed by a reset and a reload of the first
     * page.
     */
    fun itemSelected(item: MultiSelectionItem) {
        when (item) {
            is MultiSelectionItem.FilterBrand -> {
                updateItemSelection(!item.selected, item, _selectedBrands)
                updateBrands()
            }
            is MultiSelectionItem.FilterProvider -> {
                updateItemSelection(!item.selected, item, _selectedProviders)
                updateProviders()
            }
            is MultiSelectionItem.FilterOrderTypeName -> {
                (!item.selected).also { updateItemSelection(it, item, selectedOrderTypes.value ?: mutableListOf()) }
                updateOrderTypeNames()
            }
            is MultiSelectionItem.FilterOrderState -> {
                updateItemSelection(!item.selected, item, _selectedOrderStates)
                // Toggles VOIDED to the same next state as CANCELED, so both ids enter or leave
                // the saved selection together.
                if (item.orderState == uniqueCanceledState) {
                    updateItemSelection(!item.selected, item.copy(orderState = copyCanceledState), _selectedOrderStates)
                }
                updateOrderStates()
            }
            is MultiSelectionItem.FilterAdditional -> {
                updateItemSelection(!item.selected, item, _selectedAdditional)
                updateAdditional()
            }
            is MultiSelectionItem.FilterItem -> {
                /* Not implemented */
            }
        }
        resetOrders()
        fetchOrders()
    }

    /**
     * Also called for each auto-refresh emission, so the list is rebuilt from the first page, not
     * appended.
     */
    fun onRefreshTriggered() {
        resetOrders()
        fetchOrders()
    }

    /**
     * If addObserver returns null, nothing is collected and automatic refresh stays off.
     */
    private fun observeAutoRefresh() {
        viewModelScope.launch {
            autoRefreshRepository.addObserver(LocalChannel.ORDER)?.collect {
                Timber.tag("LocalSync").i("OrderSearch -> collect: $it")
                onRefreshTriggered()
            }
        }
    }

    /**
     * Marks all items as seen first, then reloads from the first page so the loaded orders reflect
     * the new state.
     */
    fun btnUncheckItems() {
        viewModelScope.launch {
            orderPOSRepository.posMarkAsSeenAllItems()
            resetOrders()
            fetchOrders()
        }
    }

    /**
     * On failure, a CONNECTION_ERROR code maps to the generic connection message and any other
     * error maps to its own user message. On success the loaded order is patched locally instead
     * of being fetched again.
     */
    fun sendOrderNotification(orderId: String) {
        viewModelScope.launch {
            onlineOrderingRepository.posUpdateOrderNotificationStatus(orderId, DBNotificationStatus.SENT).run {
                if (isError) {
                    _viewState.value = OrderSearchViewState.Error(
                        if (error?.code == CONNECTION_ERROR) {
                            resourceConverter.convertString(R.string.error_connection)
                        } else {
                            getUserMessage(requireError)
                        },
                    )
                    return@launch
                }
            }
            // If the order is not in the pages loaded so far, nothing is replaced and no state is
            // emitted.
            paginationData.currentItems.firstOrNull { it.id == orderId }?.copy(alreadySendNotification = true)?.also { order ->
                paginationData.replaceOrAdd(order) { it.id == orderId }
                // The two states are set in order on the main thread, and LiveData delivers each
                // one to active observers as it is set.
                _viewState.value = OrderSearchViewState.UpdateOrders(paginationData.currentItems)
                _viewState.value = OrderSearchViewState.UpdateOnlineOrder(
                    resourceConverter.convertString(R.string.order_notification_send_success),
                )
            }
        }
    }

    /**
     * The provider list is fixed at five entries, all built unselected; updateProviders then marks
     * the saved ones as selected.
     */
    private fun fetchProviders() {
        providers = listOf(
            OrderProvider.PARROT,
            OrderProvider.UBER_EATS,
            OrderProvider.RAPPI,
            OrderProvider.DIDI_FOOD,
            OrderProvider.ONLINE,
        ).map { provider -> MultiSelectionItem.FilterProvider(false, provider) }
        updateProviders()
    }

    private fun fetchAdditionalFilters() {
        additionalFilters = listOf(
            OrderAdditionalSetting.PARTIAL_PAYMENT,
            OrderAdditionalSetting.OVERPAYMENT,
        ).map { setting ->
            MultiSelectionItem.FilterAdditional(false, setting)
        }
        updateAdditional()
    }

    /**
     * posAllBrands may return null, in which case neither the brands nor their lookup map are set.
     */
    private fun fetchBrands() {
        viewModelScope.launch {
            brandRepository.posAllBrands()?.run {
                if (isError) {
                    _viewState.value = OrderSearchViewState.Error(getUserMessage(requireError))
                    return@launch
                }
                // fetchOrders uses this map to attach a Brand to each order by its brandId.
                brandsAsMap = requireResult.associateBy { it.id }
                brands = requireResult.map { MultiSelectionItem.FilterBrand(false, it) }
                updateBrands()
            }
        }
    }

    private fun fetchOrderStates() {
        // One filter item for every OrderState value; updateOrderStates later hides VOIDED.
        orderStates = OrderState.values().toList().map { MultiSelectionItem.FilterOrderState(false, it) }
        updateOrderStates()
    }

    private fun fetchOrderTypeNames() {
        viewModelScope.launch {
            catalogRepository.posGetOrderTypeNames().run {
                if (isError) {
                    _viewState.value = OrderSearchViewState.Error(getUserMessage(requireError))
                    return@launch
                }
                orderTypeNames = requireResult.map {
                    MultiSelectionItem.FilterOrderTypeName(
                        false,
                        orderTypeName = it,
                    )
                }
                updateOrderTypeNames()
            }
        }
    }

    private fun fetchOrders() {
        // A call that arrives while a page is loading, or after the last page, is dropped. Every
        // caller that starts a new query calls resetOrders first, which cancels a load in flight
        // and resets paginationData, so hasMorePages is true again.
        if (isLoadingOrders || paginationData.hasMorePages.not()) return
        // viewModelScope runs on Dispatchers.Main.immediate, so when this is called from the main
        // thread, the flag below is set before launch returns and a second call is dropped.
        ordersJob = viewModelScope.launch {
            isLoadingOrders = true
            _viewState.value = OrderSearchViewState.Loading
            // orderTypeNameIds is passed as a copy of the list, and a missing value sends an empty
            // list. The page number comes from paginationData, so after a reset this is the first
            // page.
            orderPOSRepository.posSearch(
                query = searchTerm,
                providers = _selectedProviders,
                brandIds = _selectedBrands,
                orderTypeNameIds = selectedOrderTypes.value?.toList() ?: emptyList(),
                ownerIds = emptyList(),
                sectionIds = emptyList(),
                orderTypes = emptyList(),
                orderStates = _selectedOrderStates,
                additional = _selectedAdditional,
                hasTables = false,
                page = paginationData.currentPage,
                pageSize = PAGE_SIZE,
            ).run {
                // Throws if resetOrders cancelled this job while posSearch ran, so a result from a
                // replaced query is never submitted or shown.
                ensureActive()
                if (isError) {
                    _viewState.value = OrderSearchViewState.Error(getUserMessage(requireError))
                } else {
                    // Orders whose brandId is not in brandsAsMap get a null brand.
                    paginationData.submitItems(requireResult.map { it.copy(brand = brandsAsMap[it.brandId]) })
                    _viewState.value = OrderSearchViewState.UpdateOrders(paginationData.currentItems)
                }
            }
            // Also cleared after an error, so a later loadNextOrders or refresh can try again.
            isLoadingOrders = false
        }
    }

    /**
     * Order matters: cancel the old load, clear the flag so the following fetchOrders is not
     * dropped, then reset paging so hasMorePages is true again.
     */
    private fun resetOrders() {
        ordersJob?.cancel()
        isLoadingOrders = false
        paginationData.reset()
    }

    /**
     * Brands and order type names load asynchronously; states, providers and additional filters
     * are set synchronously, so their lateinit lists exist before any selection. The first page is
     * requested without waiting for brands.
     */
    fun initFlow() {
        resetOrders()
        fetchBrands()
        fetchOrderTypeNames()
        fetchOrderStates()
        fetchProviders()
        fetchAdditionalFilters()
        this.fetchOrders()
        observeAutoRefresh()
        _displayAdminItemsButton.value = posConfigManager.getRole().isMain()
    }

    /**
     * Saves the whole updated list as the default for the item's filter type after every toggle.
     */
    private fun updateItemSelection(nextState: Boolean, item: MultiSelectionItem, selectedList: MutableList<String>) {
        if (nextState) selectedList.add(item.id) else selectedList.removeWith { it == item.id }
        posConfigManager.saveDefaultFilter(item, selectedList)
    }

    /**
     * Lists are cleared in place, so the LiveData objects keep the same list instances; each
     * update method then reassigns and re-emits, and orders reload from the first page.
     */
    fun removeFilters() {
        _selectedProviders.clear()
        _selectedBrands.clear()
        selectedOrderTypes.value?.clear()
        _selectedOrderStates.clear()
        _selectedAdditional.clear()
        posConfigManager.removeOrderFilters()
        updateProviders()
        updateBrands()
        updateOrderTypeNames()
        updateOrderStates()
        updateAdditional()
        resetOrders()
        this.fetchOrders()
    }

    /**
     * Rebuilds each provider item with selected taken from the id list; reassigning the same list
     * to selectedProviders is what notifies its observers.
     */
    private fun updateProviders() {
        selectedProviders.value = _selectedProviders
        val result = providers.map {
            MultiSelectionItem.FilterProvider(
                selected = _selectedProviders.contains(it.id),
                provider = it.provider,
            )
        }
        _updatedProviders.value = result
        _viewState.value = OrderSearchViewState.UpdateProviders(result)
    }

    private fun updateBrands() {
        selectedBrands.value = _selectedBrands
        _viewState.value = OrderSearchViewState.UpdateBrands(
            brands.map { MultiSelectionItem.FilterBrand(selected = _selectedBrands.contains(it.id), brand = it.brand) },
        )
    }

    private fun updateOrderTypeNames() {
        // Self-assignment only triggers observers after the list was changed in place.
        selectedOrderTypes.value = this.selectedOrderTypes.value
        orderTypeNames?.let { orderTypeNames ->
            val result = orderTypeNames.map {
                MultiSelectionItem.FilterOrderTypeName(
                    selected = selectedOrderTypes.value?.contains(it.id) == true,
                    orderTypeName = it.orderTypeName,
                )
            }
            _viewState.value = OrderSearchViewState.UpdateOrderTypeNames(result)
        }
    }

    private fun updateOrderStates() {
        selectedOrderStates.value = _selectedOrderStates
        val result = orderStates.map {
            MultiSelectionItem.FilterOrderState(
                selected = _selectedOrderStates.contains(it.id),
                orderState = it.orderState,
            )
        }.filterNot { it.orderState == copyCanceledState }
        _updatedOrderStates.value = result
        _viewState.value = OrderSearchViewState.UpdateOrderStates(result)
    }

    private fun updateAdditional() {
        selectedAdditional.value = _selectedAdditional
        val result = additionalFilters.map {
            MultiSelectionItem.FilterAdditional(
                selected = _selectedAdditional.contains(it.id),
                value = it.value,
            )
        }
        _updatedAdditional.value = result
        _viewState.value = OrderSearchViewState.UpdateAdditional(result)
    }

    /**
     * Reset to Idle right after the event, so active observers receive the event once and anyone
     * who observes later sees Idle, not a replay of the navigation.
     */
    fun navigateToEvent(navigationEvent: OrderSearchNavigationEvent) {
        _navigationEvent.value = navigationEvent
        _navigationEvent.value = OrderSearchNavigationEvent.Idle
    }

    fun navigateToOrderAttribute(order: Order) {
        navigateToEvent(OrderSearchNavigationEvent.NavigateToOrderAttr(order.id))
    }

    fun navigateToMenuItems() {
        // The feature flag value is read at the time of the tap and passed along in the event.
        val displayNewItemAvailabilityScreen = featureConfig.posFeatureFlag.ffNewItemAvailabilityScreen
        navigateToEvent(OrderSearchNavigationEvent.NavigateToMenuItems(displayNewItemAvailabilityScreen))
    }

    /**
     * Appends the next page with no reset; fetchOrders ignores this while a load is running or
     * after the last page.
     */
    fun loadNextOrders() {
        fetchOrders()
    }

    private companion object {
        /**
         * Number of orders requested per page from posSearch.
         */
        private const val PAGE_SIZE = 30
        /**
         * Subtracted in customSelectedAdditional when CANCELED and VOIDED are both selected.
         */
        private const val MINUS_SIZE = 1
        /**
         * Compared with the error code in sendOrderNotification to pick the connection message.
         */
        private const val CONNECTION_ERROR = "CONNECTION_ERROR"
    }
}
