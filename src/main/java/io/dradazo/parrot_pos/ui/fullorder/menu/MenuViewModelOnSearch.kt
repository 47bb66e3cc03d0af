/*
 * Turns one search string into a list of SearchResult groups, one for each category with matches
 * in each menu, read from model.menus. The blank branch still calls
 * model.saveSearchIfApplicable(true) before it returns the empty list.
 */
package io.dradazo.parrot_pos.ui.fullorder.menu

import io.dradazo.local_comm.domain.entities.CategoryView
import io.dradazo.core.common.ext.alphanumericCompare

/**
 * Finds the products of every menu whose name, SKU or barcode contains the search text,
 * grouped by category and skipping the favorites category.
 */
data class MenuViewModelOnSearch(
    val searchText: String,
    val model: MenuViewModel,
) {
    /**
     * An empty query, or one of only spaces, yields no results.
     */
    suspend operator fun invoke(): List<SearchResult> {
        return if (searchText.isBlank()) {
            model.saveSearchIfApplicable(true)
            listOf()
        } else {
            // Results follow menu order, then category sorting position. A category with no
            // matching product gives no entry, because takeIf turns its empty list into null and
            // mapNotNull drops it. A null SKU counts as no match. Name and SKU are matched against
            // the untrimmed text and barcode against the trimmed text, so " 123" can match barcode
            // 0123 but not a name without that leading space.
            model.menus.flatMap { menu ->
                menu.categories
                    .filter { it.categoryId != "favoritesCategoryId" }
                    .sortedWith(CategorySortingPositionComparator<CategoryView>())
                    .mapNotNull { category ->
                        category.products.filter { product ->
                            product.productName.contains(
                                other = searchText,
                                ignoreCase = true,
                            ) || (product.sku?.contains(
                                other = searchText,
                                ignoreCase = true,
                            ) ?: false) || product.barcode.contains(
                                other = searchText.trim(),
                                ignoreCase = true,
                            )
                        }
                            .takeIf { it.isNotEmpty() }
                            ?.run {
                                // Each group carries the menu and category names and ids, plus the
                                // matching products ordered by alphanumericCompare on productName.
                                SearchResult(
                                    menu.menuName,
                                    menu.menuId,
                                    category.categoryName,
                                    category.categoryId,
                                    sortedWith { product1, product2 ->
                                        product1.productName.alphanumericCompare(
                                            product2.productName,
                                        )
                                    },
                                )
                            }
                    }
            }
        }
    }
}
