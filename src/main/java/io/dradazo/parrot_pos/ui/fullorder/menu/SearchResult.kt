/*
 * Pairs a list of products with the name and id of the menu and category they belong to.
 */
package io.dradazo.parrot_pos.ui.fullorder.menu

import io.dradazo.local_comm.domain.entities.ProductView

data class SearchResult(
    val menuName: String, val menuId: String,
    val categoryName: String, val categoryId: String,
    val products: List<ProductView>
)
