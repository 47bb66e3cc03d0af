/*
 * Supplies BaseApi with the Pay API setup: an OkHttp client with the given interceptors,
 * authenticator and TLS connection specs, a provider with the base URL and the shared Moshi
 * converter, and Retrofit creation of PayApiService.
 */
package io.dradazo.pay_services

import io.dradazo.network.BaseApi
import io.dradazo.network.providers.ApiProvider
import io.dradazo.network.providers.ClientProvider

import okhttp3.Authenticator
import okhttp3.ConnectionSpec
import okhttp3.Interceptor

import retrofit2.Retrofit

/**
 * The [BaseApi] that should be used to make requests to the Pay API.
 */
class PayApi(
    addLogs: Boolean,
    private val parrotApiAuthenticator: Authenticator,
    private val parrotApiInterceptor: Interceptor,
    private val tracingInterceptor: Interceptor? = null,
) : BaseApi<PayApiService>(addLogs) {

    /**
     * The interceptors keep this order; listOfNotNull drops the tracing interceptor when none is
     * given.
     */
    override fun getClientProvider(): ClientProvider =
        ClientProvider(
            tag = LOG_KEY,
            interceptors = listOfNotNull(
                parrotApiInterceptor,
                tracingInterceptor,
            ),
            authenticator = parrotApiAuthenticator,
            connectionSpecs = listOf(
                ConnectionSpec.MODERN_TLS,
                ConnectionSpec.COMPATIBLE_TLS,
            ),
        )

    /**
     * Uses the shared moshiFactory, so Date fields are read and written as RFC 3339.
     */
    override fun getApiProvider(): ApiProvider =
        ApiProvider(
            baseUrl = "https://pay-api.example",
            converters = listOf(moshiFactory),
        )

    override fun createService(retrofit: Retrofit): PayApiService =
        retrofit.create(PayApiService::class.java)

    private companion object {
        const val LOG_KEY = "PayApi"
    }
}
