// Stand-in for the Datadog Android SDK 2.x RUM feature (com.datadog.android.rum; only 3.x is
// served): enabling it keeps its settings; no user session is recorded or sent.
package com.datadog.android.rum

import okhttp3.Request
import okhttp3.Response

/**
 * enable stores only the latest configuration and replaces any earlier one; the builder starts
 * from all sessions, 100 ms long tasks and no background events.
 */
object Rum {

    @Volatile
    private var configuration: RumConfiguration? = null

    @JvmStatic
    fun enable(rumConfiguration: RumConfiguration) {
        configuration = rumConfiguration
    }
}

class RumConfiguration private constructor(
    val applicationId: String,
    val sessionSampleRate: Float,
    val longTaskThresholdMs: Long,
    val backgroundEventTracking: Boolean
) {
    class Builder(private val applicationId: String) {
        private var sessionSampleRate = 100f
        private var longTaskThresholdMs = 100L
        private var backgroundEventTracking = false

        fun setSessionSampleRate(sampleRate: Float): Builder = apply { sessionSampleRate = sampleRate }

        fun trackLongTasks(longTaskThresholdMs: Long): Builder = apply { this.longTaskThresholdMs = longTaskThresholdMs }

        fun trackBackgroundEvents(enabled: Boolean): Builder = apply { backgroundEventTracking = enabled }

        fun build(): RumConfiguration =
            RumConfiguration(applicationId, sessionSampleRate, longTaskThresholdMs, backgroundEventTracking)
    }
}

interface RumResourceAttributesProvider {
    fun onProvideAttributes(request: Request, response: Response?, throwable: Throwable?): Map<String, Any?>
}
