/*
 * Declares store-scoped syncing of service areas and their settings, plus reads of areas and
 * tables. The pos-prefixed reads are wrapped in RepositoryResult, and the local ones return plain
 * lists.
 */
package io.dradazo.parrot_pos.domain.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.ServerException
import io.dradazo.local_comm.domain.entities.AreaTable
import io.dradazo.local_comm.domain.entities.ServiceArea
import io.dradazo.parrot_pos.database.models.DBAreaTable

/**
 * ServiceArea Repository
 * */
interface ServiceAreaRepository {
    suspend fun syncServiceAreas(storeId: String): RepositoryResult<List<ServiceArea>>?
    suspend fun syncServiceAreasSettings(storeId: String): RepositoryResult<*>?
    suspend fun localAllServiceAreas(): List<ServiceArea>
    /**
     * Returns database rows rather than domain AreaTable objects, and may return null.
     */
    suspend fun localTablesByArea(areaId: String): List<DBAreaTable>?
    suspend fun localAllTables(): List<AreaTable>

    @Throws(ServerException.BadRequest::class)
    suspend fun localIsTableBusy(
        areaTableId: String,
        raiseExceptionIfBusy: Boolean = false
    ): Boolean

    suspend fun posGetServiceAreas(): RepositoryResult<List<ServiceArea>>
    suspend fun posGetTables(): RepositoryResult<List<AreaTable>>
    suspend fun posTablesByArea(areaId: String): RepositoryResult<List<AreaTable>>?
}
