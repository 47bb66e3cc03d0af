package io.dradazo.logkit.config

/**
 * Configuration for Logkit system.
 */
data class LogKitSystemConfig(
    val logcatConfig: LogcatConfig? = null,
    val datadogConfig: DatadogConfig? = null
)
