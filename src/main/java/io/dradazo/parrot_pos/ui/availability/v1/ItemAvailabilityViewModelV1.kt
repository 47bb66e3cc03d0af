/*
 * Loads a store's products with their availability per delivery provider, keeps a working copy the
 * user edits next to a baseline copy, and pushes a filtered view of the working copy to the screen
 * through StateFlows. initFlow fixes the startup order: the time zone check, then one default
 * status per provider, then the integration lookup, which is joined so that mapItem can read
 * isIntegrated, then the product fetch and the availability filter. Editing is a toggle per
 * provider. Switching it on unlocks that provider's switches, and switching it off diffs the
 * working list against the baseline and asks for confirmation. A confirmed send moves the baseline
 * forward, while selection, search and fetch changes refill the mutable lists and re-run the
 * brand, search and availability filters.
 */
package io.dradazo.parrot_pos.ui.availability.v1

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import io.dradazo.analytics.AnalyticsJsonBuilder
import io.dradazo.analytics.AnalyticsManager
import io.dradazo.arch.ext.mapToStateFlow
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.core.ResourceConverter
import io.dradazo.core.common.ext.fullDateFormat
import io.dradazo.core.common.ext.removeOrAdd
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
import io.dradazo.parrot_pos.domain.repositories.QuickOrderMenuRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.ui.availability.ItemAvailabilityIntegration
import io.dradazo.parrot_pos.ui.availability.ItemAvailabilityStatus
import io.dradazo.parrot_pos.ui.availability.ItemIntegrationError
import io.dradazo.pos_services.parrot_api.entities.APIProductMenuItemAvailability
import io.dradazo.pos_services.parrot_api.entities.ItemAvailabilityStatesV1
import io.dradazo.pos_services.parrot_api.entities.ProductMenuItemAvailabilityStatus
import io.dradazo.time_zone.repositories.TimeZoneRepository

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * ViewModel for managing the state and data of the Item Availability screen.
 *
 * This ViewModel fetches, filters, and updates menu item availability across multiple integrations
 * (e.g., Rappi, Uber Eats, Didi..) and internal menus. It also handles search/filter logic,
 * progress indicators, and UI interactions such as selecting brands or menus.
 */
@Deprecated(message = "this method will be removed and replaced by ItemAvailabilityViewModel")
@HiltViewModel
class ItemAvailabilityViewModelV1 @Inject constructor(
    private val resourceConverter: ResourceConverter,
    private val posConfigManager: POSConfigManager,
    private val brandRepository: BrandRepository,
    private val quickOrderRepository: QuickOrderMenuRepository,
    private val itemAvailabilityRepository: ItemAvailabilityRepository,
    private val integrationsRepository: IntegrationsRepository,
    private val tracking: AnalyticsManager,
    private val loggerManager: LoggerManager,
    private val timeZoneRepository: TimeZoneRepository,
) : BaseViewModel() {
    /**
     * Shared constants. FIVE_ELEMENTS and SIX_ELEMENTS set the truncation in getStringFixed and
     * isRowClickable. The two millisecond windows and PERCENTAGE set the progress steps in
     * getProgressTimes.
     */
    companion object {
        /**
         * Ids of the two fixed entries built by fetchAvailabilityFilter; selectedAvailability
         * holds one of these or null.
         */
        const val AVAILABLE_ID = "AVAILABLE_ID"
        const val NOT_AVAILABLE_ID = "NOT_AVAILABLE_ID"
        /**
         * Fallback when a fetch result carries no productsLimit, and the starting value of the
         * limit flow.
         */
        const val DEFAULT_LIMIT = 0
        const val FIVE_ELEMENTS = 5
        const val SIX_ELEMENTS = 6
        /**
         * Number of trailing characters of a truncated list text that getStringFixed marks with
         * the primary colour span.
         */
        const val MORE_CHARACTERS_COUNT = 9
        const val EMPTY_TEXT = ""
        /**
         * RAPPI uses the five-minute window in getProgressTimes; every other provider uses this
         * one-minute window.
         */
        const val ONE_MINUTE_IN_MILLIS = 60000L
        const val FIVE_MINUTE_IN_MILLIS = 300000L
        const val PERCENTAGE = 100
    }

    /**
     * Filter selections, where null means no filter. Choosing the same brand, menu or availability
     * id again sets it back to null.
     */
    private var searchTerm: String? = null
    private var selectedBrand: String? = null
    private var selectedMenu: String? = null
    private var selectedAvailability: String? = null

    /**
     * Baseline of availability as last fetched or last successfully sent. compareItems and
     * onEditItemSelected diff the working list against it to find unsaved changes.
     */
    private var originalItems: MutableList<AvailabilityItem> = mutableListOf()
    /**
     * Working list that switches edit; the filters are computed from it. Its contents are cleared
     * and refilled with copied items after each change.
     */
    private val items: MutableList<AvailabilityItem> = mutableListOf()
    private val brands: MutableList<AvailabilityBrandMenuItem> = mutableListOf()
    private val menus: MutableList<AvailabilityBrandMenuItem> = mutableListOf()
    private val availability: MutableList<AvailabilityBrandMenuItem> = mutableListOf()
    /**
     * Per provider, the ids of items toggled during the current edit session. updateItem compares
     * its size with productsLimit, and onEditItemSelected clears it when editing for that provider
     * is switched on.
     */
    private val productsLimitList = mutableMapOf<OrderProvider, MutableList<String>>()

    /**
     * One-off screen commands; onViewStateComplete puts the flow back to Idle.
     */
    private val _viewState = MutableStateFlow<ItemAvailabilityViewStateV1>(ItemAvailabilityViewStateV1.Idle)
    val viewState: StateFlow<ItemAvailabilityViewStateV1> = _viewState

    /**
     * Navigation requests; onNavigationComplete resets this flow to Idle.
     */
    private val _navigationEvent = MutableStateFlow<ItemAvailabilityNavigationEventV1>(ItemAvailabilityNavigationEventV1.Idle)
    val navigationEvent: StateFlow<ItemAvailabilityNavigationEventV1> = _navigationEvent

    private val _showEmptyView = MutableStateFlow(value = false)
    val showEmptyView: StateFlow<Boolean> = _showEmptyView

    /**
     * Empty-state message for the product list, set by showMenuItemEmptyState; empty text means no
     * message.
     */
    private val _menuItemError = MutableStateFlow("")
    val menuItemError: StateFlow<String> = _menuItemError

    /**
     * A default instance means no error. FETCH_ERROR is set when a fetch fails, and it makes the
     * next fetch emit FetchItems instead of Loading.
     */
    private val _integrationsItemsError = MutableStateFlow(ItemAvailabilityIntegration())
    val integrationsItemsError: StateFlow<ItemAvailabilityIntegration> = _integrationsItemsError

    /**
     * True while the working list differs from the baseline, as given by !compareItems().
     */
    private val _onItemsChange = MutableStateFlow(value = false)
    val onItemsChange: StateFlow<Boolean> = _onItemsChange

    /**
     * One entry per OrderProvider value, holding the integrated, enabled (editing) and in-progress
     * flags. mapItem and the edit methods look entries up by provider.
     */
    private val _itemAvailabilityStatus = MutableStateFlow(listOf<ItemAvailabilityStatus>())
    val itemAvailabilityStatus: StateFlow<List<ItemAvailabilityStatus>> = _itemAvailabilityStatus

    private val _showButton = MutableStateFlow(value = false)
    val showButton: StateFlow<Boolean> = _showButton

    /**
     * Largest number of products that may be toggled per provider in one edit session, taken from
     * the last fetch.
     */
    private val _productsLimit = MutableStateFlow(DEFAULT_LIMIT)
    val productsLimit: StateFlow<Int> = _productsLimit

    /**
     * Formats the limit as a plural string, passing the limit both as the quantity and as the
     * format argument; it holds empty text until the first mapping.
     */
    val displayProductLimit: StateFlow<String> = _productsLimit.mapToStateFlow(viewModelScope, EMPTY_TEXT) {
        resourceConverter.convertPluralsString(R.plurals.product_tab_title_menu_availability_deal_notice, it, it)
    }
    /**
     * displayLoading is true only for Loading and loading only for FetchItems, so the screen can
     * tell a first load from a retry after a failed fetch.
     */
    val displayLoading: LiveData<Boolean> = _viewState.asLiveData().map { it is ItemAvailabilityViewStateV1.Loading }
    val loading: LiveData<Boolean> = _viewState.asLiveData().map { it == ItemAvailabilityViewStateV1.FetchItems }

    /**
     * Returns a copy of the item with only the given provider's isAvailable set to value, and only
     * when the item's id is listed; otherwise the same instance comes back. Example: item "p1"
     * with RAPPI false and UBER_EATS true, ids ["p1"], provider RAPPI and value true gives RAPPI
     * true and UBER_EATS true.
     */
    private fun changeAvailability(
        availabilityItem: AvailabilityItem,
        provider: OrderProvider,
        idsToModify: List<String>,
        value: Boolean
    ):
            AvailabilityItem {
        if (idsToModify.contains(availabilityItem.id)) {
            val updatedIntegrationItems = availabilityItem.integrationItem.map {
                if (it.provider == provider) {
                    it.copy(isAvailable = value)
                } else {
                    it
                }
            }
            return availabilityItem.copy(integrationItem = updatedIntegrationItems)
        }
        return availabilityItem
    }

    /**
     * Returns true when nothing changed. For each working item it finds the baseline item by id
     * and, for each provider, the baseline entry of that provider, and collects the id when
     * isAvailable differs. Items missing from the baseline, or providers missing from a baseline
     * item, never count as changes.
     */
    private fun compareItems(): Boolean {
        val modifiedItems: MutableList<String> = mutableListOf()

        this.items.forEach { item ->
            originalItems.find { it.id == item.id }?.let { originalItem ->
                item.integrationItem.forEach { itemIntegrationItem ->
                    originalItem.integrationItem.find { it.provider == itemIntegrationItem.provider }?.let { originalIntegrationItem ->
                        if (originalIntegrationItem.isAvailable != itemIntegrationItem.isAvailable) {
                            modifiedItems.add(item.id)
                        }
                    }
                }
            }
        }

        return modifiedItems.isEmpty()
    }

    /**
     * Loads all brands in its own coroutine and sorts them by name. The previously selected brand
     * stays selected by id, so a refetch keeps the brand choice. A failed load publishes nothing.
     */
    private fun fetchAvailabilityBrandItems() = viewModelScope.launch {
        brandRepository.posAllBrands().onSuccess { fetchedResult ->
            val currentSelected = brands.find { it.selected == true }
            brands.clear()
            brands.addAll(
                fetchedResult
                    .sortedBy { it.name }
                    .map {
                        AvailabilityBrandMenuItem(id = it.id, name = it.name, selected = currentSelected?.id == it.id)
                    }
            )
            onViewState(ItemAvailabilityViewStateV1.UpdateFilterBrand(brands))
        }
    }

    /**
     * Rebuilds the two availability filter entries, not-available first and none selected, and
     * publishes them.
     */
    private fun fetchAvailabilityFilter() {
        availability.clear()
        availability.addAll(
            listOf(
                AvailabilityBrandMenuItem(
                    id = NOT_AVAILABLE_ID,
                    name = resourceConverter.convertString(
                        R.string.menu_available_not_availability_items_filter
                    )
                ),
                AvailabilityBrandMenuItem(
                    id = AVAILABLE_ID,
                    name = resourceConverter.convertString(R.string.menu_available_available_items_filter)
                )
            )
        )
        onViewState(ItemAvailabilityViewStateV1.UpdateFilterAvailability(availability))
    }

    /**
     * Marks UBER_EATS, RAPPI, DIDI_FOOD and ONLINE as integrated when any returned integration
     * reports that provider open. Other providers, and a failed call, leave the statuses as they
     * were. It only maps existing entries, so initializeItemAvailabilityStatus must fill the list
     * first.
     */
    private fun fetchIntegrations() = viewModelScope.launch {
        integrationsRepository.getIntegrations(posConfigManager.store.id).onSuccess {
            _itemAvailabilityStatus.value = _itemAvailabilityStatus.value.map { status ->
                when (status.provider) {
                    OrderProvider.UBER_EATS -> status.copy(isIntegrated = it.any { integrations -> integrations.uberIntegration.providerStatus.isOpen })
                    OrderProvider.RAPPI -> status.copy(isIntegrated = it.any { integrations -> integrations.rappiIntegration.providerStatus.isOpen })
                    OrderProvider.DIDI_FOOD -> status.copy(isIntegrated = it.any { integrations -> integrations.didiFoodIntegration.providerStatus.isOpen })
                    OrderProvider.ONLINE -> status.copy(isIntegrated = it.any { integrations -> integrations.onlineIntegration.providerStatus.isOpen })

                    else -> status
                }
            }
        }
    }

    /**
     * Applies the search and availability filters to a list that is already brand-filtered,
     * publishes the result and refreshes the empty-state messages.
     */
    private fun filterList(listItem: List<AvailabilityItem>) {
        val list = listItem.filter {
            // The match ignores case. A null search term becomes empty text, which every name
            // contains, so no search keeps all items.
            it.name.contains(searchTerm ?: EMPTY_TEXT, true)
        }
        // Items being edited are always kept; the others must match the selected availability filter
        val filteredItems = list.filter {
            // Only entries with an id count. An item with no such entries passes the available
            // filter and fails the not-available one.
            val integrations = it.integrationItem.filter { integrationsItem -> integrationsItem.id != null }
            when {
                selectedAvailability == null || it.integrationItem.any { integrationsItem -> integrationsItem.onEdition } -> true
                // Example: an item with RAPPI available and UBER_EATS unavailable fails this
                // branch and passes the not-available branch below.
                selectedAvailability == AVAILABLE_ID -> integrations.isEmpty() || integrations.all { integrationsItem -> integrationsItem.isAvailable }
                else -> integrations.any { integrationsItem -> !integrationsItem.isAvailable }
            }
        }.toMutableList()
        onViewState(ItemAvailabilityViewStateV1.UpdateItems(filteredItems.toMutableList()))
        // isSearchSelected means the search alone emptied a non-empty list.
        // isEmptySelectedAvailability means the search kept items but the availability filter
        // removed them all.
        showMenuItemEmptyState(
            filteredItems = filteredItems,
            isSearchSelected = listItem.isNotEmpty() && list.isEmpty(),
            isEmptySelectedAvailability = filteredItems.isEmpty() && list.isNotEmpty()
        )
    }

    /**
     * While a brand is selected, keeps items whose brand names contain the given name; otherwise
     * the whole working list goes on to filterList.
     */
    private fun filterListByBrand(name: String) {
        val filteredItems = if (selectedBrand != null) items.filter { name in it.brand }.toMutableList() else items
        filterList(filteredItems)
    }

    /**
     * Picks the confirmation title and message for a provider. Providers outside the four listed
     * fall back to the Uber Eats texts.
     */
    private fun getAlertDialogText(providerName: OrderProvider): Pair<String?, String?> {
        val title: String?
        val subTitle: String?

        when (providerName) {
            OrderProvider.DIDI_FOOD -> {
                title = resourceConverter.convertString(R.string.menu_available_didi_partial_product_update_alert)
                subTitle = resourceConverter.convertString(R.string.menu_available_didi_partial_product_update_alert_message)
            }

            OrderProvider.RAPPI -> {
                title = resourceConverter.convertString(R.string.menu_available_rappi_partial_product_update_alert)
                subTitle = resourceConverter.convertString(R.string.menu_available_rappi_partial_product_update_alert_message)
            }

            OrderProvider.UBER_EATS -> {
                title = resourceConverter.convertString(R.string.menu_available_uber_partial_product_update_alert)
                subTitle = resourceConverter.convertString(R.string.menu_available_uber_partial_product_update_alert_message)
            }

            OrderProvider.ONLINE -> {
                title = resourceConverter.convertString(R.string.menu_available_online_partial_product_update_alert)
                subTitle = resourceConverter.convertString(R.string.menu_available_online_partial_product_update_alert_message)
            }

            else -> {
                title = resourceConverter.convertString(R.string.menu_available_uber_partial_product_update_alert)
                subTitle = resourceConverter.convertString(R.string.menu_available_uber_partial_product_update_alert_message)
            }
        }

        return Pair(title, subTitle)
    }

    /**
     * Builds log attributes: comma-joined ids, plus each id with its displayed brand text through
     * the products format string. message_error is added only when an error message is passed.
     */
    private fun getLogAttributes(
        providerName: String,
        turnOnProducts: List<AvailabilityItem>,
        turnOffProducts: List<AvailabilityItem>,
        errorMessage: String? = null,
    ): Map<String, Any> {
        val logAttributes = mapOf(
            "provider" to providerName,
            "itemsTurnOn" to turnOnProducts.joinToString(",") { it.id },
            "itemsWithBrandTurnOn" to turnOnProducts.joinToString(",") {
                resourceConverter.convertString(R.string.menu_available_products_format, it.id, it.brandSelected.text)
            },
            "itemsTurnOff" to turnOffProducts.joinToString(",") { it.id },
            "itemsWithBrandTurnOff" to turnOffProducts.joinToString(",") {
                resourceConverter.convertString(R.string.menu_available_products_format, it.id, it.brandSelected.text)
            }
        )

        return errorMessage?.let { logAttributes + ("message_error" to it) } ?: logAttributes
    }

    /**
     * Returns the remaining time of the provider's update window, a step of one hundredth of the
     * window, and the whole percent already elapsed. Example: RAPPI has a 300000 ms window and a
     * 3000 ms step; with the last update 120000 ms ago, 180000 / 3000 = 60 steps remain, so the
     * result is (180000, 3000, 40). A null time gives (300000, 3000, 0), a fresh window.
     */
    private fun getProgressTimes(providerName: String, timeToCalculate: Long?): Triple<Long, Long, Int>? {
        // valueOf throws IllegalArgumentException for a name that matches no OrderProvider
        // constant.
        val orderProvider = OrderProvider.valueOf(providerName)
        val providerMemberTimeInMillis: Long = when (orderProvider) {
            OrderProvider.RAPPI -> FIVE_MINUTE_IN_MILLIS
            else -> ONE_MINUTE_IN_MILLIS
        }
        val time = providerMemberTimeInMillis / PERCENTAGE
        var percentage = 0

        val elapsedMemberTimeInMillis = if (timeToCalculate == null) {
            providerMemberTimeInMillis
        } else {
            val finishTimeMillis = timeToCalculate + providerMemberTimeInMillis
            val currentTimeMillis = Calendar.getInstance().timeInMillis

            // A window that has already ended yields null, and fetchAvailabilityItems then hides
            // that provider's progress bar.
            if (currentTimeMillis > finishTimeMillis) return null

            // Integer division rounds the remaining steps down, so the percentage rounds up.
            // Example: 181000 ms left in a RAPPI window is 60.3 steps, which becomes 60, giving 40
            // percent.
            percentage = PERCENTAGE - ((finishTimeMillis - currentTimeMillis) / time).toInt()
            // The remaining time is recomputed from the rounded percentage, so it is a whole
            // number of steps.
            val fullTransaction = providerMemberTimeInMillis * percentage / PERCENTAGE

            providerMemberTimeInMillis - fullTransaction
        }

        return Triple(elapsedMemberTimeInMillis, time, percentage)
    }

    /**
     * Sorts the names and joins them with the customization separator. With more than six names
     * and no expansion, it keeps the first five plus the additional-items text and flags a
     * primary-coloured span over the last MORE_CHARACTERS_COUNT characters. Example: seven names
     * show five plus that text, and six names show all six with no span. An empty list gives empty
     * text.
     */
    private fun getStringFixed(list: List<String>, expandItem: Boolean): SpannableStringItem {
        if (list.isNotEmpty()) {
            val separator = resourceConverter.convertString(R.string.customization_separator)
            return if ((list.size > SIX_ELEMENTS) && !expandItem) {
                val listFixed = list.sortedBy { it }.take(FIVE_ELEMENTS).toMutableList()
                listFixed.add(resourceConverter.convertString(R.string.customization_additional_items_format))
                val text = listFixed.joinToString(separator)
                SpannableStringItem(text, R.color.colorPrimary, text.length - MORE_CHARACTERS_COUNT, text.length, true)
            } else {
                SpannableStringItem(list.sortedBy { it }.joinToString(separator), 0, 0, 0, false)
            }
        }
        return SpannableStringItem(EMPTY_TEXT, 0, 0, 0, false)
    }

    /**
     * Resets to one default status per OrderProvider constant, dropping the integration, edit and
     * progress flags set before.
     */
    private fun initializeItemAvailabilityStatus() {
        _itemAvailabilityStatus.value = OrderProvider.values().map { providerName -> ItemAvailabilityStatus(provider = providerName) }
    }

    /**
     * True when any list has more than six names, the same case in which getStringFixed truncates,
     * so the row has more to show when expanded.
     */
    private fun isRowClickable(vararg items: List<String>): Boolean {
        return items.any { it.size > SIX_ELEMENTS }
    }

    /**
     * Converts one API availability into an IntegrationItem. isIntegrated and isEnabled come from
     * the current status of the same provider, or false when no status exists.
     */
    private fun mapItem(apiProductMenuItemAvailability: APIProductMenuItemAvailability): IntegrationItem {
        val provider = OrderProvider.valueOf(apiProductMenuItemAvailability.provider.name)
        val availabilityStatus = _itemAvailabilityStatus.value.find { it.provider == provider }
        return IntegrationItem(
            id = apiProductMenuItemAvailability.id,
            provider = provider,
            isAvailable = apiProductMenuItemAvailability.status == ProductMenuItemAvailabilityStatus.AVAILABLE,
            isIntegrated = availabilityStatus?.isIntegrated ?: false,
            isEnabled = availabilityStatus?.isEnabled ?: false
        )
    }

    private fun navigateToEvent(navigationEvent: ItemAvailabilityNavigationEventV1) {
        _navigationEvent.value = navigationEvent
    }

    private fun onViewState(newViewState: ItemAvailabilityViewStateV1) {
        _viewState.value = newViewState
    }

    /**
     * Leaves edit mode everywhere. Every status is disabled even when there are no items. Then
     * each item's entries lose isEnabled and onEdition, and the list is republished and
     * refiltered.
     */
    private fun restartItems() {
        _itemAvailabilityStatus.value = itemAvailabilityStatus.value.map { it.copy(isEnabled = false) }
        if (items.isEmpty()) return
        val newList = items.map { item -> item.copy(integrationItem = item.integrationItem.map { it.copy(isEnabled = false, onEdition = false) }) }
        items.clear()
        items.addAll(newList)
        onViewState(ItemAvailabilityViewStateV1.UpdateItems(items))
        brands.firstOrNull { it.id == selectedBrand }
            ?.let { filterListByBrand(it.name) }
            ?: filterList(items)
    }

    /**
     * For an empty list not caused by the availability filter, a message is set only while a brand
     * is selected and no search term is set; the menu selection picks between the category and
     * brand messages, and other cases keep the previous message. A non-empty list clears the
     * message. Search or availability emptiness then overrides it with the search message.
     */
    private fun showMenuItemEmptyState(
        filteredItems: List<AvailabilityItem>,
        isSearchSelected: Boolean,
        isEmptySelectedAvailability: Boolean,
    ) {
        if (filteredItems.isEmpty() && !isEmptySelectedAvailability) {
            when {
                selectedBrand != null && selectedMenu != null && searchTerm == null -> {
                    _menuItemError.value = resourceConverter.convertString(R.string.menu_available_empty_category_message)
                }

                selectedBrand != null && selectedMenu == null && searchTerm == null -> {
                    _menuItemError.value = resourceConverter.convertString(R.string.menu_available_empty_brand_menu_message)
                }
            }
        } else {
            _menuItemError.value = EMPTY_TEXT
        }
        when {
            isSearchSelected || isEmptySelectedAvailability -> _menuItemError.value = resourceConverter.convertString(R.string.menu_available_empty_search_message)
        }
        // Apart from the messages, the integration error is shown whenever no provider status is
        // integrated.
        if (_itemAvailabilityStatus.value.any { it.isIntegrated == true }) {
            _integrationsItemsError.value = ItemAvailabilityIntegration()
        } else {
            _integrationsItemsError.value = ItemAvailabilityIntegration(ItemIntegrationError.INTEGRATION_ERROR, R.string.menu_available_empty_brand_menu_message, R.drawable.ic_outline_info)
        }
    }

    /**
     * Marks only the entry with the given id as selected, and null clears the selection. Nothing
     * happens before fetchAvailabilityFilter has filled the list.
     */
    private fun updateAvailability(id: String? = null) {
        if (availability.isNotEmpty()) {
            val newList = availability.map { brand -> brand.copy(selected = id == brand.id) }
            availability.clear()
            availability.addAll(newList)
            onViewState(ItemAvailabilityViewStateV1.UpdateFilterAvailability(availability))
        }
    }

    /**
     * Same selection rule as updateAvailability, applied to the brand chips.
     */
    private fun updateBrands(id: String? = null) {
        if (brands.isEmpty()) return
        val newList = brands.map { brand -> brand.copy(selected = id == brand.id) }
        brands.clear()
        brands.addAll(newList)
        onViewState(ItemAvailabilityViewStateV1.UpdateFilterBrand(brands))
    }

    /**
     * Copies the provider's current isEnabled flag onto that provider's entry in every item, so
     * the switches follow the provider's edit mode. Other providers' entries are untouched.
     */
    private fun updateItems(provider: OrderProvider) {
        if (items.isEmpty()) return
        val enabled = itemAvailabilityStatus.value.find { it.provider == provider }?.isEnabled ?: false
        val newList = items.map { item ->
            val updatedIntegrationItems = item.integrationItem.map { integrationItem ->
                when (integrationItem.provider == provider) {
                    true -> integrationItem.copy(isEnabled = enabled)
                    false -> integrationItem
                }
            }
            item.copy(integrationItem = updatedIntegrationItems)
        }
        items.clear()
        items.addAll(newList)
        onViewState(ItemAvailabilityViewStateV1.UpdateItems(items))
        brands.firstOrNull { it.id == selectedBrand }
            ?.let { filterListByBrand(it.name) }
            ?: filterList(items)
    }

    /**
     * Same selection rule as updateBrands, applied to the menu chips.
     */
    private fun updateMenus(id: String? = null) {
        if (menus.isEmpty()) return
        val newList = menus.map { brand -> brand.copy(selected = id == brand.id) }
        menus.clear()
        menus.addAll(newList)
        onViewState(ItemAvailabilityViewStateV1.UpdateFilterMenu(menus))
    }

    /**
     * Moves the baseline after a confirmed send. For that provider, ids turned on become available
     * and ids turned off become unavailable, then the unsaved-change flag is recomputed against
     * the working list.
     */
    private fun updateOriginal(provider: OrderProvider, idToTurnOn: List<String>, idToTurnOff: List<String>) {
        val originalUpdatedOn = originalItems.map { changeAvailability(it, provider, idToTurnOn, value = true) }
        val originalUpdatedOff = originalUpdatedOn.map { changeAvailability(it, provider, idToTurnOff, value = false) }
        originalItems = originalUpdatedOff.toMutableList()
        _onItemsChange.value = !compareItems()
    }

    /**
     * Asks for the store's time zone check. When a change is needed, it logs the error, sends
     * timezone_displayed, emits TimeZoneError and returns false. A failed check emits Error and
     * returns false. It returns true only when no change is needed.
     */
    private suspend fun validateTimeZone(): Boolean {
        Timber.tag("TimeZone").i("validateTimeZone")
        timeZoneRepository.checkAppTimeZone(posConfigManager.store.id).onSuccess {
            if (it.changeTimeZone) {
                loggerManager.parrotError(
                    "timezone",
                    "wrong_timezone",
                    "ERROR",
                    mapOf("posDate" to Date().fullDateFormat())
                )
                val analyticsEvent = "timezone_displayed"
                sendTimeZoneAnalyticsEvent(analyticsEvent)
                val timeZone = it.timeZoneRecommended
                onViewState(
                    ItemAvailabilityViewStateV1.TimeZoneError(
                        timeZone = timeZone?.name.orEmpty(),
                        utcOffset = timeZone?.utcOffSet.orEmpty(),
                        media = it.media.orEmpty()
                    )
                )
                return false
            } else {
                return true
            }

        }.onFailure {
            onViewState(
                ItemAvailabilityViewStateV1.Error
            )
            return false
        }
        return false
    }

    /**
     * Replaces the truncated texts of the matching item with its full lists by passing expandItem
     * as true, then republishes and refilters; other items keep their texts.
     */
    fun expandItem(availabilityItem: AvailabilityItem) {
        val newItems = items.map { item ->
            if (item.id == availabilityItem.id) {
                item.copy(
                    categorySelected = getStringFixed(item.category, true),
                    menuSelected = getStringFixed(item.menu, true),
                    brandSelected = getStringFixed(item.brand, true)
                )
            } else {
                item
            }
        }
        items.clear()
        items.addAll(newItems)

        onViewState(ItemAvailabilityViewStateV1.UpdateItems(items))

        brands.firstOrNull { it.id == selectedBrand }
            ?.let { filterListByBrand(it.name) }
            ?: filterList(items)
    }

    /**
     * Runs in its own coroutine. It clears the search and edit mode before loading the store's
     * products for the selected menu.
     */
    fun fetchAvailabilityItems(menuId: String? = null) = viewModelScope.launch {
        searchTerm = null
        restartItems()
        // After a failed fetch, the retry indicator FetchItems is shown instead of Loading.
        if (_integrationsItemsError.value.integrationError == ItemIntegrationError.FETCH_ERROR) {
            onViewState(ItemAvailabilityViewStateV1.FetchItems)
        } else {
            onViewState(ItemAvailabilityViewStateV1.Loading)
        }
        // Toggles the menu. With "m1" selected, passing "m1" clears it, passing "m2" selects "m2",
        // and passing null keeps "m1".
        selectedMenu = if (selectedMenu == menuId) null else menuId ?: selectedMenu
        updateMenus(selectedMenu)
        itemAvailabilityRepository.posGetProductMenuAvailabilityItemsV1(posConfigManager.store.id, selectedMenu)
            .onSuccess { fetchedResult ->
                _integrationsItemsError.value = ItemAvailabilityIntegration()
                _productsLimit.value = fetchedResult.productsLimit ?: DEFAULT_LIMIT
                // For each provider with a last update, shows a progress bar while its window
                // still runs; once the window has ended, its in-progress flag is cleared instead.
                fetchedResult.providers.forEach { providersItem ->
                    providersItem.lastProductUpdate?.let {
                        val timeInMillis = it.time
                        val progressValues = getProgressTimes(providersItem.provider.name, timeInMillis)
                        progressValues?.let { (elapsedMemberTimeInMillis, time, percentage) ->
                            onViewState(
                                ItemAvailabilityViewStateV1.ShowProgressBar(OrderProvider.valueOf(providersItem.provider.name), elapsedMemberTimeInMillis, time, percentage)
                            )
                        } ?: showOrHideProgressbar(OrderProvider.valueOf(providersItem.provider.name), false)
                    }
                }
                // Products are sorted by name, and only those with at least one entry that has an
                // id and an integrated provider are kept. mapItem relies on statuses that
                // fetchIntegrations has already updated.
                val availabilityItems = fetchedResult.products.sortedBy { it.name }.map { product ->
                    val categoryItem = getStringFixed(product.categoriesNames, false)
                    val menuItem = getStringFixed(product.menusNames, false)
                    val brandItem = getStringFixed(product.brandsNames, false)

                    val result = product.availabilities.map { mapItem(it) }
                    val itemAvailabilityClickable = isRowClickable(product.categoriesNames, product.menusNames, product.brandsNames)

                    AvailabilityItem(
                        id = product.id,
                        name = product.name,
                        category = product.categoriesNames,
                        menu = product.menusNames,
                        brand = product.brandsNames,
                        categorySelected = categoryItem,
                        menuSelected = menuItem,
                        brandSelected = brandItem,
                        integrationItem = result,
                        isClickable = itemAvailabilityClickable
                    )
                }.filter { item -> item.integrationItem.any { it.id != null && it.isIntegrated } }

                // The baseline is replaced only on the first load or when no menu is selected. A
                // menu-narrowed fetch keeps the wider baseline, which compareItems searches by id.
                if (items.isEmpty() || selectedMenu == null) {
                    originalItems = availabilityItems.toMutableList()
                }
                items.clear()
                items.addAll(availabilityItems)
                onViewState(ItemAvailabilityViewStateV1.UpdateItems(items))

                // This launches its own coroutine and is not awaited, so the filter below may use
                // the brand list as it was before the refresh.
                fetchAvailabilityBrandItems()

                brands.firstOrNull { it.id == selectedBrand }
                    ?.let { filterListByBrand(it.name) }
                    ?: filterList(items)

                _onItemsChange.value = !compareItems()
            }
            .onFailure {
                // On failure the previous items stay in place and only the fetch error is set.
                _integrationsItemsError.value = ItemAvailabilityIntegration(ItemIntegrationError.FETCH_ERROR, R.string.menu_available_something_wrong_message_title, R.drawable.ic_outline_error_outline)
            }
    }

    /**
     * Selecting a brand clears the search and menu, leaves edit mode, toggles the brand selection,
     * refetches products and, when a brand remains selected, loads its menus.
     */
    fun fetchAvailabilityMenuItems(availabilityBrandMenuItem: AvailabilityBrandMenuItem) = viewModelScope.launch {
        searchTerm = null
        selectedMenu = null
        restartItems()
        val id = availabilityBrandMenuItem.id
        selectedBrand = if (selectedBrand == id) null else id
        updateBrands(selectedBrand)
        val brandId = selectedBrand
        // The fetch runs in a separate coroutine that is not joined, so the menu load below can
        // finish before the products arrive.
        fetchAvailabilityItems()
        when (brandId) {
            null -> _showEmptyView.value = false

            else -> {
                quickOrderRepository.getAllMenusByBrand(brandId).onSuccess { fetchedMenus ->
                    val activeProviders =
                        itemAvailabilityStatus.value.filter { it.isIntegrated == true }.mapNotNull { it.provider?.name }

                    // Keeps menus that have been published and list at least one integrated
                    // provider, matching the provider strings against OrderProvider constant
                    // names.
                    val menuItems = fetchedMenus.filter {
                        it.providers.any { provider -> activeProviders.contains(provider) } && it.lastPublishDate != null
                    }.sortedBy { it.name }.map {
                        AvailabilityBrandMenuItem(id = it.id, name = it.name)
                    }
                    menus.clear()
                    menus.addAll(menuItems)
                    onViewState(ItemAvailabilityViewStateV1.UpdateFilterMenu(menus))
                    // The empty view flag is true only when the selected brand has matching menus;
                    // clearing the brand sets it to false.
                    _showEmptyView.value = menus.isNotEmpty()
                    filterListByBrand(availabilityBrandMenuItem.name)
                }
            }
        }
    }

    fun hideFilters() {
        tracking.logEvent("availability_filter_collapse")
        onViewState(ItemAvailabilityViewStateV1.HideFilters)
    }

    /**
     * The order matters. Statuses must exist before fetchIntegrations updates them, and join makes
     * sure isIntegrated is set before the product fetch maps items.
     */
    fun initFlow() = viewModelScope.launch {
        validateTimeZone()
        initializeItemAvailabilityStatus()
        fetchIntegrations().join()
        fetchAvailabilityItems()
        fetchAvailabilityFilter()
    }

    /**
     * Toggles edit mode for one provider; nothing changes while the time zone check fails.
     */
    fun onEditItemSelected(providerName: String) = viewModelScope.launch {
        if (!validateTimeZone()) return@launch
        // The name must match an OrderProvider constant, or valueOf throws.
        val provider = OrderProvider.valueOf(providerName)
        var isUpdated = false
        _itemAvailabilityStatus.value = itemAvailabilityStatus.value.map { item ->
            if (item.provider == provider) {
                // isUpdated holds the new enabled state, so false means the user is leaving edit
                // mode.
                isUpdated = !(item.isEnabled ?: false)
                item.copy(isEnabled = isUpdated)
            } else {
                item
            }
        }
        // On leaving edit mode, each working item's entry for this provider is compared with
        // baseline entries that have the same integration id. A switch now available goes to the
        // turn-on list, and one now unavailable goes to the turn-off list.
        if (!isUpdated) {
            val idToTurnOn = mutableListOf<AvailabilityItem>()
            val idToTurnOff = mutableListOf<AvailabilityItem>()
            items.forEach { availabilityItem ->
                availabilityItem.integrationItem.find { it.provider == provider }?.let { item ->
                    originalItems.forEach { originalItem ->
                        originalItem.integrationItem.find { it.id == item.id }?.let {
                            if (item.isAvailable != it.isAvailable) {
                                if (item.isAvailable) {
                                    idToTurnOn.add(availabilityItem)
                                } else {
                                    idToTurnOff.add(availabilityItem)
                                }
                            }
                        }
                    }
                }
            }
            // The confirmation opens only when something differs; otherwise the provider simply
            // leaves edit mode.
            if (idToTurnOn.isNotEmpty() || idToTurnOff.isNotEmpty()) {
                val alertDialogText = getAlertDialogText(provider)
                navigateToEvent(
                    ItemAvailabilityNavigationEventV1.NavigateToUpdateConfirmation(
                        title = alertDialogText.first ?: EMPTY_TEXT,
                        message = alertDialogText.second ?: EMPTY_TEXT,
                        provider = provider,
                        turnOn = idToTurnOn,
                        turnOff = idToTurnOff
                    )
                )
            }
        } else {
            // Starting a new edit session resets this provider's toggle count against the products
            // limit.
            productsLimitList[provider]?.clear()
            tracking.logEvent("availability_start")
        }
        updateItems(provider)
    }

    fun onNavigationComplete() {
        _navigationEvent.value = ItemAvailabilityNavigationEventV1.Idle
    }

    fun onViewStateComplete() {
        _viewState.value = ItemAvailabilityViewStateV1.Idle
    }

    fun refreshItems() {
        searchTerm = null
        fetchAvailabilityItems()
    }

    /**
     * Flips the provider's edit mode and passes it on to the item entries, without diffing against
     * the baseline or asking for confirmation.
     */
    fun returnToEdit(provider: OrderProvider) {
        _itemAvailabilityStatus.value = itemAvailabilityStatus.value.map { item ->
            if (item.provider == provider) {
                item.copy(isEnabled = !(item.isEnabled ?: false))
            } else {
                item
            }
        }
        updateItems(provider)
    }

    /**
     * Refilters the items already loaded, with no new fetch.
     */
    fun searchAvailabilityItem(search: String) {
        searchTerm = search
        brands.firstOrNull { it.id == selectedBrand }
            ?.let { filterListByBrand(it.name) }
            ?: filterList(items)
    }

    /**
     * Logs the event with section "availability" and adds a setup property only when an action is
     * given.
     */
    fun sendTimeZoneAnalyticsEvent(event: String, action: String? = null) {
        tracking.logProperties(event, AnalyticsJsonBuilder().put("section", "availability").apply {
            action?.let {
                put("setup", it)
            }
        })
    }

    fun showButton(update: Boolean) {
        _showButton.value = update
    }

    fun showFilters() {
        onViewState(ItemAvailabilityViewStateV1.ShowFilters)
    }

    /**
     * Sets the in-progress flag of one provider and leaves the others untouched.
     */
    fun showOrHideProgressbar(provider: OrderProvider, show: Boolean) {
        _itemAvailabilityStatus.value = itemAvailabilityStatus.value.map { item ->
            if (item.provider == provider) {
                item.copy(isInProgress = show)
            } else {
                item
            }
        }
    }

    /**
     * Toggles the availability filter, clears the search and refetches the products.
     */
    fun updateAvailabilityMenuItems(availabilityBrandMenuItem: AvailabilityBrandMenuItem) {
        searchTerm = null
        val id = availabilityBrandMenuItem.id
        selectedAvailability = if (selectedAvailability == id) null else id
        updateAvailability(selectedAvailability)
        fetchAvailabilityItems()
    }

    /**
     * Records one switch change: it updates the provider's toggle count, applies the products
     * limit to the other switches, and marks the changed entry as being edited.
     */
    fun updateItem(
        tag: String,
        checked: Boolean,
        availabilityItem: AvailabilityItem
    ) {
        if (items.isEmpty()) return
        // tag must be an OrderProvider constant name, or valueOf throws.
        val providerName = OrderProvider.valueOf(tag)
        val idItem = availabilityItem.id
        //Check products limit
        if (productsLimitList.containsKey(providerName)) {
            productsLimitList[providerName]?.let { list ->
                list.removeOrAdd(idItem) { it == idItem }
            }
        } else {
            productsLimitList[providerName] = mutableListOf(idItem)
        }
        val productLimit = productsLimit.value // Use the current value directly
        var canIUpdateEnableState = true
        // Example: with a limit of 3, the third toggled id makes the size equal 3. ProductsLimit
        // is emitted, and this provider's switches on items outside the list are disabled. A count
        // below the limit re-enables them.
        val limitReached = productsLimitList[providerName]?.size == productLimit
        if (limitReached == true) {
            onViewState(
                ItemAvailabilityViewStateV1.ProductsLimit(
                    resourceConverter.convertPluralsString(
                        R.plurals.product_tab_title_menu_availability_limit_notice,
                        productLimit,
                        productLimit
                    )
                )
            )
            canIUpdateEnableState = false
        }

        val newList = items.map { item ->
            val integrationItems = item.integrationItem.map { integrationItem ->
                if (integrationItem.provider == providerName) {
                    // copy() makes a new entry, so the assignments below change only the copy and
                    // not the instance the baseline may share.
                    val newIntegrationItem = integrationItem.copy()
                    if (productsLimitList[providerName]?.contains(item.id) == false) {
                        newIntegrationItem.isEnabled = canIUpdateEnableState
                    }
                    // The touched item takes the checked value and onEdition, which keeps it
                    // visible through the availability filter while it is edited.
                    if (item.id == idItem) {
                        newIntegrationItem.isAvailable = checked
                        newIntegrationItem.onEdition = true
                    }
                    newIntegrationItem
                } else {
                    integrationItem
                }
            }
            item.copy(integrationItem = integrationItems)
        }

        items.clear()
        items.addAll(newList)

        // Recomputed before publishing, so the save button state matches the list being sent to
        // the screen.
        _onItemsChange.value = !compareItems()

        onViewState(ItemAvailabilityViewStateV1.UpdateItems(items))

        brands.firstOrNull { it.id == selectedBrand }
            ?.let { filterListByBrand(it.name) }
            ?: filterList(items)
    }

    /**
     * Sends one provider's turn-on and turn-off ids for the store in a coroutine, and logs success
     * or failure with the item ids and brand texts.
     */
    fun updateProductMenuAvailability(providerName: String, turnOnProducts: List<AvailabilityItem>, turnOffProducts: List<AvailabilityItem>) {
        viewModelScope.launch {
            tracking.logEvent("availability_sent")
            val storeId = posConfigManager.store.id
            val turnOnList = turnOnProducts.map { it.id }
            val turnOffList = turnOffProducts.map { it.id }
            itemAvailabilityRepository.posUpdateProductMenuAvailabilityItemsV1(storeId, providerName, turnOnList, turnOffList).onSuccess {
                loggerManager.parrotInfo("AVAILABILITY_SENT", "updateItemsAvailability", "SUCCESS", customAttributes = getLogAttributes(providerName, turnOnProducts, turnOffProducts))
                // A non-failed send starts a fresh full-length progress window and becomes the
                // baseline; a failed one leaves the baseline as it was.
                if (it.state != ItemAvailabilityStatesV1.FAILED) {
                    val provider = OrderProvider.valueOf(providerName)
                    // A null time gives a full window at 0 percent, since the send has just
                    // happened.
                    val progressValues = getProgressTimes(provider.name, null)
                    progressValues?.let { (elapsedMemberTimeInMillis, time, percentage) ->
                        onViewState(
                            ItemAvailabilityViewStateV1.ShowProgressBar(provider, elapsedMemberTimeInMillis, time, percentage)
                        )
                    }
                    updateOriginal(provider, turnOnList, turnOffList)
                } else {
                    onViewState(ItemAvailabilityViewStateV1.Error)
                }
            }.onFailure {
                // On failure the baseline stays where it was and the working edits are kept; the
                // provider's switches are resynced to its current edit state.
                onViewState(ItemAvailabilityViewStateV1.Error)
                updateItems(OrderProvider.valueOf(providerName))
                loggerManager.parrotError("AVAILABILITY_SENT", "updateItemsAvailability", "ERROR", getLogAttributes(providerName, turnOnProducts, turnOffProducts, it.message))
            }
        }
    }
}
