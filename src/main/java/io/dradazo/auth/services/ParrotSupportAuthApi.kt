/*
 * Configures the support auth API with the same base URL and Moshi setup as ParrotAuthApi. It
 * passes no interceptors and null where the authenticated client passes its authenticator. As a
 * result, its requests carry no app headers and no bearer token.
 */
package io.dradazo.auth.services

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.dradazo.network.BaseApi
import io.dradazo.network.providers.ApiProvider
import io.dradazo.network.providers.ClientProvider
import java.util.Date
import okhttp3.ConnectionSpec
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class ParrotSupportAuthApi(
    addLogs: Boolean
) : BaseApi<ParrotSupportAuthApiService>(addLogs) {

    private companion object {
        @Deprecated("")
        const val LOG_KEY = "ParrotAuthApi"
    }

    /**
     * Built lazily, with the same date and reflection adapters as the authenticated client.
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
        val connectionSpecs = listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS)
        // Uses the same client name as ParrotAuthApi, with all interceptor lists empty.
        return ClientProvider("ParrotAuthApi", emptyList(), emptyList(), 30, 30, 30, null, null, connectionSpecs)
    }

    override fun createService(retrofit: Retrofit): ParrotSupportAuthApiService {
        return retrofit.create(ParrotSupportAuthApiService::class.java)
    }
}
