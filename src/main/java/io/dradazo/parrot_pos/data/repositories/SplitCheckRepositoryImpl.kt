/*
 * Stores and sends split checks in two modes. The local methods write and read rows through
 * SplitCheckDao and map them to SplitCheck values. The pos methods build a request, call
 * ParrotLocalApiService inside networkInteractor.safeApiCall, and turn the outcome into a
 * RepositoryResult. The class keeps no state of its own beyond the four injected collaborators.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.core.managers.DateManager
import io.dradazo.local_comm.domain.entities.SplitCheck
import io.dradazo.local_comm.domain.entities.SplitCheckData
import io.dradazo.local_comm.domain.requests.SplitCheckCancelRequest
import io.dradazo.local_comm.domain.requests.SplitCheckRequest
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.database.dao.SplitCheckDao
import io.dradazo.parrot_pos.database.enum_classes.DBSyncStatus
import io.dradazo.parrot_pos.database.models.SplitCheckStatus
import io.dradazo.parrot_pos.domain.repositories.SplitCheckRepository
import io.dradazo.parrot_pos.mappers.api_local.mapLocalAPISplitCheck
import io.dradazo.parrot_pos.mappers.database.mapDBSplitCheck
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult

class SplitCheckRepositoryImpl(
    private val parrotLocalApiService: ParrotLocalApiService,
    private val networkInteractor: NetworkInteractor,
    private val splitCheckDao: SplitCheckDao,
    private val dateManager: DateManager
) : SplitCheckRepository {

    override suspend fun localCreateSplitChecks(splitCheckRequest: SplitCheckRequest): List<SplitCheck> {
        val splitChecks = splitCheckRequest.splitChecksData.map {
            // Each created row is stored as SYNC_REQUIRED, so checks created locally stay flagged
            // for a later sync.
            it.mapDBSplitCheck(DBSyncStatus.SYNC_REQUIRED)
        }

        splitCheckDao.insertAll(splitChecks)

        // The result is mapped from the rows that were inserted, not from the request, so callers
        // get back the same values that were stored.
        return splitChecks.map {
            it.mapLocalAPISplitCheck()
        }
    }

    override suspend fun localGetSplitChecksByOrderId(orderId: String): List<SplitCheck> {
        val splitChecks = splitCheckDao.getSplitChecksByOrderId(orderId)

        return splitChecks.map { it.mapLocalAPISplitCheck() }
    }

    override suspend fun localUpdateCancelStatus(splitCheckRequest: SplitCheckCancelRequest) {
        // Every id in the request is marked CANCELED in one DAO call, stamped with the current
        // date from dateManager.
        splitCheckDao.updateStatus(
            true,
            SplitCheckStatus.CANCELED,
            dateManager.getCurrentDate(),
            splitCheckRequest.splitCheckIds
        )
    }

    override suspend fun posGetSplitCheck(orderId: String): RepositoryResult<List<SplitCheck>> {
        val networkResult = networkInteractor.safeApiCall(
            apiCall = {
                parrotLocalApiService.getSplitChecks(orderId)
            }
        )
        // A non-null result yields its data. Otherwise the required error from networkResult is
        // mapped into an error RepositoryResult.
        return networkResult.result?.let {
            RepositoryResult(it.data)
        } ?: networkResult.requiredError.mapErrorRepositoryResult()
    }

    override suspend fun posSplitCheckCancel(cancelIds: List<String>): RepositoryResult<Unit> {
        val cancelRequest = SplitCheckCancelRequest(cancelIds)
        val networkResult = networkInteractor.safeApiCall(
            apiCall = {
                parrotLocalApiService.updateSplitCheckCancel(cancelRequest)
            }
        )
        // Only the presence of a response counts as success. Its body is discarded and an empty
        // RepositoryResult is returned.
        return if (networkResult.result != null) {
            RepositoryResult()
        } else {
            networkResult.requiredError.mapErrorRepositoryResult()
        }
    }

    override suspend fun posSplitChecks(splitCheckData: List<SplitCheckData>): RepositoryResult<List<SplitCheck>> {
        // The list is wrapped in the same SplitCheckRequest type that localCreateSplitChecks
        // receives.
        val splitCheckRequest = SplitCheckRequest(splitCheckData)
        val result = networkInteractor.safeApiCall(
            apiCall = {
                parrotLocalApiService.createSplitChecks(splitCheckRequest)
            }
        )
        return result.result?.let {
            RepositoryResult(it.data)
        } ?: result.requiredError.mapErrorRepositoryResult()
    }
}
