/*
 * Pairs a network outcome with the Long time it was detected.
 */
package io.dradazo.parrot_pos.ui.diagnostic.topology

data class LastProblemSnapshot(
    val detectedAt: Long,
    val outcome: NetworkOutcome,
)
