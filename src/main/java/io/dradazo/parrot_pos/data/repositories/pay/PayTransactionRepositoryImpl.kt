/*
 * Cancels a pay transaction through the remote pay API and turns the network outcome into a
 * RepositoryResult.
 */
package io.dradazo.parrot_pos.data.repositories.pay

import io.dradazo.core.RepositoryResult
import io.dradazo.parrot_pos.mappers.domain.mapErrorRepositoryResult
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.domain.repositories.pay.PayTransactionRepository
import io.dradazo.pay_services.PayApiService
import io.dradazo.pay_services.domain.requests.ApiCancelTransaction
import io.dradazo.pay_services.domain.requests.ApiPayTransaction

/**
 * NetworkInteractor wraps the PayApiService call, so HTTP and network failures come back as an
 * error result instead of being thrown to the caller.
 */
class PayTransactionRepositoryImpl(
    private val payApiService: PayApiService,
    private val networkInteractor: NetworkInteractor,
) : PayTransactionRepository {

    /**
     * The reason and the optional reason detail are sent together in an ApiCancelTransaction body
     * for the transaction with the given id.
     */
    override suspend fun cancelTransaction(
        id: String,
        reason: String,
        reasonDetail: String?
    ): RepositoryResult<ApiPayTransaction> {
        val result = networkInteractor.safeApiCall {
            payApiService.cancelTransaction(
                transactionId = id, cancelTransactionRequest = ApiCancelTransaction(
                    reason = reason, reasonDetail = reasonDetail,
                ), false
            )
        }

        // Errors go through mapErrorRepositoryResult; on success the response and its data are
        // force-unwrapped, so a successful call with no data throws here.
        return if (result.isError) mapErrorRepositoryResult(result.requiredError)
        else RepositoryResult(result.requiredResult!!.data!!)
    }
}
