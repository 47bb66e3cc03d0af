package io.dradazo.parrot_pos.managers

/**
 * Alert level of the network status: [None], [Warning] or [Error].
 * Warning and Error carry the [NetworkDiagnostic] they were raised with.
 */
sealed class NetworkAlertLevel {

    /** No alert. */
    data object None : NetworkAlertLevel()

    /**
     * Non-fatal failure.
     */
    data class Warning(
        val diagnostic: NetworkDiagnostic,
    ) : NetworkAlertLevel()

    /**
     * Hard failure; [sinceMillis] is the time in milliseconds the error applies from.
     */
    data class Error(
        val diagnostic: NetworkDiagnostic,
        val sinceMillis: Long,
    ) : NetworkAlertLevel()
}
