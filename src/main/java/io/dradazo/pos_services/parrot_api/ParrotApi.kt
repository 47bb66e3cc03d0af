/*
 * Sets up the authenticated Retrofit client behind ParrotApiService. A Moshi converter private to
 * this file reads and writes dates and BigDecimal values. The client provider attaches an
 * interceptor and an authenticator that both draw on ParrotApiSessionManager, plus a tracing
 * interceptor. BaseApi combines these providers and turns the result into the service through
 * createService.
 */
package io.dradazo.pos_services.parrot_api

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.dradazo.auth.managers.ParrotApiSessionManager
import io.dradazo.auth.services.ParrotApiAuthenticator
import io.dradazo.auth.services.ParrotApiInterceptor
import io.dradazo.local_comm.services.adapters.BigDecimalAdapter
import io.dradazo.logkit.factory.LogKitFactory
import io.dradazo.network.BaseApi
import io.dradazo.network.providers.ApiProvider
import io.dradazo.network.providers.ClientProvider
import okhttp3.ConnectionSpec
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.Date

/**
 * This converter is private to this file, so it does not clash with the aws package's internal
 * converter of the same name.
 */
private val moshiFactory by lazy {
	MoshiConverterFactory.create(
		Moshi.Builder()
			.add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
			.add(BigDecimalAdapter())
			.add(KotlinJsonAdapterFactory())
			.build()
	)
}

class ParrotApi(
	addLogs: Boolean
) : BaseApi<ParrotApiService>(addLogs) {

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
		// Connect, read and write timeouts are each 600 seconds, which is ten minutes. The TLS
		// specs list the modern spec first and then the compatible one.
		return ClientProvider(
			tag = LOG_KEY,
			interceptors = listOf(
				ParrotApiInterceptor(accessTokenProvider = ParrotApiSessionManager, apiHeaderProvider = ParrotApiSessionManager),
				LogKitFactory.createTracingInterceptor("parrot-api")
			),
			authenticator = ParrotApiAuthenticator(ParrotApiSessionManager),
			connectionSpecs = listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS),
			readTimeoutSeconds = 600,
			connectTimeoutSeconds = 600,
			writeTimeoutSeconds = 600
		)
	}


	override fun createService(retrofit: Retrofit): ParrotApiService {
		return retrofit.create(io.dradazo.pos_services.parrot_api.ParrotApiService::class.java)
	}

}
