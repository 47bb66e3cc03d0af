/*
 * Adds the same headers as the plain app interceptor plus a device id header, and also checks the
 * device clock against the server. After an authenticated request returns, it may run a check if
 * more than an hour has passed since the last one. The check parses the X-Server-Time response
 * header as UTC and compares it with the local time from DateManager. A gap over five minutes is
 * logged as an error. The last-check time is held in this instance, so each instance throttles
 * separately.
 */
package io.dradazo.auth.services

import io.dradazo.core.managers.DateManager
import io.dradazo.logkit.core.LoggerManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import okhttp3.Interceptor
import okhttp3.Response

class ParrotApiSyncInterceptor(
    private val accessTokenProvider: AccessTokenProvider,
    private val apiHeaderProvider: ApiHeaderProvider,
    private val loggerManager: LoggerManager,
    private val dateManager: DateManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val requestBuilder = chain.request().newBuilder()
        requestBuilder.addHeader(PARROT_HEADER_X_APP_VERSION, apiHeaderProvider.appVersion)
        requestBuilder.addHeader(PARROT_HEADER_X_APP_VERSION_CODE, apiHeaderProvider.appVersionCode.toString())
        requestBuilder.addHeader(PARROT_HEADER_APP_NAME, apiHeaderProvider.appName)

        apiHeaderProvider.lastLocation?.let { location ->
            requestBuilder.addHeader(PARROT_HEADER_LOCATION_LAT, location.lat)
            requestBuilder.addHeader(PARROT_HEADER_LOCATION_LNG, location.lng)
        }
        // The device id is sent on every request, including the excluded login and token paths.
        requestBuilder.addHeader(PARROT_HEADER_DEVICE_ID, apiHeaderProvider.deviceId)

        val request = requestBuilder.build()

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
            builder.addHeader("Accept-Language", Locale.getDefault().language)
            val response = chain.proceed(builder.build())
            // The clock check runs only on the authenticated branch, after the response arrives,
            // and never changes the response returned.
            val current = dateManager.getCurrentDate()
            // With lastServerDateCheck at 0, the first check runs once the current time exceeds
            // INTERVAL_TIME. A check at time t then blocks further checks until after t +
            // 3,600,000 ms. Responses without the header do not move the timestamp.
            if (current.time > lastServerDateCheck + INTERVAL_TIME) {
                response.header(PARROT_HEADER_X_SERVER_TIME)?.let { validateServerTime(it) }
            }
            response
        }
    }

    private fun parseRFC3339Date(dateString: String): Date? {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        // Drop fractional seconds and anything after them
        val validDateString = dateString.substringBefore('.')
        // The time is always read as UTC. Because parse ignores trailing text, any offset after
        // the seconds is not applied.
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        var parsedDate: Date? = null
        // A malformed value prints the stack trace and yields null, which makes validateServerTime
        // skip the comparison.
        try {
            parsedDate = sdf.parse(validDateString)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return parsedDate
    }

    private fun validateServerTime(time: String) {
        // The timestamp is set before parsing, so an unparseable header still holds off further
        // checks for the full interval.
        lastServerDateCheck = dateManager.getCurrentDate().time
        parseRFC3339Date(time)?.let { serverDate ->
            val posDate = dateManager.getCurrentDate()
            // diff is positive when the server is ahead. For example, a server time of 12:10:00
            // against a device time of 12:03:00 gives 420,000 ms, which is over 300,000, so it is
            // logged.
            val diff = serverDate.time - posDate.time
            if (abs(diff) > MAX_DIFF_TIME) {
                loggerManager.parrotError(
                    "timezone",
                    "wrongPosDate",
                    "ERROR",
                    mapOf(
                        "posDate" to posDate.toString(),
                        "serverDate" to serverDate.toString()
                    ),
                    "timezone"
                )
            }
        }
    }

    /**
     * Epoch millis of the last comparison attempt; 0 until the first X-Server-Time header is
     * handled.
     */
    private var lastServerDateCheck: Long = 0L

    companion object {
        /**
         * One hour in milliseconds, the minimum spacing between clock checks.
         */
        private const val INTERVAL_TIME = 1000 * 60 * 60L
        /**
         * Five minutes in milliseconds, the largest clock gap tolerated in either direction.
         */
        private const val MAX_DIFF_TIME = 1000 * 60 * 5L
        private const val PARROT_HEADER_DEVICE_ID = "X-Device-Id"
        private const val PARROT_HEADER_X_APP_VERSION = "X-App-Version"
        private const val PARROT_HEADER_X_APP_VERSION_CODE = "X-App-Version-Code"
        private const val PARROT_HEADER_X_SERVER_TIME = "X-Server-Time"
        private const val PARROT_HEADER_APP_NAME = "Parrot-App-Name"
        private const val PARROT_HEADER_LOCATION_LAT = "Parrot-latitude"
        private const val PARROT_HEADER_LOCATION_LNG = "Parrot-longitude"
    }
}
