/*
 * Builds a second authenticated Retrofit client, this one for ProviderApiService. It uses the same
 * base URL, session manager, TLS specs and ten-minute timeouts as ParrotApi, but it has no tracing
 * interceptor. Its own private Moshi converter handles dates and BigDecimal values, and
 * createService hands the generated ProviderApiService to BaseApi.
 */
package io.dradazo.pos_services.parrot_api

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.dradazo.auth.managers.ParrotApiSessionManager
import io.dradazo.auth.services.ParrotApiAuthenticator
import io.dradazo.auth.services.ParrotApiInterceptor
import io.dradazo.local_comm.services.adapters.BigDecimalAdapter
import io.dradazo.network.BaseApi
import io.dradazo.network.providers.ApiProvider
import io.dradazo.network.providers.ClientProvider
import okhttp3.ConnectionSpec
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.Date

/**
 * Moshi asks adapters in the order they were added. Here the Kotlin reflection factory is
 * consulted before BigDecimalAdapter, which is the reverse of the order in ParrotApi's converter.
 */
private val moshiFactory by lazy {
	MoshiConverterFactory.create(
		Moshi.Builder()
			.add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
			.add(KotlinJsonAdapterFactory())
			.add(BigDecimalAdapter())
			.build()
	)
}

class ProviderApi(
	addLogs: Boolean
) : BaseApi<ProviderApiService>(addLogs) {

	private companion object {
		private const val LOG_KEY = "ParrotApi"
	}

	override fun getApiProvider(): ApiProvider {
		return ApiProvider(
			"https://api.pos-backend.example",
			listOf(moshiFactory)
		)
	}

	override fun getClientProvider(): ClientProvider {
		// The interceptor list holds a single entry, and both the access token and the API headers
		// come from ParrotApiSessionManager.
		return ClientProvider(
			tag = LOG_KEY,
			interceptors = listOf(
				ParrotApiInterceptor(accessTokenProvider = ParrotApiSessionManager, apiHeaderProvider = ParrotApiSessionManager),

				),
			authenticator = ParrotApiAuthenticator(ParrotApiSessionManager),
			connectionSpecs = listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS),
			readTimeoutSeconds = 600,
			connectTimeoutSeconds = 600,
			writeTimeoutSeconds = 600
		)
	}


	override fun createService(retrofit: Retrofit): ProviderApiService {
		return retrofit.create(io.dradazo.pos_services.parrot_api.ProviderApiService::class.java)
	}

}
