package io.dradazo.local_comm.services

import io.dradazo.local_comm.domain.requests.kds.KdsNotifyItemsModifyRequest
import io.dradazo.network.BaseApiService
import io.dradazo.network.domain.StandardAckAPIResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface KdsLocalApiService : BaseApiService {

    /**
     * Client notifying the terminal KDS server of item changes.
     *
     * [url] is the endpoint the request is posted to.
     */
    @POST
    suspend fun notifyKdsItemsModified(
        @Url url: String,
        @Body body: KdsNotifyItemsModifyRequest,
    ): StandardAckAPIResponse?
}
