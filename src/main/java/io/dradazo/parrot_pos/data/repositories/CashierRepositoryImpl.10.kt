package io.dradazo.parrot_pos.data.repositories

import com.google.firebase.perf.metrics.AddTrace
import io.dradazo.core.RepositoryResult
import io.dradazo.local_comm.domain.entities.LocalAPIOrderToClose
import io.dradazo.local_comm.domain.entities.LocalAPIPendingOrder
import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.domain.CashierSession
import io.dradazo.parrot_pos.domain.repositories.CashierRepository
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult
import io.dradazo.parrot_pos.mappers.domain.toCashierSession

/**
 * Cashier repository: the POS calls that fetch the last opened cashier, the
 * open cashier id, orders to force close and pending orders, each run through
 * the network interactor and mapped to a result.
 */
class CashierRepositoryImpl(
    private val parrotLocalApi: ParrotLocalApiService,
    private val networkInteractor: NetworkInteractor,
) : CashierRepository {

    /**
     * Firebase Performance records each call as a trace under this name, so renaming the string
     * splits its history from earlier readings.
     */
    @AddTrace(name = "posGetLastOpened")
    override suspend fun posGetLastOpened(): RepositoryResult<CashierSession> {
        // safeApiCall wraps the local API call so a failure comes back as an error result instead
        // of being thrown out of this suspend function.
        return networkInteractor.safeApiCall { parrotLocalApi.lastOpenCashier() }.let { result ->
            if (result.isError) {
                // The error is logged with the method name before mapping, so each failing
                // endpoint can be told apart in the logs.
                handlerErrorLog(result.requiredError, "posGetLastOpened")
                mapErrorRepositoryResult(result.requiredError)
            } else {
                // requiredResult is read only on the non-error branch, and the payload is
                // converted to the domain CashierSession before returning.
                RepositoryResult(result.requiredResult.data.toCashierSession())
            }
        }
    }

    @AddTrace(name = "posGetOpenCashierId")
    override suspend fun posGetOpenCashierId(): RepositoryResult<String?> {
        return networkInteractor.safeApiCall { parrotLocalApi.getOpenCashierSessionId() }.let { result ->
            if (result.isError) {
                handlerErrorLog(result.requiredError, "posGetOpenCashierId")
                mapErrorRepositoryResult(result.requiredError)
            } else {
                // The id is passed through as it comes; the String? type allows a null result even
                // when the call succeeds.
                RepositoryResult(result.requiredResult.data)
            }
        }
    }

    @AddTrace(name = "posGetOrdersToForceClose")
    override suspend fun posGetOrdersToForceClose(): RepositoryResult<List<LocalAPIOrderToClose>> {
        return networkInteractor.safeApiCall { parrotLocalApi.getOrdersToForceClose() }.let { result ->
            if (result.isError) {
                handlerErrorLog(result.requiredError, "posGetOrdersToForceClose")
                mapErrorRepositoryResult(result.requiredError)
            } else {
                // The list is returned unmapped, as the local API entities themselves.
                RepositoryResult(result.requiredResult.data)
            }
        }
    }

    @AddTrace(name = "posGetPendingOrders")
    override suspend fun posGetPendingOrders(): RepositoryResult<List<LocalAPIPendingOrder>> {
        return networkInteractor.safeApiCall { parrotLocalApi.getPendingOrdersToCloseCashier() }.let { result ->
            if (result.isError) {
                handlerErrorLog(result.requiredError, "posGetPendingOrders")
                mapErrorRepositoryResult(result.requiredError)
            } else {
                RepositoryResult(result.requiredResult.data)
            }
        }
    }

}
