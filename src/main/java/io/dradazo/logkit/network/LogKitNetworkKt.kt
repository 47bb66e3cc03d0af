@file:JvmName("LogKitNetworkKt")

package io.dradazo.logkit.network

import okhttp3.OkHttpClient

/**
 * Extension function para facilitar a configuração do OkHttpClient.Builder.
 *
 * Uso:
 * ```kotlin
 * val client = OkHttpClient.Builder()
 *     .configureNetworkLogKit("user-api")
 *     .build()
 * ```
 *
 * @param clientTag Nome do serviço/cliente para tagueamento (ex: "user-api", "payment-api")
 * @param traceSampler Percentual de amostragem de traces (0.0-100.0), padrão: 100.0
 * @return O builder configurado com interceptors e event listeners apropriados
 */
fun OkHttpClient.Builder.configureNetworkLogKit(
    clientTag: String,
    traceSampler: Float = 100f
): OkHttpClient.Builder {
    // Because of JvmName, Java calls LogKitNetworkKt.configureNetworkLogKit(builder, tag,
    // sampler). Without JvmOverloads, Java must pass traceSampler.
    return LogKitNetwork.configureNetworkLogKit(this, clientTag, traceSampler)
}
