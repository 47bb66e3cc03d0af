package io.dradazo.logkit.factory

import android.app.Application
import io.opentelemetry.android.OpenTelemetryRum
import io.opentelemetry.android.agent.OpenTelemetryRumInitializer
import io.opentelemetry.api.OpenTelemetry
import io.dradazo.logkit.config.OTelConfig
import io.dradazo.logkit.config.TagController
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.logkit.core.ParrotLoggerManager
import io.dradazo.logkit.network.OTelNetworkLogger
import io.dradazo.logkit.providers.LogcatProvider
import io.dradazo.logkit.providers.OTelLogProvider
import okhttp3.Interceptor
import timber.log.Timber

/**
 * Factory for creating LoggerManager instances with OpenTelemetry Android SDK integration.
 * Sets up OTLP export with disk buffering.
 */
object LogKitAndroidSdkFactory {
    
    @Volatile
    var openTelemetryRum: OpenTelemetryRum? = null
        private set

    /**
     * Create a LoggerManager for use in business logic.
     * Uses OpenTelemetry Android SDK for OTLP export.
     * 
     * @param tagController Controller for managing debug tags
     * @param logcatTag Optional tag for Logcat output (null to disable Logcat)
     * @return Configured LoggerManager instance
     */
    fun createLoggerManager(
        tagController: TagController,
        logcatTag: String? = null
    ): LoggerManager {
        // A null here means init was never called or it failed; both lead to the Logcat-only
        // fallback.
        val openTelemetry = openTelemetryRum?.openTelemetry

        if (openTelemetry == null) {
            Timber.e("OpenTelemetry Android SDK not initialized — falling back to Logcat-only. " +
                    "Ensure initializeInApplication() is called in Application.onCreate().")
            // With logcatTag null as well, the list is empty and the manager is built with no
            // providers.
            val providers = buildList {
                if (logcatTag != null) {
                    add(LogcatProvider(logcatTag))
                }
            }
            return ParrotLoggerManager(tagController = tagController, providers = providers)
        }

        // "logkit-android-sdk" is the instrumentation scope name attached to every record this
        // logger emits.
        val otelLogger = openTelemetry.logsBridge
            .loggerBuilder("logkit-android-sdk")
            .build()
        
        val providers = buildList {
            if (logcatTag != null) {
                add(LogcatProvider(logcatTag))
            }
            add(OTelLogProvider(otelLogger))
        }
        
        Timber.i("LogKitAndroidSdkFactory: LoggerManager created (disk buffering enabled, auto device attrs)")
        return ParrotLoggerManager(tagController = tagController, providers = providers)
    }
    
    /**
     * Create an OkHttp interceptor for network request logging.
     * Delegates to the existing OTelNetworkLogger implementation.
     * 
     * @param serviceName Service name for attribution
     * @return OkHttp Interceptor
     */
    fun createTracingInterceptor(serviceName: String): Interceptor {
        val openTelemetry = openTelemetryRum?.openTelemetry
        
        return if (openTelemetry != null) {
            OTelNetworkLogger(openTelemetry, serviceName).createInterceptor(serviceName)
        } else {
            // Passes requests through unchanged, so callers can install the interceptor whatever
            // the init state. Note that a manager created before init keeps no OTel provider; the
            // fallback is not rechecked later.
            Interceptor { chain ->
                // No-op interceptor when OTel SDK not initialized
                chain.proceed(chain.request())
            }
        }
    }
    
    /**
     * Get the OpenTelemetry instance if initialized.
     * 
     * @return OpenTelemetry instance or null if not initialized
     */
    fun getOpenTelemetry(): OpenTelemetry? {
        return openTelemetryRum?.openTelemetry
    }
    
    /**
     * Initialize OpenTelemetry Android SDK in Application.onCreate().
     * 
     * @param application Android Application instance
     * @param config OpenTelemetry configuration from LogKit
     */
    @Synchronized
    fun initializeInApplication(
        application: Application,
        config: OTelConfig
    ) {
        // Repeated calls are ignored, so a later call with a different config does not reconfigure
        // anything.
        if (openTelemetryRum != null) {
            Timber.w("OpenTelemetry Android SDK already initialized, skipping")
            return
        }
        
        // Any exception is logged and swallowed, and openTelemetryRum stays null. Callers then use
        // the fallbacks and isInitialized() returns false.
        try {
            // Resolve per-signal endpoints, falling back to the base endpoint when not provided
            val resolvedLogsEndpoint   = config.otlpLogsEndpoint   ?: config.otlpEndpoint
            val resolvedTracesEndpoint = config.otlpTracesEndpoint ?: config.otlpEndpoint

            openTelemetryRum = OpenTelemetryRumInitializer.initialize(
                application = application,
            ) {
                // Configure resource attributes with standard OTEL semantic conventions.
                resource {
                    put("service.name",           config.serviceName)
                    put("service.version",        config.serviceVersion)
                    put("deployment.environment", config.environment)
                }
                
                // Configure HTTP export with per-signal endpoint overrides.
                httpExport {
                    // Set base URL
                    val otlpEndpoint = config.otlpEndpoint
                    // When this is null, baseUrl keeps the SDK default, and only the per-signal
                    // blocks can set an endpoint.
                    if (otlpEndpoint != null) {
                        baseUrl = otlpEndpoint
                    }
                    
                    // Add auth headers if provided
                    if (config.otlpHeaders.isNotEmpty()) {
                        baseHeaders = config.otlpHeaders
                    }
                    
                    // Override per-signal endpoints if they differ from base
                    // Per-signal endpoints override the base URL for their specific signal type
                    if (resolvedLogsEndpoint != null && resolvedLogsEndpoint != config.otlpEndpoint) {
                        logs {
                            url = resolvedLogsEndpoint
                            headers = config.otlpHeaders
                        }
                    }
                    
                    if (resolvedTracesEndpoint != null && resolvedTracesEndpoint != config.otlpEndpoint) {
                        spans {
                            url = resolvedTracesEndpoint
                            headers = config.otlpHeaders
                        }
                    }
                }
                
                // Enable disk buffering for OTLP exports
                diskBuffering {
                    // Exports are written to disk first, so records made while offline can be sent
                    // later.
                    enabled(true)
                }
                
                // Disable all auto-instrumentation; LogKit instruments manually.
                instrumentations {
                    // Turned off so that screen, crash and ANR events appear only through LogKit's
                    // own calls.
                    activity { enabled(false) }
                    fragment { enabled(false) }
                    slowRenderingReporter { enabled(false) }
                    crashReporter { enabled(false) }
                    anrReporter { enabled(false) }
                }
            }
            
            Timber.i("OpenTelemetry Android SDK initialized successfully")
            // Runs only after a successful init, and inside the try, so an error while logging is
            // also caught.
            logInitializationDetails(config, resolvedLogsEndpoint, resolvedTracesEndpoint)
        } catch (e: Exception) {
            Timber.e(e, "Failed to initialize OpenTelemetry Android SDK")
        }
    }
    
    /**
     * Log detailed initialization configuration when logging is enabled.
     * Shows endpoint configuration for debugging and verification purposes.
     */
    private fun logInitializationDetails(
        config: OTelConfig,
        resolvedLogsEndpoint: String?,
        resolvedTracesEndpoint: String?
    ) {
        // The details are printed only when enableLogging is set. Only header keys are printed,
        // never their values.
        if (!config.enableLogging) return
        
        Timber.d("  Base endpoint (otlpEndpoint): ${config.otlpEndpoint}")
        Timber.d("  Logs endpoint override: ${config.otlpLogsEndpoint}")
        Timber.d("  Traces endpoint override: ${config.otlpTracesEndpoint}")
        Timber.d("  Resolved logs endpoint: $resolvedLogsEndpoint")
        Timber.d("  Resolved traces endpoint: $resolvedTracesEndpoint")
        Timber.d("  Per-signal logs override applied: ${resolvedLogsEndpoint != null && resolvedLogsEndpoint != config.otlpEndpoint}")
        Timber.d("  Per-signal traces override applied: ${resolvedTracesEndpoint != null && resolvedTracesEndpoint != config.otlpEndpoint}")
        Timber.d("  Headers: ${config.otlpHeaders.keys}")
        Timber.d("  Disk buffering: enabled")
    }
    
    /**
     * Check if OpenTelemetry Android SDK has been initialized.
     */
    fun isInitialized(): Boolean {
        return openTelemetryRum != null
    }
}
