/*
 * Loads the modifier groups for a product within a menu through the local API, then returns them
 * sorted or as a mapped error.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.entities.ModifierGroup
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.database.dao.menus.ModifierGroupDao
import io.dradazo.parrot_pos.domain.repositories.ModifiersRepository
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult

class ModifiersRepositoryImpl(
    private val localApi: ParrotLocalApiService,
    private val networkInteractor: NetworkInteractor,
    private val modifierGroupDao: ModifierGroupDao
) : ModifiersRepository {

    override suspend fun getModifiers(productId: String, menuId: String): RepositoryResult<List<ModifierGroup>> {
        val response = networkInteractor.safeApiCall {
            localApi.getModifiers(productId, menuId)
        }

        if (response.isError()) {
            return mapErrorRepositoryResult(response.requiredError)
        }

        // sortedBy is stable and returns a new list, so groups with equal sortingPosition keep the
        // API's order. For example, positions 2, 1, 2 come back as 1, 2, 2, with the two 2s still
        // in their original relative order.
        return RepositoryResult(
            response.requiredResult.data.sortedBy { it.sortingPosition }
        )
    }

}
