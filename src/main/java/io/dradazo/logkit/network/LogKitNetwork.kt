package io.dradazo.logkit.network

import io.dradazo.logkit.factory.LogKitFactory

import okhttp3.OkHttpClient

import timber.log.Timber

/**
 * Entry-point unificado para instrumentação de HTTP/Network.
 *
 * Seleciona automaticamente entre Datadog e OpenTelemetry baseado na disponibilidade,
 * e configura OkHttpClient.Builder com interceptors/event listeners apropriados.
 *
 * Uso:
 * ```kotlin
 * val client = OkHttpClient.Builder()
 *     .configureNetworkLogKit(clientTag = "user-api")
 *     .build()
 * ```
 *
 * Seleção automática:
 * - Se OpenTelemetry está disponível → usa OTelNetworkLogger
 * - Senão → usa DatadogNetworkLogger
 */
object LogKitNetwork {

    /**
     * Configura um OkHttpClient.Builder com instrumentação de rede apropriada.
     * A seleção entre Datadog/OTel acontece automaticamente em runtime.
     */
    fun configureNetworkLogKit(
        builder: OkHttpClient.Builder,
        clientTag: String,
        traceSampler: Float = 100f
    ): OkHttpClient.Builder {
        // Cria o logger de rede em runtime baseado no estado atual
        val logger = createNetworkLogger(clientTag, traceSampler)

        // Usa o logger criado ou retorna o builder original se não for possível
        return logger?.configureOkHttpBuilder(builder, clientTag, traceSampler) ?: builder
    }

    /**
     * Cria o NetworkLogger apropriado baseado na disponibilidade do OpenTelemetry.
     */
    internal fun createNetworkLogger(clientTag: String, traceSampler: Float): NetworkLogger? {
        // The choice is made when the client is configured. A client built before initializeOTel
        // uses Datadog, even if OTel starts later.
        val openTelemetry = LogKitFactory.getOpenTelemetry()
        // The two loggers are never combined. A non-null OpenTelemetry always rules out Datadog
        // instrumentation for this client.
        return if (openTelemetry != null) {
            try {
                // Usa OTelNetworkLogger
                OTelNetworkLogger(openTelemetry, clientTag)
            } catch (e: Exception) {
                Timber.e(e, "Error creating OTelNetworkLogger")
                // A null logger makes configureNetworkLogKit return the builder unchanged, so
                // creation errors never stop client construction.
                null
            }
        } else {
            try {
                // Usa Datadog network logger
                DatadogNetworkLogger(clientTag, traceSampler)
            } catch (e: Exception) {
                Timber.e(e, "Error creating DatadogNetworkLogger")
                null
            }
        }
    }


}
