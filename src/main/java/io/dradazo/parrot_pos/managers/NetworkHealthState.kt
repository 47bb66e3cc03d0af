/*
 * Holds one snapshot of a failure streak: its failure count, first and last failure times, last
 * success, outcome and severity.
 */
package io.dradazo.parrot_pos.managers

import io.dradazo.parrot_pos.domain.diagnostic.HealthCheckResult

data class NetworkHealthState(
    val consecutiveFailures: Int = 0,
    val firstFailureAt: Long = 0L,
    val lastSuccessAt: Long = 0L,
    val lastFailureAt: Long = 0L,
    val lastOutcome: HealthCheckResult? = null,
    val currentSeverity: Severity? = null,
)
