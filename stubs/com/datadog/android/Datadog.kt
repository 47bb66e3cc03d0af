// Stand-in for the Datadog Android SDK 2.x API (com.datadog.android; only 3.x is served, and the
// code calls 2.x): a plain stand-in for the monitoring service. It keeps its settings on the
// device (isInitialized reads them back) and sends nothing anywhere.
package com.datadog.android

import android.content.Context
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.privacy.TrackingConsent

object Datadog {

    @Volatile
    private var configuration: Configuration? = null

    @Volatile
    private var trackingConsent: TrackingConsent? = null

    @Volatile
    private var verbosity: Int = Int.MAX_VALUE

    @Volatile
    private var userInfo: Map<String, Any?> = emptyMap()

    @JvmStatic
    fun initialize(context: Context, configuration: Configuration, trackingConsent: TrackingConsent) {
        this.configuration = configuration
        this.trackingConsent = trackingConsent
    }

    @JvmStatic
    fun isInitialized(): Boolean = configuration != null

    @JvmStatic
    fun setVerbosity(level: Int) {
        verbosity = level
    }

    @JvmStatic
    @JvmOverloads
    fun setUserInfo(
        id: String? = null,
        name: String? = null,
        email: String? = null,
        extraInfo: Map<String, Any?> = emptyMap()
    ) {
        userInfo = extraInfo + mapOf("id" to id, "name" to name, "email" to email)
    }
}

enum class DatadogSite {
    US1
}
