@file:JvmName("HealthCheckResultKt")

package io.dradazo.parrot_pos.domain.diagnostic

import io.dradazo.local_comm.domain.MainHealth

/**
 * Convierte el `MainHealth` del módulo compartido al `HealthCheckResult`
 * local. `MainHealth.Unknown` no tiene equivalente y lanza un error.
 */
fun MainHealth.toHealthCheckResult(): HealthCheckResult = when (this) {
    is MainHealth.Healthy -> HealthCheckResult.Healthy(
        mainIp = mainHost,
        durationMs = durationMs
    )
    is MainHealth.ServerDown -> HealthCheckResult.ServerDown
    is MainHealth.NetworkUnreachable -> HealthCheckResult.NetworkUnreachable(errno)
    is MainHealth.NoLocalIP -> HealthCheckResult.NoLocalIP(errno)
    is MainHealth.Unknown -> error("MainHealth.Unknown cannot be mapped to HealthCheckResult")
}

/**
 * Convierte el `HealthCheckResult` local al `MainHealth` del módulo
 * compartido.
 */
fun HealthCheckResult.toMainHealth(): MainHealth = when (this) {
    is HealthCheckResult.Healthy -> MainHealth.Healthy(
        mainHost = mainIp,
        durationMs = durationMs
    )
    is HealthCheckResult.ServerDown -> MainHealth.ServerDown
    is HealthCheckResult.NetworkUnreachable -> MainHealth.NetworkUnreachable(errno)
    is HealthCheckResult.NoLocalIP -> MainHealth.NoLocalIP(errno)
}
