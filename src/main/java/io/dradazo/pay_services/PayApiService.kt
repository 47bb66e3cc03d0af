package io.dradazo.pay_services

import io.dradazo.network.BaseApiService
import io.dradazo.network.domain.StandardAckAPIResponse
import io.dradazo.network.domain.StandardListApiResponse
import io.dradazo.network.domain.StandardSingleApiResponse
import io.dradazo.pay_services.domain.requests.ApiCancelTransaction
import io.dradazo.pay_services.domain.requests.ApiPayFeedbackRequest
import io.dradazo.pay_services.domain.requests.ApiPayTransaction
import io.dradazo.pay_services.domain.requests.ApiSendMailReceipt
import io.dradazo.pay_services.domain.requests.RegisterPayTerminalConfigRequest
import io.dradazo.pay_services.domain.requests.TerminalData
import io.dradazo.pay_services.domain.requests.UpdatePayTerminalConfigRequest
import io.dradazo.pay_services.domain.responses.ApiPayFeedbackResponse
import io.dradazo.pay_services.domain.responses.ApiPayProcessorConfig
import io.dradazo.pay_services.domain.responses.ApiPayTerminalConfig
import io.dradazo.pay_services.domain.responses.ApiPayTokenPayload
import io.dradazo.pay_services.domain.responses.ApiPayTransactionHistory
import io.dradazo.pay_services.domain.responses.ApiRegisterTerminalConfig
import io.dradazo.pay_services.domain.responses.ApiSyncTransactionsResponse

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Service definition for Pay lifecycle related requests
 */
interface PayApiService : BaseApiService {

    /**
     * Returns the token payload for the provided payment token
     */
    @POST("/api/qrcode/authenticate")
    suspend fun getPayTokenPayload(
        @Body payToken: RequestBody,
    ): StandardSingleApiResponse<ApiPayTokenPayload>?

    /**
     * Returns a Pay QR Code.
     */
    @POST("/api/qrcode/token")
    @Headers("Content-Type: text/plain; charset=UTF-8")
    suspend fun getPayTokenQrCode(
        @Body message: String,
    ): ResponseBody?

    /**
     * Returns a transaction based off the transactionId
     */
    @GET("/api/transactions/{transactionId}")
    suspend fun getTransaction(
        @Path("transactionId") transactionId: String,
    ): StandardSingleApiResponse<ApiPayTransaction>?

    /**
     * This returns a list of terminals for a given store that have been
     * registered for a given processor.
     *
     * @param storeId The ID of the store.
     * @param processorName Name of the processor to which the terminals are registered
     */
    @GET("/api/store/{storeUuid}/terminals")
    suspend fun getPayTerminalsForStore(
        @Path("storeUuid") storeId: String,
        @Query("processor") processorName: String,
    ): StandardSingleApiResponse<List<TerminalData>>?

    /**
     * Returns the terminal config registered for the given serial number.
     */
    @GET("/api/terminals/")
    suspend fun getPayTerminalConfigBySerialNumber(
        @Query("serial_number") serialNumber: String,
    ): StandardSingleApiResponse<ApiPayTerminalConfig>?

    /**
     * Method to get a payment processor configs by a given store ID and its payment processor name
     *
     * @param storeId The ID of the store related to the payment processor
     * @param processorName The payment processor name
     */
    @GET("/api/stores/{storeId}/processors")
    suspend fun getProcessorConfigByName(
        @Path("storeId") storeId: String,
        @Query("processor_name") processorName: String,
    ): StandardListApiResponse<ApiPayProcessorConfig>?

    /**
     * Method to sync a list of transactions from the pos to the pay server
     *
     * @param transactions A list of [ApiPayTransaction] to be stored
     */
    @PUT("/api/transactions/sync/")
    suspend fun syncTransactions(
        @Body transactions: List<ApiPayTransaction>,
    ): StandardSingleApiResponse<ApiSyncTransactionsResponse?>?

    @POST("/api/transactions/{transactionId}/cancel")
    suspend fun cancelTransaction(
        @Path("transactionId") transactionId: String,
        @Body cancelTransactionRequest: ApiCancelTransaction,
        @Query("force") force: Boolean,
        @Query("processor_id") processorId: String? = null,
    ): StandardSingleApiResponse<ApiPayTransaction?>?

    @POST("/api/transactions/order/{orderId}/cancel")
    suspend fun cancelTransactions(
        @Path("orderId") orderId: String,
        @Body cancelTransactionRequest: ApiCancelTransaction,
    ): StandardSingleApiResponse<ApiSyncTransactionsResponse?>?

    /**
     * Method to register a pay terminal
     * */
    @POST("/api/terminal")
    suspend fun registerPayTerminalConfig(
        @Body registerPayTerminalConfig: RegisterPayTerminalConfigRequest,
    ): StandardSingleApiResponse<ApiRegisterTerminalConfig?>?

    /**
     * Method to update a pay terminal config
     * */
    @PUT("/api/terminals/{terminalId}")
    suspend fun updatePayTerminalConfig(
        @Path("terminalId") terminalId: String,
        @Body updatePayTerminalConfig: UpdatePayTerminalConfigRequest,
    ): StandardSingleApiResponse<ApiPayTerminalConfig?>?

    /**
     * Method to get a list of recent or previous transactions
     */
    @GET("/api/transactions/recent/store/{storeId}/v2")
    suspend fun getTransactionHistory(
        @Path("storeId") storeId: String?,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("user_uuid") userUuid: String?,
        @Query("query") query: String?,
    ): StandardSingleApiResponse<ApiPayTransactionHistory?>?


    /**
     * Method to send mail voucher or receipt
     */
    @POST("/api/vouchers/send/v2")
    suspend fun sendMailVoucher(
        @Body sendMailReceiptRequest: ApiSendMailReceipt,
    ): StandardAckAPIResponse?

    @POST("/api/store/{storeUuid}/feedback")
    suspend fun sendStoreFeedback(
        @Path("storeUuid") storeId: String?,
        @Body request: ApiPayFeedbackRequest,
    ): StandardSingleApiResponse<ApiPayFeedbackResponse?>?
}
