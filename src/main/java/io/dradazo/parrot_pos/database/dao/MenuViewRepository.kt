/*
 * Contract for menu and brand views and per-user favorites. Most calls come in pairs: pos calls
 * return RepositoryResult, while local calls return the value directly, and localFullMenu returns
 * a nullable result.
 */
package io.dradazo.parrot_pos.database.dao

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.entities.BrandView
import io.dradazo.local_comm.domain.entities.Menu
import io.dradazo.local_comm.domain.entities.MenuResultView

interface MenuViewRepository {

    suspend fun getMenuById(menuId: String): RepositoryResult<Menu>

    suspend fun posFullBrands(): RepositoryResult<List<BrandView>>

    suspend fun localFullBrands(): List<BrandView>

    /**
     * A full menu is chosen by brand, user and order type together.
     */
    suspend fun localFullMenu(
        brandId: String, userId: String, orderTypeId: String
    ): MenuResultView?

    suspend fun posFullMenu(
        brandId: String, userId: String, orderTypeId: String
    ): RepositoryResult<MenuResultView>

    /**
     * Favorites are keyed by menu, product and user; these return nothing, while the pos variants
     * return RepositoryResult.
     */
    suspend fun addFavorite(menuId: String, productId: String, userId: String)

    suspend fun removeFavorite(menuId: String, productId: String, userId: String)

    suspend fun posAddFavorite(menuId: String, productId: String, userId: String): RepositoryResult<*>

    suspend fun posRemoveFavorite(menuId: String, productId: String, userId: String): RepositoryResult<*>
}
