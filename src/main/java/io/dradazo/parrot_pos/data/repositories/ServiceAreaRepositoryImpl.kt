/*
 * Keeps a local copy of the store's service areas and their tables, and answers table-availability
 * questions from that copy and the order records. The sync methods fetch from the remote service,
 * replace the stored rows and return a result without data. The local methods read the DAOs and
 * hide any table that has an order in a busy state. The pos methods call the local-network service
 * and wrap either its data or its mapped error in a RepositoryResult.
 */
package io.dradazo.parrot_pos.data.repositories

import androidx.room.Transaction
import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.ServerException
import io.dradazo.local_comm.domain.entities.AreaTable
import io.dradazo.local_comm.domain.entities.ServiceArea
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.database.dao.AreaTableDao
import io.dradazo.parrot_pos.database.dao.OrderDao
import io.dradazo.parrot_pos.database.dao.ServiceAreaDao
import io.dradazo.parrot_pos.database.models.DBAreaTable
import io.dradazo.parrot_pos.database.models.DBOrderState
import io.dradazo.parrot_pos.domain.mappers.mapLocalAreaTable
import io.dradazo.parrot_pos.domain.mappers.mapLocalServiceArea
import io.dradazo.parrot_pos.domain.repositories.ServiceAreaRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.mappers.database.mapDBAreaTable
import io.dradazo.parrot_pos.mappers.database.mapDBServiceArea
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult
import io.dradazo.pos_services.parrot_api.ParrotApiService
import io.dradazo.pos_services.parrot_api.entities.APIServiceArea

class ServiceAreaRepositoryImpl(
    private val posConfigManager: POSConfigManager,
    private val parrotApiService: ParrotApiService,
    private val parrotLocalApiService: ParrotLocalApiService,
    private val networkInteractor: NetworkInteractor,
    private val serviceAreaDao: ServiceAreaDao,
    private val areaTableDao: AreaTableDao,
    private val orderDao: OrderDao,
) : ServiceAreaRepository {
    /**
     * Flattens the tables of every area into one list, each row tagged with its area's id, then
     * drops all stored tables before inserting. Tables of areas missing from the input therefore
     * disappear too, and an empty input leaves no tables.
     */
    private fun syncAreaTables(serviceAreas: List<APIServiceArea>) {
        val areaTables = mutableListOf<DBAreaTable>()

        serviceAreas.forEach { serviceArea ->
            areaTables.addAll(
                serviceArea.tables.map {
                    mapDBAreaTable(serviceArea.id, it)
                }
            )
        }

        areaTableDao.dropAll()
        areaTableDao.insertAll(areaTables)
    }

    @Transaction
    override suspend fun localAllServiceAreas(): List<ServiceArea> {
        // Ids of tables that have an order in a busy state. Each area keeps only its enabled
        // tables not in this set. For example, if area A has t1 and t2 and t1 has an OPEN order, A
        // lists only t2. An area with no free tables still appears, with an empty list.
        val activeTables = orderDao.tablesWithOrderInStates(BUSY_TABLE_ORDER_STATES)
        val tables = areaTableDao.getAllEnableTables()
        val areas = serviceAreaDao.getAllSortByPosition()

        return areas.map { area ->
            mapLocalServiceArea(
                area,
                tables.filter { it.serviceAreaId == area.id && !activeTables.contains(it.id) }
                    .map {
                        mapLocalAreaTable(it)
                    }
            )
        }
    }

    /**
     * Unlike the area listing, applies no busy filter.
     */
    override suspend fun localAllTables(): List<AreaTable> {
        return areaTableDao.getAllSortByPosition().map { mapLocalAreaTable(it) }
    }

    override suspend fun localIsTableBusy(
        areaTableId: String,
        raiseExceptionIfBusy: Boolean
    ): Boolean {
        // Busy means at least one order for this table in an ACCEPTED, CREATED, OPEN or PAID
        // state. When raiseExceptionIfBusy is set, a busy table throws BadRequest instead of
        // returning, so true comes back only when the flag is false.
        val count = orderDao.countByTableAndStates(areaTableId, BUSY_TABLE_ORDER_STATES)
        val isBusy = count > 0
        if (isBusy && raiseExceptionIfBusy) {
            throw ServerException.BadRequest(MESSAGE_BUSY_TABLE, CODE_BUSY_TABLE)
        }
        return isBusy
    }

    override suspend fun localTablesByArea(areaId: String): List<DBAreaTable> {
        val activeTables = orderDao.tablesWithOrderInStates(BUSY_TABLE_ORDER_STATES)
        // Only busy tables are filtered out here; no enabled filter is applied in this method.
        return areaTableDao.findByServiceAreaId(areaId)
            .filter { !activeTables.contains(it.id) }
    }

    override suspend fun posGetServiceAreas(): RepositoryResult<List<ServiceArea>> {
        val results = networkInteractor.safeApiCall {
            parrotLocalApiService.getServiceAreas()
        }
        // A non-null result returns its data. Otherwise the error must be present and is mapped
        // into the result.
        results.result?.let {
            return RepositoryResult(it.data)
        }

        return mapErrorRepositoryResult(results.requiredError)
    }

    override suspend fun posGetTables(): RepositoryResult<List<AreaTable>> {
        val results = networkInteractor.safeApiCall {
            parrotLocalApiService.getAreaTables()
        }
        results.result?.let {
            return RepositoryResult(it.data)
        }

        return mapErrorRepositoryResult(results.requiredError)
    }

    override suspend fun posTablesByArea(areaId: String): RepositoryResult<List<AreaTable>> {
        val results = networkInteractor.safeApiCall {
            parrotLocalApiService.getAreaTables(areaId)
        }

        // Checks isError first, so requiredResult is read only on success.
        if (results.isError) return mapErrorRepositoryResult(results.requiredError)
        return RepositoryResult(results.requiredResult.data)
    }

    override suspend fun syncServiceAreas(storeId: String): RepositoryResult<List<ServiceArea>> {
        val results = networkInteractor.safeApiCall {
            parrotApiService.getServiceAreas(storeId = storeId)
        }

        if (results.isError) return mapErrorRepositoryResult(results.requiredError)

        val serviceAreas = results.requiredResult.data

        // Rewrites the areas, then the tables, from the same response. On success it returns an
        // empty RepositoryResult rather than the fetched areas.
        serviceAreaDao.dropAll()
        serviceAreaDao.insertAll(serviceAreas.map { mapDBServiceArea(it) })
        syncAreaTables(serviceAreas)

        return RepositoryResult()
    }

    override suspend fun syncServiceAreasSettings(
        storeId: String,
    ): RepositoryResult<Unit> {
        val results = networkInteractor.safeApiCall {
            parrotApiService.getTableSettings(storeId = storeId)
        }

        if (results.isError) return mapErrorRepositoryResult(results.requiredError)
        // Table settings go to the config manager, not the database.
        posConfigManager.saveStoreTableSettings(results.requiredResult.data)

        return RepositoryResult()
    }

    private companion object {
        /**
         * States that mark a table as occupied. Every busy check and table filter above uses this
         * list.
         */
        val BUSY_TABLE_ORDER_STATES = listOf(
            DBOrderState.ACCEPTED,
            DBOrderState.CREATED,
            DBOrderState.OPEN,
            DBOrderState.PAID,
        )
        private const val CODE_BUSY_TABLE = "service_areas.table_busy"
        private const val MESSAGE_BUSY_TABLE = "Table is busy"
    }

}
