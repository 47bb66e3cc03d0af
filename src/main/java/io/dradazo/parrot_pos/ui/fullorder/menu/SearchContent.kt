/*
 * Renders menu search results as a scrolling list of sections, each headed by its menu and
 * category names and showing that category's products as rows of cards. SearchContent goes through
 * the results lazily and hands each one to ResultSection. ResultSection splits the products into
 * rows and passes each row to ProductCardContainer. Before forwarding any selection or favourite
 * callback, it attaches the section's menu id, and for favourites also the category id, so the
 * caller learns where the product came from.
 */
package io.dradazo.parrot_pos.ui.fullorder.menu

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import io.dradazo.compose.components.ParrotScaffold
import io.dradazo.compose.theme.ParrotTheme
import io.dradazo.compose.theme.gray
import io.dradazo.local_comm.domain.entities.ProductView
import io.dradazo.parrot_pos.ui.theme.POSThemeV2
import io.dradazo.parrot_pos.ui.theme.components.ParrotH6Text

/**
 * Sample products used only through searchList; colours are hex strings with no leading hash, and
 * the last entry has a very long name.
 */
private val productList: List<ProductView> = listOf(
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
    ),

    )

/**
 * Three sample results that all share the same seven products; only the first reaches the preview.
 */
private val searchList = listOf<SearchResult>(
    SearchResult(
        menuName = "Menú comida",
        menuId = "m1",
        categoryName = "Tacos",
        categoryId = "c1",
        products = productList
    ),
    SearchResult(
        menuName = "Menú bebida",
        menuId = "m2",
        categoryName = "Bebidas",
        categoryId = "c2",
        products = productList
    ),
    SearchResult(
        menuName = "Menú total",
        menuId = "m3",
        categoryName = "Los antojitos mexicanos más ricos",
        categoryId = "c3",
        products = productList
    )
)

/**
 * gridSize must be positive, because chunked throws IllegalArgumentException for zero or less. For
 * example, seven products with gridSize 4 give rows of 4 and 3, indices 0 and 1. An empty product
 * list yields only the header.
 */
@Composable
fun ResultSection(
    item: SearchResult,
    gridSize: Int,
    onItemSelected: (ProductView, String) -> Unit,
    onFavClick: (ProductView, String, String, Boolean) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Shows e.g. "Menú comida / Tacos", padded on the top and sides but not below, so the
        // first row of cards follows directly.
        ParrotH6Text(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("SearchContentText")
                .padding(top = ParrotTheme.dimens.largeSpacing, start = ParrotTheme.dimens.largeSpacing, end = ParrotTheme.dimens.largeSpacing),
            text = "${item.menuName} / ${item.categoryName}",
            textAlign = TextAlign.Start
        )

        // Products are laid out in rows of gridSize cards
        val productChunk = item.products.chunked(gridSize)

        // Each row gets its own index and the last row's index. Selection adds the menu id, while
        // favourites add the category id and menu id in that order, matching the outer onFavClick
        // signature.
        productChunk.forEachIndexed { index, items ->
                ProductCardContainer(index, productChunk.lastIndex, items, { onItemSelected(it, item.menuId) }, onFavClick = { prod, fav -> onFavClick(prod, item.categoryId, item.menuId, fav) })
        }
    }
}

@Composable
fun SearchContent(
    searchList: List<SearchResult>,
    chunkSize: Int,
    onItemSelected: (ProductView, String) -> Unit,
    onFavClick: (ProductView, String, String, Boolean) -> Unit
) {
    ParrotScaffold {
        // Lazy, so only sections near the viewport are composed; items are tracked by position
        // because no key is given.
        LazyColumn(
            modifier = Modifier
                .background(gray)
                .fillMaxSize()
                .testTag("SearchContentList"),
        ) {
            // Every section in the list receives the same chunkSize.
            items(searchList) { res ->

                ResultSection(
                    item = res,
                    gridSize = chunkSize,
                    onFavClick = { prod, catId, menuId, fav -> onFavClick(prod, catId, menuId, fav) },
                    onItemSelected = onItemSelected
                )
                // Drawn after every section, including the last.
                Divider()
            }

        }
    }
}

/**
 * Previews a single section, not the full list, at medium width with four cards per row; both
 * callbacks do nothing.
 */
@Preview
@Composable
fun SearchContentPreview() {
    POSThemeV2(
        WindowWidthSizeClass.Medium
    ) {
        ResultSection(
            searchList.first(), 4, { prod, menuId -> }, { prod, catId, menuId, fav ->

            }

        )
    }
}
