/*
 * Declares five suspend POST calls against the local pay service. Each takes the full target URL
 * per call through @Url plus a typed request body, and each answers only with a
 * StandardAckAPIResponse, so no payment state comes back in the reply.
 */
package io.dradazo.local_comm.services

import io.dradazo.local_comm.domain.requests.pay_session.PayCancelPaymentRequest
import io.dradazo.local_comm.domain.requests.pay_session.PayCloseAfterCancelRequest
import io.dradazo.local_comm.domain.requests.pay_session.PayClosePaidPaymentRequest
import io.dradazo.local_comm.domain.requests.pay_session.PayPrintPaymentRequest
import io.dradazo.local_comm.domain.requests.pay_session.PayStartPaymentRequest
import io.dradazo.network.BaseApiService
import io.dradazo.network.domain.StandardAckAPIResponse

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface PayLocalApiService : BaseApiService {
    @POST
    suspend fun startPayment(@Url url: String, @Body body: PayStartPaymentRequest): StandardAckAPIResponse

    @POST
    suspend fun printPayment(@Url url: String, @Body body: PayPrintPaymentRequest): StandardAckAPIResponse

    @POST
    suspend fun cancelPayment(@Url url: String, @Body body: PayCancelPaymentRequest): StandardAckAPIResponse

    @POST
    suspend fun closePaidPayment(@Url url: String, @Body body: PayClosePaidPaymentRequest): StandardAckAPIResponse

    @POST
    suspend fun closeAfterCancel(@Url url: String, @Body body: PayCloseAfterCancelRequest): StandardAckAPIResponse
}
