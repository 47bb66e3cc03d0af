/*
 * Serves menus, brands and favorites from two sources: the local database through MenuViewDao and
 * MenusDao, and the POS service through ParrotLocalApiService. Every service call goes through
 * networkInteractor.safeApiCall, and a failure is turned into an error RepositoryResult with
 * mapErrorRepositoryResult. Local reads return plain values with no error wrapper. Favorites are
 * kept on both sides: addFavorite and removeFavorite write local cross-reference rows, which
 * localFullMenu reads back to mark products, while the pos variants send the same change to the
 * service.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.entities.BrandView
import io.dradazo.local_comm.domain.entities.Menu
import io.dradazo.local_comm.domain.entities.MenuResultView
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.database.cross_entities.DBMenuCategoryProductCrossRef
import io.dradazo.parrot_pos.database.dao.MenuViewRepository
import io.dradazo.parrot_pos.database.dao.menus.MenusDao
import io.dradazo.parrot_pos.database.dao.views.MenuViewDao
import io.dradazo.parrot_pos.domain.mappers.toBrandView
import io.dradazo.parrot_pos.domain.mappers.toCategoryView
import io.dradazo.parrot_pos.domain.mappers.toMenuView
import io.dradazo.parrot_pos.domain.mappers.toProductView
import io.dradazo.parrot_pos.domain.mappers.toOperationTime
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult

class MenuViewRepositoryImpl(
    private val parrotLocalApi: ParrotLocalApiService,
    private val networkInteractor: NetworkInteractor,
    private val menuViewDao: MenuViewDao,
    private val menusDao: MenusDao
) : MenuViewRepository {
    /**
     * Downloads every menu and searches the list on the client, so a missing id gives a successful
     * RepositoryResult holding null rather than an error.
     */
    override suspend fun getMenuById(menuId: String): RepositoryResult<Menu> {
        val menusResult = networkInteractor.safeApiCall { parrotLocalApi.getMenus() }
        if (menusResult.isError) {
            return menusResult.requiredError.mapErrorRepositoryResult()
        }

        val menus = menusResult.requiredResult.data
        return RepositoryResult(menus.find { it.id == menuId })
    }

    override suspend fun localFullMenu(
        brandId: String,
        userId: String,
        orderTypeId: String
    ): MenuResultView {
        val localFullMenuResult = menuViewDao.getFullMenu(brandId = brandId).menuView
        // Only menus whose providers contain the exact string "PARROT" go on; both the menu list
        // and the restriction flag below are built from this subset.
        val menusByProviders =
            localFullMenuResult.filter { it.menu.providers.contains("PARROT") }

        val menus = menusByProviders
            .filter { view ->
                view.orderTypeRestrictions.filter { it.isEnabled }
                    .map { it.orderTypeId }
                    .let {
                        // A menu is kept when it has no enabled order-type restriction, or when an
                        // enabled one matches orderTypeId. For example, enabled ids [A, B] with
                        // orderTypeId C drop the menu, while an empty enabled list keeps it.
                        it.isEmpty() || it.contains(orderTypeId)
                    }
            }
            .map { restriction ->
                val menuView = restriction.menu
                // Runs one favorites query per kept menu; every product of that menu is checked
                // against the rows it returns.
                val favs = menuViewDao.getFavByMenuId(menuView.menuId, userId)
                val categories =
                    restriction.categoryList.map { category ->
                        val categoryView = category.categoryView
                        val products = category.productList
                            .map { productView ->
                                val isFav = favs.any {
                                    // A product is a favorite only if some row matches all three
                                    // of menu, product and user.
                                    it.menuId == menuView.menuId && it.productId == productView.productId && it.userId == userId
                                }
                                productView.toProductView(menuView.menuId).copy(
                                    favorite = isFav
                                )
                            }

                        categoryView.toCategoryView(products)
                    }

                // Operation times are loaded separately for each menu and attached when the menu
                // view is built.
                val operationTimes =
                    menusDao.getOperationWithAvailability(menuId = menuView.menuId)
                        .map { it.toOperationTime() }
                menuView.toMenuView(categories, operationTimes)
            }

        // True when at least one PARROT menu was left out by the filter above because its enabled
        // restrictions exclude orderTypeId. For example, one menu restricted to [A] with
        // orderTypeId B makes this true even if other menus are returned. The value is passed as
        // hasAnyOrderTypeRestrictions.
        val hasNoEnabledTab = menusByProviders.any { view ->
            view.orderTypeRestrictions.filter { it.isEnabled }
                .map { it.orderTypeId }
                .let {
                    it.isNotEmpty() && it.contains(orderTypeId).not()
                }
        }

        return MenuResultView(menus = menus, hasAnyOrderTypeRestrictions = hasNoEnabledTab)
    }

    override suspend fun localFullBrands(): List<BrandView> = menuViewDao.getAllBrands()
        .map {
            it.toBrandView()
        }

    override suspend fun posFullMenu(
        brandId: String,
        userId: String,
        orderTypeId: String
    ): RepositoryResult<MenuResultView> {
        val posMenuResult = networkInteractor.safeApiCall {
            parrotLocalApi.getFullMenuByBrandId(
                brandId = brandId,
                userId = userId,
                orderTypeId = orderTypeId
            )
        }

        // A null result stands for a failed call, and the elvis operator returns the mapped error
        // in that case.
        val menuResponse = posMenuResult.result
            ?: return posMenuResult.requiredError.mapErrorRepositoryResult()

        val menu: MenuResultView = menuResponse.data

        return RepositoryResult(menu)
    }

    override suspend fun posFullBrands(): RepositoryResult<List<BrandView>> {
        val posBrandsResult = networkInteractor.safeApiCall { parrotLocalApi.getFullBrands() }

        val brandsResponse = posBrandsResult.result
            ?: return posBrandsResult.requiredError.mapErrorRepositoryResult()

        val brands = brandsResponse.data

        return RepositoryResult(brands)
    }

    override suspend fun addFavorite(
        menuId: String,
        productId: String,
        userId: String
    ) {
        // Stores the favorite as a menu, product and user row, which localFullMenu later finds
        // through getFavByMenuId.
        menuViewDao.addFavByMenuCategoryProductId(
            DBMenuCategoryProductCrossRef(
                menuId = menuId,
                productId = productId,
                userId = userId
            )
        )
    }

    override suspend fun posAddFavorite(
        menuId: String,
        productId: String,
        userId: String
    ): RepositoryResult<Any> {
        val posAddFavResult =
            networkInteractor.safeApiCall { parrotLocalApi.addFavorite(menuId, productId, userId) }

        // A call reported as an error is mapped and returned before the result is looked at.
        if (posAddFavResult.isError) {
            return posAddFavResult.requiredError.mapErrorRepositoryResult()
        }

        if (posAddFavResult.result != null) {
            // Success is an empty RepositoryResult, and the service's response body is discarded.
            return RepositoryResult<Any>()
        }

        return posAddFavResult.requiredError.mapErrorRepositoryResult()
    }

    override suspend fun removeFavorite(
        menuId: String,
        productId: String,
        userId: String
    ) {
        // Removes the row keyed by the same three ids that addFavorite inserts.
        menuViewDao.deleteFavByMenuCategoryProductId(
            menuId = menuId,
            productId = productId,
            userId = userId
        )
    }

    override suspend fun posRemoveFavorite(
        menuId: String,
        productId: String,
        userId: String
    ): RepositoryResult<Any> {
        val posRemoveFavResult =
            networkInteractor.safeApiCall {
                parrotLocalApi.removeFavorite(
                    menuId,
                    productId,
                    userId
                )
            }

        // Follows the same error, success and fallback order as posAddFavorite.
        if (posRemoveFavResult.isError) {
            return posRemoveFavResult.requiredError.mapErrorRepositoryResult()
        }

        if (posRemoveFavResult.result != null) {
            return RepositoryResult<Any>()
        }

        return posRemoveFavResult.requiredError.mapErrorRepositoryResult()
    }
}
