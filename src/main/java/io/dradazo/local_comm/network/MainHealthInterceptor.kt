/*
 * Records each request's health outcome into MainConnectivityMonitor. Responses become Healthy or
 * ServerDown, and thrown errors are classified by LocalApiErrorClassifier and then rethrown
 * unchanged. Requests pass through unrecorded when the interceptor is disabled or the request is
 * tagged with InternalProbeMarker.
 */
package io.dradazo.local_comm.network

import io.dradazo.local_comm.domain.InternalProbeMarker
import io.dradazo.local_comm.domain.MainHealth
import java.io.IOException
import java.util.concurrent.CancellationException
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class MainHealthInterceptor(
    private val monitor: MainConnectivityMonitor,
    private val isEnabled: () -> Boolean = { true },
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!isEnabled() || request.tag(InternalProbeMarker::class.java) != null) {
            return chain.proceed(request)
        }
        val startMs = System.currentTimeMillis()
        return try {
            val response = chain.proceed(request)
            // Recording is wrapped in runCatching, so a monitor failure is only logged and never
            // replaces the real response or exception.
            runCatching { monitor.record(buildOutcome(response, startMs)) }
                .onFailure { Timber.tag(LOG_TAG).w(it, "MainHealthInterceptor: failed to record outcome") }
            response
        } catch (c: CancellationException) {
            throw c
        } catch (io: IOException) {
            if (!io.isCanceled()) {
                runCatching { monitor.record(LocalApiErrorClassifier.fromThrowable(io)) }
                    .onFailure { Timber.tag(LOG_TAG).w(it, "MainHealthInterceptor: failed to record outcome") }
            }
            throw io
        } catch (t: Throwable) {
            runCatching { monitor.record(LocalApiErrorClassifier.fromThrowable(t)) }
                .onFailure { Timber.tag(LOG_TAG).w(it, "MainHealthInterceptor: failed to record outcome") }
            throw t
        }
    }

    private fun buildOutcome(response: Response, startMs: Long): MainHealth = when {
        // Example: a 503 gives ServerDown, while a 200 or 404 gives Healthy. The duration is
        // measured from startMs and includes the rest of the chain.
        response.code >= SERVER_ERROR_CODE -> MainHealth.ServerDown
        else -> MainHealth.Healthy(
            mainHost = response.request.url.host,
            durationMs = System.currentTimeMillis() - startMs,
        )
    }

    private fun IOException.isCanceled(): Boolean {
        val msg = this.message
        // A canceled call is not recorded as a health outcome
        return msg.equals(CANCELED_MESSAGE, ignoreCase = true)
    }

    private companion object {
        const val LOG_TAG = "MainHealthInterceptor"
        const val CANCELED_MESSAGE = "Canceled"
        const val SERVER_ERROR_CODE = 500
    }
}
