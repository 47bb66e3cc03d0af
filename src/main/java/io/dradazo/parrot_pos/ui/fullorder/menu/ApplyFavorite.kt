/*
 * Adds or removes a product in the current user's favorites for a menu, then refreshes the brand
 * selection and reruns the search.
 */
package io.dradazo.parrot_pos.ui.fullorder.menu

import io.dradazo.local_comm.domain.entities.ProductView

internal suspend fun MenuViewModel.applyFavorite(
    favMenuId: String?,
    favCategoryId: String?,
    fav: Boolean,
    productView: ProductView
) {
    // Explicit ids take priority, with the current selections as fallback. If either id is still
    // null, only the search reruns.
    val menuId = favMenuId ?: selectedMenu?.menuId
    val categoryId = favCategoryId ?: selectedCategory?.categoryId

    if (menuId == null || categoryId == null) {
        forceSearch()
        return
    }

    val userId = posConfigManager.user.id
    val result = if (!fav) {
        menuViewRepository.posRemoveFavorite(
            menuId,
            productView.productId,
            userId
        )
    } else {
        menuViewRepository.posAddFavorite(menuId, productView.productId, userId)
    }

    // A failed repository call skips both refreshes.
    if (result.isError) return

    updateBrandSelection()
    forceSearch()
}
