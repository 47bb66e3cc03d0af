/*
 * Fetches the POS version code from the local API service rather than from a DAO. The call goes
 * through the network interactor's safeApiCall, so the outcome is delivered as a NetworkResult
 * wrapping a StandardSingleApiResponse with an Int payload.
 */
package io.dradazo.parrot_pos.data.datasource.local

import io.dradazo.local_comm.services.ParrotLocalApiService
import io.dradazo.network.domain.NetworkResult
import io.dradazo.network.domain.StandardSingleApiResponse
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.domain.datasource.local.PosVersionDataSource

class PosVersionDataSourceImpl(
    private val parrotLocalApi: ParrotLocalApiService,
    private val networkInteractor: NetworkInteractor
) :
    PosVersionDataSource {
    override suspend fun getPosVersionCode(): NetworkResult<StandardSingleApiResponse<Int>> {
        return networkInteractor.safeApiCall {
            parrotLocalApi.getVersionCode()
        }
    }
}
