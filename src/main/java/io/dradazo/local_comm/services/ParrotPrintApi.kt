/*
 * Builds the Retrofit client for a print service on the device's own loopback address, reached
 * over HTTPS at the given port. JSON goes through a Moshi converter that handles Date and
 * BigDecimal. The OkHttp client gets URL, header, timeout and optional tracing interceptors, with
 * a five-second limit per phase. The three overrides supply the base URL and converter, the client
 * settings and the ParrotPrintApiService instance to BaseLocalApi, and the TLS socket factory,
 * trust managers and protocols also come from that base class.
 */
package io.dradazo.local_comm.services

import android.content.Context

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import io.dradazo.local_comm.managers.ApiManager
import io.dradazo.local_comm.services.adapters.BigDecimalAdapter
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

class ParrotPrintApi(
    addLogs: Boolean,
    context: Context,
    private val port: Int,
    private val storeUuid: String,
    private val tracingInterceptor: Interceptor? = null,
) : BaseLocalApi<ParrotPrintApiService>(context, addLogs) {
    companion object {
        private const val BASE_HOST = "https://127.0.0.1"
        const val TIMEOUT_SECONDS = 5L
        const val LOG_KEY = "ParrotPrintApi"
    }

    /**
     * Built once on first use and then reused. Moshi tries adapters in the order they are added,
     * so the Date and BigDecimal adapters win over the reflective Kotlin factory, and nullSafe
     * maps a JSON null to a null Date.
     */
    private val moshiFactory: MoshiConverterFactory by lazy {
        MoshiConverterFactory.create(
            Moshi.Builder()
                .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
                .add(BigDecimalAdapter())
                .add(KotlinJsonAdapterFactory())
                .build()
        )
    }

    override fun getApiProvider(): ApiProvider {
        val baseURL = "$BASE_HOST:$port"
        return ApiProvider(baseURL, listOf(moshiFactory))
    }

    override fun getClientProvider(): ClientProvider {
        // listOfNotNull drops tracingInterceptor when it is null, so the list holds three or four
        // entries, kept in this order.
        val baseInterceptors = listOfNotNull<Interceptor>(
            UrlInterceptor(ApiManager),
            HeaderInterceptor(ApiManager, storeUuid),
            TimeoutInterceptor(),
            tracingInterceptor,
        )

        return ClientProvider(
            LOG_KEY,
            baseInterceptors,
            connectTimeoutSeconds = TIMEOUT_SECONDS,
            readTimeoutSeconds = TIMEOUT_SECONDS,
            writeTimeoutSeconds = TIMEOUT_SECONDS,
            connectionSpecs = listOf(
                ConnectionSpec.MODERN_TLS,
                ConnectionSpec.COMPATIBLE_TLS,
            ),
            sslSocketFactory = createSSLSocketFactory(),
            trustManager = trustManagers[0] as X509TrustManager,
            hostnameVerifier = HostnameVerifier { _, _ -> true },
            protocols = protocols,
        )
    }

    override fun createService(retrofit: Retrofit): ParrotPrintApiService =
        retrofit.create(ParrotPrintApiService::class.java)
}
