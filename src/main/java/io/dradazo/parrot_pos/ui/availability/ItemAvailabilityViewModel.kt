/*
 * Backs a screen that lists published products and lets the user switch each product's
 * availability per delivery provider, filter the list and send changes to the backend. initFlow
 * checks the time zone, creates one status entry per OrderProvider, marks which providers are
 * integrated, then loads products. The loaded rows live in items, while originalItems holds the
 * baseline they are compared against. Each edit, filter change or expansion rewrites items, emits
 * UpdateItems and then reruns the brand, search and availability filters. Leaving a provider's
 * edit mode compares items with the baseline and, when something changed, raises a confirmation
 * navigation event; updateProductMenuAvailability then sends the change and moves the baseline.
 */
package io.dradazo.parrot_pos.ui.availability

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.dradazo.analytics.AnalyticsJsonBuilder
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.arch.ext.mapToStateFlow
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.core.RepositoryResult
import io.dradazo.core.ResourceConverter
import io.dradazo.core.common.ext.fullDateFormat
import io.dradazo.core.common.ext.removeOrAdd
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.database.dao.BrandRepository
import io.dradazo.parrot_pos.domain.OrderProvider
import io.dradazo.parrot_pos.domain.SpannableStringItem
import io.dradazo.parrot_pos.domain.menu_item.AvailabilityBrandMenuItem
import io.dradazo.parrot_pos.domain.menu_item.AvailabilityItem
import io.dradazo.parrot_pos.domain.menu_item.IntegrationItem
import io.dradazo.parrot_pos.domain.repositories.IntegrationsRepository
import io.dradazo.parrot_pos.domain.repositories.ItemAvailabilityRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.pos_services.parrot_api.entities.APIPublishedProducts
import io.dradazo.pos_services.parrot_api.entities.APIPublishedProductsAvailability
import io.dradazo.pos_services.parrot_api.entities.APIPublishedProductsError
import io.dradazo.pos_services.parrot_api.entities.ItemAvailabilityStates
import io.dradazo.pos_services.parrot_api.entities.PublishedProductsProvider
import io.dradazo.pos_services.parrot_api.entities.PublishedProductsPublicationState
import io.dradazo.pos_services.parrot_api.entities.PublishedProductsStatus
import io.dradazo.time_zone.repositories.TimeZoneRepository
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt supplies every constructor dependency. Each backend call reads the store id from
 * posConfigManager.getStore() at the time of the call, not at construction.
 */
@HiltViewModel
class ItemAvailabilityViewModel @Inject constructor(
    private val resourceConverter: ResourceConverter,
    internal val posConfigManager: POSConfigManager,
    private val brandRepository: BrandRepository,
    internal val itemAvailabilityRepository: ItemAvailabilityRepository,
    private val integrationsRepository: IntegrationsRepository,
    private val timeZoneRepository: TimeZoneRepository,
    internal val tracking: AnalyticsManager,
    internal val loggerManager: LoggerManager,
    val featureConfig: FeatureConfig,
) : BaseViewModel() {
    /**
     * SIX_ELEMENTS and FIVE_ELEMENTS drive truncation in getStringFixed and isRowClickable. The
     * minute constants are the progress bar windows in getProgressTimes, and PERCENTAGE splits
     * each window into 100 ticks.
     */
    companion object {
        const val SIX_ELEMENTS = 6
        const val FIVE_ELEMENTS = 5
        const val MORE_CHARACTERS_COUNT = 9
        const val SEPARATOR_STRING = ", "
        const val ONE_MINUTE_IN_MILLIS: Long = 60000
        const val FIVE_MINUTE_IN_MILLIS: Long = 300000
        const val PERCENTAGE = 100
        const val DEFAULT_LIMIT = 0
        const val EMPTY_TEXT = ""
        /**
         * Ids of the two entries in the availability filter. filterList treats any selected id
         * other than AVAILABLE_ID as the not-available case.
         */
        const val NOT_AVAILABLE_ID = "NOT_AVAILABLE_ID"
        const val AVAILABLE_ID = "AVAILABLE_ID"
    }

    /**
     * Filter selections, where null means no filter. Picking the same entry again in
     * fetchAvailabilityMenuItems or updateAvailabilityMenuItems sets the selection back to null.
     */
    private var selectedBrand: String? = null
    private var selectedMenu: String? = null
    private var selectedAvailability: String? = null
    private var searchTerm: String? = null
    /**
     * Baseline of the rows as last loaded or last saved. compareItems and onEditItemSelected
     * compare items against it to find edits. It is always reassigned with a new list, so the list
     * object is never the same one as items.
     */
    private var originalItems = mutableListOf<AvailabilityItem>()
    /**
     * Working rows, replaced through copy on each change. The UI receives this same list object in
     * UpdateItems, while filterList emits a separate filtered list.
     */
    private val items = mutableListOf<AvailabilityItem>()
    private val availability = mutableListOf<AvailabilityBrandMenuItem>()
    private val brands = mutableListOf<AvailabilityBrandMenuItem>()
    /**
     * For each provider, the ids of rows touched in the current edit session. It is cleared when
     * edit mode is entered and compared against productsLimit in updateItem.
     */
    private val productsLimitList = mutableMapOf<OrderProvider, MutableList<String>>()
    /**
     * Failed products per provider from the last load. onSellOutItemsClicked reads it to build the
     * turn-off request.
     */
    private var productsError = emptyList<APIPublishedProductsError>()
    /**
     * Kept apart from viewState. It starts as Loading and is set to Idle only once
     * fetchAvailabilityItems gets a response, so the loading LiveData covers the first load even
     * while viewState carries other events.
     */
    private val loadingState: MutableStateFlow<ItemAvailabilityViewState> = MutableStateFlow(ItemAvailabilityViewState.Loading)
    /**
     * One-slot event channel for the screen. Because it is a StateFlow, a collector sees only the
     * latest value, so the UI calls onViewStateComplete to reset it to Idle after handling an
     * event.
     */
    private val _viewState: MutableStateFlow<ItemAvailabilityViewState> = MutableStateFlow(ItemAvailabilityViewState.Idle)
    val viewState: StateFlow<ItemAvailabilityViewState> get() = _viewState

    private val _navigationEvent = MutableStateFlow<ItemAvailabilityNavigationEvent>(ItemAvailabilityNavigationEvent.Idle)
    val navigationEvent: StateFlow<ItemAvailabilityNavigationEvent> get() = _navigationEvent

    private val _showEmptyView = MutableStateFlow(false)
    val showEmptyView: StateFlow<Boolean> get() = _showEmptyView

    private val _menuItemError = MutableStateFlow("")
    val menuItemError: StateFlow<String> get() = _menuItemError

    private val _integrationsItemsError = MutableStateFlow(ItemAvailabilityIntegration())
    val integrationsItemsError: StateFlow<ItemAvailabilityIntegration> get() = _integrationsItemsError

    private val _onItemsChange = MutableStateFlow(false)
    val onItemsChange: StateFlow<Boolean> get() = _onItemsChange

    private val _itemAvailabilityStatus = MutableStateFlow<List<ItemAvailabilityStatus>>(emptyList())
    val itemAvailabilityStatus: StateFlow<List<ItemAvailabilityStatus>> get() = _itemAvailabilityStatus

    private val _showButton = MutableStateFlow(false)
    val showButton: StateFlow<Boolean> get() = _showButton

    /**
     * Per-provider edit limit taken from each successful load. It stays 0 until the first load
     * succeeds.
     */
    private val _productsLimit = MutableStateFlow(DEFAULT_LIMIT)
    private val productsLimit: StateFlow<Int> get() = _productsLimit

    /**
     * Formats the limit as a quantity string, using the number both to choose the plural form and
     * as its argument. EMPTY_TEXT is the value before the first mapping.
     */
    val displayProductLimit =
        _productsLimit.mapToStateFlow(viewModelScope, EMPTY_TEXT) {
            resourceConverter.convertPluralsString(
                R.plurals.products_limit,
                it,
                it,
            )
        }

    /**
     * True while the event slot holds Loading. fetchAvailabilityItems emits Loading on each
     * reload, or FetchItems instead when the previous load failed.
     */
    val displayLoading: LiveData<Boolean> = _viewState.asLiveData().map { it is ItemAvailabilityViewState.Loading }
    val loading: LiveData<Boolean> = loadingState.asLiveData().map { it is ItemAvailabilityViewState.Loading }

    /**
     * Set from the publication state on each load: PARTIAL shows this banner, and PENDING shows
     * the publication status.
     */
    private val _showWarBanner = MutableStateFlow(false)
    val showWarBanner: StateFlow<Boolean> get() = _showWarBanner

    private val _showPublicationStatus = MutableStateFlow(false)
    val showPublicationStatus: StateFlow<Boolean> get() = _showPublicationStatus

    /**
     * Row collapse toggles per provider, flipped by onUberRowClick, onRappiRowClick and
     * onDidiRowClick.
     */
    val collapseUber
        get(): StateFlow<Boolean> = _collapseUber
    private val _collapseUber = MutableStateFlow(false)
    val collapseRappi
        get(): StateFlow<Boolean> = _collapseRappi
    private val _collapseRappi = MutableStateFlow(false)
    val collapseDidi
        get(): StateFlow<Boolean> = _collapseDidi
    private val _collapseDidi = MutableStateFlow(false)

    /**
     * Per-provider action buttons. showOrHideProgressbar disables a provider's button while its
     * progress bar is shown.
     */
    val uberButtonEnabled: StateFlow<Boolean> get() = _uberButtonEnabled
    private val _uberButtonEnabled = MutableStateFlow(true)

    val rappiButtonEnabled: StateFlow<Boolean> get() = _rappiButtonEnabled
    private val _rappiButtonEnabled = MutableStateFlow(true)

    val didiButtonEnabled: StateFlow<Boolean> get() = _didiButtonEnabled
    private val _didiButtonEnabled = MutableStateFlow(true)

    /**
     * Loaders for the sell-out requests, driven by the callback that onSellOutItemsClicked passes
     * in.
     */
    private val _showUberLoader = MutableStateFlow(false)
    val showUberLoader: StateFlow<Boolean> get() = _showUberLoader

    private val _showRappiLoader = MutableStateFlow(false)
    val showRappiLoader: StateFlow<Boolean> get() = _showRappiLoader

    private val _showDidiLoader = MutableStateFlow(false)
    val showDidiLoader: StateFlow<Boolean> get() = _showDidiLoader

    /**
     * Names of the products the backend reported as failed for each provider, joined with commas.
     * They are set on load and cleared when that provider's sell-out request returns.
     */
    private val _failedUberItems = MutableStateFlow("")
    val failedUberItems: StateFlow<String> get() = _failedUberItems

    private val _failedRappiItems = MutableStateFlow("")
    val failedRappiItems: StateFlow<String> get() = _failedRappiItems

    private val _failedDidiItems = MutableStateFlow("")
    val failedDidiItems: StateFlow<String> get() = _failedDidiItems

    /**
     * Read once from the feature flags at construction.
     */
    val showDetailColumns: Boolean = featureConfig.posFeatureFlag.ffShowDetailColumnsItemAvailability

    /**
     * Returns the row with the given provider's availability set to onOff when the row id is in
     * list, and otherwise the same instance. Entries for other providers on the row are left
     * unchanged.
     */
    private fun changeAvailability(
        availabilityItem: AvailabilityItem,
        provider: OrderProvider,
        list: List<String>,
        onOff: Boolean,
    ): AvailabilityItem {
        return if (list.contains(availabilityItem.id)) {
            availabilityItem.copy(
                integrationItem =
                    availabilityItem.integrationItem.map { integrationItem ->
                        if (integrationItem.provider == provider) {
                            integrationItem.copy(isAvailable = onOff)
                        } else {
                            integrationItem
                        }
                    },
            )
        } else {
            availabilityItem
        }
    }

    /**
     * Returns true when no row differs from the baseline. For each row also found in originalItems
     * by id, each provider entry is compared by isAvailable; rows or providers missing from the
     * baseline are ignored. Example: a row with UBER_EATS available in the baseline but
     * unavailable in items adds its id, so the result is false and onItemsChange becomes true.
     */
    private fun compareItems(): Boolean {
        val ids = mutableListOf<String>()
        items.forEach { item ->
            originalItems.find { it.id == item.id }?.let { oi ->
                item.integrationItem.forEach { integrationItem ->
                    oi.integrationItem.find { it.provider == integrationItem.provider }?.let { oii ->
                        if (oii.isAvailable != integrationItem.isAvailable) {
                            ids.add(item.id)
                        }
                    }
                }
            }
        }
        return ids.isEmpty()
    }

    /**
     * Loads brands sorted by name and keeps the previously selected brand marked, matched by id. A
     * null or error response leaves the old list in place and emits nothing.
     */
    private fun fetchAvailabilityBrandItems() =
        viewModelScope.launch {
            val response = brandRepository.posAllBrands()
            if (response == null || response.isError) return@launch
            val currentBrand = brands.firstOrNull { it.selected == true }
            val brandItems =
                response.requireResult
                    .sortedBy { it.name }
                    .map { item ->
                        AvailabilityBrandMenuItem(item.id, item.name, currentBrand?.id == item.id)
                    }
            brands.run {
                clear()
                addAll(brandItems)
            }
            onViewState(ItemAvailabilityViewState.UpdateFilterBrand(brands))
        }

    /**
     * Rebuilds the two-entry availability filter with nothing selected and emits it.
     */
    private fun fetchAvailabilityFilter() {
        availability.clear()
        availability.addAll(
            mutableListOf(
                AvailabilityBrandMenuItem(NOT_AVAILABLE_ID, resourceConverter.convertString(R.string.not_available_item_filter)),
                AvailabilityBrandMenuItem(AVAILABLE_ID, resourceConverter.convertString(R.string.available_items)),
            ),
        )
        onViewState(ItemAvailabilityViewState.UpdateFilterAvailability(availability))
    }

    /**
     * Reloads products for the store, limited to selectedBrand when one is set. It first clears
     * the search and ends any edit mode. On error it keeps the old rows and only publishes a
     * FETCH_ERROR integration state, which makes the next reload emit FetchItems instead of
     * Loading.
     */
    private fun fetchAvailabilityItems() =
        viewModelScope.launch {
            searchTerm = null
            restartItems()
            if (integrationsItemsError.value.integrationError == ItemIntegrationError.FETCH_ERROR) {
                onViewState(ItemAvailabilityViewState.FetchItems)
            } else {
                onViewState(ItemAvailabilityViewState.Loading)
            }
            val response =
                itemAvailabilityRepository.posGetProductMenuAvailabilityItemsV2(posConfigManager.getStore().id, selectedBrand)
            if (response.isError) {
                loadingState.value = ItemAvailabilityViewState.Idle
                _integrationsItemsError.value =
                    ItemAvailabilityIntegration(
                        ItemIntegrationError.FETCH_ERROR,
                        R.string.something_wrong_please_try_again,
                        R.drawable.ic_default_error,
                    )
                return@launch
            }
            // Banners and failed-product names are set before the rows are built, so they reflect
            // this response even when it has no products.
            manageBanners(response)
            loadingState.value = ItemAvailabilityViewState.Idle
            _integrationsItemsError.value = ItemAvailabilityIntegration()
            // Replaces the limit that updateItem checks touched rows against.
            _productsLimit.value = response.requireResult.productsLimit
            // For each provider with a last update time, getProgressTimes decides whether that
            // update is still inside its window. If it is, a ShowProgressBar state resumes the bar
            // at the elapsed percentage; otherwise the provider's bar is hidden and its button
            // re-enabled. Providers without a time are left as they were.
            for (provider in response.requireResult.providers) {
                provider.lastProductUpdate?.time?.let { time ->
                    getProgressTimes(provider.provider.name, time)?.let { (initialTime, intervalTime, performanceInitialValue) ->
                        onViewState(
                            ItemAvailabilityViewState.ShowProgressBar(
                                OrderProvider.valueOf(provider.provider.name),
                                initialTime,
                                intervalTime,
                                performanceInitialValue,
                            ),
                        )
                    } ?: showOrHideProgressbar(OrderProvider.valueOf(provider.provider.name), false)
                }
            }
            // Builds rows sorted by name. A missing id becomes empty text and missing lists become
            // empty, and the collapsed texts are computed with expandAll false.
            val allItems =
                response.requireResult.products.sortedBy { it.name }.map { item ->
                    AvailabilityItem(
                        item.id ?: EMPTY_TEXT,
                        item.name,
                        item.categoriesNames ?: emptyList(),
                        item.menusNames ?: emptyList(),
                        item.brandsNames,
                        getStringFixed(item.categoriesNames, false),
                        getStringFixed(item.menusNames, false),
                        getStringFixed(item.brandsNames, false),
                        item.availabilities.map { mapItem(it) },
                        isRowClickable(item.categoriesNames ?: emptyList(), item.menusNames ?: emptyList(), item.brandsNames),
                    )
                }

            // Keeps only rows with at least one provider entry that has an id and an integrated
            // provider. mapItem takes isIntegrated from itemAvailabilityStatus, so
            // fetchIntegrations must already have run.
            val filteredItems = allItems.filter { item -> item.integrationItem.any { it.id != null && it.isIntegrated } }

            // The baseline is replaced when there were no rows yet or no menu filter is set.
            // Otherwise it is kept, so edits still compare against it.
            if (items.isEmpty() || selectedMenu == null) {
                originalItems = filteredItems.toMutableList()
            }
            items.clear()
            items.addAll(filteredItems)

            onViewState(ItemAvailabilityViewState.UpdateItems(items))
            // fetchAvailabilityBrandItems runs in its own coroutine and does not hold up the
            // filtering below.
            fetchAvailabilityBrandItems()

            // When the selected brand is found by id, its name narrows the rows; otherwise all
            // rows go through filterList. Every method that changes items ends with this same
            // refilter line.
            brands.find { it.id == selectedBrand }?.let { filterListByBrand(it.name) } ?: filterList(items)
            // Because a reload can keep the baseline, rows may already differ from it at this
            // point.
            _onItemsChange.value = !compareItems()
        }

    /**
     * Sets isIntegrated for the four named providers: true when any returned integration has that
     * provider's status open. It maps the existing status list, so
     * initializeItemAvailabilityStatus must run first. A null or error response leaves the flags
     * unchanged.
     */
    private suspend fun fetchIntegrations() {
        val response = integrationsRepository.getIntegrations(posConfigManager.getStore().id)
        if (response == null || response.isError) return
        val item = response.requireResult.orEmpty()
        _itemAvailabilityStatus.value =
            itemAvailabilityStatus.value.map {
                when (it.provider) {
                    OrderProvider.UBER_EATS ->
                        it.copy(
                            isIntegrated = item.any { integrations -> integrations.uberIntegration.providerStatus.isOpen },
                        )
                    OrderProvider.RAPPI ->
                        it.copy(isIntegrated = item.any { integrations -> integrations.rappiIntegration.providerStatus.isOpen })
                    OrderProvider.DIDI_FOOD ->
                        it.copy(isIntegrated = item.any { integrations -> integrations.didiFoodIntegration.providerStatus.isOpen })
                    OrderProvider.ONLINE ->
                        it.copy(isIntegrated = item.any { integrations -> integrations.onlineIntegration.providerStatus.isOpen })
                    else -> it
                }
            }
    }

    /**
     * Applies the search, then the availability filter, emits the result and updates the
     * empty-state messages. The search matches the name without regard to case. Rows with any
     * provider on edition always pass the availability filter, so a row being edited stays visible
     * after its toggle stops matching.
     */
    private fun filterList(list: List<AvailabilityItem>) {
        val searchedList =
            list.filter {
                searchTerm?.let { searching ->
                    it.name.contains(searching, true)
                } ?: true
            }

        val filteredList =
            searchedList
                .filter {
                    // Only entries with an id count here. AVAILABLE keeps rows whose counted
                    // entries are all available, or that have none; NOT_AVAILABLE keeps rows with
                    // at least one unavailable counted entry. Example: a row with Uber available
                    // and Rappi unavailable matches only NOT_AVAILABLE.
                    val integrationItemList = it.integrationItem.filter { item -> item.id != null }

                    when {
                        it.integrationItem.any { item -> item.onEdition } -> {
                            true
                        }

                        selectedAvailability != null -> {
                            selectedAvailability.let {
                                when (it) {
                                    AVAILABLE_ID -> {
                                        integrationItemList.isEmpty() || integrationItemList.all { item -> item.isAvailable }
                                    }

                                    else -> { // NOT AVAILABLE
                                        integrationItemList.isNotEmpty() && integrationItemList.any { item -> !item.isAvailable }
                                    }
                                }
                            }
                        }

                        else -> {
                            true
                        }
                    }
                }.toMutableList()
        onViewState(ItemAvailabilityViewState.UpdateItems(filteredList))
        // emptyBySearch means the search alone removed every row. emptyByAvailability means some
        // rows survived the search but the availability filter removed them all.
        showMenuItemEmptyState(
            filteredList,
            emptyBySearch = list.isNotEmpty() && searchedList.isEmpty(),
            emptyByAvailability = searchedList.isNotEmpty() && filteredList.isEmpty(),
        )
    }

    /**
     * While a brand is selected, keeps only rows whose brand list contains this exact name, then
     * runs filterList on the result.
     */
    private fun filterListByBrand(name: String) {
        val filteredList =
            if (selectedBrand != null) {
                items.filter { it.brand.contains(name) }.toMutableList()
            } else {
                items
            }
        filterList(filteredList)
    }

    /**
     * Returns the confirmation dialog title and message for the provider. Any other provider falls
     * back to the Uber texts.
     */
    private fun getAlertDialogText(provider: OrderProvider) =
        when (provider) {
            OrderProvider.UBER_EATS ->
                Pair(
                    resourceConverter.convertString(R.string.edit_uber_item_alert_dialog_title),
                    resourceConverter.convertString(R.string.alert_dialog_info_message),
                )
            OrderProvider.RAPPI ->
                Pair(
                    resourceConverter.convertString(R.string.edit_rappi_item_alert_dialog_title),
                    resourceConverter.convertString(R.string.edit_rappi_item_alert_dialog_message),
                )
            OrderProvider.DIDI_FOOD ->
                Pair(
                    resourceConverter.convertString(R.string.didi_alert_dialog_title),
                    resourceConverter.convertString(R.string.didi_alert_dialog_message),
                )
            OrderProvider.ONLINE ->
                Pair(
                    resourceConverter.convertString(R.string.edit_online_item_alert_dialog_title),
                    resourceConverter.convertString(R.string.edit_online_item_alert_dialog_message),
                )
            else ->
                Pair(
                    resourceConverter.convertString(R.string.edit_uber_item_alert_dialog_title),
                    resourceConverter.convertString(R.string.alert_dialog_info_message),
                )
        }

    /**
     * Names of one provider's failed products joined with ", ". The result is empty text when the
     * response has no error list or no entry for that provider.
     */
    private fun getErrorProductsByProvider(
        result: RepositoryResult<APIPublishedProducts>,
        provider: PublishedProductsProvider,
    ) = result.requireResult.productsError
        ?.find { it.provider == provider }
        ?.products
        ?.joinToString(SEPARATOR_STRING) { it.name }
        .orEmpty()

    /**
     * Builds the attribute map for the update log: the provider, the comma-joined ids turned on
     * and off, the same rows formatted with their collapsed brand text, and message_error only
     * when a message is given.
     */
    internal fun getLogAttributes(
        providerName: String,
        turnOnProducts: List<AvailabilityItem>,
        turnOffProducts: List<AvailabilityItem>,
        errorMessage: String? = null,
    ) = buildMap {
        put("provider", providerName)
        put("itemsTurnOn", turnOnProducts.joinToString(",") { it.id })
        put(
            "itemsWithBrandTurnOn",
            turnOnProducts.joinToString(",") { resourceConverter.convertString(R.string.items_with_brand_with_pink_bullet, it.id, it.brandSelected.text) },
        )
        put("itemsTurnOff", turnOffProducts.joinToString(",") { it.id })
        put(
            "itemsWithBrandTurnOff",
            turnOffProducts.joinToString(",") { resourceConverter.convertString(R.string.items_with_brand_with_pink_bullet, it.id, it.brandSelected.text) },
        )
        errorMessage?.let { message -> put("message_error", message) }
    }

    /**
     * Works out how to resume a provider's update progress bar. The window is five minutes for
     * Rappi and one minute otherwise, split into 100 ticks. Example for Rappi started 60000 ms
     * ago: the end is 240000 ms away and 240000 / 3000 = 80 ticks remain, so the percent is 20 and
     * the remaining time is 300000 - 20 * 3000 = 240000, giving (240000, 3000, 20).
     */
    internal fun getProgressTimes(
        providerName: String,
        startedAt: Long?,
    ): Triple<Long, Long, Int>? {
        // providerName must be the name of an OrderProvider constant, or valueOf throws.
        val provider = OrderProvider.valueOf(providerName)
        val initial = if (provider == OrderProvider.RAPPI) FIVE_MINUTE_IN_MILLIS else ONE_MINUTE_IN_MILLIS
        val interval = initial / PERCENTAGE
        var performanceInitialValue = 0
        var endTime = initial

        // Once the window has passed the result is null. Without startedAt, the full window is
        // returned with 0 percent.
        if (startedAt != null) {
            endTime += startedAt
            val currentTimeMillis = Calendar.getInstance().timeInMillis

            return if (currentTimeMillis > endTime) {
                null
            } else {
                // Integer division drops partial ticks, so the percent rounds up to whole ticks
                // elapsed. The remaining time is then recomputed from that percent, not from the
                // clock.
                performanceInitialValue = PERCENTAGE - (((endTime - currentTimeMillis) / interval).toInt())
                endTime = initial - (performanceInitialValue * initial / PERCENTAGE)
                Triple(endTime, interval, performanceInitialValue)
            }
        }
        return Triple(endTime, interval, performanceInitialValue)
    }

    /**
     * Sorts the strings and joins them with the localized separator. With more than six strings
     * and expandAll false, it keeps the first five sorted, appends the more_characters text and
     * marks a gray span over the last MORE_CHARACTERS_COUNT (9) characters. A null or empty list
     * gives empty text, and exactly six strings are shown in full.
     */
    private fun getStringFixed(
        strings: List<String>?,
        expandAll: Boolean,
    ): SpannableStringItem {
        if (strings.isNullOrEmpty()) {
            return SpannableStringItem(EMPTY_TEXT)
        }

        val separatorString = resourceConverter.convertString(R.string.categories_separator)

        if (strings.size > SIX_ELEMENTS && !expandAll) {
            val oversizedList =
                strings.sortedBy { it }.take(FIVE_ELEMENTS).toMutableList()

            oversizedList.add(resourceConverter.convertString(R.string.more_characters))
            val addedBrandsString = oversizedList.joinToString(separatorString)
            val startIndex = addedBrandsString.length - MORE_CHARACTERS_COUNT
            val endIndex = addedBrandsString.length

            return SpannableStringItem(
                addedBrandsString,
                R.color.gallery_80percent,
                startIndex,
                endIndex,
                true,
            )
        } else {
            return SpannableStringItem(strings.sortedBy { it }.joinToString(separatorString))
        }
    }

    /**
     * Creates one status per OrderProvider value with default flags. This resets any earlier
     * flags, so it runs before fetchIntegrations.
     */
    private fun initializeItemAvailabilityStatus() {
        _itemAvailabilityStatus.value =
            OrderProvider.values().map { provider ->
                ItemAvailabilityStatus(provider = provider)
            }
    }

    /**
     * A row is clickable exactly when one of its lists would be truncated by getStringFixed, using
     * the same more-than-six rule.
     */
    private fun isRowClickable(vararg items: List<String>) = items.any { it.size > SIX_ELEMENTS }

    /**
     * Sets the banners and the per-provider failed names from a successful load response.
     */
    private fun manageBanners(result: RepositoryResult<APIPublishedProducts>) {
        _showPublicationStatus.value = result.requireResult.publicationState == PublishedProductsPublicationState.PENDING
        _showWarBanner.value = result.requireResult.publicationState == PublishedProductsPublicationState.PARTIAL

        _failedUberItems.value = getErrorProductsByProvider(result, PublishedProductsProvider.UBER_EATS)
        _failedRappiItems.value = getErrorProductsByProvider(result, PublishedProductsProvider.RAPPI)
        _failedDidiItems.value = getErrorProductsByProvider(result, PublishedProductsProvider.DIDI_FOOD)
        // Kept for onSellOutItemsClicked; a missing list becomes empty.
        productsError = result.requireResult.productsError.orEmpty()
    }

    /**
     * Converts one availability into an IntegrationItem by matching provider names between the two
     * enums, so valueOf throws when the API provider has no OrderProvider of the same name. The
     * integrated and enabled flags come from the current provider status, and are false when there
     * is none.
     */
    private fun mapItem(availability: APIPublishedProductsAvailability): IntegrationItem {
        val provider = OrderProvider.valueOf(availability.provider.name)
        val status = itemAvailabilityStatus.value.find { it.provider == provider }
        return IntegrationItem(
            availability.id,
            provider,
            isAvailable = availability.status == PublishedProductsStatus.AVAILABLE,
            isIntegrated = status?.isIntegrated ?: false,
            isEnabled = status?.isEnabled ?: false,
        )
    }

    /**
     * Publishes a one-shot navigation event; onNavigationComplete resets it.
     */
    private fun navigateToEvent(navigationEvent: ItemAvailabilityNavigationEvent) {
        _navigationEvent.value = navigationEvent
    }

    /**
     * Sends a turn-off for every product the last load reported as failed for this provider, and
     * turns nothing on. The provider is first marked not enabled and in progress. The turn-off
     * rows carry only id and name, so their brand text in the log attributes is empty.
     */
    private fun onSellOutItemsClicked(providerName: String) {
        _itemAvailabilityStatus.value =
            itemAvailabilityStatus.value.map {
                if (it.provider == OrderProvider.valueOf(providerName)) it.copy(isEnabled = false, isInProgress = true) else it
            }

        val provider = PublishedProductsProvider.valueOf(providerName)
        val turnOffProducts =
            productsError.find { it.provider == provider }
                ?.products?.map {
                    AvailabilityItem(
                        it.id ?: EMPTY_TEXT,
                        it.name,
                        emptyList(),
                        emptyList(),
                        emptyList(),
                        SpannableStringItem(EMPTY_TEXT),
                        SpannableStringItem(EMPTY_TEXT),
                        SpannableStringItem(EMPTY_TEXT),
                        emptyList(),
                        false,
                    )
                }?.toMutableList()

        // The callback shows the provider's loader during the request. Once the request returns it
        // clears that provider's failed names, whether the request succeeded or failed.
        updateProductMenuAvailability(
            providerName,
            arrayListOf(),
            turnOffProducts.orEmpty(),
        ) { isLoading ->
            when (provider) {
                PublishedProductsProvider.UBER_EATS -> {
                    _showUberLoader.value = isLoading
                    if (isLoading.not()) {
                        _failedUberItems.value = EMPTY_TEXT
                    }
                }

                PublishedProductsProvider.RAPPI -> {
                    _showRappiLoader.value = isLoading
                    if (isLoading.not()) {
                        _failedRappiItems.value = EMPTY_TEXT
                    }
                }

                PublishedProductsProvider.DIDI_FOOD -> {
                    _showDidiLoader.value = isLoading
                    if (isLoading.not()) {
                        _failedDidiItems.value = EMPTY_TEXT
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Ends edit mode for every provider and clears the enabled and edition flags on every row,
     * then re-emits and refilters. The status flags are cleared even when there are no rows.
     */
    private fun restartItems() {
        _itemAvailabilityStatus.value =
            itemAvailabilityStatus.value.map {
                it.copy(isEnabled = false)
            }
        if (items.isEmpty()) {
            return
        }
        items.map { item ->
            item.copy(
                integrationItem =
                    item.integrationItem.map { integrationItem ->
                        integrationItem.copy(isEnabled = false, onEdition = false)
                    },
            )
        }.also {
            items.run {
                clear()
                addAll(it)
            }
        }
        onViewState(ItemAvailabilityViewState.UpdateItems(items))

        brands.find { it.id == selectedBrand }?.let { filterListByBrand(it.name) } ?: filterList(items)
    }

    /**
     * Logs an analytics event tagged with the availability section. It adds setup only when an
     * action is given.
     */
    fun sendTimeZoneAnalyticsEvent(
        event: String,
        action: String? = null,
    ) {
        tracking.logProperties(
            event,
            AnalyticsJsonBuilder()
                .put("section", "availability")
                .apply {
                    action?.let {
                        put("setup", it)
                    }
                },
        )
    }

    /**
     * Chooses the message shown for an empty list and the integration error state.
     */
    private fun showMenuItemEmptyState(
        filteredList: List<AvailabilityItem>,
        emptyBySearch: Boolean,
        emptyByAvailability: Boolean,
    ) {
        when {
            // When no rows remain and the availability filter is not the cause, a message is set
            // only when a brand is selected and no search is active. Other combinations leave the
            // previous message in place.
            filteredList.isEmpty() && !emptyByAvailability -> {
                // show empty filter by brand/categories
                when {
                    selectedBrand != null && selectedMenu != null && searchTerm == null -> {
                        _menuItemError.value = resourceConverter.convertString(R.string.item_availability_no_items)
                    }

                    selectedBrand != null && selectedMenu == null && searchTerm == null -> {
                        _menuItemError.value = resourceConverter.convertString(R.string.no_categories)
                    }
                }
            }

            else -> {
                _menuItemError.value = EMPTY_TEXT
            }
        }
        // Emptiness caused by the search or the availability filter overrides whatever message was
        // set above.
        if (emptyBySearch || emptyByAvailability) {
            _menuItemError.value = resourceConverter.convertString(R.string.empty_by_search)
        }

        // The integration error is chosen from the provider flags alone, regardless of the rows.
        val isIntegrationsVisible = _itemAvailabilityStatus.value.any { it.isIntegrated == true }

        if (isIntegrationsVisible) {
            _integrationsItemsError.value = ItemAvailabilityIntegration()
        } else {
            _integrationsItemsError.value =
                ItemAvailabilityIntegration(
                    ItemIntegrationError.INTEGRATION_ERROR,
                    R.string.no_categories,
                    R.drawable.ic_integrations,
                )
        }
    }

    /**
     * Marks only the entry with the given id as selected; null clears the selection. Does nothing
     * before fetchAvailabilityFilter has filled the list.
     */
    private fun updateAvailability(availabilityId: String? = null) {
        if (availability.isEmpty()) {
            return
        }
        availability.map {
            it.copy(selected = availabilityId == it.id)
        }.also {
            availability.run {
                clear()
                addAll(it)
            }
        }
        onViewState(ItemAvailabilityViewState.UpdateFilterAvailability(availability))
    }

    /**
     * Marks only the brand with the given id as selected; null clears the selection. Does nothing
     * before any brands have loaded.
     */
    private fun updateBrands(brandId: String? = null) {
        if (brands.isEmpty()) {
            return
        }
        brands.map {
            it.copy(selected = brandId == it.id)
        }.also {
            brands.run {
                clear()
                addAll(it)
            }
        }
        onViewState(ItemAvailabilityViewState.UpdateFilterBrand(brands))
    }

    /**
     * Copies the provider's current edit flag onto each row's entry for that provider, so its
     * toggles become editable or read-only together. A missing status counts as not enabled.
     * Called after any change to a provider's isEnabled.
     */
    internal fun updateItems(provider: OrderProvider) {
        if (items.isEmpty()) {
            return
        }
        val isEnabled = itemAvailabilityStatus.value.find { it.provider == provider }?.isEnabled ?: false
        items.map { item ->
            item.copy(
                integrationItem =
                    item.integrationItem.map { integrationItem ->
                        if (integrationItem.provider == provider) {
                            integrationItem.copy(
                                isEnabled = isEnabled,
                            )
                        } else {
                            integrationItem
                        }
                    },
            )
        }.also {
            items.run {
                clear()
                addAll(it)
            }
        }
        onViewState(ItemAvailabilityViewState.UpdateItems(items))

        brands.find { it.id == selectedBrand }?.let { filterListByBrand(it.name) } ?: filterList(items)
    }

    /**
     * Moves the baseline to the saved state for one provider. Ids in turnOn become available, then
     * ids in turnOff become unavailable, so an id in both ends up unavailable. onItemsChange is
     * then recomputed against the moved baseline.
     */
    internal fun updateOriginal(
        provider: OrderProvider,
        turnOn: List<String>,
        turnOff: List<String>,
    ) {
        originalItems =
            originalItems.map { it ->
                changeAvailability(it, provider, turnOn, true)
                    .let { changeAvailability(it, provider, turnOff, false) }
            }.toMutableList()
        _onItemsChange.value = !compareItems()
    }

    /**
     * Sends the on and off ids for one provider. callback receives true before the request and
     * false once it returns, on success and on error alike. On error the failure is logged, and
     * the baseline and rows stay as they were.
     */
    fun updateProductMenuAvailability(
        providerName: String,
        turnOnProducts: List<AvailabilityItem>,
        turnOffProducts: List<AvailabilityItem>,
        callback: (Boolean) -> Unit = {},
    ) {
        viewModelScope.launch {
            val turnOnProductsIds = turnOnProducts.map { it.id }
            val turnOffProductsIds = turnOffProducts.map { it.id }
            callback(true)
            val result =
                itemAvailabilityRepository.posUpdateProductMenuAvailabilityItemsV2(
                    posConfigManager.getStore().id,
                    providerName,
                    turnOnProductsIds,
                    turnOffProductsIds,
                )
            callback(false)
            if (result.isError) {
                loggerManager.parrotError(
                    message = "UPDATE-ITEM-AVAIL",
                    method = "Failed item availability update",
                    state = "ERROR",
                    customAttributes = getLogAttributes(providerName, turnOnProducts, turnOffProducts, result.error?.message),
                )
                return@launch
            }
            // Unless the send is reported FAILED, the baseline is moved to the sent state before
            // updateItems re-emits. This makes the saved edits stop counting as changes.
            if (result.requireResult.state != ItemAvailabilityStates.FAILED) {
                updateOriginal(OrderProvider.valueOf(providerName), turnOnProductsIds, turnOffProductsIds)
            }
            // Runs after any non-error response, even when its state is FAILED, so the rows pick
            // up the provider's current edit flag in both cases.
            updateItems(OrderProvider.valueOf(providerName))
            loggerManager.parrotInfo(
                message = "UPDATE-ITEM-AVAIL",
                method = "Successfully updated item availability",
                state = "SUCCESS",
                customAttributes = getLogAttributes(providerName, turnOnProducts, turnOffProducts),
            )
        }
    }

    /**
     * Returns true only when the time zone check succeeds and asks for no change. On error it
     * emits Error. When a change is needed it logs the POS date, sends timezone_displayed and
     * emits TimeZoneError with the recommended zone name, UTC offset and media, each blank when
     * absent.
     */
    private suspend fun validateTimeZone(): Boolean {
        Timber.tag("TimeZone").i("validateTimeZone")
        val result = timeZoneRepository.checkAppTimeZone(posConfigManager.getStore().id)
        if (result.isError) {
            onViewState(ItemAvailabilityViewState.Error)
            return false
        }
        val appTimeZone = result.requireResult
        if (appTimeZone.changeTimeZone) {
            loggerManager.parrotError(
                "timezone",
                "wrong_timezone",
                "ERROR",
                mapOf("posDate" to Date().fullDateFormat()),
            )
            sendTimeZoneAnalyticsEvent("timezone_displayed")
            onViewState(
                ItemAvailabilityViewState.TimeZoneError(
                    appTimeZone.timeZoneRecommended?.name ?: "",
                    appTimeZone.timeZoneRecommended?.utcOffSet ?: "",
                    appTimeZone.media ?: "",
                ),
            )
            return false
        }
        return true
    }

    /**
     * Records a toggle made on one row for one provider. The row id goes through removeOrAdd on
     * that provider's touched list, or starts a new list. When the list size equals productsLimit,
     * rows not in the list get their toggle disabled and ProductsLimit is emitted; otherwise those
     * rows are enabled. Example: with a limit of 3, touching a third distinct row makes the list
     * size 3, so every other row of that provider is disabled.
     */
    fun updateItem(
        tag: String,
        checked: Boolean,
        availabilityItem: AvailabilityItem,
    ) {
        if (items.isEmpty()) {
            return
        }
        // tag must be the name of an OrderProvider constant.
        val provider = OrderProvider.valueOf(tag)

        val currentAvailabilityItemId = availabilityItem.id

        if (productsLimitList.containsKey(provider)) {
            productsLimitList[provider]?.removeOrAdd(currentAvailabilityItemId) { it == currentAvailabilityItemId }
        } else {
            productsLimitList[provider] = mutableListOf(currentAvailabilityItemId)
        }

        val limit = productsLimit.value
        var isEnabled = true
        productsLimitList[provider]?.also {
            if (it.size == limit) {
                isEnabled = false
                onViewState(
                    ItemAvailabilityViewState.ProductsLimit(
                        resourceConverter.convertPluralsString(
                            R.plurals.products_limit_before,
                            limit,
                            limit,
                        ),
                    ),
                )
            }
        }
        items.map { item ->
            item.copy(
                integrationItem =
                    item.integrationItem.map { integrationItem ->
                        if (integrationItem.provider == provider) {
                            // copy() gives a separate instance, so setting its fields does not
                            // change the entry held by the previous list.
                            val newIntegrationItem = integrationItem.copy()
                            productsLimitList[provider]?.also { limitList ->
                                if (!limitList.contains(item.id)) {
                                    newIntegrationItem.isEnabled = isEnabled
                                }
                            }
                            // Only the touched row takes the new availability and is flagged on
                            // edition, which keeps it visible through the availability filter.
                            if (item.id == currentAvailabilityItemId) {
                                newIntegrationItem.isAvailable = checked
                                newIntegrationItem.onEdition = true
                            }
                            newIntegrationItem
                        } else {
                            integrationItem
                        }
                    },
            )
        }.also {
            items.run {
                clear()
                addAll(it)
            }
        }
        _onItemsChange.value = !compareItems()
        onViewState(ItemAvailabilityViewState.UpdateItems(items))

        brands.find { it.id == selectedBrand }?.let { filterListByBrand(it.name) } ?: filterList(items)
    }

    /**
     * Replaces the collapsed texts of the matching row with the full sorted lists. The row stays
     * expanded until a reload rebuilds the rows.
     */
    fun expandItem(availabilityItem: AvailabilityItem) {
        items.map { item ->
            if (item.id == availabilityItem.id) {
                item.copy(
                    categorySelected = getStringFixed(item.category, true),
                    menuSelected = getStringFixed(item.menu, true),
                    brandSelected = getStringFixed(item.brand, true),
                )
            } else {
                item
            }
        }.also {
            items.run {
                clear()
                addAll(it)
            }
        }
        onViewState(ItemAvailabilityViewState.UpdateItems(items))

        brands.find { it.id == selectedBrand }?.let { filterListByBrand(it.name) } ?: filterList(items)
    }

    /**
     * Selects the brand, or clears the selection when the same brand is picked again, then reloads
     * rows for it. The search and menu filters are reset and edit mode is ended first.
     */
    fun fetchAvailabilityMenuItems(availabilityBrandMenuItem: AvailabilityBrandMenuItem) =
        viewModelScope.launch {
            searchTerm = null
            selectedMenu = null
            restartItems()
            val brandToFilter = availabilityBrandMenuItem.id
            selectedBrand = if (selectedBrand != brandToFilter) brandToFilter else null
            updateBrands(selectedBrand)
            selectedBrand.let {
                // fetchAvailabilityItems launches its own coroutine, so this call does not wait
                // for the reload. The brand filter below runs on the rows currently held, and the
                // reload filters again when it finishes.
                fetchAvailabilityItems()
                if (it == null) {
                    _showEmptyView.value = false
                } else {
                    filterListByBrand(availabilityBrandMenuItem.name)
                }
            }
        }

    /**
     * Logs the collapse event before emitting HideFilters.
     */
    fun hideFilters() {
        tracking.logEvent("availability_filter_collapse")
        onViewState(ItemAvailabilityViewState.HideFilters)
    }

    /**
     * The steps run in order inside one coroutine, and each suspend call finishes before the next
     * starts. Statuses are therefore created and integration flags set before products are mapped.
     * fetchAvailabilityItems launches separately, so the filter list is built without waiting for
     * products.
     */
    fun initFlow() =
        viewModelScope.launch {
            validateTimeZone()
            initializeItemAvailabilityStatus()
            fetchIntegrations()
            fetchAvailabilityItems()
            fetchAvailabilityFilter()
        }

    /**
     * Each provider button sells out that provider's failed products through
     * onSellOutItemsClicked.
     */
    fun onDidiClick() = onSellOutItemsClicked(PublishedProductsProvider.DIDI_FOOD.name)

    fun onDidiRowClick() {
        _collapseDidi.value = !collapseDidi.value
    }

    /**
     * Toggles edit mode for the provider. Entering it clears the provider's limit selection.
     * Leaving it diffs against the baseline by item and provider and asks for confirmation only when
     * something changed.
     */
    fun onEditItemSelected(providerName: String) =
        viewModelScope.launch {
            // A failed or mismatched time zone check stops the toggle; validateTimeZone has
            // already emitted the state that explains why.
            if (!validateTimeZone()) return@launch
            val provider = OrderProvider.valueOf(providerName)
            var isEnabled = false
            _itemAvailabilityStatus.value =
                itemAvailabilityStatus.value.map {
                    if (it.provider == provider) {
                        // A missing flag counts as off, so the first toggle enters edit mode.
                        val newValue = !(it.isEnabled ?: false)
                        isEnabled = newValue
                        it.copy(isEnabled = newValue)
                    } else {
                        it
                    }
                }
            if (isEnabled) {
                // Entering edit mode starts a fresh touched list for the limit count.
                productsLimitList[provider]?.clear()
                tracking.logEvent("availability_start")
            } else {
                // Collects rows, not ids: only entries for this provider whose availability
                // differs from the baseline are added. Rows without a baseline entry for the
                // provider are skipped.
                val turnOnProductsIds = mutableListOf<AvailabilityItem>()
                val turnOffProductsIds = mutableListOf<AvailabilityItem>()
                items.forEach { item ->
                    item.integrationItem.find { it.provider == provider }?.let { newIntegrationItem ->
                        originalItems.find { it.id == item.id }?.let { oi ->
                            oi.integrationItem.find { it.provider == provider }?.let { oii ->
                                if (newIntegrationItem.isAvailable != oii.isAvailable) {
                                    if (newIntegrationItem.isAvailable) turnOnProductsIds.add(item) else turnOffProductsIds.add(item)
                                }
                            }
                        }
                    }
                }
                // When nothing changed, no confirmation is raised and edit mode is simply left.
                if (turnOnProductsIds.isNotEmpty() || turnOffProductsIds.isNotEmpty()) {
                    val (title, message) = getAlertDialogText(provider)
                    navigateToEvent(
                        ItemAvailabilityNavigationEvent.NavigateToUpdateConfirmation(
                            title,
                            message,
                            provider,
                            turnOnProductsIds,
                            turnOffProductsIds,
                        ),
                    )
                }
            }
            // Copies the new edit flag to the rows whether or not a confirmation was raised.
            updateItems(provider)
        }

    /**
     * Resets the one-slot navigation flow so a new collector does not receive the handled event
     * again.
     */
    fun onNavigationComplete() {
        _navigationEvent.value = ItemAvailabilityNavigationEvent.Idle
    }

    fun onRappiClick() = onSellOutItemsClicked(PublishedProductsProvider.RAPPI.name)

    fun onRappiRowClick() {
        _collapseRappi.value = !collapseRappi.value
    }

    fun onUberClick() = onSellOutItemsClicked(PublishedProductsProvider.UBER_EATS.name)

    fun onUberRowClick() {
        _collapseUber.value = !collapseUber.value
    }

    @VisibleForTesting
    internal fun onViewState(newViewState: ItemAvailabilityViewState) {
        _viewState.value = newViewState
    }

    /**
     * The UI calls this after handling each view state so the slot can hold the next event.
     */
    fun onViewStateComplete() {
        _viewState.value = ItemAvailabilityViewState.Idle
    }

    /**
     * Clears the search and reloads; the brand and availability selections stay.
     */
    fun refreshItems() {
        searchTerm = null
        fetchAvailabilityItems()
    }

    /**
     * Flips the provider's edit flag, treating a missing flag as off, and copies it to the rows.
     */
    fun returnToEdit(provider: OrderProvider) {
        _itemAvailabilityStatus.value =
            itemAvailabilityStatus.value.map {
                if (it.provider == provider) it.copy(isEnabled = !(it.isEnabled ?: false)) else it
            }
        updateItems(provider)
    }

    /**
     * Stores the search and refilters the current rows without reloading.
     */
    fun searchAvailabilityItem(search: String) {
        searchTerm = search
        brands.find { it.id == selectedBrand }?.let { filterListByBrand(it.name) } ?: filterList(items)
    }

    fun showButton(update: Boolean) {
        _showButton.value = update
    }

    fun showFilters() {
        onViewState(ItemAvailabilityViewState.ShowFilters)
    }

    /**
     * Sets the provider's in-progress flag and disables its action button while the bar is shown.
     * ONLINE only gets the flag, because no button flow exists for it.
     */
    fun showOrHideProgressbar(
        provider: OrderProvider,
        show: Boolean,
    ) {
        _itemAvailabilityStatus.value =
            itemAvailabilityStatus.value.map {
                if (it.provider == provider) {
                    it.copy(isInProgress = show)
                } else {
                    it
                }
            }
        when (provider) {
            OrderProvider.UBER_EATS -> _uberButtonEnabled.value = !show
            OrderProvider.RAPPI -> _rappiButtonEnabled.value = !show
            OrderProvider.DIDI_FOOD -> _didiButtonEnabled.value = !show
            else -> Unit
        }
    }

    /**
     * Toggles the availability filter the same way as the brand filter, then reloads rows, which
     * applies the filter after loading.
     */
    fun updateAvailabilityMenuItems(availabilityBrandMenuItem: AvailabilityBrandMenuItem) {
        searchTerm = null
        val availabilityToFilter = availabilityBrandMenuItem.id
        selectedAvailability = if (selectedAvailability != availabilityToFilter) availabilityToFilter else null
        updateAvailability(selectedAvailability)
        fetchAvailabilityItems()
    }
}
