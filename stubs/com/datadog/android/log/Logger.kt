// Stand-in for the Datadog Android SDK 2.x Logger (com.datadog.android.log; only 3.x is served):
// a named logger that sends nothing anywhere. With logcat logs enabled it writes each entry to
// logcat under its name, with its tags and attributes.
package com.datadog.android.log

import android.util.Log

class Logger private constructor(
    private val name: String,
    private val logcatLogsEnabled: Boolean
) {
    private val tags = java.util.concurrent.ConcurrentHashMap<String, String>()

    fun addTag(key: String, value: String) {
        tags[key] = value
    }

    fun d(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.DEBUG, message, throwable, attributes)

    fun i(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.INFO, message, throwable, attributes)

    fun w(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.WARN, message, throwable, attributes)

    fun e(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.ERROR, message, throwable, attributes)

    fun log(priority: Int, message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) {
        if (!logcatLogsEnabled) return
        val details = if (tags.isEmpty() && attributes.isEmpty()) "" else " $tags $attributes"
        val stackTrace = throwable?.let { "\n" + Log.getStackTraceString(it) } ?: ""
        Log.println(priority, name, message + details + stackTrace)
    }

    class Builder {
        private var name = "Datadog"
        private var logcatLogsEnabled = false
        private var networkInfoEnabled = false

        fun setName(name: String): Builder = apply { this.name = name }

        fun setLogcatLogsEnabled(enabled: Boolean): Builder = apply { logcatLogsEnabled = enabled }

        fun setNetworkInfoEnabled(enabled: Boolean): Builder = apply { networkInfoEnabled = enabled }

        /**
         * The network-info flag set on the builder is never passed to the logger, so it changes
         * nothing here, whereas the SDK's logger then adds the device's network details to each
         * entry it sends.
         */
        fun build(): Logger = Logger(name, logcatLogsEnabled)
    }
}
