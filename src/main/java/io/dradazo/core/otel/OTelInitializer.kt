package io.dradazo.core.otel

import android.app.Application
import io.dradazo.logkit.config.OTelConfig
import io.dradazo.logkit.factory.LogKitFactory
import timber.log.Timber

/**
 * Helper class to initialize OpenTelemetry in the application.
 *
 * This initializer sets up LogKit's OpenTelemetry logging with the provided configuration,
 * enabling structured logging to be sent to an OpenTelemetry Collector.
 */
object OTelInitializer {

    private const val DEFAULT_COLLECTOR_ENDPOINT = "https://otel.collector.example"

    /**
     * Initializes OpenTelemetry with the provided application context and configuration.
     *
     * @param application The Application instance.
     * @param otelEnabled Whether OpenTelemetry is enabled.
     * @param collectorEndpoint The OTLP collector endpoint URL; the default is used when blank.
     * @param serviceName The name of the service.
     * @param serviceVersion The version of the service.
     * @param environment The environment name.
     * @param apiKey The API key for authenticating with the collector.
     */
    fun initialize(
        application: Application,
        otelEnabled: Boolean,
        collectorEndpoint: String,
        serviceName: String,
        serviceVersion: String,
        environment: String,
        apiKey: String,
    ) {
        // Any exception thrown while setting up OpenTelemetry is caught and logged here, so a
        // failed OTel setup never stops application startup.
        try {
            if (otelEnabled) {
                Timber.i("OpenTelemetry is enabled")
                
                // A blank or whitespace-only endpoint falls back to the default collector. A
                // non-blank value is passed through as given, with no URL validation.
                val endpoint = collectorEndpoint.ifBlank {
                    DEFAULT_COLLECTOR_ENDPOINT
                }

                // The API key is sent as a header on every export, even when it is empty. The
                // collector must then reject or accept the request on its own terms.
                LogKitFactory.initializeOTel(
                    application = application,
                    config = OTelConfig(
                        serviceName = serviceName,
                        serviceVersion = serviceVersion,
                        environment = environment,
                        otlpEndpoint = endpoint,
                        otlpHeaders = mapOf("x-otel-api-key" to apiKey),
                    ),
                )

            } else {
                // When disabled, LogKit's OTel initialization is never called, so no exporter is
                // created.
                Timber.i("OpenTelemetry is disabled")
            }
        } catch (ex: Exception) {
            // Exceptions are caught, but not Errors. Only the failure is logged here, and whatever
            // fallback the message describes is not triggered from this method.
            Timber.e(ex, "OpenTelemetry initialization failed, falling back to Datadog SDK")
        }

    }
}
