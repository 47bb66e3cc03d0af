package io.dradazo.parrot_pos.domain.diagnostic

import io.dradazo.local_comm.domain.NetworkErrno

/**
 * Resultado del checkeo de salud. A diferencia de [MainHealth], este tipo
 * NO incluye [MainHealth.Unknown].
 */
sealed class HealthCheckResult {
    /**
     * Healthy is the only case carrying an address; it maps to MainHealth.mainHost and back.
     */
    data class Healthy(val mainIp: String, val durationMs: Long) : HealthCheckResult()
    data object ServerDown : HealthCheckResult()
    data class NetworkUnreachable(val errno: NetworkErrno) : HealthCheckResult()
    data class NoLocalIP(val errno: NetworkErrno) : HealthCheckResult()
}
