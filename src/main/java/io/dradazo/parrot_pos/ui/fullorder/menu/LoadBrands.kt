/*
 * Loads every brand and sets up the order context before refreshing the brand selection. If the
 * load fails, nothing is set.
 */
package io.dradazo.parrot_pos.ui.fullorder.menu

import io.dradazo.parrot_pos.domain.FavoriteType

internal suspend fun MenuViewModel.loadBrands(
    eaterPhoneNumber: String?,
    orderTypeId: String?,
    brandId: String?
) {
    val brandsResult = menuViewRepository.posFullBrands()
    if (brandsResult.isError) return

    brands = brandsResult.requireResult
    phoneNumber = eaterPhoneNumber
    this@loadBrands.orderTypeId = orderTypeId
    // An unmatched or null brandId falls back to the first brand. An empty brand list throws
    // NoSuchElementException.
    selectedBrand = brands.firstOrNull { it.brandId == brandId } ?: brands.first()
    favoriteTypeSelected = FavoriteType
        .valueOf(menuManager.favoritesConfig.last() ?: FavoriteType.FIRST_CATEGORY.name)

    updateBrandSelection()
}
