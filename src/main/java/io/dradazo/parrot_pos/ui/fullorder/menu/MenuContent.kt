/*
 * Builds the product-picking screen of a full order: a brand spinner and search bar on top, then
 * either search results or stacked rows of menu, category and product cards. MenuContent takes all
 * data and selections from its caller, reports taps through callbacks, and keeps three local flags
 * that feed back into the search bar to clear text or focus. Products are split into rows whose
 * length comes from getCardSize, and each row goes through ProductCardContainer, which formats
 * prices with getProductPrice. The card containers share one spacing rule: every item gets leading
 * padding and only the last gets trailing padding, so neighbours are one gap apart.
 */
package io.dradazo.parrot_pos.ui.fullorder.menu

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

import io.dradazo.compose.theme.Gray
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.ZERO
import io.dradazo.core.common.ext.toPriceWithSymbol
import io.dradazo.local_comm.domain.entities.Availability
import io.dradazo.local_comm.domain.entities.BrandView
import io.dradazo.local_comm.domain.entities.CategoryView
import io.dradazo.local_comm.domain.entities.MenuView
import io.dradazo.local_comm.domain.entities.ProductView
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.ui.fullorder.emptystate.SearchEmptyStateContent
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.PosTheme
import io.dradazo.parrot_pos.ui.theme.components.HelpIconWithTooltipComponent
import io.dradazo.parrot_pos.ui.theme.components.ParrotBody1Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH2Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH4Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotH6Text
import io.dradazo.parrot_pos.ui.theme.components.ParrotOverlineText
import io.dradazo.parrot_pos.ui.theme.components.ParrotSearchBar
import io.dradazo.parrot_pos.ui.theme.components.PosBrandSpinner
import io.dradazo.parrot_pos.ui.theme.components.PosGenericCard
import io.dradazo.parrot_pos.ui.theme.components.PosMenuCard
import io.dradazo.parrot_pos.ui.theme.components.PosProductCard
import io.dradazo.parrot_pos.utils.POSFormats

import java.math.BigDecimal

// Sample data
internal val brandList = listOf(
    BrandView(brandName = "DemoFood Tacos"),
    BrandView(brandName = "DemoFood Burgers"),
    BrandView(brandName = "DemoFood Italiano"),
)
/**
 * Menus with only a name set; inside MenuContent the parameter of the same name shadows this list.
 */
internal val menuList = listOf(
    MenuView(menuName = "Menú comida"),
    MenuView(menuName = "Menú bebida"),
    MenuView(menuName = "Menú total"),
)
/**
 * Colors are six hex digits with no leading '#'; MenuContent prepends '#' before parsing, so six
 * digits give an opaque color.
 */
internal val categoryList = listOf(
    CategoryView(categoryName = "Tacos", categoryColor = "E2EBCE"),
    CategoryView(categoryName = "Bebidas", categoryColor = "FFFFFF"),
    CategoryView(categoryName = "Entrada", categoryColor = "ECCDE1"),
    CategoryView(categoryName = "Los antojitos mexicanos más ricos", categoryColor = "D5C4EB"),
    CategoryView(categoryName = "Alitas", categoryColor = "FFFFFF"),
    CategoryView(categoryName = "Tortas", categoryColor = "FFFFFF"),
)
/**
 * Prices are whole numbers here; ProductCardContainer turns them into BigDecimal before
 * getProductPrice formats them.
 */
private val productList = listOf(
    ProductView(
        productName = "Tacos de Pastor",
        productColor = "D5C4EB",
        productPrice = 17
    ),
    ProductView(
        productName = "Tacos de Cortadillo",
        productColor = "FFFFFF",
        productPrice = 17
    ),
    ProductView(
        productName = "Gringa",
        productColor = "FFFFFF",
        productPrice = 17
    ),
    ProductView(
        productName = "Tacos de Queso",
        productColor = "FFFFFF",
        productPrice = 17
    ),
    ProductView(
        productName = "Tacos de Huevo",
        productColor = "F1DFC3",
        productPrice = 17
    ),
    ProductView(
        productName = "Tacos de Chicharron en salsa verde",
        productColor = "FFFFFF",
        productPrice = 17
    ),
    ProductView(
        productName = "Tacos de Huevo en salsa roja con frijolitos y copia de tortillita",
        productColor = "FFFFFF",
        productPrice = 17
    )
)
/**
 * Each result takes two names and two short codes in positional order and reuses the same seven
 * products.
 */
private val searchList = listOf(
    SearchResult("Menú comida", "m1", "Tacos","c1",productList),
    SearchResult("Menú bebida", "m2", "Bebidas","c2",productList),
    SearchResult("Menú total", "m3", "Los antojitos mexicanos más ricos","c3",productList),
)

/**
 * Generic over the card's item so menus can be passed in; the card is emphasized when item equals
 * selected by equals(), so a null selected emphasizes nothing. highlight is forwarded as the
 * dashed-border flag.
 */
@Composable
fun <T> MenuCardContainer(
    index: Int,
    item: T,
    lastIndex: Int,
    text: String,
    color: Color = Color.Transparent,
    selected: T?,
    onMenuCategorySelected: ((T) -> Unit),
    onTime: Boolean,
    highlight: Boolean,
) {
    // Only the last card gets end padding: with three menus, indexes 0 and 1 get ZERO and index 2
    // gets menuCardSpacing, so the row ends with one gap and is not doubled between cards.
    val spacing = if (index == lastIndex) PosTheme.dimens.menuCardSpacing else ZERO
    PosMenuCard(
        modifier = Modifier.padding(
            start = PosTheme.dimens.menuCardSpacing,
            top = PosTheme.dimens.menuCardSpacing,
            end = spacing,
            bottom = PosTheme.dimens.menuCardSpacing,
        ),
        color = color,
        text = text,
        item = item,
        emphasized = item == selected,
        onClick = onMenuCategorySelected,
        onTime = onTime,
        showDashedBorder = highlight
    )
}

/**
 * Same padding rule as MenuCardContainer but draws a generic card, and the equality check against
 * selected goes to the card's enabled flag rather than an emphasis flag.
 */
@Composable
fun <T> CategoryCardContainer(
    index: Int,
    item: T,
    lastIndex: Int,
    text: String,
    color: Color = Color.Transparent,
    selected: T?,
    onMenuCategorySelected: ((T) -> Unit),
) {
    val spacing = if (index == lastIndex) PosTheme.dimens.menuCardSpacing else ZERO
    PosGenericCard(
        modifier = Modifier.padding(
            start = PosTheme.dimens.menuCardSpacing,
            top = PosTheme.dimens.menuCardSpacing,
            end = spacing,
            bottom = PosTheme.dimens.menuCardSpacing,
        ),
        color = color,
        text = text,
        value = item,
        enabled = item == selected,
        onClick = onMenuCategorySelected
    )
}

/**
 * Draws one row of product cards; MenuContent calls it once per chunk, and index/lastIndex count
 * rows, not products.
 */
@Composable
fun ProductCardContainer(
    index: Int,
    lastIndex: Int,
    list: List<ProductView>,
    onItemSelected: (ProductView) -> Unit,
    onFavClick: (ProductView, Boolean) -> Unit
) {
    // Here the last-row test controls bottom padding, so only the final row gets space below it
    // while every row keeps top spacing.
    val spacing = if (index == lastIndex) PosTheme.dimens.menuCardSpacing else ZERO
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = PosTheme.dimens.menuCardSpacing,
                top = PosTheme.dimens.menuCardSpacing,
                end = PosTheme.dimens.menuCardSpacing,
                bottom = spacing,
            )
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.spacedBy(PosTheme.dimens.menuCardSpacing, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        list.forEach { item ->
            val color = android.graphics.Color.parseColor("#${item.productColor}")
            // The Int-or-null price becomes a nullable BigDecimal; a null price makes
            // getProductPrice return the free-price label.
            val priceText = getProductPrice(
                servingValue = item.serving,
                productPrice = item.productPrice?.toBigDecimal(),
                productHaveUnits = item.hasSupportUnits,
                symbol = item.servingUnitSymbol
            )
            // The card is available only when availability is exactly AVAILABLE; any other value
            // shows it as not available.
            PosProductCard(
                modifier = Modifier.fillMaxHeight(),
                color = Color(color),
                text = item.productName,
                isAvailable = item.availability == Availability.AVAILABLE,
                favorite = item.favorite ?: false,
                price = priceText,
                item = item,
                onClick = { onItemSelected(it) },
                onFavoriteClick = { favItem, isFavorite -> onFavClick(favItem, isFavorite) },
                highlighted = item.highlight
            )
        }
    }
}

/**
 * Column of logo, heading and body text shown under the product rows when the favorites category
 * is selected.
 */
@Composable
fun FavoritesDescription() {
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = ParrotTheme.dimens.normalSpacing),
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.parrotfood_logo_1),
            contentDescription = null,
            modifier = Modifier.size(ParrotTheme.dimens.iconSize),
        )
        ParrotH6Text(text = stringResource(R.string.favorite_products_label))
        ParrotBody1Text(text = stringResource(id = R.string.favorite_content_description))
    }
}

/**
 * Receives all data and visibility flags from its caller and raises selections through the
 * callbacks; it does not change the lists itself. onProductSelected and onFavClick get null menu
 * and category ids from the plain product grid and the ids from search results.
 */
@Composable
fun MenuContent(
    brandList: List<BrandView>,
    menuList: List<MenuView>,
    categoryList: List<CategoryView>,
    productList: List<ProductView>,
    searchList: List<SearchResult>,
    selectedBrand: BrandView?,
    selectedMenu: MenuView?,
    selectedCategory: CategoryView?,
    isSearching: Boolean = false,
    showMenuList: Boolean = false,
    showCategoryList: Boolean = false,
    searchText: String? = "",
    showProductList: Boolean = false,
    isMenuInRange: Boolean = true,
    showHelp:Boolean = false,
    onBrandSelected: (BrandView) -> Unit,
    onMenuSelected: (MenuView) -> Unit,
    onCategorySelected: (CategoryView) -> Unit,
    onProductSelected: (ProductView, String?) -> Unit,
    onFavClick: (ProductView, String?, String?, Boolean) -> Unit,
    onSearchTextChange: (String) -> Unit = {},
    onSearchActiveChange: (Boolean) -> Unit = {}
) {
    // Scroll positions of the two horizontal rows, remembered so they survive recomposition.
    val menuListState = rememberLazyListState()
    val categoryListState = rememberLazyListState()
    // True once the search bar holds any non-empty text; it picks between search results, the
    // empty state and the normal grid.
    var hasSearchText by remember { mutableStateOf(false) }
    // Passed to the search bar as clearRequested; set by showMenuList and reset when the bar
    // reports a clear.
    var showSearchResults by remember { mutableStateOf(false) }
    // Set when a search result product is picked and passed as clearFocusRequested; reset when the
    // search is dismissed.
    var searchExpanded by remember { mutableStateOf(false) }
    // Runs during composition, so on every recomposition while showMenuList is true it asks the
    // bar to clear and reports search as inactive.
    if (showMenuList) {
        showSearchResults = true
        onSearchActiveChange(false)
    }
    Row(
        modifier = Modifier.fillMaxWidth().background(Color.Transparent),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The spinner appears only with two or more brands; with one brand or none there is
        // nothing to choose.
        if (brandList.isNotEmpty() && brandList.size > 1) {
            PosBrandSpinner(
                list = brandList,
                brandViewSelected = selectedBrand,
                onBrandSelected = {
                    if (selectedBrand != it) {
                        onBrandSelected(it)
                    }
                },
                modifier = Modifier.padding(ParrotTheme.dimens.largeSpacing).testTag("FullOrderBrandSpinner"),
                enabled = !showProductList
            )
        }
        // Search mode comes from showCategoryList; searchText is only the starting text, and later
        // edits flow out through onSearchTextChange.
        ParrotSearchBar(
            modifier = Modifier.padding(ParrotTheme.dimens.largeSpacing).testTag("FullOrderSearchBar"),
            activated = showCategoryList,
            initialText = searchText.orEmpty(),
            clearRequested = showSearchResults,
            clearFocusRequested = searchExpanded,
            onSearchTextChanged = {
                onSearchTextChange(it)
                hasSearchText = it != ""
            },
            onClearSearchChange = {
                showSearchResults = false
            },
            onSearchDismissed = {
                searchExpanded = false
            })
    }
    // isSearching with text shows the empty-state view in place of the whole grid.
    if (isSearching && hasSearchText) {
        SearchEmptyStateContent()
    } else {
        Column(modifier = Modifier.fillMaxSize().background(Gray)) {
            // Read once here because it is both the chunk size for search results and the row
            // length for the product grid below.
            val cardSize = getCardSize()
            // Search results show when showCategoryList is set, or when text is present and
            // isSearching is false; with no text and no category flag the normal menu, category
            // and product layout is drawn.
            if (showCategoryList || (!isSearching && hasSearchText)) {
                SearchContent(
                    searchList = searchList,
                    chunkSize = cardSize,
                    onItemSelected = { prod, menuId ->
                        searchExpanded = true
                        onProductSelected(prod, menuId)
                    },
                    onFavClick = { prod, menuId, categoryId, isFavorite ->
                        onFavClick(prod, menuId, categoryId, isFavorite)
                    }
                )
            } else {
                // The menu header and row are skipped when there are no menus, and the category
                // section below still draws.
                if (menuList.isNotEmpty()) {
                    Row(
                        modifier = Modifier.padding(
                            start = ParrotTheme.dimens.largeSpacing,
                            top = ParrotTheme.dimens.largeSpacing
                        ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ParrotOverlineText(
                            text = stringResource(id = R.string.menus).uppercase(),
                            color = Color.Black
                        )
                        // With showHelp, the header also gets explanatory text and a tooltip icon.
                        if (showHelp) {
                            Spacer(modifier = Modifier.width(ParrotTheme.dimens.smallSpacing))
                            ParrotBody1Text(text = stringResource(id = R.string.favorite_products_description2))
                            HelpIconWithTooltipComponent(
                                tooltipText = stringResource(id = R.string.help_text),
                                modifier = Modifier.wrapContentSize()
                            )
                        }
                    }
                    LazyRow(
                        modifier = Modifier.fillMaxWidth().testTag("FullOrderMenuList"),
                        state = menuListState
                    ) {
                        // Keys come from each menu's hashCode, so a card's state follows its menu
                        // when the list changes.
                        items(
                            count = menuList.size,
                            key = { menuList[it].hashCode() },
                            contentType = { menuList[it] }
                        ) { index ->
                            val item = menuList[index]
                            MenuCardContainer(
                                index = index,
                                item = item,
                                lastIndex = menuList.size - 1,
                                text = item.menuName,
                                selected = selectedMenu,
                                onMenuCategorySelected = { onMenuSelected(it) },
                                onTime = item.onTime,
                                highlight = item.highlight
                            )
                        }
                    }
                }
                // Categories draw only when present; their keys are categoryId values, which must
                // be unique within the row.
                if (categoryList.isNotEmpty()) {
                    ParrotOverlineText(
                        modifier = Modifier.padding(start = ParrotTheme.dimens.largeSpacing),
                        text = stringResource(id = R.string.categories_title).uppercase(),
                        color = Color.Black
                    )
                    LazyRow(
                        modifier = Modifier.fillMaxWidth().testTag("FullOrderCategoryList"),
                        state = categoryListState
                    ) {
                        items(
                            count = categoryList.size,
                            key = { categoryList[it].categoryId },
                            contentType = { categoryList[it] }
                        ) { index ->
                            val item = categoryList[index]
                            // Same '#' plus hex parsing as product colors, so a malformed
                            // categoryColor throws during composition.
                            val categoryColor = android.graphics.Color.parseColor("#${item.categoryColor}")
                            CategoryCardContainer(
                                index = index,
                                item = item,
                                lastIndex = categoryList.size - 1,
                                text = item.categoryName,
                                color = Color(categoryColor),
                                selected = selectedCategory,
                                onMenuCategorySelected = { onCategorySelected(it) }
                            )
                        }
                    }
                }
                // When the menu is out of its range, a scrollable notice takes the place of the
                // products header and grid.
                if (!isMenuInRange) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .testTag("MenuOutRangeView")
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        MenuOutRange()
                    }
                } else {
                    // With seven products and a card size of 3, chunked gives rows of 3, 3 and 1;
                    // the short last row keeps its cards at the start.
                    val productRows = productList
                        .chunked(cardSize)
                    ParrotOverlineText(
                        modifier = Modifier.padding(start = ParrotTheme.dimens.largeSpacing),
                        text = stringResource(id = R.string.products_order)
                            .uppercase(),
                        color = Color.Black
                    )
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .testTag("FullOrderProductList")
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = if (productRows.isEmpty()) Arrangement.Center else Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        productRows.forEachIndexed { index, item ->
                            ProductCardContainer(
                                index = index,
                                lastIndex = productRows.size - 1,
                                list = item,
                                onItemSelected = {
                                    onProductSelected(it, null)
                                },
                                onFavClick = { favItem, isFavorite ->
                                    onFavClick(favItem, null, null, isFavorite)
                                }
                            )
                        }
                        // The favorites note appears after the rows only when the selected
                        // category has this exact id.
                        if(selectedCategory?.categoryId == "favoritesCategoryId") {
                            FavoritesDescription()
                        }
                    }
                }
            }
        }
    }
}

/**
 * Notice with an icon, a heading and a message, shown when isMenuInRange is false.
 */
@Composable
fun MenuOutRange() {
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = ParrotTheme.dimens.normalSpacing),
        verticalArrangement = Arrangement.spacedBy(ParrotTheme.dimens.normalSpacing, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.knife_cross_gradient_icon),
            contentDescription = null,
        )
        ParrotH2Text(text = stringResource(R.string.menu_out_range))
        ParrotH4Text(text = stringResource(R.string.alternate_menu_message))
    }
}


/**
 * Returns how many product cards fit in one row, from 2 to 5, by comparing a fraction of the
 * screen width with widths needed for several cards plus their gaps.
 */
@Composable
fun getCardSize(menuObject: Float = 0.68f): Int {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    // Dp values are taken as plain floats so they can be compared with screenWidthDp, which is in
    // dp as well.
    val menuCardWidthSizeValue = PosTheme.dimens.menuCardWidthSize.value
    val menuCardSpacingValue = PosTheme.dimens.menuCardSpacing.value

    // Each threshold is n card widths plus n+1 gaps, matching the padding rule where every card
    // has a leading gap and the last one a trailing gap.
    val twoCards = menuCardWidthSizeValue * 5 + menuCardSpacingValue * 6
    val threeCards = menuCardWidthSizeValue * 4 + menuCardSpacingValue * 5
    val fourCards = menuCardWidthSizeValue * 3 + menuCardSpacingValue * 4

    // Only menuObject of the screen width, 0.68 by default, is given to cards; the rest of the
    // screen is not counted.
    val finalSize = screenWidth * menuObject

    // Checks run widest first, so the first threshold met wins. With cards 150 dp wide and 10 dp
    // spacing the thresholds are 810, 650 and 490; a 1000 dp screen gives 680, which passes 650
    // and returns 4.
    return when {
        finalSize >= twoCards -> 5
        finalSize >= threeCards -> 4
        finalSize >= fourCards -> 3
        else -> 2
    }
}

/**
 * Preview set up for a foldable device profile with the V2 theme at the Medium width class.
 */
@Preview(
    showBackground = false,device = Devices.FOLDABLE
)
@Composable
fun MenuContentPreview() {
    POSThemeV2(WindowWidthSizeClass.Medium) {
    }
}

/**
 * Composable only because it reads string resources; returns the card's price text.
 */
@Composable
fun getProductPrice(
    servingValue: BigDecimal,
    productPrice: BigDecimal?,
    productHaveUnits: Boolean,
    symbol: String
): String {
    var priceText: String? = null
    // A null productPrice leaves priceText null, which falls through to the free-price label at
    // the end.
    productPrice?.let {
        priceText = it.toPriceWithSymbol()
    }
    // Inside apply, this is the formatted price, so reassigning priceText does not lose it; with
    // units it becomes the serving format filled with the price and the weight text from
    // servingValue and symbol, otherwise it stays as it is.
    priceText?.apply {
        priceText = if (productHaveUnits) {
            stringResource(id = R.string.serving_format_price,
                this, POSFormats.toWeightPrice(servingValue, symbol))
        } else {
            this
        }
    }
    return priceText ?: stringResource(R.string.label_free_price)
}
