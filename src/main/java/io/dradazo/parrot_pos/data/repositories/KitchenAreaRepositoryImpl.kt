/*
 * Keeps kitchen areas and their linked categories and products in step between the remote Parrot
 * API, a local POS API and the device database. syncKitchenAreas fetches the store's areas from
 * ParrotApiService, replaces the stored areas, then hands the same response to syncKitchenRelated,
 * which replaces the category and product links. Reads come from the DAOs, while
 * posGetKitchenAreas asks ParrotLocalApiService. Network calls go through NetworkInteractor, and
 * failures are turned into RepositoryResult errors.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.entities.KitchenArea
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.database.dao.KitchenAreaDao
import io.dradazo.parrot_pos.database.dao.KitchenAreaRepository
import io.dradazo.parrot_pos.database.dao.KitchenRelatedDao
import io.dradazo.parrot_pos.database.models.catalogs.DBKitchenArea
import io.dradazo.parrot_pos.database.models.kitchen.DBKitchenRelatedType
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.mappers.api_local.mapLocalAPIKitchenArea
import io.dradazo.parrot_pos.mappers.database.mapDBKitchenArea
import io.dradazo.parrot_pos.mappers.database.mapDBKitchenRelated
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult
import io.dradazo.pos_services.parrot_api.ParrotApiService
import io.dradazo.pos_services.parrot_api.entities.APIKitchenAreaSync

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class KitchenAreaRepositoryImpl(
    private val parrotApiService: ParrotApiService,
    private val parrotLocalApiService: ParrotLocalApiService,
    private val networkInteractor: NetworkInteractor,
    private val posConfigManager: POSConfigManager,
    private val kitchenAreaDao: KitchenAreaDao,
    private val kitchenRelatedDao: KitchenRelatedDao,
) : KitchenAreaRepository {
    companion object {
        /**
         * Sent with the store id when fetching areas; syncKitchenRelated then reads each area's
         * categories and products lists.
         */
        private const val INCLUDE_CATEGORIES_AND_PRODUCTS = true
    }

    private fun syncKitchenRelated(data: List<APIKitchenAreaSync>) {
        val values = data
            .map {
                // A null list counts as empty: an area with two categories and null products
                // yields two rows, both carrying that area's uuid.
                val categories = (it.categories ?: listOf()).map { category ->
                    mapDBKitchenRelated(
                        input = category,
                        type = DBKitchenRelatedType.CATEGORIES,
                        areaId = it.uuid
                    )
                }
                val products = (it.products ?: listOf()).map { product ->
                    mapDBKitchenRelated(
                        input = product,
                        type = DBKitchenRelatedType.PRODUCTS,
                        areaId = it.uuid
                    )
                }
                categories + products
            }
            .flatten()
        // Dropping before inserting replaces every link, so links for areas missing from the
        // response do not survive.
        kitchenRelatedDao.drop()
        kitchenRelatedDao.insertAll(values)
    }

    override fun getKitchenAreasFlow(): Flow<List<KitchenArea>> {
        // Receives the POS role, a database flow mapped to domain areas, and a lambda calling
        // posGetKitchenAreas; safeLocalFlow decides which source is used.
        return safeLocalFlow(
            posRole = posConfigManager.role,
            localCall = kitchenAreaDao.getKitchenAreaFlow().map {
                it.map { area -> mapLocalAPIKitchenArea(area) }
            }
        ) {
            posGetKitchenAreas()
        }
    }

    override suspend fun localGetKitchenAreas(): List<DBKitchenArea> {
        return kitchenAreaDao.filterByEnabled(true)
    }

    override suspend fun localGetKitchenAreasByIds(ids: List<String>?): List<String> {
        // A null from the DAO becomes an empty list.
        return kitchenAreaDao.filterByIds(ids) ?: listOf()
    }

    override suspend fun posGetKitchenAreas(): RepositoryResult<List<KitchenArea>> {
        val apiResult = networkInteractor.safeApiCall {
            parrotLocalApiService.getKitchenAreas()
        }
        // A missing result falls through to the error mapping via requiredError.
        return apiResult.result?.let {
            RepositoryResult(it.data)
        } ?: mapErrorRepositoryResult(apiResult.requiredError)
    }

    override suspend fun syncKitchenAreas(): RepositoryResult<Unit> {
        val apiResult = networkInteractor.safeApiCall {
            parrotApiService.getKitchenAreas(
                posConfigManager.store.id,
                INCLUDE_CATEGORIES_AND_PRODUCTS
            )
        }
        // Returning here leaves the stored areas and links unchanged when the request fails.
        if (apiResult.isError) return mapErrorRepositoryResult(apiResult.requiredError)

        val data = apiResult.requiredResult.data
        val values = data
            .map { mapDBKitchenArea(it) }

        // Areas are replaced before their links are rebuilt from the same response.
        kitchenAreaDao.dropAll()
        kitchenAreaDao.insertAll(values)

        syncKitchenRelated(data)

        return RepositoryResult()
    }

}
