// Stand-in for the Datadog Android SDK 2.x Logs feature (com.datadog.android.log; only 3.x is
// served): enabling it keeps its settings; no log is sent.
package com.datadog.android.log

object Logs {

    @Volatile
    private var configuration: LogsConfiguration? = null

    @JvmStatic
    fun enable(logsConfiguration: LogsConfiguration) {
        configuration = logsConfiguration
    }
}

class LogsConfiguration private constructor() {
    class Builder {
        fun build(): LogsConfiguration = LogsConfiguration()
    }
}
