/*
 * Fetches menus, categories, products, modifier groups and order type names from the local API
 * service, each method running its call inside the network interactor's safeApiCall wrapper. Every
 * method follows the same path: check whether the response is an error, turn the error into a
 * failed RepositoryResult through mapErrorRepositoryResult, or else unwrap the data and wrap it in
 * a successful one. List results are sorted by sortingPosition, except order type names, which are
 * mapped instead. No state is shared between calls, so the methods can be called in any order.
 */
package io.dradazo.parrot_pos.data.repositories

import com.google.firebase.perf.metrics.AddTrace
import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.entities.Category
import io.dradazo.local_comm.domain.entities.Menu
import io.dradazo.local_comm.domain.entities.ModifierGroup
import io.dradazo.local_comm.domain.entities.Product
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.domain.catalogs.OrderTypeName
import io.dradazo.parrot_pos.domain.repositories.QuickOrderMenuRepository
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult
import io.dradazo.parrot_pos.mappers.domain.mapOrderTypeName

/**
 * Both dependencies are injected, and the class keeps no cache, so each call hits the API again.
 */
class QuickOrderMenuRepositoryImpl(
    private val localApi: ParrotLocalApiService,
    private val networkInteractor: NetworkInteractor,
) : QuickOrderMenuRepository {

    override suspend fun getAllMenus(): RepositoryResult<List<Menu>> {
        val response = networkInteractor.safeApiCall { localApi.getMenus() }
        // requiredError and requiredResult are only read on the branch that matches isError.
        return if (response.isError) {
            response.requiredError.mapErrorRepositoryResult()
        } else {
            val data = response.requiredResult.data
            // sortedBy sorts ascending and is stable, so positions 3, 1, 1 become 1, 1, 3, with
            // the two 1s kept in API order.
            RepositoryResult(data.sortedBy { it.sortingPosition })
        }
    }

    /**
     * Firebase Performance records each call of this method as a custom trace named
     * getAllMenusByBrand.
     */
    @AddTrace(name = "getAllMenusByBrand")
    override suspend fun getAllMenusByBrand(brandId: String): RepositoryResult<List<Menu>> {
        // Calls the API's getAllMenus endpoint, whereas getMenusByBrand below calls getMenus with
        // the same brandId.
        val response = networkInteractor.safeApiCall { localApi.getAllMenus(brandId=brandId) }
        return if (response.isError) {
            response.requiredError.mapErrorRepositoryResult()
        } else {
            val data = response.requiredResult.data
            RepositoryResult(data.sortedBy { it.sortingPosition })
        }
    }

    @AddTrace(name = "getCategories")
    override suspend fun getCategories(menuId: String): RepositoryResult<List<Category>> {
        val response = networkInteractor.safeApiCall { localApi.getCategories(menuId=menuId) }
        return if (response.isError) {
            response.requiredError.mapErrorRepositoryResult()
        } else {
            val data = response.requiredResult.data
            RepositoryResult(data.sortedBy { it.sortingPosition })
        }
    }

    override suspend fun getMenusByBrand(brandId: String): RepositoryResult<List<Menu>> {
        val response = networkInteractor.safeApiCall { localApi.getMenus(brandId=brandId) }
        return if (response.isError) {
            response.requiredError.mapErrorRepositoryResult()
        } else {
            val data = response.requiredResult.data
            RepositoryResult(data.sortedBy { it.sortingPosition })
        }
    }

    /**
     * Both ids go to the API together, so the modifier groups are those of the product within that
     * menu.
     */
    override suspend fun getModifiers(productId: String, menuId: String): RepositoryResult<List<ModifierGroup>> {
        val response = networkInteractor.safeApiCall { localApi.getModifiers(productId=productId, menuId=menuId) }
        return if (response.isError) {
            response.requiredError.mapErrorRepositoryResult()
        } else {
            val data = response.requiredResult.data
            RepositoryResult(data.sortedBy { it.sortingPosition })
        }
    }

    @AddTrace(name = "getProducts")
    override suspend fun getProducts(menuId: String, categoryId: String): RepositoryResult<List<Product>> {
        val response = networkInteractor.safeApiCall { localApi.getProducts(menuId=menuId, categoryId=categoryId) }
        return if (response.isError) {
            response.requiredError.mapErrorRepositoryResult()
        } else {
            val data = response.requiredResult.data
            RepositoryResult(data.sortedBy { it.sortingPosition })
        }
    }

    override suspend fun getTypeStore(): RepositoryResult<List<OrderTypeName>> {
        val response = networkInteractor.safeApiCall { localApi.getOrderTypeNames() }
        return if (response.isError) {
            response.requiredError.mapErrorRepositoryResult()
        } else {
            val data = response.requiredResult.data
            // Results are not sorted here; each item is converted with mapOrderTypeName and keeps
            // the API's order.
            RepositoryResult(data.map { it.mapOrderTypeName() })
        }
    }
}
