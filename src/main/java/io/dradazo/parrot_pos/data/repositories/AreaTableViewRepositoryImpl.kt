/*
 * Provides service areas and tables from two sources. The local methods read DAO views and map
 * them to local entities, while the pos methods call the local API through
 * networkInteractor.safeApiCall and wrap the results in RepositoryResult. Pos methods that return
 * table data first check the CAN_VIEW_ORDERS_ACCOUNT permission. They pass that flag, the current
 * user id and the cash register id from posConfigManager into the mappers. Every failed API call
 * is turned into a result by mapErrorRepositoryResult using the call's required error.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.core.ResourceConverter
import io.dradazo.local_comm.domain.entities.LocalServiceAreaView
import io.dradazo.local_comm.domain.entities.LocalSingleServiceAreaView
import io.dradazo.local_comm.domain.entities.LocalTableView
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.R
import io.dradazo.parrot_pos.database.dao.ServiceAreaDao
import io.dradazo.parrot_pos.database.dao.views.AreaTableViewDao
import io.dradazo.parrot_pos.domain.area_table.ServiceAreaView
import io.dradazo.parrot_pos.domain.area_table.SingleServiceAreaView
import io.dradazo.parrot_pos.domain.area_table.TableView
import io.dradazo.parrot_pos.data.repositories.Permission
import io.dradazo.parrot_pos.domain.authorization.VerifyPermissionsResult
import io.dradazo.parrot_pos.domain.mappers.toLocalServiceAreaView
import io.dradazo.parrot_pos.domain.mappers.toLocalSingleServiceArea
import io.dradazo.parrot_pos.domain.mappers.toLocalTableView
import io.dradazo.parrot_pos.domain.mappers.toServiceAreaView
import io.dradazo.parrot_pos.domain.mappers.toSingleServiceAreaView
import io.dradazo.parrot_pos.domain.mappers.toTableView
import io.dradazo.parrot_pos.domain.repositories.AreaTableViewRepository
import io.dradazo.parrot_pos.interactors.AuthorizationInteractor
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult

class AreaTableViewRepositoryImpl(
    private val posConfigManager: POSConfigManager,
    private val parrotLocalApi: ParrotLocalApiService,
    private val authorizationInteractor: AuthorizationInteractor,
    private val networkInteractor: NetworkInteractor,
    private val areaTableViewDao: AreaTableViewDao,
    private val serviceAreaDao: ServiceAreaDao,
    private val resourceConverter: ResourceConverter,
) : AreaTableViewRepository {

    override suspend fun localAllServiceArea(): List<LocalSingleServiceAreaView> {
        return areaTableViewDao.getAllServiceArea().map { it.toLocalSingleServiceArea() }
    }

    /**
     * An empty serviceAreaId is the only case that triggers the fallback lookup; a non-empty id is
     * used as given, even if no such area exists.
     */
    override suspend fun localAreaTable(serviceAreaId: String): LocalServiceAreaView {
        // Without an id, fall back to the default service area, or else the first one
        val id = serviceAreaId.ifEmpty {
            // The list is sorted by position, so with no default area the lowest-positioned one is
            // chosen. With no areas at all the id stays an empty string and is still passed to
            // getServiceArea.
            val allServiceAreaList = serviceAreaDao.getAllSortByPosition()
            (allServiceAreaList.find { it.isDefault }
                ?: allServiceAreaList.firstOrNull())?.id ?: ""
        }
        return areaTableViewDao.getServiceArea(id).toLocalServiceAreaView()
    }

    override suspend fun localGetTableView(tableId: String): LocalTableView {
        return areaTableViewDao.getDBTableView(tableId).toLocalTableView()
    }

    override suspend fun localValidateSplit(tableId: String): Boolean {
        // Splitting is allowed only while the table has fewer than MAX_SPLIT order rows: 11 rows
        // gives true, 12 or more gives false.
        return areaTableViewDao.getDBOrderTableDataViewList(tableId).size < MAX_SPLIT
    }

    override suspend fun posAllServiceArea(): RepositoryResult<List<SingleServiceAreaView>> {
        // A null result means the call failed, so the elvis branch below reads requiredError
        // instead of the response.
        val tableViewResult = networkInteractor.safeApiCall { parrotLocalApi.getAllServiceArea() }
        return tableViewResult.result?.let { response ->
            RepositoryResult(
                result = response.data.map { it.toSingleServiceAreaView() }
            )
        } ?: mapErrorRepositoryResult(tableViewResult.requiredError)
    }

    override suspend fun posAreaTable(serviceAreaId: String): RepositoryResult<ServiceAreaView> {
        // Only an Error outcome aborts the call; any other outcome that is not
        // PermissionAuthorized still loads the area, with order details mapped as not viewable.
        val verifyPermissionsResult =
            authorizationInteractor.verifyPermissions(arrayListOf(Permission.CAN_VIEW_ORDERS_ACCOUNT))

        val currentUserHasPermissionsToViewOrders = when (verifyPermissionsResult) {
            is VerifyPermissionsResult.Error -> return RepositoryResult(error = verifyPermissionsResult.error)
            is VerifyPermissionsResult.PermissionAuthorized -> true
            else -> false
        }

        val tableViewResult =
            networkInteractor.safeApiCall { parrotLocalApi.getAreaTableByServiceAreaId(serviceAreaId) }
        return tableViewResult.result?.let { response ->
            RepositoryResult(
                result = response.data.toServiceAreaView(
                    response.data.tables
                        .filter {
                            // Keeps a table unless it is deleted and has no orders. A deleted
                            // table with one order stays, a deleted table with null or empty
                            // orders is dropped, and a null isDeleted counts as not deleted.
                            it.isDeleted != true || !it.orders.isNullOrEmpty()
                        }
                        .map {
                            // Each table is mapped with the permission flag and the current user
                            // and cash register ids.
                            it.toTableView(currentUserHasPermissionsToViewOrders, posConfigManager.user.id, posConfigManager.cashRegisterId)
                        }
                )
            )
        } ?: mapErrorRepositoryResult(tableViewResult.requiredError)
    }

    override suspend fun posGetTableView(tableId: String): RepositoryResult<TableView> {
        val verifyPermissionsResult =
            authorizationInteractor.verifyPermissions(arrayListOf(Permission.CAN_VIEW_ORDERS_ACCOUNT))

        // Same permission rule as posAreaTable: an Error returns at once, and any other
        // non-authorized outcome only hides order data.
        val currentUserHasPermissionsToViewOrders = when (verifyPermissionsResult) {
            is VerifyPermissionsResult.Error -> return RepositoryResult(error = verifyPermissionsResult.error)
            is VerifyPermissionsResult.PermissionAuthorized -> true
            else -> false
        }

        val tableViewResult = networkInteractor.safeApiCall { parrotLocalApi.getTable(tableId) }
        return tableViewResult.result?.let { response ->
            RepositoryResult(
                result = response.data.toTableView(currentUserHasPermissionsToViewOrders, posConfigManager.user.id, posConfigManager.cashRegisterId)
            )
        } ?: mapErrorRepositoryResult(tableViewResult.requiredError)
    }

    override suspend fun posValidateSplit(tableId: String): RepositoryResult<Boolean> {
        val tableViewResult = networkInteractor.safeApiCall { parrotLocalApi.validateSplit(tableId) }
        return tableViewResult.result?.let { response ->
            if (response.data) {
                RepositoryResult()
            } else {
                RepositoryResult(
                    errorCode = MAX_SPLIT_ERROR_CODE, errorMessage = resourceConverter.convertString(
                        R.string.maximum_split_number_reached
                    )
                )
            }
        } ?: mapErrorRepositoryResult(tableViewResult.requiredError)
    }

    companion object {
        /**
         * Used only by localValidateSplit; posValidateSplit relies on the server's answer instead.
         */
        const val MAX_SPLIT = 12
        const val MAX_SPLIT_ERROR_CODE = "MAX_SPLIT_ERROR_CODE"
    }
}
