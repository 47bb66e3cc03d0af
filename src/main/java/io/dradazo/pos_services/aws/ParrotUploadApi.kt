/*
 * Configures the Retrofit client behind UploadService with the aws package's shared Moshi
 * converter and a client that has only a log tag, with no interceptors or authenticator.
 */
package io.dradazo.pos_services.aws

import io.dradazo.network.BaseApi
import io.dradazo.network.providers.ApiProvider
import io.dradazo.network.providers.ClientProvider
import retrofit2.Retrofit

class ParrotUploadApi constructor(
	addLogs: Boolean
) : BaseApi<UploadService>(addLogs) {

	private companion object {
		private const val LOG_KEY = "UploadApi"
	}

	override fun getApiProvider(): ApiProvider {
		return ApiProvider(
			"https://api.pos-backend.example",
			listOf(moshiFactory)
		)
	}

	override fun getClientProvider(): ClientProvider {
		return ClientProvider(tag = LOG_KEY)
	}


	override fun createService(retrofit: Retrofit): UploadService {
		return retrofit.create(io.dradazo.pos_services.aws.UploadService::class.java)
	}

}
