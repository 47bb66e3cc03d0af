/*
 * Subclasses supply the two providers and turn the built Retrofit into their service. The lazy
 * service calls them once, on first access, under the lazy's lock. The OkHttp client copies the
 * timeouts, interceptors, cache, authenticator, connection specs, TLS settings and protocols from
 * the ClientProvider, setting each optional one only when it is present.
 */
package io.dradazo.network

import io.dradazo.network.providers.ApiProvider
import io.dradazo.network.providers.ClientProvider
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import timber.log.Timber

/**
 * Builds one Retrofit service from what a subclass provides: base URL and converters
 * ([getApiProvider]) and the OkHttp settings ([getClientProvider]). The service is made on first
 * use of [service]. With addLogs each request and response line goes to Timber.
 */
abstract class BaseApi<S : BaseApiService>(private val addLogs: Boolean) {

    abstract fun getApiProvider(): ApiProvider

    abstract fun getClientProvider(): ClientProvider

    abstract fun createService(retrofit: Retrofit): S

    val service: S by lazy {
        val apiProvider = getApiProvider()
        // The cloud.api.url setting points the cloud clients (not the local ones) at another host, such as the stand-in.
        val host = System.getProperty("cloud.api.url")?.takeIf { this !is BaseLocalApi<*> }
        val retrofit = Retrofit.Builder()
            .baseUrl(host ?: apiProvider.baseUrl)
            .client(buildClient(getClientProvider(), host != null))
            .apply { apiProvider.converters.forEach { addConverterFactory(it) } }
            .build()
        createService(retrofit)
    }

    private fun buildClient(provider: ClientProvider, cleartext: Boolean): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(provider.connectTimeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(provider.readTimeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(provider.writeTimeoutSeconds, TimeUnit.SECONDS)
        provider.interceptors.forEach { builder.addInterceptor(it) }
        provider.networkInterceptors.forEach { builder.addNetworkInterceptor(it) }
        // Added after the provider's interceptors, so it runs last among the application
        // interceptors and logs the request as they left it.
        if (addLogs) builder.addInterceptor(LogInterceptor(provider.tag))
        provider.cache?.let { builder.cache(it) }
        provider.authenticator?.let { builder.authenticator(it) }
        // With the override host, cleartext is appended to the given specs. If the provider gives
        // no specs, OkHttp's defaults stay in place, and those already include cleartext.
        provider.connectionSpecs?.let { builder.connectionSpecs(if (cleartext) it + ConnectionSpec.CLEARTEXT else it) }
        val sslSocketFactory = provider.sslSocketFactory
        val trustManager = provider.trustManager
        // OkHttp takes the socket factory and trust manager as a pair, so having only one of them
        // leaves the default TLS setup.
        if (sslSocketFactory != null && trustManager != null) {
            builder.sslSocketFactory(sslSocketFactory, trustManager)
        }
        provider.hostnameVerifier?.let { builder.hostnameVerifier(it) }
        provider.protocols?.let { builder.protocols(it) }
        return builder.build()
    }

    private class LogInterceptor(private val tag: String) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            Timber.tag(tag).d("--> %s %s", request.method, request.url)
            // Timed around proceed, so the milliseconds include later interceptors and the network
            // exchange but not reading the response body.
            val start = System.nanoTime()
            val response = chain.proceed(request)
            val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
            Timber.tag(tag).d("<-- %d %s (%d ms)", response.code, request.url, tookMs)
            return response
        }
    }
}
