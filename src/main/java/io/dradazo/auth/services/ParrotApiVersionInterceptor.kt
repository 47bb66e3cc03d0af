/*
 * Adds app version, version code, app name and device-language headers to every request. It adds
 * no token, location or device id, and makes no path exclusions.
 */
package io.dradazo.auth.services

import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class ParrotApiVersionInterceptor(
    private val apiHeaderProvider: ApiHeaderProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val requestBuilder = chain.request().newBuilder()
        requestBuilder.addHeader(PARROT_HEADER_X_APP_VERSION, apiHeaderProvider.appVersion)
        requestBuilder.addHeader(PARROT_HEADER_X_APP_VERSION_CODE, apiHeaderProvider.appVersionCode.toString())
        requestBuilder.addHeader(PARROT_HEADER_APP_NAME, apiHeaderProvider.appName)

        val request = requestBuilder.build()

        // Accept-Language goes on a second builder, which has the same effect as adding it on the
        // first. Unlike the other interceptors, this one sends it on every request.
        val builder = request.newBuilder()
        builder.addHeader("Accept-Language", Locale.getDefault().language)
        return chain.proceed(builder.build())
    }

    companion object {
        private const val PARROT_HEADER_X_APP_VERSION = "X-App-Version"
        private const val PARROT_HEADER_X_APP_VERSION_CODE = "X-App-Version-Code"
        private const val PARROT_HEADER_APP_NAME = "Parrot-App-Name"
    }
}
