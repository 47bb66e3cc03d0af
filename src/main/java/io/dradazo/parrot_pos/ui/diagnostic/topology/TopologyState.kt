/*
 * Groups nodes by role into an optional main slot and per-role lists, plus an optional subnet
 * mismatch and a reconnect status.
 */
package io.dradazo.parrot_pos.ui.diagnostic.topology

import io.dradazo.parrot_pos.domain.onboarding.POSRole

data class TopologyState(
    val role: POSRole,
    val mainNode: TopologyNode?,
    val secondaryNodes: List<TopologyNode>,
    val payNodes: List<TopologyNode>,
    val kdsNodes: List<TopologyNode>,
    val printerNodes: List<TopologyNode>,
    val mismatch: SubnetMismatch?,
    val reconnect: ReconnectStatus
)
