/*
 * Supplies BaseApi with the base URL, a Moshi converter and an optional interceptor for the
 * version update service, and turns Retrofit into its service. The Moshi instance reads Date
 * fields as RFC 3339 and uses reflection for Kotlin classes. It is built once, on first use, and
 * shared by every instance of this class.
 */
package io.dradazo.version_update

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.dradazo.network.BaseApi
import io.dradazo.network.providers.ApiProvider
import io.dradazo.network.providers.ClientProvider
import java.util.Date
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

private val moshiFactory: MoshiConverterFactory by lazy {
    // nullSafe lets a JSON null become a null Date instead of failing to parse.
    val moshi = Moshi.Builder()
        .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
        .add(KotlinJsonAdapterFactory())
        .build()
    MoshiConverterFactory.create(moshi)
}

class VersionUpdateApi(
    addLogs: Boolean,
    private val parrotApiInterceptor: Interceptor? = null
) : BaseApi<VersionUpdateApiService>(addLogs) {

    private companion object {
        const val LOG_KEY = "VersionUpdateApi"
    }

    override fun getApiProvider(): ApiProvider =
        ApiProvider("https://api.service.example", listOf(moshiFactory))

    /**
     * listOfNotNull drops a missing interceptor, so the client then gets an empty list.
     */
    override fun getClientProvider(): ClientProvider =
        ClientProvider(
            LOG_KEY,
            listOfNotNull(parrotApiInterceptor)
        )

    override fun createService(retrofit: Retrofit): VersionUpdateApiService {
        return retrofit.create(VersionUpdateApiService::class.java)
    }
}
