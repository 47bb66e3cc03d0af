package io.dradazo.parrot_pos.ui.diagnostic.printerscan

sealed class ScanState {
    data object Idle : ScanState()
    /**
     * Progress counters for a running scan; progress is an Int alongside scanned and total IP
     * counts.
     */
    data class Scanning(
        val progress: Int,
        val scannedIps: Int,
        val totalIps: Int,
        val printersFound: Int
    ) : ScanState()

    data class Completed(
        val totalPrinters: Int,
        val durationMs: Long
    ) : ScanState()

    /**
     * Error and Cancelled carry no data, so they report no counts or duration.
     */
    data object Error : ScanState()
    data object Cancelled : ScanState()
}
