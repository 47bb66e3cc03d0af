/*
 * Supplies the BaseApi hooks for the timezone service: the base URL with the shared Moshi
 * converter, an HTTP client setup, and the Retrofit call that builds TimeZoneApiService.
 * ParrotApiSessionManager is the single source for both tokens and headers.
 */
package io.dradazo.time_zone

import io.dradazo.auth.managers.ParrotApiSessionManager
import io.dradazo.auth.services.ParrotApiAuthenticator
import io.dradazo.auth.services.ParrotApiInterceptor
import io.dradazo.network.BaseApi
import io.dradazo.network.providers.ApiProvider
import io.dradazo.network.providers.ClientProvider
import retrofit2.Retrofit

class TimeZoneApi(addLogs: Boolean) : BaseApi<TimeZoneApiService>(addLogs) {

    override fun getApiProvider(): ApiProvider =
        ApiProvider(
            baseUrl = "https://api.example",
            converters = listOf(moshiFactory)
        )

    /**
     * Interceptor and authenticator both read the access token from ParrotApiSessionManager, and
     * LOG_KEY tags this client.
     */
    override fun getClientProvider(): ClientProvider =
        ClientProvider(
            tag = LOG_KEY,
            interceptors = listOf(
                ParrotApiInterceptor(
                    accessTokenProvider = ParrotApiSessionManager,
                    apiHeaderProvider = ParrotApiSessionManager
                )
            ),
            authenticator = ParrotApiAuthenticator(
                accessTokenProvider = ParrotApiSessionManager
            )
        )

    override fun createService(retrofit: Retrofit): TimeZoneApiService {
        return retrofit.create(TimeZoneApiService::class.java)
    }

    private companion object {
        const val LOG_KEY = "TimeZoneApi"
    }
}
