/*
 * Each public method wraps one sync API endpoint for the current store: it builds a lambda that
 * calls SyncApiService with the store id, and call() runs it through safeApiCall and hands the
 * outcome to toRepositoryResult, which logs it and converts it. downloadPaginationData takes
 * another route, letting fetchWithPagination request the pages before the same conversion. The
 * channel argument is both part of the request and the log context; enableSync logs its settings
 * namespace in its place.
 */
package io.dradazo.parrot_pos.data.datasource.remote

import io.dradazo.core.RepositoryResult
import io.dradazo.core.domain.FeatureConfig
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.network.domain.NetworkResult
import io.dradazo.network.domain.StandardAckAPIResponse
import io.dradazo.network.domain.StandardListApiResponse
import io.dradazo.network.domain.StandardSingleApiResponse
import io.dradazo.network.domain.mapErrorRepositoryResult
import io.dradazo.network.interactors.NetworkInteractor
import io.dradazo.parrot_pos.domain.datasource.remote.SyncApiDataSource
import io.dradazo.parrot_pos.managers.POSConfigManager
import io.dradazo.pos_services.sync.SyncApiService
import io.dradazo.pos_services.sync.entities.APISettings
import io.dradazo.pos_services.sync.request.DownloadRequest
import io.dradazo.pos_services.sync.request.NameSpaces
import io.dradazo.pos_services.sync.request.SettingsRequest
import io.dradazo.pos_services.sync.request.SyncSettings
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * The sync API (/api/v1/sync/) for the current store: every call goes through the network
 * interactor, so a thrown HTTP or network error and an empty body come back as an error result.
 */
class SyncApiDataSourceImpl(
    private val syncApiService: SyncApiService,
    private val networkInteractor: NetworkInteractor,
    private val loggerManager: LoggerManager,
    private val posConfigManager: POSConfigManager,
    private val featureConfig: FeatureConfig
) : SyncApiDataSource {

    private companion object {
        const val LOG_MESSAGE = "sync_api_v2"
        /**
         * Handed to fetchWithPagination as its limit in downloadPaginationData.
         */
        const val PAGE_LIMIT = 100
        /**
         * Content type for the raw string bodies in uploadData and sendConciliation.
         */
        val JSON = "application/json; charset=utf-8".toMediaType()
    }

    /**
     * Read on every call, so each request uses the store configured when it is made.
     */
    private val storeId: String
        get() = posConfigManager.store.id

    override suspend fun downloadData(
        channel: String,
        downloadRequest: DownloadRequest,
    ): RepositoryResult<StandardListApiResponse<JSONObject>> = call("downloadData", channel) {
        syncApiService.downloadSync(channel, storeId, downloadRequest)!!
    }

    override suspend fun forceDownloadData(
        channel: String,
    ): RepositoryResult<StandardListApiResponse<JSONObject>> = call("forceDownloadData", channel) {
        // Unlike downloadData, sends no DownloadRequest.
        syncApiService.forceDownloadSync(channel, storeId)!!
    }

    override suspend fun forceSingleDownloadData(
        channel: String,
    ): RepositoryResult<StandardSingleApiResponse<JSONObject>> = call("forceSingleDownloadData", channel) {
        // Like forceDownloadData, but the service answers with a single object instead of a list.
        syncApiService.forceSingleDownloadSync(channel, storeId)!!
    }

    override suspend fun uploadData(
        channel: String,
        syncData: String,
    ): RepositoryResult<StandardAckAPIResponse> = call("uploadData", channel) {
        // syncData goes out verbatim as the body; it is not parsed or checked here.
        syncApiService.uploadSync(channel, storeId, syncData.toRequestBody(JSON))!!
    }

    override suspend fun downloadPageData(
        channel: String,
        page: Int,
        downloadRequest: DownloadRequest,
    ): RepositoryResult<StandardListApiResponse<JSONObject>> = call("downloadPageData", channel) {
        // Fetches one page, numbered by the caller.
        syncApiService.downloadPageSync(channel, page, storeId, downloadRequest)!!
    }

    override suspend fun sendConciliation(
        channel: String,
        data: String
    ): RepositoryResult<StandardAckAPIResponse> = call("sendConciliation", channel) {
        syncApiService.sendConciliation(channel, storeId, data.toRequestBody(JSON))!!
    }

    override suspend fun downloadPaginationData(
        channel: String,
        downloadRequest: DownloadRequest
    ): RepositoryResult<List<JSONObject>> {
        // Only the page number changes between requests; the channel, store id and downloadRequest
        // are reused for each page.
        val result = networkInteractor.fetchWithPagination(PAGE_LIMIT) { page ->
            syncApiService.downloadPageSync(channel, page, storeId, downloadRequest)!!
        }
        // Logged once for the whole pagination run, not once per page.
        return result.toRepositoryResult("downloadPaginationData", channel)
    }

    override suspend fun enableSync(enabled: Boolean): RepositoryResult<StandardSingleApiResponse<APISettings>> =
        call("enableSync", NameSpaces.SYNC_MANAGEMENT.name) {
            // Sends one setting, the newSync flag under the SYNC_MANAGEMENT namespace.
            syncApiService.enableSync(
                storeId,
                listOf(SettingsRequest(NameSpaces.SYNC_MANAGEMENT.name, SyncSettings(newSync = enabled)))
            )!!
        }

    /**
     * method and channel only label the log entries; they never reach the request.
     */
    private suspend fun <T> call(method: String, channel: String, apiCall: suspend () -> T): RepositoryResult<T> =
        networkInteractor.safeApiCall { apiCall() }.toRepositoryResult(method, channel)

    private fun <T> NetworkResult<T>.toRepositoryResult(method: String, channel: String): RepositoryResult<T> {
        if (isError) {
            // Errors are always logged, with the channel and the error message.
            loggerManager.parrotError(
                LOG_MESSAGE, method, "error",
                mapOf("channel" to channel, "error" to requiredError.ensureErrorMessage)
            )
            return mapErrorRepositoryResult(requiredError)
        }
        // Success is logged only when the full sync log flag is on.
        if (featureConfig.posLogFlag.logSyncFull) {
            loggerManager.parrotInfo(LOG_MESSAGE, method, "success", mapOf("channel" to channel))
        }
        // Keeps the whole response, unlike FirestoreDataSourceImpl.getApiEvents, which unwraps its
        // data.
        return RepositoryResult(requiredResult)
    }
}
