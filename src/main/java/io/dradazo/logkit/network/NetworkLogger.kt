package io.dradazo.logkit.network

import okhttp3.OkHttpClient

/**
 * Interface para configurar instrumentação de rede/HTTP.
 *
 * Esta interface abstrai a configuração de interceptors e event listeners
 * para diferentes implementações (Datadog, OpenTelemetry).
 */
interface NetworkLogger {

    /**
     * Configura um OkHttpClient.Builder com instrumentação apropriada.
     *
     * Adiciona interceptors para capturar eventos de rede e event listeners
     * para rastreamento detalhado do ciclo de vida das requisições.
     *
     * @param builder Builder do OkHttpClient a ser configurado
     * @param clientTag Tag/identificador do cliente (ex: "user-api")
     * @param traceSampler Percentual de amostragem de traces (0.0-100.0)
     * @return O builder configurado
     */
    fun configureOkHttpBuilder(
        builder: OkHttpClient.Builder,
        clientTag: String,
        traceSampler: Float = 100f
    ): OkHttpClient.Builder
}
