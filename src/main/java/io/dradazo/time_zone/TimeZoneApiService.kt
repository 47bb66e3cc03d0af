/*
 * Declares the POST call that sends an app date to the store timezone settings endpoint; Retrofit
 * leaves a null store_uuid out of the query.
 */
package io.dradazo.time_zone

import io.dradazo.network.BaseApiService
import io.dradazo.network.domain.StandardSingleApiResponse
import io.dradazo.time_zone.domain.APIAppDate
import io.dradazo.time_zone.domain.APITimeZone
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface TimeZoneApiService : BaseApiService {

    @POST("/api/v1/stores/settings/timezone/")
    suspend fun appTimeZone(
        @Query("store_uuid") storeId: String?,
        @Body appDate: APIAppDate
    ): StandardSingleApiResponse<APITimeZone>
}
