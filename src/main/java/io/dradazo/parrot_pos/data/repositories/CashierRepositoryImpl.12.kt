package io.dradazo.parrot_pos.data.repositories

import com.google.firebase.perf.metrics.AddTrace
import io.dradazo.core.RepositoryResult
import io.dradazo.core.managers.LoggerManager
import io.dradazo.local_comm.domain.entities.LocalAPIOrderWithTotal
import io.dradazo.local_comm.domain.requests.CashierAmountData
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.domain.CashierSession
import io.dradazo.parrot_pos.domain.repositories.CashierRepository
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult
import io.dradazo.parrot_pos.mappers.domain.toCashierSession

/**
 * Cashier operations go to the local API; each call runs through safeApiCall so failures come back
 * as a result instead of being thrown.
 */
class CashierRepositoryImpl(
    private val parrotLocalApi: ParrotLocalApiService,
    private val networkInteractor: NetworkInteractor,
    private val posConfigManager: POSConfigManager,
    private val loggerManager: LoggerManager
) : CashierRepository {

    // ----- Cashier & Orders -----
    @AddTrace(enabled = true, name = "posOpenCashier")
    override suspend fun posOpenCashier(
        startingAmount: Int
    ): RepositoryResult<CashierSession> {
        val result = networkInteractor.safeApiCall {
            parrotLocalApi.openCashier(CashierAmountData(startingAmount))
        }
        // The error branch must return before requiredResult is read, since the success value is
        // only read when isError is false.
        if (result.isError) {
            handlerErrorLog(result.requiredError, "posOpenCashier")
            // Only opening a cashier also reports to the logger manager, tagged with the current
            // store id; a null raw error is sent as an empty string so the call still goes out.
            loggerManager.error(
                "CASHIER_OPEN", posConfigManager.store.id, result.requiredError.rawError ?: ""
            )
            return result.requiredError.mapErrorRepositoryResult()
        }
        return RepositoryResult(result.requiredResult.data.toCashierSession())
    }

    @AddTrace(enabled = true, name = "posReOpenCashier")
    override suspend fun posReOpenCashier(
        cashierSessionId: String
    ): RepositoryResult<CashierSession> {
        val result = networkInteractor.safeApiCall {
            parrotLocalApi.reOpenCashier(cashierSessionId)
        }
        if (result.isError) {
            handlerErrorLog(result.requiredError, "posReOpenCashier")
            return result.requiredError.mapErrorRepositoryResult()
        }
        return RepositoryResult(result.requiredResult.data.toCashierSession())
    }

    @AddTrace(enabled = true, name = "posUpdateStartingAmount")
    override suspend fun posUpdateStartingAmount(
        cashierSessionId: String,
        updatedAmount: Int
    ): RepositoryResult<CashierSession> {
        // The session id travels separately from the amount body, so updating the amount keeps the
        // same session.
        val result = networkInteractor.safeApiCall {
            parrotLocalApi.updateStartingAmount(
                cashierSessionId, CashierAmountData(updatedAmount)
            )
        }
        if (result.isError) {
            handlerErrorLog(result.requiredError, "posUpdateStartingAmount")
            return result.requiredError.mapErrorRepositoryResult()
        }
        return RepositoryResult(result.requiredResult.data.toCashierSession())
    }

    @AddTrace(enabled = true, name = "posValidateCloseCashier")
    override suspend fun posValidateCloseCashier(
        cashierSessionId: String,
        closeType: String
    ): RepositoryResult<List<LocalAPIOrderWithTotal>> {
        // Validation only checks whether the session can close with this close type; the session
        // itself is not returned.
        val result = networkInteractor.safeApiCall {
            parrotLocalApi.validateCloseCashier(cashierSessionId, closeType)
        }
        if (result.isError) {
            handlerErrorLog(result.requiredError, "posValidateCloseCashier")
            return result.requiredError.mapErrorRepositoryResult()
        }
        // The order list is passed on as received from the local API, with no domain mapping,
        // unlike the session calls above.
        return RepositoryResult(result.requiredResult.data)
    }

}
