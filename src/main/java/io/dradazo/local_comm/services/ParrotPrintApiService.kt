/*
 * Declares the print calls: printOrder posts a PrintOrderRequest to a URL the caller passes in,
 * and orderMarkAsPrinted posts to a fixed path keyed by order id. Both return only an
 * acknowledgement.
 */
package io.dradazo.local_comm.services

import io.dradazo.local_comm.domain.requests.PrintOrderRequest
import io.dradazo.network.BaseApiService
import io.dradazo.network.domain.StandardAckAPIResponse

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

interface ParrotPrintApiService : BaseApiService {
    @POST
    suspend fun printOrder(@Url url: String, @Body printOrderRequest: PrintOrderRequest): StandardAckAPIResponse

    @POST("/orders/{order_id}/mark_as_printed")
    suspend fun orderMarkAsPrinted(
        @Path("order_id") orderId: String,
    ): StandardAckAPIResponse
}
