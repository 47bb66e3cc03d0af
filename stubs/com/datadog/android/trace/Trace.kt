// Stand-in for the Datadog Android SDK 2.x Trace feature (com.datadog.android.trace; only 3.x is
// served): enabling it keeps its settings; no span is sent.
package com.datadog.android.trace

object Trace {

    @Volatile
    private var configuration: TraceConfiguration? = null

    @JvmStatic
    fun enable(traceConfiguration: TraceConfiguration) {
        configuration = traceConfiguration
    }
}

class TraceConfiguration private constructor() {
    class Builder {
        fun build(): TraceConfiguration = TraceConfiguration()
    }
}
