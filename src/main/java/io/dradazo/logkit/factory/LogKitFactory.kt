package io.dradazo.logkit.factory

import android.app.Application
import android.content.Context
import android.util.Log

import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.log.Logger
import com.datadog.android.log.Logs
import com.datadog.android.log.LogsConfiguration
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.Rum
import com.datadog.android.rum.RumConfiguration
import com.datadog.android.trace.Trace
import com.datadog.android.trace.TraceConfiguration

import io.dradazo.logkit.config.DatadogConfig
import io.dradazo.logkit.config.LogKitSystemConfig
import io.dradazo.logkit.config.OTelConfig
import io.dradazo.logkit.config.TagController
import io.dradazo.logkit.core.LoggerManager
import io.dradazo.logkit.core.ParrotLoggerManager
import io.dradazo.logkit.providers.DatadogLogProvider
import io.dradazo.logkit.providers.LogProvider
import io.dradazo.logkit.providers.LogcatProvider
import io.dradazo.logkit.tracing.TracingScope

import okhttp3.Interceptor

import timber.log.Timber

/**
 * Facade que delega a implementações específicas baseadas na disponibilidade das dependências.
 *
 * Esta classe segue o padrão Facade para esconder a complexidade das decisões condicionais
 * entre OpenTelemetry e Datadog.
 */
object LogKitFactory {

    /**
     * Main-thread tasks longer than 250 ms are reported as RUM long tasks.
     */
    private const val RUM_LONG_TASK_THRESHOLD_MS = 250L

    /**
     * Inicializa o Datadog SDK com base na configuração
     */
    private fun initializeDatadog(context: Context, config: DatadogConfig) {
        val configuration = Configuration.Builder(
            clientToken = config.token,
            env = config.env,
            variant = config.variant
        )
            .setCrashReportsEnabled(config.enableCrashReports)
            .setFirstPartyHosts(listOf("*"))
            .useSite(DatadogSite.US1)
            .build()

        // Consent is always GRANTED here, so no config value can hold data back after
        // initialization.
        val consent = TrackingConsent.GRANTED

        // The SDK must be initialized before Rum, Logs and Trace are enabled below, because each
        // feature registers with this initialized instance.
        Datadog.initialize(context, configuration, consent)

        if (config.enableRum) {
            // RUM is enabled only when enableRum is set, and appId is used only here.
            val rumConfig = RumConfiguration
                .Builder(config.appId)
                .setSessionSampleRate(config.sessionSampleRate)
                .trackLongTasks(RUM_LONG_TASK_THRESHOLD_MS)
                .trackBackgroundEvents(true)
                .build()
            Rum.enable(rumConfig)
        }

        // The Logs feature depends on enableLogcat, the same flag that mirrors logger output to
        // Logcat in createLoggerManager.
        if (config.enableLogcat) {
            val logsConfig = LogsConfiguration.Builder()
                .build()
            Logs.enable(logsConfig)
        }

        if (config.enableTrace) {
            val traceConfig = TraceConfiguration.Builder()
                .build()
            Trace.enable(traceConfig)
        }

        if (config.enableVerbosity) {
            // Without enableVerbosity the SDK keeps its own default verbosity.
            Datadog.setVerbosity(Log.INFO)
        }
    }

    /**
     * Cria um LoggerManager com Datadog e/ou Logcat providers baseado na configuração.
     */
    fun createLoggerManager(
        context: Context,
        tagController: TagController,
        config: LogKitSystemConfig = LogKitSystemConfig()
    ): LoggerManager {
        // Cria provedores de log apenas se habilitados
        val backendProviders = mutableListOf<LogProvider>()

        // Adiciona Logcat apenas se configurado
        config.logcatConfig?.let { logcatConfig ->
            backendProviders.add(LogcatProvider(logcatConfig.tag))
        }

        // Adiciona Datadog apenas se configurado
        config.datadogConfig?.let { datadogConfig ->
            try {
                // Any exception from initialization or logger setup is caught below, so no Datadog
                // provider is added and only the Logcat provider, if configured, remains.
                initializeDatadog(context, datadogConfig)

                // The logger is built after initializeDatadog so it attaches to the initialized
                // SDK.
                val logger = Logger.Builder()
                    .setName(datadogConfig.loggerName)
                    .setLogcatLogsEnabled(datadogConfig.enableLogcat)
                    .setNetworkInfoEnabled(datadogConfig.enableNetworkInfo)
                    .build()
                // The "release" tag carries the env value, not variant.
                logger.addTag("release", datadogConfig.env)

                backendProviders.add(DatadogLogProvider(logger))

                // This check only writes a log line and does not change which providers are used.
                if (Datadog.isInitialized()) {
                    Timber.i("Datadog is initialized")
                }
            } catch (e: Exception) {
                Timber.e(e, "Datadog not available, using Logcat only")
            }
        }

        // backendProviders is empty when neither logcatConfig nor datadogConfig is set.
        return ParrotLoggerManager(
            tagController,
            backendProviders,
        )
    }

    /**
     * Cria um LoggerManager do OpenTelemetry (delegado para LogKitAndroidSdkFactory).
     * Deve ser usado apenas quando OpenTelemetry está disponível.
     *
     * @param tagController Provedores customizados de tags
     * @param logcatTag Tag customizada para o Logcat (opcional)
     * @return LoggerManager configurado
     */
    fun createOTelLoggerManager(
        tagController: TagController,
        logcatTag: String? = null
    ): LoggerManager {
        // Same result as createLoggerManager on LogKitAndroidSdkFactory. No Datadog setup happens
        // on this path.
        return LogKitAndroidSdkFactory.createLoggerManager(tagController, logcatTag)
    }

    /**
     * Cria um OkHttp Interceptor para tracing (delegado para LogKitAndroidSdkFactory).
     *
     * @param serviceName Nome do serviço para tracing
     * @return Interceptor de tracing
     */
    fun createTracingInterceptor(serviceName: String): Interceptor {
        return LogKitAndroidSdkFactory.createTracingInterceptor(serviceName)
    }

    /**
     * Cria um TracingScope com o Tracer do OpenTelemetry, ou sem Tracer quando não disponível.
     *
     * @param serviceName Nome do serviço para tracing
     * @return Instância de TracingScope configurada
     */
    fun createTracingScope(serviceName: String): TracingScope {
        // Before initializeOTel has run, openTelemetry is null and TracingScope gets a null
        // tracer.
        return TracingScope(LogKitAndroidSdkFactory.getOpenTelemetry()?.getTracer(serviceName))
    }

    /**
     * Retorna a instância raiz do OpenTelemetry (ou null quando não disponível).
     */
    fun getOpenTelemetry() = LogKitAndroidSdkFactory.getOpenTelemetry()

    /**
     * Inicializa OpenTelemetry baseado em OTelConfig
     */
    fun initializeOTel(application: Application, config: OTelConfig) {
        // Only this call makes getOpenTelemetry non-null, which is what LogKitNetwork checks when
        // it picks OTel.
        LogKitAndroidSdkFactory.initializeInApplication(
            application = application,
            config = config
        )
    }

    /**
     * Verifica se OpenTelemetry está inicializado e disponível
     */
    val isOTelInitialized: Boolean
        get() = LogKitAndroidSdkFactory.isInitialized()
}
