// Stand-in for the OpenTelemetry Android agent's initializer (io.opentelemetry.android:
// android-agent; the served 1.6.0 does not take application =). A plain stand-in for the
// telemetry collector: the configuration block runs, and the OpenTelemetry handed
// back is the API's no-op one, so nothing is exported anywhere.
package io.opentelemetry.android.agent

import android.app.Application
import io.opentelemetry.android.OpenTelemetryRum
import io.opentelemetry.android.agent.dsl.OpenTelemetryConfiguration
import io.opentelemetry.api.OpenTelemetry

object OpenTelemetryRumInitializer {

    @JvmStatic
    fun initialize(
        application: Application,
        configuration: OpenTelemetryConfiguration.() -> Unit = {}
    ): OpenTelemetryRum {
        OpenTelemetryConfiguration().configuration()
        return object : OpenTelemetryRum {
            override val openTelemetry: OpenTelemetry = OpenTelemetry.noop()
        }
    }
}
