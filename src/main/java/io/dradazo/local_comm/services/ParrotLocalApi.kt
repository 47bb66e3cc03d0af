/*
 * Builds the Retrofit client for a ParrotLocalApiService on the device's loopback address at the
 * constructor's port, with a longer interceptor chain than the KDS client. getApiProvider fixes
 * the base URL and a shared, lazily built Moshi converter. getClientProvider assembles the chain
 * and applies 30-second connect, read and write timeouts and the TLS settings, and createService
 * produces the service from the Retrofit instance. Three of the interceptors are optional and join
 * the chain only when given.
 */
package io.dradazo.local_comm.services

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.dradazo.local_comm.managers.ApiManager
import io.dradazo.local_comm.services.adapters.BigDecimalAdapter
import io.dradazo.local_comm.services.interceptors.CanceledLicenseInterceptor
import io.dradazo.local_comm.services.interceptors.TimeoutInterceptor
import io.dradazo.local_comm.services.interceptors.UrlInterceptor
import io.dradazo.network.BaseLocalApi
import io.dradazo.network.providers.ApiProvider
import io.dradazo.network.providers.ClientProvider
import java.util.Date
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.X509TrustManager
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

private const val HEADER_AUTHORIZED_BY = "X-Authorized-By"

/**
 * Retrofit factory for the **terminal** server at `https://127.0.0.1:<port>`.
 */
class ParrotLocalApi(
    addLogs: Boolean,
    context: Context,
    private val port: Int,
    private val storeUuid: String,
    private val canceledLicenseInterceptor: CanceledLicenseInterceptor?,
    /** Optional tracing interceptor. */
    private val tracingInterceptor: Interceptor? = null,
    /** Optional main health interceptor. */
    private val mainHealthInterceptor: Interceptor? = null,
) : BaseLocalApi<ParrotLocalApiService>(
    context = context,
    addLogs = addLogs,
) {

    /**
     * TIMEOUT_SECONDS and LOG_KEY are public, so other code can read them as
     * ParrotLocalApi.TIMEOUT_SECONDS and ParrotLocalApi.LOG_KEY, while BASE_HOST stays private.
     */
    companion object {
        /** Loopback host for the terminal. */
        private const val BASE_HOST = "https://127.0.0.1"

        /** API call timeout in seconds. */
        const val TIMEOUT_SECONDS = 30L

        /** Log tag. */
        const val LOG_KEY = "ParrotLocalApi"
    }

    /**
     * Created on first access and then reused. Because of nullSafe, a null JSON date decodes to a
     * null Date instead of failing.
     */
    private val moshiFactory by lazy {
        MoshiConverterFactory.create(
            Moshi.Builder()
                .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
                .add(BigDecimalAdapter())
                .add(KotlinJsonAdapterFactory())
                .build(),
        )
    }

    override fun getApiProvider() = ApiProvider(
        baseUrl = "$BASE_HOST:$port",
        converters = listOf(moshiFactory),
    )

    /**
     * The list is built in a fixed order. The URL, header and timeout interceptors are always
     * present, followed by the optional main health, canceled-license and tracing interceptors in
     * that order, so the chain holds between three and six entries.
     */
    override fun getClientProvider() = ClientProvider(
        tag = LOG_KEY,
        interceptors = buildList {
            add(UrlInterceptor(ApiManager))
            add(HeaderInterceptor(ApiManager, storeUuid))
            add(TimeoutInterceptor())
            mainHealthInterceptor?.let { add(it) }
            // Unlike in the KDS client, the canceled-license interceptor is nullable here and is
            // left out when absent.
            canceledLicenseInterceptor?.let { add(it) }
            tracingInterceptor?.let { add(it) }
        },
        connectTimeoutSeconds = TIMEOUT_SECONDS,
        readTimeoutSeconds = TIMEOUT_SECONDS,
        writeTimeoutSeconds = TIMEOUT_SECONDS,
        connectionSpecs = listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS),
        sslSocketFactory = createSSLSocketFactory(),
        trustManager = getTrustManagers()[0] as X509TrustManager,
        hostnameVerifier = HostnameVerifier { _, _ -> true },
        protocols = getProtocols(),
    )

    override fun createService(retrofit: Retrofit): ParrotLocalApiService =
        retrofit.create(ParrotLocalApiService::class.java)
}
