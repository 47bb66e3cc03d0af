/*
 * Declares menu navigation from menus down to categories, products and modifier groups, each level
 * keyed by ids from the level above. Local methods return database models directly, while
 * getMenus, posUpdateMenuItemAvailability and posGetMenuItems wrap their results in
 * RepositoryResult.
 */
package io.dradazo.parrot_pos.domain.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.parrot_pos.database.models.menus.DBCategory
import io.dradazo.parrot_pos.database.models.menus.DBMenu
import io.dradazo.parrot_pos.database.models.menus.DBModifierGroup
import io.dradazo.parrot_pos.database.models.menus.DBProduct
import io.dradazo.parrot_pos.domain.menu_item.MenuItem
import io.dradazo.pos_services.parrot_api.entities.ProductAvailabilityRequest

interface MenuRepository {

    suspend fun localGetMenus(): List<DBMenu>

    suspend fun getMenus(id: String): RepositoryResult<List<DBMenu>>

    suspend fun localGetMenusByBrand(brandId: String): List<DBMenu>

    suspend fun localGetAllMenusByBrand(brandId: String): List<DBMenu>

    suspend fun localGetCategories(menuId: String): List<DBCategory>

    suspend fun localGetProducts(menuId: String, categoryId: String): List<DBProduct>

    /**
     * The argument order is productId then menuId, the reverse of localGetProducts, where menuId
     * comes first.
     */
    suspend fun localGetModifiers(productId: String, menuId: String): List<DBModifierGroup>

    /**
     * modifierGroupId is nullable, type and availability are passed as plain strings, and the
     * result wraps a ProductAvailabilityRequest.
     */
    suspend fun posUpdateMenuItemAvailability(
        itemId: String,
        modifierGroupId: String?,
        type: String,
        availability: String,
        storeId: String,
        provider: String
    ): RepositoryResult<ProductAvailabilityRequest>

    suspend fun posGetMenuItems(storeId: String): RepositoryResult<List<MenuItem>>

}
