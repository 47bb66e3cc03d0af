/*
 * Value holder for one device: identity, name, role, IP address, health, subnet status and
 * last-seen time.
 */
package io.dradazo.parrot_pos.ui.diagnostic.topology

import io.dradazo.parrot_pos.domain.onboarding.POSRole

import java.util.Date

data class TopologyNode(
    val deviceId: String,
    val name: String,
    val role: POSRole,
    val ipAddress: String,
    val health: NodeHealth,
    val subnetStatus: SubnetStatus,
    val lastSeenAt: Date
)
