/*
 * Sets up the network client for the sync endpoints. A single lazily built Moshi converter parses
 * RFC 3339 dates, Kotlin classes and JSONObject payloads. The client provider adds session-based
 * authentication, a sync interceptor followed by a tracing interceptor, two TLS connection specs
 * and 90-second timeouts. createService then turns the configured Retrofit instance into a
 * SyncApiService.
 */
package io.dradazo.pos_services.sync

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.dradazo.auth.managers.ParrotApiSessionManager
import io.dradazo.auth.services.ParrotApiAuthenticator
import io.dradazo.auth.services.ParrotApiSyncInterceptor
import io.dradazo.core.managers.DateManager
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.logkit.factory.LogKitFactory
import io.dradazo.network.BaseApi
import io.dradazo.network.providers.ApiProvider
import io.dradazo.network.providers.ClientProvider
import io.dradazo.pos_services.sync.util.JSONObjectAdapter
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.Date

/**
 * The converter is file-level and lazy, so it is built on first use and then shared by every
 * SyncApi instance; nullSafe lets a null Date pass through as JSON null instead of failing.
 */
private val moshiFactory by lazy {
    MoshiConverterFactory.create(Moshi.Builder()
        .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
        .add(KotlinJsonAdapterFactory())
        .add(JSONObjectAdapter())
        .build())
}

class SyncApi(addLogs: Boolean, val loggerManager: LoggerManager, val dateManager: DateManager) : BaseApi<SyncApiService>(addLogs) {

    private companion object {
        const val LOG_KEY = "ParrotApi"
    }

    override fun getApiProvider(): ApiProvider =
        ApiProvider("https://api.parrot.rest", listOf(moshiFactory))


    /**
     * The same session manager object backs the authenticator and fills both session parameters of
     * the sync interceptor, so they all share one session state; interceptors run in list order,
     * so tracing sees each request after the sync interceptor.
     */
    override fun getClientProvider(): ClientProvider {
            val parrotApiSessionManager = ParrotApiSessionManager
            val authenticator = ParrotApiAuthenticator(parrotApiSessionManager)
            val interceptors = listOf<Interceptor>(ParrotApiSyncInterceptor(parrotApiSessionManager, parrotApiSessionManager, loggerManager, dateManager), LogKitFactory.createTracingInterceptor("parrot-api-sync"))
            // MODERN_TLS is offered first, and COMPATIBLE_TLS widens the accepted TLS
            // configurations for servers the modern spec cannot reach.
            val connectionSpecs = listOf(
                ConnectionSpec.MODERN_TLS,
                ConnectionSpec.COMPATIBLE_TLS,
            )
            return ClientProvider(LOG_KEY, interceptors, connectTimeoutSeconds = 90, readTimeoutSeconds = 90, writeTimeoutSeconds = 90, authenticator = authenticator, connectionSpecs = connectionSpecs)
        }

    /**
     * Retrofit builds a proxy that turns each annotated SyncApiService method into an HTTP call.
     */
    override fun createService(retrofit: Retrofit): SyncApiService {
        return retrofit.create(SyncApiService::class.java)
    }
}
