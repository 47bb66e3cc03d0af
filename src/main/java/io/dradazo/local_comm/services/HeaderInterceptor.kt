/*
 * Adds identification headers to every outgoing request: the store id, a fresh random request id,
 * and the caller role and caller name from ApiLocalHeaderProvider. The user header is added only
 * when the path is not in the excluded list and the provider returns a user.
 */
package io.dradazo.local_comm.services

import io.dradazo.local_comm.ApiLocalHeaderProvider
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(
    private val headerProvider: ApiLocalHeaderProvider, private val storeUuid: String
) : Interceptor {

    companion object {
        private const val POS_HEADER_X_STORE_ID = "X-Store-Id"
        private const val POS_HEADER_X_REQUEST_ID = "X-Request-Id"
        private const val POS_HEADER_X_USER = "X-User"
        private const val POS_HEADER_X_CALLER_ROLE = "X-Caller-Role"
        private const val POS_HEADER_X_CALLER_NAME = "X-Caller-Name"
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()

        // addHeader appends rather than replaces, so a header already on the request is kept
        // alongside the new value.
        requestBuilder.addHeader(POS_HEADER_X_STORE_ID, storeUuid)
        requestBuilder.addHeader(POS_HEADER_X_REQUEST_ID, UUID.randomUUID().toString())
        requestBuilder.addHeader(POS_HEADER_X_CALLER_ROLE, headerProvider.posRole())
        requestBuilder.addHeader(POS_HEADER_X_CALLER_NAME, headerProvider.posName())

        val cleanRequest = requestBuilder.build()
        // Requests to these paths are sent without the user header
        val excluded = listOf(
            "/users/login_pin",
            "/orders/route-to-print/",
            "/orders/print/",
            "/printers/use-legacy-print/",
            "/version_code/",
            "/permissions/check",
            "/network_devices/pay",
            "/network_devices/kds",
            "/catalog/notify",
        )

        // Only an exact encodedPath match excludes a request. For example, "/catalog/notify/" with
        // a trailing slash, or a path with a prefix before "/users/login_pin", still gets the user
        // header.
        if (excluded.contains(cleanRequest.url.encodedPath)) {
            return chain.proceed(cleanRequest)
        }

        if (headerProvider.user() == null) {
            return chain.proceed(cleanRequest)
        }

        val authRequest = cleanRequest.newBuilder()
            .addHeader(POS_HEADER_X_USER, headerProvider.user()!!)
            .build()

        return chain.proceed(authRequest)
    }
}
