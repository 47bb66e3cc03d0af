/*
 * Holds the state of a point-of-sale menu screen: brands, menus, categories and products for the
 * selected brand, plus product search, barcode scanning and favorites. Choosing a brand runs
 * updateBrandSelection, which loads the brand's menus from menuViewRepository and rebuilds each
 * menu's favorites category. It may also put a menu built from the eater's last order in front,
 * then passes down through updateMenuSelection and updateCategorySelection. At each of those
 * levels the earlier choice is kept by id, or the first entry is taken instead. Search text is
 * debounced and matched against the current menus list, so results only exist once menus have been
 * loaded.
 */
package io.dradazo.parrot_pos.ui.fullorder.menu

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import io.dradazo.arch.ext.mapToStateFlow
import io.dradazo.arch.ext.toStateFlow
import io.dradazo.arch.viewmodel.BaseViewModel
import io.dradazo.core.ResourceConverter
import io.dradazo.core.common.ext.alphanumericCompare
import io.dradazo.core.common.ext.getDayOfWeek
import io.dradazo.core.domain.Dispatcher
import io.dradazo.local_comm.domain.entities.BrandView
import io.dradazo.local_comm.domain.entities.CategoryView
import io.dradazo.local_comm.domain.entities.MenuView
import io.dradazo.local_comm.domain.entities.ProductView
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.database.dao.MenuViewRepository
import io.dradazo.parrot_pos.domain.EaterLastOrder
import io.dradazo.parrot_pos.domain.EaterWithLastOrder
import io.dradazo.parrot_pos.domain.FavoriteType
import io.dradazo.parrot_pos.domain.POSUser
import io.dradazo.parrot_pos.domain.repositories.EaterRepository
import io.dradazo.parrot_pos.managers.MenuManager
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.ui.fullorder.MenuNavigationEvent

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map

import timber.log.Timber

/**
 * Screen-level ViewModel whose selection fields are Compose state, so the UI recomposes on each
 * assignment. Navigation, view and scan states are exposed as StateFlows. UI handlers launch on
 * viewModelScope, and those that change selections run their work inside withIOContext.
 */
@HiltViewModel
class MenuViewModel
@Inject
constructor(
    internal val menuManager: MenuManager,
    internal val menuViewRepository: MenuViewRepository,
    private val eaterRepository: EaterRepository,
    internal val posConfigManager: POSConfigManager,
    internal val resourceConverter: ResourceConverter,
    @Dispatcher.IoDispatcher private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BaseViewModel(dispatcher) {

    companion object {
        private const val REQ_CODE_CANCEL_ORDER_BY_BRAND_CHANGE = 2383
    }

    // Backing flow for one-shot navigation requests; navigateToEvent sets it and then puts it back
    // to Idle.
    private val _navigationEvent =
        MutableStateFlow<MenuNavigationEvent>(MenuNavigationEvent.Idle)
    val navigationEvent: StateFlow<MenuNavigationEvent>
        get() = _navigationEvent

    // Brand waiting to be applied: set by onBrandSelected and consumed, then cleared, by
    // forceBrandSelected.
    internal var forceSelectedBrand: BrandView? = null
    internal var orderTypeId: String? = null
    internal var phoneNumber: String? = null
    var brands: List<BrandView> by mutableStateOf(listOf())
    var selectedBrand: BrandView? by mutableStateOf(menuManager.brandView.last())
    var menus: List<MenuView> by mutableStateOf(listOf())
    var selectedMenu: MenuView? by mutableStateOf(null)
    var showMenuOnTime: Boolean by mutableStateOf(true)
    var hasAnyOrderTypeRestriction: Boolean by mutableStateOf(false)
        private set

    var categories: List<CategoryView> by mutableStateOf(listOf())
    var selectedCategory: CategoryView? by mutableStateOf(null)

    var products: List<ProductView> by mutableStateOf(listOf())
    var selectedProduct: ProductView? by mutableStateOf(null)

    private var _searchText = MutableStateFlow<String?>(null)

    private val forceSearch = MutableStateFlow(false)
    var searchText: StateFlow<String?>
    var searchResults: StateFlow<List<SearchResult>>
    var noSearchResults: StateFlow<Boolean>

    var shouldClearSearchText: Boolean by mutableStateOf(false)
    var restoreSearch: Boolean by mutableStateOf(false)
    var restoreScroll: Boolean by mutableStateOf(false)

    private val _viewState = MutableStateFlow<MenuViewState>(MenuViewState.Idle)
    val viewState: StateFlow<MenuViewState> = _viewState

    // Computed once on first use and reused for the ViewModel's lifetime; assignFavorites and
    // getMatchingProducts compare operation-time days against it.
    private val dayOfWeek: String by lazy { getDayOfWeek() }
    private val _scanViewState = MutableStateFlow<ScanViewState>(ScanViewState.Idle)
    val scanViewState: StateFlow<ScanViewState> = _scanViewState.asStateFlow()

    var favoriteTypeSelected: FavoriteType by mutableStateOf(FavoriteType.FIRST_CATEGORY)

    /**
     * The current user, read once from posConfigManager on first access.
     */
    private val _currentUser: POSUser by lazy { posConfigManager.getUser() }

    // Sorting positions given to the favorites category: -1 sorts it before categories with
    // non-negative positions, and 999 sorts it after any position below 999.
    private val favFirstPosition = -1
    private val favLastPosition = 999

    init {
        // Raw text only reaches searchText after 600 ms without a new value, so fast typing
        // triggers one search.
        searchText = _searchText.debounce(600L).toStateFlow(viewModelScope, "")

        // Re-runs onSearch whenever the debounced text changes or forceSearch flips, so results
        // can be refreshed without the text changing.
        searchResults =
            combine(searchText, forceSearch) { text, _ -> text }
                .map { onSearch(it) }
                .toStateFlow(viewModelScope, emptyList())

        noSearchResults =
            searchResults.mapToStateFlow(viewModelScope, false) { it.isEmpty() }
    }

    // Builds, for each menu id, the distinct favorite products across that menu's categories, then
    // writes that list into the menu's "favoritesCategoryId" category. Highlighted menus are
    // returned unchanged. Example: a menu with favorites A in category 1 and A again in category 2
    // gets a favorites category holding A once. If two menus share an id, associate keeps the
    // later menu's favorites.
    private fun assignFavorites(list: List<MenuView>): List<MenuView> {
        val favoritesMap =
            list.associate { menuView ->
                menuView.menuId to
                    menuView.categories
                        .flatMap { category ->
                            category.products.filter { productView -> productView.favorite == true }
                        }
                        .distinctBy { productView -> productView.productId }
            }

        // Each entry rewrites only the menu whose id matches its key, so folding over every entry
        // still touches each menu once. A menu with no operation window that is on time today,
        // matching the day from getDayOfWeek, gets its categories emptied and is flagged as not on
        // time. The highlighted last-order menu has no operation window and is left as built.
        return favoritesMap.entries.fold(list) { acc, mutableEntry ->
            acc.map { menuView ->
                val menuOnTime =
                    menuView.operationTime.any { it.onTime && it.days.contains(dayOfWeek) }
                // Menus not on time for today lose all their categories, so nothing can be browsed
                // or searched in them.
                val categories =
                    when {
                        menuOnTime ->
                            menuView.categories.map { categoryView ->
                                when {
                                    categoryView.categoryId == "favoritesCategoryId" ->
                                        categoryView.copy(
                                            products = mutableEntry.value,
                                        )

                                    else -> categoryView
                                }
                            }

                        else -> {
                            listOf()
                        }
                    }

                when {
                    // Only the menu owning this entry is replaced, and its onTime flag is
                    // recomputed from today's operation windows.
                    menuView.menuId == mutableEntry.key && !menuView.highlight ->
                        menuView.copy(categories = categories, onTime = menuOnTime)

                    else -> menuView
                }
            }
        }
    }

    // Resets menu and category choices before reloading so updateBrandSelection falls back to the
    // first on-time menu of the new brand. If nothing is pending, selectedBrand becomes null and
    // updateBrandSelection returns at once.
    internal suspend fun forceBrandSelected() {
        shouldClearSearchText = true
        selectedBrand = forceSelectedBrand
        forceSelectedBrand = null
        selectedMenu = null
        showMenuOnTime = true
        selectedCategory = null

        updateBrandSelection()
    }

    // Flips the flag rather than setting it to true because combine only re-emits when the value
    // changes.
    internal fun forceSearch(): Job =
        viewModelScope.launch { forceSearch.value = !forceSearch.value }

    // Returns products from today's on-time menus whose (productId, categoryId) pair appears in
    // the last order. A null categoryId is matched as an empty string. Each copy carries its
    // source menuId, and the first occurrence wins when the same product appears more than once.
    private fun getMatchingProducts(
        menus: List<MenuView>,
        lastOrder: List<EaterLastOrder>,
    ): List<ProductView> {
        val lastOrderTags = lastOrder.map { it.productId to it.category }.toSet()

        return menus.asSequence()
            .filter { menu -> menu.operationTime.any { it.onTime && it.days.contains(dayOfWeek) } }
            .flatMap { menu ->
                menu.categories.asSequence().flatMap { category ->
                    category.products.asSequence().filter { product ->
                        (product.productId to (product.categoryId ?: "")) in lastOrderTags
                    }
                }.map { product ->
                    product.copy(menuId = menu.menuId)
                }
            }
            .distinctBy { it.productId }
            .toList()
    }

    // Puts a highlighted menu in front of the list holding the eater's last-order products. The
    // list is returned unchanged when the last order is empty or nothing in it matches today's
    // menus.
    private fun addMenuWithProducts(
        menus: List<MenuView>,
        eaterLastOrder: EaterWithLastOrder,
        brandId: String,
    ): List<MenuView> {
        if (eaterLastOrder.lastOrder.isEmpty()) return menus

        val matchingProducts = getMatchingProducts(menus, eaterLastOrder.lastOrder)

        if (matchingProducts.isEmpty()) return menus

        val lastOrderCategory =
            CategoryView(
                products = matchingProducts,
            )

        val lastOrderMenu =
            MenuView(
                brandId = brandId,
                menuId = UUID.randomUUID().toString(),
                menuName = resourceConverter.convertString(R.string.menu_all_products),
                providers = listOf("PARROT"),
                categories = listOf(lastOrderCategory),
                highlight = true,
            )

        return listOf(lastOrderMenu) + menus
    }

    // Orders a menu's categories by categorySortingPosition after placing the favorites category
    // first or last, or removing it when favorites are hidden. Example: with positions 0, 1, 2 and
    // LAST, favorites gets 999 and sorts after 2. sortedBy is stable, so equal positions keep
    // their order.
    private fun getSortedCategories(menu: MenuView?): List<CategoryView> {
        if (menu == null) return listOf()

        val favPosition =
            when {
                favoriteTypeSelected == FavoriteType.LAST_CATEGORY -> favLastPosition
                else -> favFirstPosition
            }

        return (when {
            favoriteTypeSelected == FavoriteType.HIDDEN -> {
                menu.categories.filter { it.categoryId != "favoritesCategoryId" }
            }

            else -> menu.categories
        })
            .map {
                when {
                    (it.categoryId == "favoritesCategoryId") -> it.copy(categorySortingPosition = favPosition)
                    else -> it
                }
            }
            .sortedBy { it.categorySortingPosition }
    }

    // The first call loads the brands (the order's brand, else the first one). Later, the brand id
    // is looked up in the current brands list; if it is unknown, the selected brand is kept.
    fun initFlow(brandId: String? = null, eaterPhoneNumber: String?, orderTypeId: String?): Job =
        viewModelScope.launch {
            // Before any brand is loaded, the whole request is handed to loadBrands. Otherwise the
            // phone number and order type are stored first, since updateBrandSelection reads both.
            withIOContext {
                if (brands.isEmpty()) return@withIOContext loadBrands(eaterPhoneNumber, orderTypeId, brandId)
                phoneNumber = eaterPhoneNumber
                this@MenuViewModel.orderTypeId = orderTypeId
                brandId
                    ?.let { id -> brands.find { it.brandId == id } }
                    ?.let { selectedBrand = it }
                updateBrandSelection()
            }
        }

    // Emits the event and returns to Idle after 100 ms. A StateFlow drops a value equal to its
    // current one, so without the reset, asking for the same navigation twice would reach
    // collectors only once.
    internal fun navigateToEvent(navigationEvent: MenuNavigationEvent): Job = viewModelScope.launch {
        _navigationEvent.value = navigationEvent
        delay(100)
        _navigationEvent.value = MenuNavigationEvent.Idle
    }

    private fun onScanViewState(state: ScanViewState) {
        _scanViewState.value = state
    }

    // Returns one SearchResult per menu with the distinct products whose name contains the text,
    // ignoring case. Category fields are left blank, and menus without a match are dropped. A null
    // text gives an empty list, while an empty string matches every product.
    internal suspend fun onSearch(searchText: String?): List<SearchResult> {
        if (searchText == null) return emptyList()

        return withIOContext {
            menus
                .map { menu ->
                    SearchResult(
                        menuName = menu.menuName,
                        menuId = menu.menuId,
                        categoryName = "",
                        categoryId = "",
                        products =
                            menu.categories
                                .flatMap { it.products }
                                .filter { it.productName.orEmpty().contains(searchText, ignoreCase = true) }
                                .distinctBy { it.productId },
                    )
                }
                .filter { it.products.isNotEmpty() }
        }
    }

    internal fun onViewState(state: MenuViewState): Job =
        viewModelScope.launch { _viewState.value = state }

    // Passing restore clears the flag. Otherwise it is set only when there is non-empty search
    // text that produced results.
    fun saveSearchIfApplicable(restore: Boolean = false) {
        restoreSearch =
            when {
                restore -> false
                else -> !searchText.value.isNullOrEmpty() && searchResults.value.isNotEmpty()
            }
    }

    // Does nothing without a selected brand, and leaves all state as it was when the repository
    // returns an error. The user id is read from posConfigManager on every call rather than from
    // the cached _currentUser.
    internal suspend fun updateBrandSelection() {
        val selectedBrand = selectedBrand ?: return
        val currentUserId = posConfigManager.getUser().id
        Timber.i(
            "getting menus for brand ${selectedBrand.brandId} and user ${currentUserId}" +
                " and order type ${orderTypeId}",
        )

        val menuViewResult =
            menuViewRepository.posFullMenu(
                selectedBrand.brandId,
                currentUserId,
                orderTypeId.orEmpty(),
            )
        if (menuViewResult.isError) return

        // Menus are sorted before favorites are assigned; assignFavorites keeps list order, so the
        // sorting position holds.
        val sortedMenus =
            menuViewResult.requireResult.menus
                .sortedBy { it.menuSortingPosition }
                .let { filteredMenus -> assignFavorites(filteredMenus) }

        // Prepend the eater's last-order menu when a phone number is known
        val updatedMenus =
            phoneNumber?.let { eaterPhoneNumber ->
                val eaterResult = eaterRepository.posGetEaterByPhoneNumber(eaterPhoneNumber)
                // A failed eater lookup is not an error for the screen: the brand's menus are
                // shown without the last-order menu.
                when {
                    !eaterResult.isError ->
                        addMenuWithProducts(
                            sortedMenus,
                            eaterResult.requireResult,
                            selectedBrand.brandId,
                        )

                    else -> sortedMenus
                }
            } ?: sortedMenus

        menus = updatedMenus

        // Keep the current menu if still present, otherwise take the first one on time
        selectedMenu =
            menus.find { it.menuId == selectedMenu?.menuId }
                ?: menus.find { it.onTime }
        // Cascade order matters: selectedMenu must be set before updateMenuSelection reads it, and
        // updateShowMenuOnTime depends on the menu chosen there.
        hasAnyOrderTypeRestriction = menuViewResult.requireResult.hasAnyOrderTypeRestrictions
        updateMenuSelection()
        updateDefaultBrand()
        updateShowMenuOnTime()
    }

    // Clears products first, so a null selectedCategory leaves an empty list and selectedProduct
    // unchanged. The favorites category is ordered by product name with alphanumericCompare,
    // others by productSortingPosition, and the first product becomes selected.
    internal fun updateCategorySelection() {
        products = listOf()

        selectedCategory
            ?.let {
                when {
                    it.categoryId != "favoritesCategoryId" -> it.products.sortedBy { product -> product.productSortingPosition }
                    else ->
                        it.products.sortedWith { a, b -> a.productName.alphanumericCompare(b.productName) }
                }
            }
            ?.apply { products = this }
            ?.also { selectedProduct = products.firstOrNull() }
    }

    private suspend fun updateDefaultBrand() {
        // Stores the chosen brand in menuManager.brandView, the same source selectedBrand's
        // initial value is read from.
        menuManager.brandView.set(selectedBrand)
    }

    // Clears categories first; with no selected menu they stay empty and selectedCategory keeps
    // its old value. Otherwise the previous category is kept by id, or the first sorted category
    // is taken, and products are refreshed.
    internal fun updateMenuSelection() {
        categories = listOf()

        selectedMenu
            ?.let { getSortedCategories(it) }
            ?.apply {
                categories = this
                selectedCategory =
                    this.find { it.categoryId == selectedCategory?.categoryId }
                        ?: categories.firstOrNull()
                updateCategorySelection()
            }
    }

    internal fun updateShowMenuOnTime() {
        // A null selected menu counts as not on time.
        showMenuOnTime = selectedMenu?.onTime == true
    }

    fun getCurrentUser(): POSUser = _currentUser

    // Re-selecting the current brand is ignored. When canResetBrand is false, the brand is only
    // stored as pending until onCancelOrder applies it.
    fun onBrandSelected(brand: BrandView, canResetBrand: Boolean): Job =
        viewModelScope.launch {
            withIOContext {
                if (brand.brandId == selectedBrand?.brandId) return@withIOContext
                forceSelectedBrand = brand
                if (canResetBrand) forceBrandSelected()
            }
        }

    fun onCancelOrder(): Job = viewModelScope.launch { withIOContext { forceBrandSelected() } }

    fun onCategorySelected(category: CategoryView): Job =
        viewModelScope.launch {
            withIOContext {
                selectedCategory = category
                updateCategorySelection()
            }
        }

    // Sets the favorite flag on the product in the given menu and category, then runs
    // assignFavorites so the favorites category reflects the change. The current menu is then
    // found again by id, so the screen shows the rebuilt copy. Search is forced so open results
    // pick up the new flag, and the change is then passed to applyFavorite.
    fun onFavSelected(
        productView: ProductView,
        favCategoryId: String?,
        favMenuId: String?,
        fav: Boolean,
    ): Job =
        viewModelScope.launch {
            withIOContext {
                menus =
                    assignFavorites(
                        menus.map { menu ->
                            when {
                                menu.menuId != favMenuId -> menu
                                else ->
                                    menu.copy(
                                        categories =
                                            menu.categories.map { category ->
                                                when {
                                                    category.categoryId != favCategoryId -> category
                                                    else ->
                                                        category.copy(
                                                            products =
                                                                category.products.map { product ->
                                                                    when {
                                                                        product.productId == productView.productId ->
                                                                            product.copy(favorite = fav)

                                                                        else -> product
                                                                    }
                                                                },
                                                        )
                                                }
                                            },
                                    )
                            }
                        },
                    )
                selectedMenu = menus.find { it.menuId == selectedMenu?.menuId }
                updateMenuSelection()
                forceSearch()
                applyFavorite(favMenuId, favCategoryId, fav, productView)
            }
        }

    // The passed menu is stored as given; its categories are sorted again by updateMenuSelection.
    fun onMenuSelected(menu: MenuView): Job =
        viewModelScope.launch {
            withIOContext {
                selectedMenu = menu
                updateMenuSelection()
                updateShowMenuOnTime()
            }
        }

    // Looks the barcode up through onSearch's product-name match. A hit counts only when it lies
    // in the selected menu, and only the first matching product is checked for support units.
    // Returns the completion handle rather than the Job.
    fun onScanProduct(barcode: String): DisposableHandle =
        viewModelScope.launch {
            val searchResults = onSearch(barcode)

            when {
                searchResults.isEmpty() -> {
                    onScanViewState(ScanViewState.Error(R.string.scan_product_not_found))
                }

                else -> {
                    val result = searchResults.find { it.menuId == selectedMenu?.menuId }
                    when {
                        result == null -> onScanViewState(ScanViewState.Error(R.string.scan_product_not_in_menu))

                        result.products.isNotEmpty() && result.products.first().hasSupportUnits ->
                            onScanViewState(ScanViewState.Error(R.string.scan_product_support_units))

                        else -> onScanViewState(ScanViewState.Result(result))
                    }
                }
            }
        }
            .invokeOnCompletion { onScanViewState(ScanViewState.Idle) }

    fun onSearchTextChanged(text: String): Job =
        viewModelScope.launch {
            when {
                // Text that differs only in case from the stored value is ignored. A null stored
                // value never equals the text, so the first input is always stored.
                !_searchText.value.contentEquals(text, ignoreCase = true) -> _searchText.value = text
            }
        }

    // Falls back to the first loaded brand; with no brands the selection becomes null and
    // updateBrandSelection does nothing.
    fun resetBrand(): Job =
        viewModelScope.launch {
            withIOContext {
                selectedBrand = brands.firstOrNull()
                updateBrandSelection()
            }
        }
}
