package io.dradazo.parrot_pos.data.repositories

import com.google.firebase.perf.metrics.AddTrace
import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.entities.CashierUnassignedOrders
import io.dradazo.local_comm.domain.entities.TipReport
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.domain.repositories.CashierRepository
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult

/**
 * Repository over the local POS API; each call runs through safeApiCall so failures arrive as an
 * error result instead of a thrown exception.
 */
internal class CashierRepositoryImpl internal constructor(
    internal val parrotLocalApi: ParrotLocalApiService,
    private val networkInteractor: NetworkInteractor
) : CashierRepository {

    /**
     * The trace name matches the method name, so each call appears as its own Firebase Performance
     * trace.
     */
    @AddTrace(name = "posGetPendingOrdersCount", enabled = true)
    override suspend fun posGetPendingOrdersCount(): RepositoryResult<Int> {
        val response = networkInteractor.safeApiCall {
            parrotLocalApi.getPendingOrdersToCloseCashierCount()
        }

        // The error branch returns first because requiredResult is only read once isError is
        // false; the error is logged under the method name, then mapped to a failed
        // RepositoryResult.
        if (response.isError) {
            handlerErrorLog(response.requiredError, "posGetPendingOrdersCount")
            val result = response.requiredError.mapErrorRepositoryResult()
            return result
        }

        // Only the data field of the response body is returned; any other fields of the body are
        // dropped.
        val count = response.requiredResult.data
        val result = RepositoryResult(count)
        return result
    }

    @AddTrace(name = "posGetTipReport", enabled = true)
    override suspend fun posGetTipReport(cashierSessionId: String, ownerId: String): RepositoryResult<TipReport> {
        val response = networkInteractor.safeApiCall {
            parrotLocalApi.getCashierTipReport(cashierSessionId, ownerId)
        }

        if (response.isError) {
            handlerErrorLog(response.requiredError, "posGetTipReport")
            val result = response.requiredError.mapErrorRepositoryResult()
            return result
        }

        val tipReport = response.requiredResult.data
        val result = RepositoryResult(tipReport)
        return result
    }

    @AddTrace(name = "posGetTipReportByDate", enabled = true)
    override suspend fun posGetTipReportByDate(
        cashierSessionId: String,
        ownerId: String,
        endDate: Long
    ): RepositoryResult<TipReport> {
        // Same flow as posGetTipReport, with endDate passed through to the API unchanged.
        val response = networkInteractor.safeApiCall {
            parrotLocalApi.getCashierTipReportByDate(
                cashierSessionId,
                ownerId,
                endDate
            )
        }

        if (response.isError) {
            handlerErrorLog(response.requiredError, "posGetTipReportByDate")
            val result = response.requiredError.mapErrorRepositoryResult()
            return result
        }

        val tipReport = response.requiredResult.data
        val result = RepositoryResult(tipReport)
        return result
    }

    /**
     * Despite the count-style API name, the result is typed as CashierUnassignedOrders rather than
     * a plain Int.
     */
    @AddTrace(name = "posGetUnassignedCashierOrders", enabled = true)
    override suspend fun posGetUnassignedCashierOrders(): RepositoryResult<CashierUnassignedOrders> {
        val response = networkInteractor.safeApiCall {
            parrotLocalApi.countUnassignedCashierOrders()
        }

        if (response.isError) {
            handlerErrorLog(response.requiredError, "posGetUnassignedCashierOrders")
            val result = response.requiredError.mapErrorRepositoryResult()
            return result
        }

        val data = response.requiredResult.data
        val result = RepositoryResult(data)
        return result
    }

}
