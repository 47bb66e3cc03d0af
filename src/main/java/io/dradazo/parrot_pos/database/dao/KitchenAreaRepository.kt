/*
 * Contract for kitchen areas: a Flow of domain areas, a sync call, a pos fetch wrapped in
 * RepositoryResult, and local reads of stored rows.
 */
package io.dradazo.parrot_pos.database.dao

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.entities.KitchenArea
import io.dradazo.parrot_pos.database.models.catalogs.DBKitchenArea
import io.dradazo.parrot_pos.domain.repositories.base.BaseLocalRepository

import kotlinx.coroutines.flow.Flow

interface KitchenAreaRepository : BaseLocalRepository {
    fun getKitchenAreasFlow(): Flow<List<KitchenArea>>

    suspend fun syncKitchenAreas(): RepositoryResult<*>

    suspend fun posGetKitchenAreas(): RepositoryResult<List<KitchenArea>>

    suspend fun localGetKitchenAreas(): List<DBKitchenArea>

    /**
     * Takes a nullable id list and returns String ids, not DBKitchenArea rows.
     */
    suspend fun localGetKitchenAreasByIds(ids: List<String>?): List<String>

}
