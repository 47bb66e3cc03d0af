/*
 * Supplies sample NetworkStatus data for Compose previews. Both samples share a subnet and a
 * gateway. One is a connected WIFI interface, and the other is a disconnected ETHERNET interface.
 */
package io.dradazo.parrot_pos.ui.diagnostic.network

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import io.dradazo.local_comm.domain.NetworkConnectionType
import io.dradazo.local_comm.domain.NetworkStatus

class NetworkMonitorParameterProvider : PreviewParameterProvider<List<NetworkStatus>> {
    /**
     * A getter rather than a stored field, so each access builds a new NetworkStatus.
     */
    private val ethernetNetworkStatus: NetworkStatus
        get() = NetworkStatus(
            type = NetworkConnectionType.ETHERNET,
            isConnected = false,
            ip = "192.168.100.152",
            subnetMask = "255.255.255.0",
            gateway = "192.168.100.1"
        )

    private val wifiNetworkStatus: NetworkStatus
        get() = NetworkStatus(
            type = NetworkConnectionType.WIFI,
            isConnected = true,
            ip = "192.168.100.151",
            subnetMask = "255.255.255.0",
            gateway = "192.168.100.1"
        )
    
    /**
     * A single preview value holding a two-item list, WIFI first, so one preview renders both the
     * connected and the disconnected case.
     */
    override val values: Sequence<List<NetworkStatus>>
        get() = sequenceOf(listOf(wifiNetworkStatus, ethernetNetworkStatus))
}
