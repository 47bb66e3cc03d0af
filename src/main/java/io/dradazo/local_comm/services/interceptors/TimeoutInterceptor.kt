/*
 * Lets a single request override the client's connect, read and write timeouts through headers
 * giving milliseconds. Any header that is missing falls back to the chain's current value, and the
 * three adjusted timeouts apply only to this call.
 */
package io.dradazo.local_comm.services.interceptors

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.Response

class TimeoutInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Example: a CONNECT_TIMEOUT header of 5000 gives a five-second connect timeout. Text that
        // is not a number makes toInt throw.
        val connectTimeout = request.header(CONNECT_TIMEOUT)?.toInt()
            ?: chain.connectTimeoutMillis()

        val readTimeout = request.header(READ_TIMEOUT)?.toInt()
            ?: chain.readTimeoutMillis()

        val writeTimeout = request.header(WRITE_TIMEOUT)?.toInt()
            ?: chain.writeTimeoutMillis()

        return chain
            .withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
            .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
            .withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS)
            .proceed(request)
    }

    companion object {
        const val CONNECT_TIMEOUT = "CONNECT_TIMEOUT"
        const val READ_TIMEOUT = "READ_TIMEOUT"
        const val WRITE_TIMEOUT = "WRITE_TIMEOUT"
    }
}
