/*
 * Declares the sync endpoints as suspend functions. Every call is scoped to a store through the
 * store_uuid query parameter, and most also take a channel path segment that picks which data set
 * is synced. Downloads decode to JSONObject payloads through the adapter registered in SyncApi.
 * Uploads and conciliations take a prebuilt RequestBody, so the caller serialises that data. Each
 * call returns a nullable standard wrapper: a list, a single item or an acknowledgement.
 */
package io.dradazo.pos_services.sync

import io.dradazo.network.BaseApiService
import io.dradazo.network.domain.StandardAckAPIResponse
import io.dradazo.network.domain.StandardListApiResponse
import io.dradazo.network.domain.StandardSingleApiResponse
import io.dradazo.pos_services.sync.entities.APISettings
import io.dradazo.pos_services.sync.entities.APISyncEvent
import io.dradazo.pos_services.sync.entities.APIUpdateSyncEvent
import io.dradazo.pos_services.sync.request.DownloadRequest
import io.dradazo.pos_services.sync.request.SettingsRequest
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SyncApiService : BaseApiService {

	/**
	 * Kotlin fills the useQueue default before the call reaches Retrofit, so use_queue=true is
	 * sent unless the caller passes false.
	 */
	@Headers("Content-Type: application/json")
	@POST("/api/v1/sync/{channel}/download/")
	suspend fun downloadSync(@Path("channel") channel: String
	                         ,@Query("store_uuid") storeId: String
	                         , @Body downloadRequest: DownloadRequest,
	                         @Query("use_queue") useQueue: Boolean = true
	): StandardListApiResponse<JSONObject>?

	@Headers("Content-Type: application/json")
	@POST("/api/v1/sync/{channel}/download/")
	suspend fun downloadPageSync(@Path("channel") channel: String
	                             , @Query("page") page: Int
	                             ,@Query("store_uuid") storeId: String
	                             , @Body downloadRequest: DownloadRequest): StandardListApiResponse<JSONObject>?

	@Headers("Content-Type: application/json")
	@POST("/api/v1/sync/event/")
	suspend fun setEvents(@Query("store_uuid") storeId: String, @Body eventList: List<APIUpdateSyncEvent>): StandardListApiResponse<APISyncEvent>?

	@Headers("Content-Type: application/json")
	@POST("/api/v1/sync/{channel}/upload/")
	suspend fun uploadSync(@Path("channel") channel: String,
	                       @Query("store_uuid") storeId: String
	                       , @Body data: RequestBody,
	                       @Query("use_queue") useQueue: Boolean = true): StandardAckAPIResponse?

	@GET("/api/v1/sync/event/")
	@Headers("Content-Type: application/json")
	suspend fun getEvents(@Query("store_uuid") storeId: String): StandardListApiResponse<APISyncEvent>?

	@PUT("/api/v1/stores/settings/")
	suspend fun enableSync(@Query("store_uuid") storeId: String, @Body settingsRequest: List<SettingsRequest>): StandardSingleApiResponse<APISettings>?

	@GET("/api/v1/sync/{channel}/download/")
	suspend fun forceDownloadSync(@Path("channel") channel: String,
	                              @Query("store_uuid") storeId: String,
	                              @Query("use_queue") useQueue: Boolean = true): StandardListApiResponse<JSONObject>?

	@GET("/api/v1/sync/{channel}/download/")
	suspend fun forceSingleDownloadSync(@Path("channel") channel: String,
	                              @Query("store_uuid") storeId: String,
	                              @Query("use_queue") useQueue: Boolean = true): StandardSingleApiResponse<JSONObject>?

	@Headers("Content-Type: application/json")
	@POST("/api/v1/sync/{channel}/conciliate/")
	suspend fun sendConciliation(@Path("channel") channel: String, @Query("store_uuid") storeId: String, @Body data: RequestBody,
	                             @Query("use_queue") useQueue: Boolean = true): StandardAckAPIResponse?
}
