/*
 * Supports the tip report for a cashier session. It finds a cash movement reason by name, asks the
 * local API to update the tip report, marks the stored report as retired and resolves user names.
 * The methods do not call one another. A failure becomes null, an empty string or a mapped error
 * result, depending on the method. Pushing the update to the API and marking the stored report
 * retired are separate calls, and this code does not order them.
 */
package io.dradazo.parrot_pos.data.repositories

import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.network.domain.StandardAckAPIResponse
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.database.dao.TipReportDao
import io.dradazo.parrot_pos.domain.catalogs.CashierMovementReason
import io.dradazo.parrot_pos.domain.repositories.CatalogRepository
import io.dradazo.parrot_pos.domain.repositories.TipReportRepository
import io.dradazo.parrot_pos.domain.repositories.UserRepository
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult

internal class TipReportRepositoryImpl(
    private val userRepository: UserRepository,
    private val parrotLocalApi: ParrotLocalApiService,
    private val networkInteractor: NetworkInteractor,
    private val tipReportDao: TipReportDao,
    private val catalogRepository: CatalogRepository,
) : TipReportRepository {
    /**
     * Returns null when the catalog request fails or when no reason matches; with duplicate names
     * the first match wins.
     */
    override suspend fun movementReason(name: String): CashierMovementReason? {
        val response = catalogRepository.postGetCashMovementReasons()
        if (response.isError()) {
            return null
        }
        // Only reasons not enabled for assignment are considered
        val data = response.requireResult.firstOrNull {
            !it.enableForAssignment && it.name == name
        }

        return data
    }

    override suspend fun posTipReportUpdate(cashierSessionId: String): RepositoryResult<StandardAckAPIResponse> {
        val call = networkInteractor.safeApiCall {
            parrotLocalApi.updateTipReport(cashierSessionId)
        }
        // A non-null result counts as success, but its response is dropped and an empty
        // `RepositoryResult` is returned; any other case is mapped from `requiredError`.
        if (call.result != null) {
            return RepositoryResult()
        }
        return mapErrorRepositoryResult(call.requiredError)
    }

    override suspend fun localTipReportUpdate(cashierSessionId: String) {
        // Only sets the retired flag to true in the local store for this session; it makes no
        // network call.
        tipReportDao.updateRetired(cashierSessionId, true)
    }

    override suspend fun userName(userId: String): String {
        val response = userRepository.posUserName(userId)
        // A failed user lookup gives an empty string instead of an error, so callers see a blank
        // name.
        return if (response.isError()) {
            ""
        } else {
            response.requireResult
        }
    }
}
