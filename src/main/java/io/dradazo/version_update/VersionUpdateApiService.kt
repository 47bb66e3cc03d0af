/*
 * Declares the Retrofit endpoints for a version lookup by package name and optional store id, and
 * for a streamed APK download.
 */
package io.dradazo.version_update

import io.dradazo.network.BaseApiService
import io.dradazo.network.domain.StandardSingleApiResponse
import io.dradazo.version_update.domain.APIAppUpdateV2
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface VersionUpdateApiService : BaseApiService {

    /**
     * A null storeId leaves the store_uuid parameter out of the query.
     */
    @GET("/api/v1/store-app-version/")
    suspend fun getAppVersion(
        @Query("store_uuid") storeId: String?,
        @Query("package_name") packageName: String,
    ): StandardSingleApiResponse<APIAppUpdateV2>

    @Streaming
    @GET
    suspend fun getApk(@Url urlApk: String): ResponseBody
}
