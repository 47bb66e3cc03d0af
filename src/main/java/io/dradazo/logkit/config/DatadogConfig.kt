/*
 * Holds settings for a Datadog logger, where only token, env, variant and appId have no default.
 */
package io.dradazo.logkit.config

/**
 * Every Boolean flag defaults to true, and sessionSampleRate defaults to 1.0f.
 */
data class DatadogConfig(
    val token: String,
    val env: String,
    val variant: String,
    val appId: String,
    val loggerName: String = "PARROT_LOGGER",
    val enableLogcat: Boolean = true,
    val enableNetworkInfo: Boolean = true,
    val sessionSampleRate: Float = 1.0f,
    val enableCrashReports: Boolean = true,
    val enableRum: Boolean = true,
    val enableTrace: Boolean = true,
    val enableVerbosity: Boolean = true
)
