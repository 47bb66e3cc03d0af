/*
 * Declares read-only menu lookups that walk down a hierarchy: menus, then the categories of a
 * menu, then products by menu and category, then the modifier groups of a product within a menu.
 * Each result is wrapped in RepositoryResult.
 */
package io.dradazo.parrot_pos.domain.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.entities.Category
import io.dradazo.local_comm.domain.entities.Menu
import io.dradazo.local_comm.domain.entities.ModifierGroup
import io.dradazo.local_comm.domain.entities.Product
import io.dradazo.parrot_pos.domain.catalogs.OrderTypeName

/**
 * Quick Order Menu Repository
 * */
interface QuickOrderMenuRepository {
    suspend fun getAllMenusByBrand(brandId: String): RepositoryResult<List<Menu>>
    suspend fun getAllMenus(): RepositoryResult<List<Menu>>
    suspend fun getMenusByBrand(brandId: String): RepositoryResult<List<Menu>>
    suspend fun getCategories(menuId: String): RepositoryResult<List<Category>>
    suspend fun getProducts(menuId: String, categoryId: String): RepositoryResult<List<Product>>
    /**
     * The argument order here is productId then menuId, which is the reverse of getProducts where
     * menuId comes first.
     */
    suspend fun getModifiers(
        productId: String,
        menuId: String
    ): RepositoryResult<List<ModifierGroup>>

    /**
     * Unlike the other methods, the RepositoryResult itself is nullable, so callers must check for
     * null as well as for the wrapped outcome.
     */
    suspend fun getTypeStore(): RepositoryResult<List<OrderTypeName>>?
}
