/*
 * Groups raw diagnostic values such as outcome, errno, subnet match, and both sides' addresses and
 * network names; only outcome is required.
 */
package io.dradazo.parrot_pos.ui.diagnostic.card

data class DiagnosticDebugInfo(
    val outcome: String,
    val rawOutcome: String?,
    val rawErrno: String?,
    val sameSubnet: Boolean?,
    val structuralMismatchReason: String?,
    val localIp: String?,
    val mainIp: String?,
    val localSsid: String?,
    val mainNetworkName: String?
)
