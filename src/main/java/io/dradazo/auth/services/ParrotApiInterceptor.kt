/*
 * Adds app version, version code, app name and, when a location is known, latitude and longitude
 * headers to each outgoing request. It then adds a bearer token and Accept-Language header, except
 * on four login and token paths. Header values are read from ApiHeaderProvider on every call, and
 * the token comes from AccessTokenProvider. When no token is available, the request goes on with
 * only the app headers.
 */
package io.dradazo.auth.services

import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class ParrotApiInterceptor(
    private val accessTokenProvider: AccessTokenProvider,
    private val apiHeaderProvider: ApiHeaderProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val requestBuilder = chain.request().newBuilder()
        requestBuilder.addHeader(PARROT_HEADER_X_APP_VERSION, apiHeaderProvider.appVersion)
        requestBuilder.addHeader(PARROT_HEADER_X_APP_VERSION_CODE, apiHeaderProvider.appVersionCode.toString())
        requestBuilder.addHeader(PARROT_HEADER_APP_NAME, apiHeaderProvider.appName)

        // Both coordinate headers are sent together or not at all, depending on whether
        // lastLocation is null.
        apiHeaderProvider.lastLocation?.let { location ->
            requestBuilder.addHeader(PARROT_HEADER_LOCATION_LAT, location.lat)
            requestBuilder.addHeader(PARROT_HEADER_LOCATION_LNG, location.lng)
        }

        val request = requestBuilder.build()

        // The match is on the exact encoded path, so a variant such as /api/auth/token/ with a
        // trailing slash does not match and takes the authenticated branch.
        return if (listOf(
                "/api/v1/auth/login/",
                "/api/auth/token",
                "/api/auth/token/refresh",
                "/api/qrcode/authenticate"
            ).contains(request.url.encodedPath)) {
            chain.proceed(request)
        } else {
            // Don't add auth header if we don't have a token
            val token = accessTokenProvider.accessToken() ?: return chain.proceed(request)
            val builder = request.newBuilder()
            builder.addHeader("Authorization", "Bearer $token")
            // Accept-Language is only sent together with a token, so excluded paths and token-less
            // requests carry no language header.
            builder.addHeader("Accept-Language", Locale.getDefault().language)
            chain.proceed(builder.build())
        }
    }

    companion object {
        private const val PARROT_HEADER_X_APP_VERSION = "X-App-Version"
        private const val PARROT_HEADER_X_APP_VERSION_CODE = "X-App-Version-Code"
        private const val PARROT_HEADER_APP_NAME = "Parrot-App-Name"
        private const val PARROT_HEADER_LOCATION_LAT = "Parrot-latitude"
        private const val PARROT_HEADER_LOCATION_LNG = "Parrot-longitude"
    }
}
