/*
 * Holds an OpenTelemetry service name, version and environment, plus optional, nullable OTLP
 * endpoints and headers.
 */
package io.dradazo.logkit.config

/**
 * enableLogging defaults to false, and otlpHeaders defaults to an empty map.
 */
data class OTelConfig(
    val serviceName: String,
    val serviceVersion: String,
    val environment: String,
    val otlpEndpoint: String? = null,
    val otlpLogsEndpoint: String? = null,
    val otlpTracesEndpoint: String? = null,
    val otlpHeaders: Map<String, String> = emptyMap(),
    val enableLogging: Boolean = false,
)
