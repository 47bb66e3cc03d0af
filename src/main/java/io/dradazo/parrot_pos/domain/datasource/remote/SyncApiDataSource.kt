/*
 * Declares suspendable calls to a remote sync API, each keyed by a channel string except
 * enableSync. Downloads return JSON objects wrapped in the standard list or single response
 * envelopes. Uploads and conciliation send their data as a raw string and get back an
 * acknowledgement response. Every call reports success or failure through RepositoryResult.
 */
package io.dradazo.parrot_pos.domain.datasource.remote

import io.dradazo.core.RepositoryResult
import io.dradazo.network.domain.StandardAckAPIResponse
import io.dradazo.network.domain.StandardListApiResponse
import io.dradazo.network.domain.StandardSingleApiResponse
import io.dradazo.pos_services.sync.entities.APISettings
import io.dradazo.pos_services.sync.request.DownloadRequest
import org.json.JSONObject

interface SyncApiDataSource {


    suspend fun downloadData(
        channel: String,
        downloadRequest: DownloadRequest,
    ): RepositoryResult<StandardListApiResponse<JSONObject>>

    suspend fun forceDownloadData(
        channel: String,
    ): RepositoryResult<StandardListApiResponse<JSONObject>>

    suspend fun forceSingleDownloadData(
        channel: String,
    ): RepositoryResult<StandardSingleApiResponse<JSONObject>>

    suspend fun uploadData(
        channel: String,
        syncData: String,
    ): RepositoryResult<StandardAckAPIResponse>

    /**
     * Takes the same DownloadRequest as downloadData plus an explicit page number.
     */
    suspend fun downloadPageData(
        channel: String,
        page: Int,
        downloadRequest: DownloadRequest,
    ): RepositoryResult<StandardListApiResponse<JSONObject>>

    suspend fun sendConciliation(
        channel: String,
        data: String
    ): RepositoryResult<StandardAckAPIResponse>

    /**
     * Unlike the other downloads, this returns bare JSON objects with no response envelope.
     */
    suspend fun downloadPaginationData(
        channel: String,
        downloadRequest: DownloadRequest
    ): RepositoryResult<List<JSONObject>>

    /**
     * Returns the resulting APISettings in a single-item response.
     */
    suspend fun enableSync(enabled: Boolean): RepositoryResult<StandardSingleApiResponse<APISettings>>
}
