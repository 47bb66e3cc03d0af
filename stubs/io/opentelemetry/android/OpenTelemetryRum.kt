// Stand-in for the OpenTelemetry Android agent's OpenTelemetryRum (io.opentelemetry.android:
// android-agent; the served 1.6.0 names initialize's first parameter context where the code
// passes application =): the handle the app reads its OpenTelemetry from.
package io.opentelemetry.android

import io.opentelemetry.api.OpenTelemetry

interface OpenTelemetryRum {
    val openTelemetry: OpenTelemetry
}
