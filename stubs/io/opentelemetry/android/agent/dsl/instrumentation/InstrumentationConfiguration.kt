// Stand-in for the OpenTelemetry Android agent's instrumentation DSL (io.opentelemetry.android.
// agent.dsl.instrumentation; the served 1.6.0 does not fit the code's initialize call): each
// automatic instrumentation can be switched on or off; the stand-in runs none of them.
package io.opentelemetry.android.agent.dsl.instrumentation

class InstrumentationConfiguration {
    internal val activity = CanBeEnabledAndDisabled()
    internal val fragment = CanBeEnabledAndDisabled()
    internal val slowRenderingReporter = CanBeEnabledAndDisabled()
    internal val crashReporter = CanBeEnabledAndDisabled()
    internal val anrReporter = CanBeEnabledAndDisabled()

    fun activity(action: CanBeEnabledAndDisabled.() -> Unit) = activity.action()

    fun fragment(action: CanBeEnabledAndDisabled.() -> Unit) = fragment.action()

    fun slowRenderingReporter(action: CanBeEnabledAndDisabled.() -> Unit) = slowRenderingReporter.action()

    fun crashReporter(action: CanBeEnabledAndDisabled.() -> Unit) = crashReporter.action()

    fun anrReporter(action: CanBeEnabledAndDisabled.() -> Unit) = anrReporter.action()
}

class CanBeEnabledAndDisabled {
    internal var enabled: Boolean = true

    fun enabled(value: Boolean) {
        enabled = value
    }
}
