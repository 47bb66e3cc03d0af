package io.dradazo.parrot_pos.ui.diagnostic.topology

/**
 * Diagnostic detail for a subnet mismatch between this node and the main server.
 * Carries no pre-built text; only the raw fields and a [Severity].
 */
data class SubnetMismatch(
    val localIp: String,
    val localSsid: String?,
    val mainIp: String,
    val mainNetworkName: String?,
    val severity: Severity,
) {
    /**
     * Severity is the only field that grades the mismatch; SSID and network name may be null when
     * unknown.
     */
    enum class Severity { WARNING, ERROR }
}
