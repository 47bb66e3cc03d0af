/*
 * Declares the Retrofit endpoints for listing and registering store devices, logging in,
 * refreshing the token and looking up a user in a store. All calls suspend except
 * refreshTokenSync, which returns a Call that can be run synchronously.
 */
package io.dradazo.auth.services

import io.dradazo.auth.domain.APICredentials
import io.dradazo.auth.domain.APILoggedUser
import io.dradazo.auth.domain.APIStoreDevice
import io.dradazo.auth.domain.APIStoreUser
import io.dradazo.auth.domain.DeviceRequest
import io.dradazo.auth.domain.LoginRequest
import io.dradazo.auth.domain.RefreshTokenRequest
import io.dradazo.network.BaseApiService
import io.dradazo.network.domain.StandardListApiResponse
import io.dradazo.network.domain.StandardSingleApiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ParrotAuthApiService : BaseApiService {

    /**
     * store_uuid and role are sent as query parameters.
     */
    @GET("/api/v1/store-device/")
    suspend fun getDevices(@Query("store_uuid") storeId: String, @Query("role") role: String): StandardListApiResponse<APIStoreDevice>

    /**
     * This path is in the interceptors' exclusion lists, so no bearer header is attached. The
     * X-Product-Auth value comes from the caller.
     */
    @POST("/api/v1/auth/login/")
    suspend fun login(@Header("X-Product-Auth") parrotApp: String, @Body loginRequest: LoginRequest): APILoggedUser

    /**
     * This path exactly matches an exclusion entry, so the refresh request never carries the
     * current access token.
     */
    @POST("/api/auth/token/refresh")
    fun refreshTokenSync(@Body authRequest: RefreshTokenRequest): Call<APICredentials>

    @GET("/api/v1/stores/{store_id}/users/{user_id}")
    suspend fun getUserInStore(@Path("store_id") storeId: String, @Path("user_id") userId: String): StandardSingleApiResponse<APIStoreUser>

    /**
     * The store id goes in the query string while the device details go in the JSON body.
     */
    @POST("/api/v1/store-device/")
    suspend fun registerDevice(@Query("store_uuid") storeId: String, @Body deviceRequest: DeviceRequest): StandardSingleApiResponse<APIStoreDevice>
}
