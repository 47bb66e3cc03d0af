/*
 * Declares the single support login endpoint, which posts a LoginRequest and returns an
 * APISupportUser.
 */
package io.dradazo.auth.services

import io.dradazo.auth.domain.APISupportUser
import io.dradazo.auth.domain.LoginRequest
import io.dradazo.network.BaseApiService
import retrofit2.http.Body
import retrofit2.http.POST

interface ParrotSupportAuthApiService : BaseApiService {

    @POST("/api/v1/auth/support/login/")
    suspend fun supportLogin(@Body loginRequest: LoginRequest): APISupportUser
}
