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

class AutoRefreshApi(
    addLogs: Boolean,
    context: Context,
    private val port: Int,
    private val storeUuid: String,
    private val canceledLicenseInterceptor: CanceledLicenseInterceptor,
    private val tracingInterceptor: Interceptor? = null,
) : BaseLocalApi<AutoRefreshApiService>(context, addLogs) {

    companion object {
        private const val LOG_KEY = "AutoRefreshApi"
        private const val TIMEOUT_SECONDS = 3L
        private const val BASE_HOST = "https://127.0.0.1"
    }

    /**
     * Built once on first use. Dates are read and written as RFC 3339 strings, null-safe.
     * KotlinJsonAdapterFactory is added last so the Date and BigDecimal adapters are consulted
     * before it.
     */
    private val moshiFactory: MoshiConverterFactory by lazy {
        val moshi = Moshi.Builder()
            .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
            .add(BigDecimalAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()

        MoshiConverterFactory.create(moshi)
    }

    override fun getApiProvider(): ApiProvider =
        ApiProvider(
            BASE_HOST + ":" + port,
            listOf(moshiFactory)
        )

    override fun getClientProvider(): ClientProvider =
        ClientProvider(
            tag = LOG_KEY,
            interceptors = buildList {
                add(UrlInterceptor(ApiManager))
                add(HeaderInterceptor(ApiManager, storeUuid))
                add(canceledLicenseInterceptor)
                add(TimeoutInterceptor())
                tracingInterceptor?.let { add(it) }
            },
            connectTimeoutSeconds = TIMEOUT_SECONDS,
            writeTimeoutSeconds = TIMEOUT_SECONDS,
            readTimeoutSeconds = TIMEOUT_SECONDS,
            connectionSpecs = listOf(
                ConnectionSpec.MODERN_TLS,
                ConnectionSpec.COMPATIBLE_TLS
            ),
            sslSocketFactory = this.createSSLSocketFactory(),
            trustManager = this.getTrustManagers()[0] as X509TrustManager,
            hostnameVerifier = HostnameVerifier { _, _ -> true },
            protocols = this.getProtocols()
        )

    override fun createService(retrofit: Retrofit): AutoRefreshApiService {
        return retrofit.create(AutoRefreshApiService::class.java)
    }
}
