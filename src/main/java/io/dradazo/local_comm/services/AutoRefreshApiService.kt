/*
 * Retrofit interface with one POST call. notifyRefresh sends a NotifyRefreshRequest body to a URL
 * given per call and suspends until the acknowledgement response is parsed.
 */
package io.dradazo.local_comm.services

import io.dradazo.local_comm.domain.requests.NotifyRefreshRequest
import io.dradazo.network.BaseApiService
import io.dradazo.network.domain.StandardAckAPIResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface AutoRefreshApiService: BaseApiService {
    @POST
    suspend fun notifyRefresh(
        @Url url: String,
        @Body notifyRefreshRequest: NotifyRefreshRequest
    ): StandardAckAPIResponse
}
