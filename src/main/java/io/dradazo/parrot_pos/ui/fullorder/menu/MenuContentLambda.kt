/*
 * Renders MenuContent from the shared lists, with the first brand, menu and category preselected
 * and every callback set to do nothing.
 */
package io.dradazo.parrot_pos.ui.fullorder.menu

import androidx.compose.runtime.Composable

/**
 * first() throws on an empty list, so brandList, menuList and categoryList must each hold at least
 * one item.
 */
val menuContentLambda: @Composable () -> Unit = {
    MenuContent(
        brandList = brandList,
        menuList = menuList,
        categoryList = categoryList,
        productList = productList,
        searchList = searchList,
        selectedBrand = brandList.first(),
        selectedMenu = menuList.first(),
        selectedCategory = categoryList.first(),
        onBrandSelected = {},
        onMenuSelected = {},
        onCategorySelected = {},
        onShowProductRestrictions = { _, _ -> },
        onProductSelected = { _, _, _, _ -> }
    )
}
