/*
 * Describes what a diagnostic card shows: Loading while waiting, Resolved with an optional main IP
 * and body text, or Problem describing a network outcome.
 */
package io.dradazo.parrot_pos.ui.diagnostic.card

import io.dradazo.parrot_pos.ui.diagnostic.topology.NetworkOutcome

sealed interface DiagnosticCardViewState {
    data object Loading : DiagnosticCardViewState

    data class Resolved(
        val mainIp: String?,
        val body: DiagnosticCardText
    ) : DiagnosticCardViewState

    /**
     * secondaryCta and debugInfo may be absent, and debugInfo defaults to null, so callers can
     * build a Problem without it.
     */
    data class Problem(
        val outcome: NetworkOutcome,
        val title: DiagnosticCardText,
        val body: DiagnosticCardText,
        val technicalDetail: DiagnosticCardText,
        val primaryCta: PrimaryCta,
        val secondaryCta: SecondaryCta?,
        val showManualIp: Boolean,
        val isChecking: Boolean,
        val isError: Boolean,
        val localIp: String?,
        val mainIp: String?,
        val localDeviceName: String,
        val debugInfo: DiagnosticDebugInfo? = null
    ) : DiagnosticCardViewState
}
