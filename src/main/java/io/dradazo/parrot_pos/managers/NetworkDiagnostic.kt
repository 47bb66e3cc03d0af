package io.dradazo.parrot_pos.managers

import io.dradazo.parrot_pos.ui.diagnostic.topology.NetworkOutcome

/**
 * Snapshot of the device's network state attached to
 * [NetworkAlertLevel.Warning] and [NetworkAlertLevel.Error].
 * Addresses, network names and the raw outcome / errno strings may
 * be null.
 */
data class NetworkDiagnostic(
    val localIp: String?,
    val mainIp: String?,
    val localSsid: String?,
    val mainNetworkName: String?,
    val outcome: NetworkOutcome,
    val detectedAt: Long,
    val rawOutcome: String? = null,
    val rawErrno: String? = null,
)
