// Stand-in for the OpenTelemetry Android agent's configuration DSL (io.opentelemetry.android.
// agent.dsl; the served 1.6.0 does not fit the code's initialize call): keeps what it is set to.
package io.opentelemetry.android.agent.dsl

import io.opentelemetry.android.agent.dsl.instrumentation.InstrumentationConfiguration
import io.opentelemetry.sdk.resources.Resource
import io.opentelemetry.sdk.resources.ResourceBuilder

/**
 * Only keeps what a configuration block sets, and the stub initializer throws it away, whereas the
 * real agent builds its exporters, disk buffering and instrumentations from these settings.
 */
class OpenTelemetryConfiguration {
    internal val exportConfig = HttpExportConfiguration()
    internal val diskBufferingConfig = DiskBufferingConfigurationSpec()
    internal val instrumentations = InstrumentationConfiguration()
    internal var resource: Resource = Resource.empty()

    fun resource(action: ResourceBuilder.() -> Unit) {
        resource = Resource.builder().apply(action).build()
    }

    fun httpExport(action: HttpExportConfiguration.() -> Unit) {
        exportConfig.action()
    }

    fun diskBuffering(action: DiskBufferingConfigurationSpec.() -> Unit) {
        diskBufferingConfig.action()
    }

    fun instrumentations(action: InstrumentationConfiguration.() -> Unit) {
        instrumentations.action()
    }
}

class HttpExportConfiguration {
    var baseUrl: String = "http://localhost:4318"
    var baseHeaders: Map<String, String> = emptyMap()
    internal val spans = EndpointConfiguration()
    internal val logs = EndpointConfiguration()

    fun spans(action: EndpointConfiguration.() -> Unit) {
        spans.action()
    }

    fun logs(action: EndpointConfiguration.() -> Unit) {
        logs.action()
    }
}

class EndpointConfiguration {
    var url: String = ""
    var headers: Map<String, String> = emptyMap()
}

class DiskBufferingConfigurationSpec {
    internal var enabled: Boolean = true

    fun enabled(value: Boolean) {
        enabled = value
    }
}
