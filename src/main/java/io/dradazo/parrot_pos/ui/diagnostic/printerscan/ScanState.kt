/*
 * Tracks a network scan from idle through progress to completion, failure or cancellation.
 */
package io.dradazo.parrot_pos.ui.diagnostic.printerscan

sealed class ScanState {
    data object Idle : ScanState()
    /**
     * All counters default to zero, so Scanning() marks a scan just started.
     */
    data class Scanning(
        val progressPercent: Int = 0,
        val scannedIps: Int = 0,
        val totalIps: Int = 0,
        val printersFound: Int = 0
    ) : ScanState()

    data class Completed(
        val printersFound: Int,
        val durationMs: Long
    ) : ScanState()

    data object Error : ScanState()
    data object Cancelled : ScanState()
}
