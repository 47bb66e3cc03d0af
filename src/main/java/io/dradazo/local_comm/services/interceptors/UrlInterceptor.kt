/*
 * Sends requests to the host and port from UrlProvider, or to the local.api.host property when it
 * is set. It skips listed paths and any URL that cannot be rewritten.
 */
package io.dradazo.local_comm.services.interceptors

import io.dradazo.local_comm.UrlProvider

import okhttp3.Interceptor
import okhttp3.Response

class UrlInterceptor(
    private val urlProvider: UrlProvider,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // The local.api.host setting points the local clients at another host, such as this machine.
        val host = System.getProperty("local.api.host") ?: urlProvider.host()
        val port = urlProvider.port()

        // With no usable host or port there is nowhere to redirect, so the request goes out
        // unchanged.
        if (host.isNullOrEmpty() || port== null) {
            return chain.proceed(request)
        }

        // Matching is exact on the encoded path, so any extra segment or a different trailing
        // slash is not exempt.
        if (request.url.encodedPath in WHITELIST_PATHS) {
            return chain.proceed(request)
        }

        val newUrl = request.url.rewriteHostOrNull(host, port)
            ?: return chain.proceed(request)

        val newRequest = request.newBuilder()
            .url(newUrl)
            .build()

        return chain.proceed(newRequest)
    }

    private companion object {
        // Paths that keep their original host and port.
        private val WHITELIST_PATHS = listOf(
            "/orders/print/",
            "/localSync/",
            "/catalog/notify/",
            "/network_devices/pay/code/generate",
            "/network_devices/pay/code/verify",
            "/store-info",
        )
    }
}
