/*
 * Supplies fixed TopologyState samples to Compose previews, and a preview bound to this provider
 * renders once for each value in the sequence. The samples are built only from the topology data
 * types, so a change to a constructor in TopologyNode, TopologyState or SubnetMismatch must be
 * mirrored here or the previews stop compiling.
 */
package io.dradazo.parrot_pos.ui.diagnostic.topology

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import io.dradazo.parrot_pos.domain.onboarding.POSRole

import java.util.Date

import kotlin.sequences.Sequence

/**
 * Keeps a no-argument constructor, which the preview tooling needs to create it.
 */
class TopologyStateParameterProvider : PreviewParameterProvider<TopologyState> {

    /**
     * sequenceOf evaluates its arguments at once, so both states and every Date() timestamp are
     * created when the provider is constructed. The first sample is a MAIN view with two
     * secondaries, one of them RecentlyLost, one pay node, one kitchen node and no printers. The
     * second is a SECONDARY whose main is NetworkUnreachable on a different subnet, with an ERROR
     * mismatch and no other nodes.
     */
    override val values: Sequence<TopologyState> = sequenceOf(
        // Estado: MAIN con nodos conectados
        TopologyState(
            role            = POSRole.MAIN,
            mainNode        = TopologyNode(
                deviceId     = "main",
                name         = "POS Principal",
                role         = POSRole.MAIN,
                ipAddress    = "192.0.2.10",
                health       = NodeHealth.Healthy,
                subnetStatus = SubnetStatus.SameSubnet,
                lastSeenAt   = Date()
            ),
            secondaryNodes  = listOf(
                TopologyNode("s1", "Mesero 1",  POSRole.SECONDARY, "192.0.2.21", NodeHealth.Healthy,         SubnetStatus.SameSubnet, Date()),
                TopologyNode("s2", "Mesero 2",  POSRole.SECONDARY, "192.0.2.22", NodeHealth.RecentlyLost,    SubnetStatus.SameSubnet, Date())
            ),
            payNodes        = listOf(
                TopologyNode("p1", "Pay 1",     POSRole.PAY, "192.0.2.31",  NodeHealth.Healthy, SubnetStatus.SameSubnet, Date())
            ),
            kdsNodes        = listOf(
                TopologyNode("k1", "Cocina",    POSRole.KDS, "192.0.2.41", NodeHealth.Healthy, SubnetStatus.SameSubnet, Date())
            ),
            printerNodes    = emptyList(),
            mismatch        = null,
            reconnect       = ReconnectStatus.Idle
        ),
        // Estado: SECONDARY con subnet mismatch
        TopologyState(
            role = POSRole.SECONDARY,
            mainNode = TopologyNode(
                deviceId = "main", name = "POS Principal",
                role = POSRole.MAIN, ipAddress = "198.51.100.10",
                health = NodeHealth.NetworkUnreachable,
                subnetStatus = SubnetStatus.DifferentSubnet("192.0.2.0", "198.51.100.0"),
                lastSeenAt = Date()
            ),
            secondaryNodes = emptyList(), payNodes = emptyList(),
            kdsNodes = emptyList(), printerNodes = emptyList(),
            mismatch = SubnetMismatch(
                mainIp = "192.0.2.69", mainNetworkName = "WiFi-Invitados",
                localIp = "198.51.100.10", localSsid = "WiFi-Operacion",
                severity = SubnetMismatch.Severity.ERROR
            ),
            reconnect = ReconnectStatus.Idle
        )
    )
}
