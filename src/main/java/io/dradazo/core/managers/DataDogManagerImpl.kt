/*
 * Sets up the Datadog SDK and attaches store identity to its data. initialize builds the core,
 * RUM, logs and trace configurations, starts the SDK with tracking consent already granted, and
 * then enables those three features. setTags sets the user info from store and device values and
 * sends N/A for any that are empty.
 */
package io.dradazo.core.managers

import android.content.Context
import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.log.Logs
import com.datadog.android.log.LogsConfiguration
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.Rum
import com.datadog.android.rum.RumConfiguration
import com.datadog.android.trace.Trace
import com.datadog.android.trace.TraceConfiguration

class DataDogManagerImpl : DataDogManager {

    override fun initialize(
        appContext: Context,
        token: String,
        env: String,
        variant: String,
        appId: String,
        sessionSampleRate: Float
    ) {
        //Credentials
        val configuration = Configuration.Builder(
            clientToken = token,
            env = env,
            variant = variant
        )
            .setCrashReportsEnabled(true)
            .setFirstPartyHosts(listOf("*"))
            .useSite(DatadogSite.US1)
            .build()

        // RUM keeps sessionSampleRate percent of sessions, so the default of 100 keeps all of
        // them. It reports main-thread tasks longer than 250 ms as long tasks and also tracks
        // events while the app is in the background.
        val rumConfiguration = RumConfiguration
            .Builder(applicationId = appId)
            .setSessionSampleRate(sampleRate = sessionSampleRate)
            .trackLongTasks(longTaskThresholdMs = 250L)
            .trackBackgroundEvents(true)
            .build()

        // Logs configuration
        val logConfig =
            LogsConfiguration
                .Builder()
                .build()

        // Trace configuration
        val traceConfig =
            TraceConfiguration
                .Builder()
                .build()

        // The SDK core is initialized before Rum, Logs and Trace are enabled, because those
        // features register with the initialized core.
        Datadog.initialize(
            appContext,
            configuration,
            TrackingConsent.GRANTED
        )

        Rum.enable(rumConfiguration)
        Logs.enable(logConfig)
        Trace.enable(traceConfig)
    }

    /**
     * Each empty string becomes N/A, so an empty storeId is sent as id N/A. The role and name go
     * into the extra info under the two keys below.
     */
    override fun setTags(storeId: String, storeName: String, posRole: String, posName: String) {
        Datadog.setUserInfo(
            id = storeId.ifEmpty { "N/A" },
            name = storeName.ifEmpty { "N/A" },
            extraInfo = mapOf(
                EXTRA_PARROT_DEVICE_ROLE_KEY to posRole.ifEmpty { "N/A" },
                EXTRA_PARROT_DEVICE_NAME_KEY to posName.ifEmpty { "N/A" }
            )
        )
    }

    private companion object{
        /**
         * Device role extra key for tagging
         * */
        @Deprecated("")
        const val EXTRA_PARROT_DEVICE_ROLE_KEY = "PARROT_DEVICE_ROLE"

        /**
         * Device name extra key for tagging
         * */
        @Deprecated("")
        const val EXTRA_PARROT_DEVICE_NAME_KEY = "PARROT_DEVICE_NAME"
    }
}
