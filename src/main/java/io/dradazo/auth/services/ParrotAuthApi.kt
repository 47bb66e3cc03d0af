/*
 * Configures the authenticated auth API: BaseApi builds the service from the base URL and Moshi
 * converter given by getApiProvider, the client settings from getClientProvider, and the interface
 * from createService. ParrotApiSessionManager is used as both token source and header source for
 * ParrotApiInterceptor, and also backs ParrotApiAuthenticator.
 */
package io.dradazo.auth.services

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.dradazo.auth.managers.ParrotApiSessionManager
import io.dradazo.network.BaseApi
import io.dradazo.network.providers.ApiProvider
import io.dradazo.network.providers.ClientProvider
import java.util.Date
import okhttp3.ConnectionSpec
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class ParrotAuthApi(
    addLogs: Boolean
) : BaseApi<ParrotAuthApiService>(addLogs) {

    private companion object {
        @Deprecated("")
        const val LOG_KEY = "ParrotAuthApi"
    }

    /**
     * Built once on first use. Dates are read and written as RFC 3339 strings, nulls pass through,
     * and Kotlin classes are mapped by reflection.
     */
    private val moshiFactory: MoshiConverterFactory by lazy {
        MoshiConverterFactory.create(
            Moshi.Builder()
                .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
                .add(KotlinJsonAdapterFactory())
                .build()
        )
    }

    override fun getApiProvider(): ApiProvider {
        return ApiProvider("https://api.vendor.example", listOf(moshiFactory))
    }

    override fun getClientProvider(): ClientProvider {
        // The same object is passed as both AccessTokenProvider and ApiHeaderProvider, so it must
        // implement both interfaces.
        val accessTokenProvider = ParrotApiSessionManager
        val interceptors = listOf(
            ParrotApiInterceptor(accessTokenProvider, accessTokenProvider)
        )
        val authenticator = ParrotApiAuthenticator(accessTokenProvider)
        // MODERN_TLS is listed first; COMPATIBLE_TLS allows older TLS versions and cipher suites
        // as a fallback.
        val connectionSpecs = listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS)
        return ClientProvider("ParrotAuthApi", interceptors, emptyList(), 30, 30, 30, null, authenticator, connectionSpecs)
    }

    override fun createService(retrofit: Retrofit): ParrotAuthApiService {
        return retrofit.create(ParrotAuthApiService::class.java)
    }
}
