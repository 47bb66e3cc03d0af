/*
 * Declares the Retrofit calls for a local pay-session API. One call creates a session, and others
 * read, refresh or act on an existing session by its id. A family of status calls each posts to a
 * per-session URL and gets back the resulting PaySession, while the calls that only trigger an
 * action (cancel, print, close) return a StandardAckAPIResponse instead. Every function is a
 * suspend call, so callers run it from a coroutine, and Retrofit throws a non-2xx reply as an
 * HttpException rather than returning a body.
 */
package io.dradazo.local_comm.services

import io.dradazo.local_comm.domain.entities.LocalAPIOrderPayment
import io.dradazo.local_comm.domain.entities.PaySession
import io.dradazo.local_comm.domain.requests.pay_session.CreatePaymentOrderFromPayRequest
import io.dradazo.local_comm.domain.requests.pay_session.POSCreatePaySessionRequest
import io.dradazo.local_comm.domain.requests.pay_session.POSPrintPaymentRequest
import io.dradazo.local_comm.domain.requests.pay_session.POSStartPaymentRequest
import io.dradazo.local_comm.domain.requests.pay_session.POSStatusProviderErrorRequest
import io.dradazo.local_comm.domain.requests.pay_session.POSStatusProviderPaidRequest
import io.dradazo.network.BaseApiService
import io.dradazo.network.domain.StandardAckAPIResponse
import io.dradazo.network.domain.StandardSingleApiResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Every path begins with a slash, so Retrofit resolves it against the host root of the base URL
 * the service is built with and drops any path that base URL carries.
 */
interface ParrotLocalPaySessionApiService : BaseApiService {
    @POST("/pay-session/")
    suspend fun createSession(@Body body: POSCreatePaySessionRequest): StandardSingleApiResponse<PaySession>

    /**
     * statusCreateOrderPayment sends the same body type under a session path. This one posts to a
     * fixed path and returns the created LocalAPIOrderPayment rather than a session.
     */
    @POST("/pay-session/create-payment/")
    suspend fun createPayment(@Body body: CreatePaymentOrderFromPayRequest): StandardSingleApiResponse<LocalAPIOrderPayment>

    /**
     * Retrofit substitutes sessionId into the path and URL-encodes it, so "abc 1" becomes
     * "/pay-session/abc%201/".
     */
    @GET("/pay-session/{sessionId}/")
    suspend fun getPaySession(
        @Path("sessionId") sessionId: String,
    ): StandardSingleApiResponse<PaySession>

    /**
     * Uses POST, yet returns the same PaySession shape as the GET above.
     */
    @POST("/pay-session/{sessionId}/refresh/")
    suspend fun refresh(
        @Path("sessionId") sessionId: String,
    ): StandardSingleApiResponse<PaySession>

    /**
     * Starting a payment posts a body to a fixed path and answers with a PaySession. cancelPayment
     * below is keyed by a path id and answers only with an ack.
     */
    @POST("/pay-session/start-payment/")
    suspend fun startPayment(@Body body: POSStartPaymentRequest): StandardSingleApiResponse<PaySession>

    @POST("/pay-session/{sessionId}/cancel-payment/")
    suspend fun cancelPayment(
        @Path("sessionId") sessionId: String,
    ): StandardAckAPIResponse

    @POST("/pay-session/print-payment/")
    suspend fun printPayment(@Body body: POSPrintPaymentRequest): StandardAckAPIResponse

    @POST("/pay-session/{sessionId}/close-paid-payment/")
    suspend fun closePaidPayment(
        @Path("sessionId") sessionId: String,
    ): StandardAckAPIResponse

    @POST("/pay-session/{sessionId}/close-after-cancel/")
    suspend fun closeAfterCancel(
        @Path("sessionId") sessionId: String,
    ): StandardAckAPIResponse

    /**
     * The status calls from here down share one shape: a POST to
     * "/pay-session/{sessionId}/status-.../" that returns the updated PaySession. Only
     * statusProviderPaid, statusCreateOrderPayment and statusProviderError also send a body.
     */
    @POST("/pay-session/{sessionId}/status-timeout/")
    suspend fun statusTimeout(
        @Path("sessionId") sessionId: String,
    ): StandardSingleApiResponse<PaySession>

    @POST("/pay-session/{sessionId}/status-started/")
    suspend fun statusStarted(
        @Path("sessionId") sessionId: String,
    ): StandardSingleApiResponse<PaySession>

    @POST("/pay-session/{sessionId}/status-paying/")
    suspend fun statusPaying(
        @Path("sessionId") sessionId: String,
    ): StandardSingleApiResponse<PaySession>

    @POST("/pay-session/{sessionId}/status-provider-paid/")
    suspend fun statusProviderPaid(
        @Path("sessionId") sessionId: String,
        @Body body: POSStatusProviderPaidRequest,
    ): StandardSingleApiResponse<PaySession>

    @POST("/pay-session/{sessionId}/status-finish/")
    suspend fun statusFinish(
        @Path("sessionId") sessionId: String,
    ): StandardSingleApiResponse<PaySession>

    @POST("/pay-session/{sessionId}/status-create-order-payment/")
    suspend fun statusCreateOrderPayment(
        @Path("sessionId") sessionId: String,
        @Body body: CreatePaymentOrderFromPayRequest,
    ): StandardSingleApiResponse<PaySession>

    @POST("/pay-session/{sessionId}/status-paid/")
    suspend fun statusPaid(
        @Path("sessionId") sessionId: String,
    ): StandardSingleApiResponse<PaySession>

    @POST("/pay-session/{sessionId}/status-retry/")
    suspend fun statusRetry(
        @Path("sessionId") sessionId: String,
    ): StandardSingleApiResponse<PaySession>

    @POST("/pay-session/{sessionId}/status-close-after-cancel/")
    suspend fun statusCloseAfterCancel(
        @Path("sessionId") sessionId: String,
    ): StandardSingleApiResponse<PaySession>

    @POST("/pay-session/{sessionId}/status-confirm-cancel/")
    suspend fun statusConfirmCancel(
        @Path("sessionId") sessionId: String,
    ): StandardSingleApiResponse<PaySession>

    @POST("/pay-session/{sessionId}/status-aborted/")
    suspend fun statusAborted(
        @Path("sessionId") sessionId: String,
    ): StandardSingleApiResponse<PaySession>

    @POST("/pay-session/{sessionId}/status-signing/")
    suspend fun statusSigning(
        @Path("sessionId") sessionId: String,
    ): StandardSingleApiResponse<PaySession>

    /**
     * Like statusProviderPaid, this sends both a path id and a request body.
     */
    @POST("/pay-session/{sessionId}/status-provider-error/")
    suspend fun statusProviderError(
        @Path("sessionId") sessionId: String,
        @Body body: POSStatusProviderErrorRequest,
    ): StandardSingleApiResponse<PaySession>

}
